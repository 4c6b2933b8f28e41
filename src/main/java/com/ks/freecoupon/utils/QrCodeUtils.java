/*
 * Builds QR code bitmaps with ZXing and saves bitmaps as JPEG images. createQrCode encodes content
 * into a BitMatrix of about size by size, paints set modules BLACK and unset ones WHITE, and can
 * hand the result to overlayCenter, which draws a logo scaled to one fifth of the code's width at
 * the centre. saveBitmapToGallery writes a JPEG named by the current time under the external
 * Pictures folder, or under the app's files dir when storage is not mounted. It then inserts the
 * image into MediaStore and broadcasts a media scan.
 */
package com.ks.freecoupon.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class QrCodeUtils {

    /**
     * Desc: 二维码颜色.
     */
    private static final int BLACK = 0xff000000;

    /**
     * Desc: 二维码背景颜色.
     */
    private static final int WHITE = 0xffffffff;

    /**
     * Desc: 图片目录名.
     */
    private static final String PICTURES_PATH = "/Pictures/";

    /**
     * Desc: 外部存储中的图片目录.
     */
    private static final String PICTURE_DIR =
            Environment.getExternalStorageDirectory() + PICTURES_PATH;

    /**
     * Desc: 将logo插入在二维码中间
     *
     * @param qr       二维码bitmap
     * @param smallBit 中间的logobitmap
     * @return 二维码bitmap
     */
    private static Bitmap overlayCenter(Bitmap qr, Bitmap smallBit) {

        // endBitmap stays null if drawing throws, so that case returns null instead of a
        // half-drawn image.
        Bitmap endBitmap = null;

        if (qr == null) {

            return null;
        }

        // A null or zero-sized logo returns the plain code unchanged, while a null or zero-sized
        // code returns null.
        if (smallBit == null) {

            return qr;
        }

        int width = qr.getWidth();
        int height = qr.getHeight();
        int smallWidth = smallBit.getWidth();
        int smallHeight = smallBit.getHeight();
        float sx = 0;
        float sy = 0;

        if (width == 0 || height == 0) {

            return null;
        }

        if (smallWidth == 0 || smallHeight == 0) {

            return qr;
        }

        // The logo is scaled so its width becomes one fifth of the code's width, with the same
        // factor on both axes so its aspect ratio holds; a 500 px code with a 200 px logo gives
        // 100/200 = 0.5.
        sx = (1.0f * width / 5) / smallWidth;
        sy = sx;

        Bitmap combined = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(combined);
            canvas.drawBitmap(qr, 0, 0, null);
            // The canvas is scaled about the centre before drawing, so the logo's centred position
            // shrinks toward the middle. With width 500 and logo 200, the left edge 150 maps to
            // 250+(150-250)*0.5 = 200 and the right edge to 300, which stays centred.
            canvas.scale(sx, sy, width / 2, height / 2);
            canvas.drawBitmap(smallBit, (width - smallWidth) / 2,
                    (height - smallHeight) / 2, null);
            endBitmap = combined;
        } catch (Exception e) {
            e.getStackTrace();
        }

        return endBitmap;
    }

    /**
     * Desc: 生成二维码
     *
     * @param content 二维码内容
     * @param size    大小
     * @param bitmap  中间的logoBitmap
     * @return Bitmap
     */
    public static Bitmap createQrCode(String content, int size, Bitmap bitmap) {

        try {
            // Null or empty content skips encoding and the method returns null.
            if (content != null && !"".equals(content)) {

                Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
                // The UTF-8 character set hint lets content with non-ASCII characters be encoded.
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
                BitMatrix matrix = new MultiFormatWriter().encode(content,
                        BarcodeFormat.QR_CODE, size, size, hints);
                // The dimensions come from the matrix rather than from size, because ZXing can
                // return a larger matrix when size is too small for the content.
                int width = matrix.getWidth();
                int height = matrix.getHeight();
                //二维矩阵转为一维像素数组,也就是一直横着排了
                int[] pixels = new int[width * height];

                // Pixels are stored row by row: (x, y) goes to y*width+x, so in a 300-wide code
                // (5, 2) lands at index 605.
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (matrix.get(x, y)) {
                            pixels[y * width + x] = BLACK;
                        } else {
                            pixels[y * width + x] = WHITE;
                        }
                    }
                }

                Bitmap qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The stride equals width because the rows are packed with no padding.
                qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

                if (bitmap != null) {

                    return overlayCenter(qrBitmap, bitmap);
                } else {

                    return qrBitmap;
                }
            }
        } catch (WriterException e) {

            e.printStackTrace();
        }

        return null;
    }

    /**
     * Desc: 保存二维码到相册.
     *
     * @param context 上下文
     * @param bp      需要保存的二维码bitmap
     * @return 保存的图片路径
     */
    public static String saveBitmapToGallery(Context context, Bitmap bp) {

        FileOutputStream out = null;
        Intent intent = null;
        File file = null;
        String dir = "";
        String path = "";

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {    // 有SD卡
            dir = PICTURE_DIR;
        } else {    // 没有卡
            dir = context.getApplicationContext().getFilesDir().getAbsolutePath()
                    + PICTURES_PATH;
        }
        // The name comes from currentTimeMillis, so two saves in the same millisecond share one
        // path and the second overwrites the first.
        path = dir + System.currentTimeMillis() + ".jpg";

        try {
            file = new File(path);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            out = new FileOutputStream(file);
            // Flushing and closing before insertImage lets MediaStore read the complete file. If
            // compress returns false, nothing is inserted, but the path is still returned after
            // the broadcast.
            if (bp.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                out.flush();
                out.close();
                // insertImage adds the image to MediaStore with ".jpg" as its title, separate from
                // the file written at path.
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        file.getAbsolutePath(), ".jpg", null);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException returns null and skips the scanner broadcast.
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path));
        context.sendBroadcast(intent);
        return file.getAbsolutePath();
    }
}
