/*
 * Singleton facade over PrefsStore for ad settings, plus two helpers: a runtime permission check
 * and a positional lookup in a sorted map. Every read and write goes straight through to the
 * shared PrefsStore instance.
 */
package com.ks.freecoupon.ad.settings;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.TreeMap;

public class AdSettings {

    private static class InstanceHolder {
        private static final AdSettings instance = new AdSettings();
    }

    public static final AdSettings getInstance() {
        return InstanceHolder.instance;
    }

    private AdSettings() {
    }

    /**
     * Returns false only when, on Android 6.0 or later, the reflected checkSelfPermission reports
     * something other than PERMISSION_GRANTED. Below 6.0, or if reflection or the call throws, it
     * falls through to true.
     */
    public boolean hasPermission(Context context, String permission) {

        try {

            // Android 6.0及以上通过反射调用checkSelfPermission检查权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                Method checkSelfPermission = Context.class.getMethod("checkSelfPermission", new Class[]{String.class});

                int result = (int) checkSelfPermission.invoke(context, permission);

                if (result == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public boolean clearAll() {
        return PrefsStore.getInstance().clear();
    }

    public boolean getBoolean(String key, boolean defValue) {

        return PrefsStore.getInstance().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {

        return PrefsStore.getInstance().getInt(key, defValue);
    }

    /**
     * Missing keys read back as an empty string rather than null.
     */
    public String getString(String key) {
        return PrefsStore.getInstance().getString(key, "");
    }


    /**
     * Walks keys in ascending order, keeps the last one read, and stops after index + 1 keys. With
     * keys {3, 7, 9}, index 1 gives 7, and index 5 gives 9 because the keys run out. A negative
     * index, or a null or empty tree, gives null.
     */
    public Integer findKeyAtIndex(TreeMap<Integer, String> tree, int index) {
        Integer result = null;
        if (tree != null) {
            int i = 0;
            Iterator<Integer> iterator = tree.keySet().iterator();
            while (iterator.hasNext() && i <= index) {
                result = iterator.next();
                i++;
            }
        }
        return result;
    }

    public void putBoolean(String key, boolean value) {

        PrefsStore.getInstance().putBoolean(key, value);
    }

    public void putInt(String key, int value) {

        PrefsStore.getInstance().putInt(key, value);
    }

    public void putString(String key, String value) {
        PrefsStore.getInstance().putString(key, value);
    }


}
