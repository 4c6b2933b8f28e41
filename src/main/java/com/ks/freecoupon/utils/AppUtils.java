/*
 * Static helpers for a call confirmation dialog, this app's version code, version name and package
 * name, an external storage path, and a check for whether a package is installed. The methods
 * share no state and need no call order. Several failures are caught inside the method and
 * replaced by a default: 0, an empty string, or the standard external storage directory.
 */
package com.ks.freecoupon.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

public class AppUtils {

	/**
	 * A null or blank phone shows a long toast and returns before any dialog is built. Otherwise
	 * the number goes into the title, and only the positive button places the call.
	 */
	public static void showCallDialog(Context context, final String phone) {
		if (phone == null || phone.trim().isEmpty()) {
			Toast.makeText(context, "电话号码为空不能拨号", Toast.LENGTH_LONG).show();
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("您确定要拨打电话：" + phone);
		builder.setIcon(android.R.drawable.ic_menu_call);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// ACTION_CALL starts the call directly instead of opening the dialer, which
				// Android allows only when the app holds the CALL_PHONE permission. The number is
				// appended to the tel: scheme as given.
				Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
				context.startActivity(callIntent);
			}
		});

		// The empty listener still closes the dialog, because AlertDialog dismisses itself after
		// any button click.
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * 得到apk版本号
	 *
	 * @param context
	 * @return
	 */
	public static long getVersionCode(Context context) {
		PackageManager packageManager = context.getApplicationContext().getPackageManager();
		PackageInfo packageInfo;
		// Stays 0 when getPackageInfo throws NameNotFoundException, so callers get 0 instead of an
		// exception.
		long versionCode = 0;
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			// From API 28, getLongVersionCode returns the full 64-bit code. Older releases only
			// have the int versionCode field, which widens to long here.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				versionCode = packageInfo.getLongVersionCode();
			} else {
				versionCode = packageInfo.versionCode;
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("", e.getMessage());
		}
		return versionCode;
	}

	/**
	 * 得到apk版本名
	 *
	 * @param context
	 * @return
	 */
	public static String getVersionName(Context context) {
		PackageManager packageManager = context.getApplicationContext().getPackageManager();
		PackageInfo packageInfo;
		// Returned as is if the lookup fails; on success it holds whatever versionName the package
		// reports.
		String versionName = "";
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("", e.getMessage());
		}
		return versionName;
	}

	/**
	 * 获取应用程序的包名：必须唯一
	 *
	 * @param context
	 * @return
	 */
	public static String getAppPackageName(Context context) {
		return context.getPackageName();
	}

	/**
	 * 获取外部存储卡sdcard目录
	 *
	 * @return
	 */
	public static String getSdcardPath() {
		// Reads the kernel mount table through a cat child process and looks for a mount line that
		// contains both sdcard and .android_secure.
		Runtime runtime = Runtime.getRuntime();
		Process proc = null;
		try {
			proc = runtime.exec("cat /proc/mounts");
			BufferedInputStream bin = new BufferedInputStream(proc.getInputStream());
			BufferedReader br = new BufferedReader(new InputStreamReader(bin));
			String line;
			while (true) {
				line = br.readLine();
				if (line == null) {
					break;
				}
				// Fields are separated by spaces and the mount point is the second field. A line
				// whose second field is /mnt/sdcard/.android_secure yields /mnt/sdcard, and at
				// least five fields must be present before indexing.
				if (line.contains("sdcard") && line.contains(".android_secure")) {
					String[] strArr = line.split(" ");
					if (null != strArr && strArr.length >= 5) {
						return strArr[1].replace("/.android_secure", "");
					}
				}
				if (0 == proc.waitFor()) {// 如果执行成功
					continue;
				} else {// 如果执行失败
					proc.exitValue();
				}
			}
			br.close();
			bin.close();
		} catch (Exception e) {
		} finally {
			// The child process is destroyed on every exit path, including the early return from
			// inside the loop.
			if (proc != null) {
				proc.destroy();
			}
		}
		// Reached when no matching line was found or an exception was swallowed above.
		return Environment.getExternalStorageDirectory().getPath();
	}

	/**
	 * Scans the installed packages in order and stops at the first exact name match. pkgName must
	 * be non-null once the list has entries, because equals is called on it.
	 */
	public static boolean isPackageInstalled(Context context, String pkgName) {
		List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
		if (packages == null)
			return false;
		for (int j = 0; j < packages.size(); j++) {
			PackageInfo pi = packages.get(j);
			if (pkgName.equals(pi.packageName)) {
				return true;
			}
		}
		return false;
	}
}
