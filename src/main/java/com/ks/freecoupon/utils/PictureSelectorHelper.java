package com.ks.freecoupon.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

/**
 * Preset picture-library configurations. Each call ends with forResult(requestCode), whose code comes back
 * in onActivityResult.
 */
public class PictureSelectorHelper {

    /**
     * Multi-select of up to maxSelectNum items with cropping at a fixed 1:1 ratio. No minimum
     * count is enforced.
     */
    public static void openGallery(Activity activity, int maxSelectNum, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(3) // 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .isCamera(false)// 是否显示拍照按钮
                .enablePreviewAudio(true)// 可预览全部
                .enableCrop(true)// 是否可裁剪
                .compress(true)// 是否压缩
                .cropWH(160, 160)// 头像宽高（w,h）
                .withAspectRatio(1, 1)// 裁剪比例
                .isZoomAnim(false)// 是否开启动画
                .openClickSound(false)// 是否开启点击声音
                .isGif(true)// 是否显示gif
                .previewEggs(false)  // 是否查看多媒体详情
                .isDragFrame(true)//是否可拖动裁剪框(固定)
                .isAutoRotating(false)// 横竖屏切换
                .isOpenStyleCheckNumMode(true)// 显示是否选中圆圈
                .imageEngine(ImageLoader.getInstance())
                .forResult(requestCode); // 结果回调onActivityResult code
    }

    /**
     * Unlike openGallery, cropping is off. Crop ratio, click sound, orientation switching and the
     * selected circle are not set here.
     */
    public static void openGalleryFromFragment(Fragment fragment, int maxSelectNum, int requestCode) {
        PictureSelector.create(fragment)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(3) // 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .isCamera(false)// 是否显示拍照按钮
                .enablePreviewAudio(true)// 可预览全部
                .enableCrop(false)// 是否可裁剪
                .compress(true)// 是否压缩
                .cropWH(160, 160)// 头像宽高（w,h）
                .isZoomAnim(false)// 是否开启动画
                .isGif(true)// 是否显示gif
                .previewEggs(false)  // 是否查看多媒体详情
                .isDragFrame(true)//是否可拖动裁剪框(固定)
                .imageEngine(ImageLoader.getInstance())
                .forResult(requestCode); // 结果回调onActivityResult code
    }

    /**
     * Always one item in single mode (PictureConfig.SINGLE rather than MULTIPLE), cropped with rotation allowed. The
     * size is 130×130 instead of the 160×160 used by the other two.
     */
    public static void openSingleCrop(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(3) // 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .isCamera(false)// 是否显示拍照按钮
                .enablePreviewAudio(true)// 可预览全部
                .enableCrop(true)// 是否可裁剪
                .compress(true)// 是否压缩
                .cropWH(130, 130)// 头像宽高（w,h）
                .rotateEnabled(true)// 裁剪是否可旋转图片
                .isZoomAnim(false)// 是否开启动画
                .openClickSound(true)// 是否开启点击声音
                .isGif(false)// 是否显示gif
                .circleDimmedLayer(false)  // 裁剪比例01 1:1
                .isChangeStatusBarFontColor(true)  //全屏状态栏
                .previewEggs(false)  // 是否查看多媒体详情
                .isDragFrame(true)//是否可拖动裁剪框(固定)
                .isAutoRotating(true)// 横竖屏切换
                .isOpenStyleCheckNumMode(true)// 显示是否选中圆圈
                .imageEngine(ImageLoader.getInstance())
                .forResult(requestCode); // 结果回调onActivityResult code
    }
}
