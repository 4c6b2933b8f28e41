package com.ks.freecoupon.main.ui.home.data;

/** A nearby shop's goods with its coupon text. */
public class NearGoods {
    private String name;
    private String img;
    private String coupon_content;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getCoupon_content() {
        return coupon_content;
    }
}
