package com.ks.freecoupon.module.bean;

/**
 * One lottery prize as the server lists it (Gson field names id, name, image_path).
 */
public class GiftGoods {
    private String id;
    private String name;
    private String image_path;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage_path() {
        return image_path;
    }
}
