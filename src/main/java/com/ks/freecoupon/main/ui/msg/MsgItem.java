/*
 * Holds one message: title, text, a creation-time string and an int type. The fields have no
 * setters or constructor, so they are filled reflectively.
 */
package com.ks.freecoupon.main.ui.msg;

/** A message; type 1 needs no action. */
public class MsgItem {
    private String title;
    private String content;
    private String create_at;
    private int type;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_at() {
        return create_at;
    }

    public int getType() {
        return type;
    }
}
