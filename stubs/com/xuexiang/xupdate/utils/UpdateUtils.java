// Stand-in for XUpdate's UpdateUtils (com.xuexiang.xupdate.utils): JSON of an object, and the
// installed app's version code the update check compares with.
package com.xuexiang.xupdate.utils;

import android.content.Context;

import com.google.gson.Gson;

public final class UpdateUtils {
    private UpdateUtils() {
    }

    public static String toJson(Object o) {
        return new Gson().toJson(o);
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }
}
