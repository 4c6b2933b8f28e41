/*
 * Formats a Unix time given in seconds as a local date-time string.
 */
package com.ks.freecoupon.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

	/**
	 * 格式化时间(yyyy-MM-dd HH:mm:ss)
	 *
	 * @param time
	 * @return
	 */
	public static String formatTimestamp(long time) {
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Appending "000" multiplies by 1000 to get milliseconds, so 1 becomes 1000. A value
			// too large for that parse throws, and the method returns an empty string.
			Date date = new Date(Long.valueOf(time + "000"));
			return dateFormat.format(date);
		} catch (Exception e) {
		}
		return "";
	}

}
