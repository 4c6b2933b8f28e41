package com.ks.freecoupon.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.m0;

/**
 * Preset picture-library configurations. Each call ends with u(requestCode), whose code comes back
 * in onActivityResult.
 */
public class PictureSelectorHelper {

    /**
     * Multi-select of up to maxSelectNum items with cropping at a fixed 1:1 ratio. No minimum
     * count is enforced.
     */
    public static void openGallery(Activity activity, int maxSelectNum, int requestCode) {
        m0.a(activity)
                .k(com.luck.picture.lib.config.b.v()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .p0(maxSelectNum)// 最大图片选择数量
                .r0(0)// 最小选择数量
                .D(3) // 每行显示个数
                .J0(2)// 多选 or 单选
                .y0(true)// 是否可预览图片
                .z0(false)// 是否可预览视频
                .s(false)// 是否显示拍照按钮
                .G(true)// 可预览全部
                .r(true)// 是否可裁剪
                .j(true)// 是否压缩
                .z(160, 160)// 头像宽高（w,h）
                .l1(1, 1)// 裁剪比例
                .Q(false)// 是否开启动画
                .y(false)// 是否开启点击声音
                .g(true)// 是否显示gif
                .u0(false)  // 是否查看多媒体详情
                .x0(true)//是否可拖动裁剪框(固定)
                .F0(false)// 横竖屏切换
                .G0(true)// 显示是否选中圆圈
                .u(requestCode); // 结果回调onActivityResult code
    }

    /**
     * Unlike openGallery, cropping is off. Crop ratio, click sound, orientation switching and the
     * selected circle are not set here.
     */
    public static void openGalleryFromFragment(Fragment fragment, int maxSelectNum, int requestCode) {
        m0.b(fragment)
                .k(com.luck.picture.lib.config.b.v()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .p0(maxSelectNum)// 最大图片选择数量
                .r0(0)// 最小选择数量
                .D(3) // 每行显示个数
                .J0(2) // 多选 or 单选
                .y0(true)// 是否可预览图片
                .z0(false)// 是否可预览视频
                .s(false)// 是否显示拍照按钮
                .G(true)// 可预览全部
                .r(false)// 是否可裁剪
                .j(true)// 是否压缩
                .z(160, 160)// 头像宽高（w,h）
                .Q(false)// 是否开启动画
                .g(true)// 是否显示gif
                .u0(false)  // 是否查看多媒体详情
                .x0(true)//是否可拖动裁剪框(固定)
                .u(requestCode); // 结果回调onActivityResult code
    }

    /**
     * Always one item in single mode (J0(1) rather than 2), cropped with rotation allowed. The
     * size is 130×130 instead of the 160×160 used by the other two.
     */
    public static void openSingleCrop(Activity activity, int requestCode) {
        m0.a(activity)
                .k(com.luck.picture.lib.config.b.v()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .p0(1)// 最大图片选择数量
                .r0(0)// 最小选择数量
                .D(3) // 每行显示个数
                .J0(1)// 多选 or 单选
                .y0(true)// 是否可预览图片
                .z0(false)// 是否可预览视频
                .s(false)// 是否显示拍照按钮
                .G(true)// 可预览全部
                .r(true)// 是否可裁剪
                .j(true)// 是否压缩
                .z(130, 130)// 头像宽高（w,h）
                .A(true)// 裁剪是否可旋转图片
                .Q(false)// 是否开启动画
                .y(true)// 是否开启点击声音
                .g(false)// 是否显示gif
                .d1(false)  // 裁剪比例01 1:1
                .e1(true)  //全屏状态栏
                .u0(false)  // 是否查看多媒体详情
                .x0(true)//是否可拖动裁剪框(固定)
                .F0(true)// 横竖屏切换
                .G0(true)// 显示是否选中圆圈
                .u(requestCode); // 结果回调onActivityResult code
    }
}
