/*
 * Holds one winner row: user name and prize name, filled reflectively.
 */
package com.ks.freecoupon.module.bean;

/** One winner line of user.getlotterylogs. */
public class LotteryLogBean {
    private String user_name;
    private String gift_name;

    public String getUser_name() {
        return user_name;
    }

    public String getGift_name() {
        return gift_name;
    }
}
