/*
 * Holds the rows of a Taobao coupon search as TotalResult objects, which the Taobao coupon list
 * binds to its rows. No constructor or setter assigns the fields, so they are filled reflectively.
 */
package com.ks.freecoupon.main.ui.home.data;

import java.util.Locale;

/** Taobao coupon search answer; each row is a TotalResult. */
public class TaobaoData {

    public static class TotalResult {
        private String title;
        private String pict_url;
        private String zk_final_price;
        private float coupon_amount;
        private int volume;
        private String coupon_share_url;

        public String getTitle() {
            return title;
        }

        public String getPict_url() {
            return pict_url;
        }

        public String getZk_final_price() {
            return zk_final_price;
        }

        public float getCoupon_amount() {
            return coupon_amount;
        }

        public int getVolume() {
            return volume;
        }

        /** The coupon's link. */
        public String getCoupon_share_url() {
            return coupon_share_url;
        }

        /** The price after the coupon. */
        public String price() {
            // Locale.ROOT keeps the decimal point a dot on every device, so "29.90" minus a coupon
            // of 10 gives "19.90". A null or non-numeric price throws from parseFloat.
            return String.format(Locale.ROOT, "%.2f", Float.parseFloat(zk_final_price) - coupon_amount);
        }
    }
}
