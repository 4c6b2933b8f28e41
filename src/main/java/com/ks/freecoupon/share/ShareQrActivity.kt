/*
 * Shows a share page with a QR code built from the ShareInfo passed in the intent, and lets the
 * user post a screenshot of that page to WeChat Moments. The screenshot is taken when the share
 * button is tapped, so it includes the QR image that initView has already drawn.
 */
package com.ks.freecoupon.share

import android.annotation.SuppressLint
import android.graphics.Bitmap
import com.ks.freecoupon.R
import com.ks.freecoupon.common.ActivityBase
import com.ks.freecoupon.common.util.DensityUtils
import com.ks.freecoupon.common.util.LogUtil
import com.ks.freecoupon.common.util.throttleClick
import com.ks.freecoupon.databinding.ActivityShareCouponQrBinding
import com.ks.freecoupon.utils.QrCodeUtils
import com.ks.freecoupon.utils.ScreenshotUtils
import com.ks.freecoupon.wxapi.WXEntryActivity
import com.ks.freecoupon.wxapi.WxThumbUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ShareQrActivity : ActivityBase<VM, ActivityShareCouponQrBinding>() {

    @SuppressLint("RestrictedApi")
    override fun initView() {
        // Extras are read by key: "data1" goes straight into the binding, and "data2" supplies the
        // text that the QR encodes.
        binding.shareDetails = intent.getParcelableExtra("data1")
        val shareInfo = intent.getParcelableExtra<ShareInfo>("data2")

        binding.qrImage.setImageBitmap(
            QrCodeUtils.createQrCode(
                LogUtil.shareContent(shareInfo),
                DensityUtils.dp2px(this, 100F).toInt(), null
            )
        )

        binding.shareButton.throttleClick {
            shareQrToWeChat()
        }
    }

    // Shares a screenshot of this page as an image to WeChat Moments
    private fun shareQrToWeChat() {
        val bmp = ScreenshotUtils.capture(this)
        val api = WXAPIFactory.createWXAPI(this, WXEntryActivity.APP_ID)

        val imageObject = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject

        // The thumbnail has to be scaled before bmp is recycled, because a recycled bitmap can no
        // longer be read.
        val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
        bmp.recycle()
        msg.thumbData = WxThumbUtils.bmpToByteArray(thumbBmp, true)

        val req = SendMessageToWX.Req()
        // The timestamp suffix gives each request its own transaction tag.
        req.transaction = "img" + System.currentTimeMillis()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        api.sendReq(req)
    }

    override val layoutId: Int
        get() = R.layout.activity_share_coupon_qr

    override val vmClass: Class<VM>
        get() = VM::class.java
}
