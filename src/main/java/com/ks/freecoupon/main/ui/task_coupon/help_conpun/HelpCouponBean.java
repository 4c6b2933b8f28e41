/*
 * Holds one help-coupon offer, filled reflectively since no setter exists.
 */
package com.ks.freecoupon.main.ui.task_coupon.help_conpun;

/** A help-coupon offer. */
public class HelpCouponBean {
    private String name;
    private String img;
    private String cost_price;
    private String etime;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    /**
     * Joins the label and the raw string, so "59" gives "原价：¥59" and a null price gives
     * "原价：¥null".
     */
    public String costPriceStr() {
        return "原价：¥" + cost_price;
    }

    public String getEtime() {
        return etime;
    }
}
