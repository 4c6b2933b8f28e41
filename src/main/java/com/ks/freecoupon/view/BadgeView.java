/*
 * Fills the largest circle that fits, centred in the view, with anti-aliased red paint; a 20 x 12
 * view gets a circle of radius 6 at (10, 6). It has only the two-argument constructor that layout
 * inflation uses.
 */
package com.ks.freecoupon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small red dot marking something unread.
 */
public class BadgeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
