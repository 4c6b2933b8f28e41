package com.ks.freecoupon.utils;

import android.util.Log;

/**
 * Besides the log switch, this holds static pager settings read by PagerSnapHelper and
 * PagerSmoothScroller. Changing them affects every pager in the process.
 */
public class PagerConfig {

	private static final String TAG = "u";
	/**
	 * Off by default, so logError and logInfo print nothing until setEnabled(true).
	 */
	private static boolean enabled = false;
	// fling 速率超过该值时才跳转到相邻页
	private static int snapThreshold = 1000;

	// 滑动时间值，可以决定在fling时手指离开后自动滑动到下一个页面的速度快慢，该值越大，速度越慢
	private static float millisecondsPerInch = 60;

	/**
	 * 日志输出<br>
	 * 打印Error
	 * 
	 * @param str
	 */
	public static void logError(String str) {
		if (!isEnabled()) {
			return;
		}
		Log.e(TAG, str);
	}

	/**
	 * 日志输出<br>
	 * 打印Info
	 * 
	 * @param str
	 */
	public static void logInfo(String str) {
		if (!isEnabled()) {
			return;
		}
		Log.i(TAG, str);
	}

	/**
	 * get snapThreshold
	 *
	 * @return
	 */
	public static int getSnapThreshold() {
		return snapThreshold;
	}

	/**
	 * get millisecondsPerInch
	 *
	 * @return
	 */
	public static float getMillisecondsPerInch() {
		return millisecondsPerInch;
	}

	/**
	 * 返回当前是否可以打印输出日志
	 *
	 * @return true 可以打印输出，false 禁止打印输出
	 */
	public static boolean isEnabled() {
		return PagerConfig.enabled;
	}

	/**
	 * set SnapThreshold
	 *
	 * @param snapThreshold
	 */
	public static void setSnapThreshold(int snapThreshold) {
		// No range check. A value of 0 or below lets any fling with nonzero velocity change page.
		PagerConfig.snapThreshold = snapThreshold;
	}

	/**
	 * set millisecondsPerInch
	 *
	 * @param millisecondsPerInch
	 */
	public static void setMillisecondsPerInch(float millisecondsPerInch) {
		PagerConfig.millisecondsPerInch = millisecondsPerInch;
	}

	/**
	 * 设置当前的模式是否可以打印输出日志
	 *
	 * @param enable
	 *            true 打印输出，false 不打印输出
	 */
	public static void setEnabled(boolean enable) {
		PagerConfig.enabled = enable;
	}
}
