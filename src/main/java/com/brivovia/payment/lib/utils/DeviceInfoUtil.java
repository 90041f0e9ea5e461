/*
 * Returns the device model from Build.MODEL; the context is not read.
 */
package com.brivovia.payment.lib.utils;

import android.content.Context;
import android.os.Build;

public class DeviceInfoUtil {
	public static String getPhoneStyle(Context context) {
		return Build.MODEL;
	}
}
