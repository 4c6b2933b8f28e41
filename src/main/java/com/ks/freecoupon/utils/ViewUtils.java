package com.ks.freecoupon.utils;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * View helpers the data bindings call.
 */
public class ViewUtils {

    /** Loads the picture at url into view; a null or empty url clears it. */
    public static void loadImage(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
        } else {
            Glide.with(view).load(url).into(view);
        }
    }

    /** Strikes the text through (an old price) or not. */
    public static void setStrikeThrough(TextView view, boolean on) {
        int flags = view.getPaintFlags();
        view.setPaintFlags(on ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
