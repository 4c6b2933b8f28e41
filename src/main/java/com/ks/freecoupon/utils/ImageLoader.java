/*
 * Loads images into views through Glide, implementing the picture-selection library's ImageEngine
 * and adding two loaders of its own. One lazily created instance is shared and holds no other
 * state, so each call just builds a Glide request bound to the given context and target view. The
 * variants differ in size and decoration: rounded folder thumbnails, plain grid cells, animated
 * GIFs, and a bitmap path. The bitmap path decides after decoding whether the picture goes to a
 * normal ImageView or to a SubsamplingScaleImageView for long images.
 */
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

public class ImageLoader implements com.luck.picture.lib.engine.ImageEngine {

    private static ImageLoader instance;

    private ImageLoader() {
    }

    /**
     * Creates the instance on the first call. The second null check inside the class lock stops
     * two threads that both saw null from each building an instance.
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

    /**
     * asGif requests an animated GifDrawable instead of a static bitmap, so the view plays the
     * animation.
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        com.bumptech.glide.Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * 异步加载有Glide圆角效果的返回
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片展示控件
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The placeholder drawable is shown while the request is pending.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.picture_image_placeholder);
        // override asks for 180×180 and sizeMultiplier 0.5 halves that, so the bitmap is decoded
        // at about 90×90 after the center crop.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(options)
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Replaces the default bitmap setter so the loaded bitmap is wrapped in a
                        // RoundedBitmapDrawable with an 8-pixel corner radius before it reaches
                        // the view.
                        RoundedBitmapDrawable roundedDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        roundedDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(roundedDrawable);
                    }
                });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // No size, placeholder or rounding, unlike loadFolderImage and loadGridImage.
        com.bumptech.glide.Glide.with(context).load(url).into(imageView);
    }

    /**
     * Decodes the URL to a bitmap and shows it in one of two views: the scalable long-image view
     * when the size ratio marks it as long, the plain ImageView otherwise. A non-null listener is
     * told when loading starts and when it ends, whether by success or failure.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url,
                  @NonNull ImageView imageView, SubsamplingScaleImageView longImageView,
                  final com.luck.picture.lib.listener.OnImageCompleteCallback listener) {
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new com.bumptech.glide.request.target.ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The super calls keep ImageViewTarget's own placeholder and
                        // error-drawable handling on the ImageView before the listener is
                        // notified.
                        super.onLoadFailed(errorDrawable);
                        if (listener != null) {
                            listener.onHideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (listener != null) {
                            listener.onShowLoading();
                        }
                    }

                    // listener.onHideLoading() runs even when resource is null, and then neither view is
                    // changed.
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        if (listener != null) {
                            listener.onHideLoading();
                        }
                        if (resource != null) {
                            // MediaUtils.isLongImg decides from width and height alone, and the
                            // same result sets both visibilities, so the two views are never
                            // visible together.
                            boolean eqLongImg = com.luck.picture.lib.tools.MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                // Long images get quick scale, zoom and a 100 ms double-tap zoom.
                                // The center-crop minimum scale keeps the image filling the view
                                // even when fully zoomed out.
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.setImage(com.luck.picture.lib.widget.longimage.ImageSource.bitmap(resource),
                                        new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // Short images go straight to the ImageView as a bitmap, with no
                                // placeholder or fixed size.
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * Same long-image switch as the loadImage above, but with no listener.
     */
    public void loadImage(@NonNull Context context, @NonNull String url,
                  @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new com.bumptech.glide.request.target.ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // A null resource leaves both views' visibility and content as they were.
                        if (resource != null) {
                            boolean eqLongImg = com.luck.picture.lib.tools.MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.setImage(com.luck.picture.lib.widget.longimage.ImageSource.bitmap(resource),
                                        new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // 200×200 with the placeholder, set directly on the view without the rounding used in loadFolderImage.
        com.bumptech.glide.request.RequestOptions options =
                new com.bumptech.glide.request.RequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder);
        // centerCrop is applied at the 200×200 override, so a non-square source is trimmed to a
        // square cell.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(options)
                .into(imageView);
    }
}
