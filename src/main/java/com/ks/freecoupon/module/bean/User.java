package com.ks.freecoupon.module.bean;

/**
 * The signed-in user's profile as the server's user.info answers it (Gson field names), and the
 * process-wide instance the screens share.
 */
public class User {
    public static User mInstance;

    private String nickname;
    private String avatar;
    private String mobile;
    private String point;
    private String grade_name;
    private int coupon;

    public static User getInstance() {
        if (mInstance == null) {
            mInstance = new User();
        }
        return mInstance;
    }

    /** A blank profile, bound before the server answers. */
    public User emptyUser() {
        return new User();
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPoint() {
        return point;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public String couponStr() {
        return String.valueOf(coupon);
    }
}
