/*
 * Reports the OS release and API level from Build; the contexts are not read.
 */
package com.brivovia.payment.lib.utils;

import android.content.Context;
import android.os.Build;

public class SystemInfoUtil {
	public static String getSysVersion(Context context) {
		return Build.VERSION.RELEASE;
	}

	public static String getSDKVersion(Context context) {
		// The API level as a decimal string, such as "33".
		return String.valueOf(Build.VERSION.SDK_INT);
	}
}
