/*
 * Converts between Base64 text and raw bytes on disk or fetched from a URL, using Android's Base64
 * codec. saveBase64ToFile decodes a string and writes it to one fixed file under external storage,
 * replacing that file's content on each call. The three encode methods read bytes from a File, a
 * path or a URL and return Base64 text; on failure they print a stack trace and return null. The
 * methods share no state and can be called in any order.
 */
package com.ks.freecoupon.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Base64FileUtils {

    /**
     * 保存base64编码
     */
    public static File saveBase64ToFile(String base64Str) {
        // The File is returned even when writing fails in the catch below, so a non-null result
        // alone does not show that the content was written.
        File file = null;
        FileOutputStream fos = null;
        try {
            // 创建文件
            file = new File(android.os.Environment.getExternalStorageDirectory(), "/Petssions/record/testFile.amr");
            //判断文件是否存在
            if (!file.exists()) {
                // mkdirs creates any missing folders so createNewFile does not fail on them; for
                // an existing file, the FileOutputStream below truncates it.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // Malformed input makes decode throw IllegalArgumentException, which this catch does
            // not handle.
            byte[] instr = Base64.decode(base64Str, Base64.DEFAULT);
            // The decoded bytes are copied through a 1 KB buffer; for example, 2500 decoded bytes
            // are written as chunks of 1024, 1024 and 452.
            InputStream in = new ByteArrayInputStream(instr);
            byte[] buf = new byte[1024];
            fos = new FileOutputStream(file);
            int len = 0;
            while ((len = in.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // fos is still null if the failure came before the stream opened, so close only runs
            // on an opened stream.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }


    /**
     * 将文件转成base64 字符串
     * @param file 文件
     */
    public static String encodeFileToBase64(File file) {
        FileInputStream inputFile = null;
        String encodedFile;
        try {
            // 创建一个和源文件大小一样的字节数组
            inputFile = new FileInputStream(file);
            // The buffer is sized from available() when the file is opened, and encoding uses only
            // the read count of bytes; an empty file gives a zero-length buffer, read returns 0
            // and the result is an empty string.
            byte[] buffer = new byte[inputFile.available()];
            int read = inputFile.read(buffer);
            // 最后将拿到的字节数组用Base64加密处理然后转成String类型。
            encodedFile = Base64.encodeToString(buffer, 0, read, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            encodedFile = null;
        } catch (IOException e) {
            e.printStackTrace();
            encodedFile = null;
        } finally {
            if (inputFile != null) {
                try {
                    inputFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return encodedFile;
    }


    /**
     * 基于网络图片得出其base64字符串
     *
     * @param strUrl 图片网络路径
     * @return 得出图片的base64字符串
     */
    public static String encodeUrlToBase64(String strUrl) {
        InputStream in = null;
        try {
            URL url = new URL(strUrl);
            in = url.openConnection().getInputStream();
            // Read to the end: available() counts only what has arrived so far.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // An empty response skips encoding and falls through to return null.
            if (out.size() > 0) {
                String encoded = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
                // DEFAULT output wraps lines and pads with '=', so the platform line separator
                // (applied as a regex), '=' and spaces are all stripped; for example, "ab" encodes
                // to "YWI=" plus a newline and is returned as "YWI".
                return encoded != null
                        ? encoded.replaceAll(System.getProperty("line.separator"), "").replaceAll("=", "").replaceAll(" ", "")
                        : encoded;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached on any exception or when the stream is empty.
        return null;
    }

    /**
     * 传入文件路径进行编码
     */
    public static String encodeFilePathToBase64(String filePath){
        InputStream in=null;
        byte[] data=null;
        String encodedFile = null;
        // TextUtils.isEmpty treats both null and "" as no path, so the result is null without
        // touching the file system.
        if (!TextUtils.isEmpty(filePath)){
            try {
                in=new FileInputStream(filePath);
                // As in encodeFileToBase64, the buffer is sized by available(), but here the read
                // count is ignored and the whole array is encoded.
                data=new byte[in.available()];
                in.read(data);
                encodedFile=Base64.encodeToString(data,Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (in!=null){
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }else{
            encodedFile=null;
        }
        return encodedFile;
    }
}
