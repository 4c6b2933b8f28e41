/*
 * Finds the name of the running process by matching its pid against the app's running-process list
 * from ActivityManager.
 */
package com.ks.freecoupon.ad.ksad;

import android.app.ActivityManager;
import android.content.Context;

public class ProcessUtil {

    // 当前进程名
    public static String getCurrentProcessName(Context context) {

        int pid = android.os.Process.myPid();

        // Stays empty when no listed process carries the current pid.
        String processName = "";

        ActivityManager manager = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (pid == process.pid)
                processName = process.processName;
        }

        return processName;
    }
}
