/*
 * Turns a string into its MD5 digest, written as a 32-character lowercase hex string.
 */
package com.ks.freecoupon.utils;

import java.security.MessageDigest;

public class Md5Utils {
    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte b : messageDigest) {
                // Masking with 0xFF gives the unsigned byte value, and one-digit results get a
                // leading zero, so byte 0x0A becomes "0a" rather than "a".
                String h = Integer.toHexString(0xFF & b);
                if (h.length() < 2) {
                    hexString.append(0);
                }
                hexString.append(h);
            }
            return hexString.toString();
        } catch (Exception e) {
            // Any exception, including a NullPointerException from a null input, is printed and an
            // empty string is returned.
            e.printStackTrace();
        }
        return "";
    }
}
