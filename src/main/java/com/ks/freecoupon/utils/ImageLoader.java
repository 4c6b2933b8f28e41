package com.ks.freecoupon.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.ks.freecoupon.R;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Shared image engine for the picture library; every load goes through Glide.
 */
public class ImageLoader implements com.luck.picture.lib.v0.b {

    private static ImageLoader instance;

    private ImageLoader() {
    }

    /**
     * Lazily creates the single instance; the class lock is taken only while it is still null.
     */
    public static ImageLoader getInstance() {
        if (null == instance) {
            synchronized (ImageLoader.class) {
                if (null == instance) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void a(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        com.bumptech.glide.b.C(context).x().q(url).i1(imageView);
    }

    /**
     * 异步加载有Glide圆角效果的返回
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片展示控件
     */
    @Override
    public void b(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        com.bumptech.glide.request.g_2 options = new com.bumptech.glide.request.g_2()
                .w0(R.drawable.picture_image_placeholder);
        // Requests the image at 180×180 with the placeholder from options. The result is set as a
        // drawable with rounded corners instead of the raw bitmap.
        com.bumptech.glide.b.C(context)
                .u()
                .q(url)
                .v0(180, 180)
                .i()
                .F0(0.5f)
                .a(options)
                .f1(new com.bumptech.glide.request.j.c_2(imageView) {
                    @Override
                    protected void u(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // RoundedBitmapDrawable takes the radius in pixels, so corners look
                        // smaller on denser screens.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void c(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // No size, placeholder or rounding, unlike b and f.
        com.bumptech.glide.b.C(context).q(url).i1(imageView);
    }

    @Override
    public void d(@NonNull Context context, @NonNull String url,
                  @NonNull ImageView imageView, SubsamplingScaleImageView longImageView,
                  final com.luck.picture.lib.y0.e_2 listener) {
        // listener may be null, so every callback checks it first.
        com.bumptech.glide.b.C(context)
                .u()
                .q(url)
                .f1(new com.bumptech.glide.request.j.j<Bitmap>(imageView) {
                    @Override
                    public void j(@Nullable Drawable errorDrawable) {
                        // The super call comes first so the target's own handling of the drawable
                        // still runs before the listener is told.
                        super.j(errorDrawable);
                        if (listener != null) {
                            listener.b();
                        }
                    }

                    @Override
                    public void m(@Nullable Drawable placeholder) {
                        super.m(placeholder);
                        if (listener != null) {
                            listener.a();
                        }
                    }

                    // listener.b() runs even when resource is null, and then neither view is
                    // changed.
                    @Override
                    protected void u(@Nullable Bitmap resource) {
                        if (listener != null) {
                            listener.b();
                        }
                        if (resource != null) {
                            // If the library check reports a long image, the subsampling view
                            // shows it and the plain ImageView is hidden; otherwise the reverse.
                            // After a non-null load exactly one of the two is visible.
                            boolean eqLongImg = com.luck.picture.lib.c1.h_2.q(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                // The long image starts at scale 0, origin (0,0) and no rotation,
                                // with quick-scale and double-tap zoom (100 ms) enabled.
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.O0(com.luck.picture.lib.widget.longimage.e_2.b(resource),
                                        new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * Same long-image switch as d, but with no listener.
     */
    @Override
    public void e(@NonNull Context context, @NonNull String url,
                  @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        com.bumptech.glide.b.C(context)
                .u()
                .q(url)
                .f1(new com.bumptech.glide.request.j.j<Bitmap>(imageView) {
                    @Override
                    protected void u(@Nullable Bitmap resource) {
                        if (resource != null) {
                            boolean eqLongImg = com.luck.picture.lib.c1.h_2.q(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.O0(com.luck.picture.lib.widget.longimage.e_2.b(resource),
                                        new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void f(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // 200×200 with the placeholder, set directly on the view without the rounding used in b.
        com.bumptech.glide.request.g_2 options =
                new com.bumptech.glide.request.g_2()
                        .w0(R.drawable.picture_image_placeholder);
        com.bumptech.glide.b.C(context)
                .q(url)
                .v0(200, 200)
                .i()
                .a(options)
                .i1(imageView);
    }
}
