/*
 * Compresses the bitmap to JPEG at quality 90, 70, 50, 30 and then 10, stopping once the bytes fit
 * in 32 KB; if quality 10 still does not fit, that larger result is returned. The bitmap is
 * recycled only after the last compress.
 */
package com.ks.freecoupon.wxapi

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Thumbnail bytes for WeChat messages (WXMediaMessage.thumbData, which WeChat limits to 32 KB).
 */
object WxThumbUtils {

    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        var quality = 90
        do {
            out.reset()
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out)
            quality -= 20
        } while (out.size() > 32 * 1024 && quality > 0)
        if (needRecycle) bmp.recycle()
        return out.toByteArray()
    }
}
