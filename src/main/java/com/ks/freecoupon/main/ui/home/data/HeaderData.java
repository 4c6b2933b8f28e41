package com.ks.freecoupon.main.ui.home.data;

/** The home page header: its title. */
public class HeaderData {
    private String title;

    public String getTitle() {
        return title;
    }
}
