package com.ks.freecoupon.module.bean;

/** A goods item of the score shop. */
public class ScoreGoods {
    private String name;
    private String score;
    private String img;

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public String getImg() {
        return img;
    }
}
