/*
 * Title, content and image of a share row, with getters only; with no setters or constructor, the
 * fields stay null unless filled reflectively.
 */
package com.ks.freecoupon.share;

/** A row of the share list. */
public class ShareData {
    private String title;
    private String content;
    private String img;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }
}
