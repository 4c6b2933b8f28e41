package com.ks.freecoupon.main.ui.home.data;

import java.util.List;

/** A free goods item; the first picture of img_list is its image. */
public class FreeGoodsData {
    private String name;
    private List<String> img_list;

    public String getName() {
        return name;
    }

    public List<String> getImg_list() {
        return img_list;
    }
}
