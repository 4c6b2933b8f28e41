package com.ks.freecoupon.coupon.data;

import java.util.List;

/** A JD goods item with its coupons and images, as the JD union API names them. */
public class JDData {
    private String skuName;
    private ImageInfo imageInfo;
    private CouponInfo couponInfo;

    public String getSkuName() {
        return skuName;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    /** The first coupon, or null when there is none. */
    public CouponInfo.Coupon mCoupon() {
        if (couponInfo == null || couponInfo.couponList == null || couponInfo.couponList.isEmpty()) {
            return null;
        }
        return couponInfo.couponList.get(0);
    }

    public static class CouponInfo {
        private List<Coupon> couponList;

        public static class Coupon {
            private int quota;
            private int discount;

            public int getQuota() {
                return quota;
            }

            public int getDiscount() {
                return discount;
            }
        }
    }

    public static class ImageInfo {
        private String whiteImage;

        public String getWhiteImage() {
            return whiteImage;
        }
    }
}
