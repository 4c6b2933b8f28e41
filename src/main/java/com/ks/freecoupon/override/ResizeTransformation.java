package com.ks.freecoupon.override;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that scales an image down to at most maxWidth pixels wide, keeping its
 * aspect ratio; narrower images are left as they are.
 */
public class ResizeTransformation implements Transformation {
    private final int maxWidth;

    public ResizeTransformation(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (source.getWidth() <= maxWidth) {
            return source;
        }
        int height = Math.max(1, source.getHeight() * maxWidth / source.getWidth());
        Bitmap result = Bitmap.createScaledBitmap(source, maxWidth, height, true);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "resize" + maxWidth;
    }
}
