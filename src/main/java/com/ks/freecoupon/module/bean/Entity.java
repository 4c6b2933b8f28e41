/*
 * Represents one free item as fixed string fields plus its picture URLs, all set once in the
 * constructor. It is Serializable so it can travel in a Bundle. The image list is stored as
 * passed, not copied, so later changes to the caller's list show through, and serializing requires
 * that list to be serializable itself.
 */
package com.ks.freecoupon.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 实物（免费领取的商品）
 */
public class Entity implements Serializable {
    private final String id;
    private final String title;
    private final String stock;
    private final String desc;
    private final List<String> imageList;

    public Entity(String id, String title, String stock, String desc, List<String> imageList) {
        this.id = id;
        this.title = title;
        this.stock = stock;
        this.desc = desc;
        this.imageList = imageList;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStock() {
        return stock;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getImageList() {
        return imageList;
    }
}
