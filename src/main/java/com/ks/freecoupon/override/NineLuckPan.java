package com.ks.freecoupon.override;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Nine-cell lottery pan: draws a 3x3 grid whose eight outer cells light up in turn, clockwise from
 * the top-left, and stops on the cell set by {@link #setLuckNum(int)}. The prize images and the
 * start button are separate views laid over the cells.
 */
public class NineLuckPan extends View {

    /** Grid cells (row by row, 0-8) of the outer ring, clockwise from the top-left. */
    private static final int[] RING = {0, 1, 2, 5, 8, 7, 6, 3};
    private static final int ROUNDS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mLuckNum;
    private int lit = -1;
    private ValueAnimator animator;
    private OnLuckPanAnimEndListener listener;

    public NineLuckPan(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ring position (0-7) the next animation stops on. */
    public void setLuckNum(int luckNum) {
        mLuckNum = luckNum;
    }

    public void setOnLuckPanAnimEndListener(OnLuckPanAnimEndListener listener) {
        this.listener = listener;
    }

    /** Runs the light round the ring a few times, slowing down, and ends on mLuckNum. */
    public void startAnim() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        final int target = mLuckNum;
        animator = ValueAnimator.ofInt(0, ROUNDS * RING.length + target);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            lit = (int) animation.getAnimatedValue() % RING.length;
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                lit = target;
                invalidate();
                if (listener != null) {
                    listener.onAnimEnd(target, null);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 3f, h = getHeight() / 3f;
        for (int i = 0; i < RING.length; i++) {
            int cell = RING[i];
            paint.setColor(i == lit ? Color.rgb(255, 193, 7) : Color.rgb(255, 243, 224));
            canvas.drawRect(cell % 3 * w + 2, cell / 3 * h + 2, (cell % 3 + 1) * w - 2, (cell / 3 + 1) * h - 2, paint);
        }
    }

    public interface OnLuckPanAnimEndListener {
        /** index is the ring position the pan stopped on; prizeName is null, the pan knows no names. */
        void onAnimEnd(int index, String prizeName);
    }
}
