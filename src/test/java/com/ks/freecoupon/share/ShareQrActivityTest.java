/*
 * Checks that the share screen shows the coupon name from its intent. It checks that the screen
 * draws a QR code of the share link, with the share code added as a query parameter. It then
 * checks that tapping share sends an image message to the WeChat timeline. A Robolectric shadow
 * replaces the SDK's WXAPIFactory, which is not an Android class and so is listed for
 * instrumentation. The shadow hands out a proxy API that records the request.
 */
package com.ks.freecoupon.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareQrActivityTest.ShadowWxApiFactory.class,
        instrumentedPackages = "com.tencent.mm.opensdk.openapi.WXAPIFactory")
public class ShareQrActivityTest {

    /** Hands out an API that keeps the request the app sends (WeChat itself is not installed here). */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory", isInAndroidSdk = false)
    public static class ShadowWxApiFactory {
        /**
         * Set by the proxy on each sendReq. It is static because the shadowed factory method is
         * static and the test reads it afterwards.
         */
        static BaseReq sent;

        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId) {
            // A dynamic proxy stands in for every IWXAPI method. Methods returning boolean answer
            // false and the others answer null; only sendReq keeps its argument.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, args) -> {
                if (m.getName().equals("sendReq")) sent = (BaseReq) args[0];
                return m.getReturnType() == boolean.class ? false : null;
            });
        }
    }

    @Test
    public void showsTheShareWithAQrOfItsTextAndSharesThePageToWeChat() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareQrActivity.class)
                .putExtra("data1", new Gson().fromJson("{\"name\":\"满100减20券\",\"img\":\"\"}", ShareDataDetails.class))
                .putExtra("data2", new ShareInfo("http://127.0.0.1:8088/share", "K7Q2"));
        ShareQrActivity activity = Robolectric.buildActivity(ShareQrActivity.class, intent).setup().get();

        assertEquals("满100减20券", activity.binding.codeText.getText().toString());
        Bitmap qr = ((BitmapDrawable) activity.binding.qrImage.getDrawable()).getBitmap();
        // The bitmap's ARGB pixels are handed to ZXing, which binarizes and decodes them. The test
        // therefore checks the encoded text rather than the image.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The ShareInfo URL with its code K7Q2 added as the code query parameter.
        assertEquals("http://127.0.0.1:8088/share?code=K7Q2", text);

        activity.binding.shareButton.performClick();
        SendMessageToWX.Req req = (SendMessageToWX.Req) ShadowWxApiFactory.sent;
        // The page is shared to the timeline scene rather than a chat.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        // The shared image and its thumbnail must both carry bytes.
        assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
        assertTrue(req.message.thumbData.length > 0);
    }
}
