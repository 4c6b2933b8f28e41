/*
 * Lazily created singleton wrapping the private SharedPreferences file ad_setting_sp, with one
 * Editor shared by all writes. Each put and clear is committed with apply, so reads see it at once
 * while the disk write happens in the background.
 */
package com.ks.freecoupon.ad.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.ks.freecoupon.Application;

public class PrefsStore {

    private static volatile PrefsStore instance = null;
    /**
     * Resolved when the instance is built, so the Application singleton must already be set before
     * the first getInstance call.
     */
    private SharedPreferences prefs = Application.Companion.getInstance().getApplicationContext().getSharedPreferences(
            PREFS_NAME, Context.MODE_PRIVATE);
    private SharedPreferences.Editor editor = prefs.edit();

    private static final String PREFS_NAME = "ad_setting_sp";

    private PrefsStore() {
    }

    public static PrefsStore getInstance() {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                // The second check under the lock stops two threads that both saw null from each
                // building an instance, and volatile publishes the finished instance.
                if (instance == null) {
                    instance = new PrefsStore();
                }
            }
        }
        return instance;
    }

    public boolean clear() {
        editor.clear();
        editor.apply();
        return true;
    }

    public boolean getBoolean(String key, boolean defValue) {

        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {

        return prefs.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {

        return prefs.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {

        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {

        editor.putString(key, value);
        editor.apply();
    }
}
