/*
 * Encrypts and decrypts Base64 text with AES in CBC mode. The key comes from buildKey: the app's
 * version name, version code, package name and a formatted current date, hashed with MD5. encrypt
 * and decrypt each rebuild that key when they run, so decryption only works while formatKeyDate
 * still returns the string used at encryption time. encryptWithKey takes the caller's key instead.
 * signWithDate hashes a string joined with a formatted date, and bytesToHex and hexToBytes convert
 * between bytes and uppercase hex.
 */
package com.ks.freecoupon.module.view.crypto;

import android.util.Base64;
import android.util.Log;

import com.ks.freecoupon.Application;
import com.ks.freecoupon.common.DateUtils;
import com.ks.freecoupon.utils.AppUtils;
import com.ks.freecoupon.utils.Md5Utils;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String SECRET = "tyXF01zgrQK9YTBL";
    /**
     * One fixed IV is shared by every call. CBC needs exactly 16 bytes, which this 16-character
     * constant supplies.
     */
    private static final IvParameterSpec IV = new IvParameterSpec(SECRET.getBytes());

    public static String decrypt(String encode) {
        try {
            byte[] intext = Base64.decode(encode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // AES accepts only 16, 24 or 32 key bytes; any other length makes init throw, and the
            // method then returns null.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(buildKey().getBytes(StandardCharsets.UTF_8), ALGORITHM), IV);
            byte[] re = cipher.doFinal(intext);
            return new String(re, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Null input, bad Base64, bad padding or a key that no longer matches all end here as
            // null, with nothing logged.
            return null;
        }
    }

    public static String encodeBase64(byte[] bytes, int Base64Type) {
        return new String(Base64.encode(bytes, Base64Type), StandardCharsets.US_ASCII);
    }

    public static String encrypt(String encode) {
        try {
            final Cipher cipher = Cipher.getInstance(TRANSFORMATION);

            int blockSize = cipher.getBlockSize();

            // zero-pad the plaintext up to a whole number of blocks before encrypting
            byte[] plaintext = encode.getBytes();
            int plaintextLength = plaintext.length;
            if (plaintextLength % blockSize != 0) {
                // Rounds the length up to the next block, e.g. 20 bytes with blockSize 16 gives 20
                // + (16 - 4) = 32. The new array supplies zeros for the tail. PKCS5 then adds a
                // further 16-byte block, so decrypt removes only that block and leaves the zero
                // bytes at the end of the string.
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }
            byte[] text = new byte[plaintextLength];
            System.arraycopy(plaintext, 0, text, 0, plaintext.length);

            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(buildKey().getBytes(), ALGORITHM), IV);

            byte[] re = cipher.doFinal(text);

            return encodeBase64(re, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encryptWithKey(String encode, String appKey) {
        try {
            final Cipher cipher = Cipher.getInstance(TRANSFORMATION);

            int blockSize = cipher.getBlockSize();

            // zero-pad the plaintext up to a whole number of blocks before encrypting
            byte[] plaintext = encode.getBytes();
            int plaintextLength = plaintext.length;
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }
            byte[] text = new byte[plaintextLength];
            System.arraycopy(plaintext, 0, text, 0, plaintext.length);

            // The bytes of appKey must be 16, 24 or 32 long, or init throws and null is returned.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(appKey.getBytes(), ALGORITHM), IV);

            byte[] re = cipher.doFinal(text);

            return encodeBase64(re, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // The key is the MD5 of the app's version data, package name and the current date.
    public static String buildKey() {
        StringBuilder sbKey = new StringBuilder();
        Application.Companion companion = Application.Companion;
        sbKey.append(AppUtils.getVersionName(companion.getContext()));
        sbKey.append(AppUtils.getVersionCode(companion.getContext()));
        sbKey.append(AppUtils.getAppPackageName(companion.getContext()));
        // Because the date is part of the hash, the key changes whenever the formatted date
        // changes.
        sbKey.append(DateUtils.INSTANCE.formatKeyDate(new Date()));
        return Md5Utils.md5(sbKey.toString());
    }

    public static String signWithDate(String encode) {
        StringBuilder sbKey = new StringBuilder();
        sbKey.append(encode);
        sbKey.append(DateUtils.INSTANCE.formatSignDate(new Date()));
        // Logs at debug level both the signed input with its date suffix and the resulting hash.
        Log.d("zjtx", sbKey.toString());
        String tx = Md5Utils.md5(sbKey.toString());
        Log.d("zjty", tx);
        return tx;
    }

    public static String bytesToHex(byte[] src) {
        String stmp = "";
        StringBuffer sb = new StringBuffer("");
        for(int n=0;n<src.length;n++) {
            // The mask turns a signed byte into 0 to 255, e.g. -1 becomes "ff". Single digits get
            // a leading zero, so 10 becomes "0a".
            stmp = Integer.toHexString(src[n] & 0xFF);
            sb.append((stmp.length()==1)? "0"+stmp : stmp);
        }
        return sb.toString().toUpperCase();
    }

    public static byte[] hexToBytes(String src) {
        // An empty string gives null. With an odd length the last character is dropped, so "ABC"
        // yields one byte.
        if (src.length() < 1)
            return null;
        byte[] encrypted = new byte[src.length() / 2];
        for (int i = 0; i < src.length() / 2; i++) {
            int high = Integer.parseInt(src.substring(i * 2, i * 2 + 1), 16);
            int low = Integer.parseInt(src.substring(i * 2 + 1, i * 2 + 2), 16);
            // For example, "7F" gives 7 * 16 + 15 = 127. A non-hex character makes parseInt throw
            // NumberFormatException.
            encrypted[i] = (byte) (high * 16 + low);
        }
        return encrypted;
    }
}
