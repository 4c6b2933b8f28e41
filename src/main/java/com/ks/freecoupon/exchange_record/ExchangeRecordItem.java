/*
 * Holds one points exchange as six string fields exposed only through getters. The class itself
 * never assigns them, so a fresh instance returns null from every getter.
 */
package com.ks.freecoupon.exchange_record;

/** A score exchange record. */
public class ExchangeRecordItem {
    private String mark;
    private String format_time;
    private String goods_name;
    private String order_id;
    private String goods_image;
    private String point;

    public String getMark() {
        return mark;
    }

    public String getFormat_time() {
        return format_time;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getPoint() {
        return point;
    }
}
