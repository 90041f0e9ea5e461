/*
 * Helpers used across the SDK: whether the SDK's activity is on top and whether the app is in
 * front, the text sent with stat events (bundle contents and network name), the host's version
 * code, and the scaling of design sizes to the screen. Each method is static and keeps no state;
 * it reads only the system services of the context it is given.
 */
package com.brivovia.payment.lib.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

public class Utils {
	/**
	 * Compared with the class name of the top activity of the newest task.
	 */
	private static final String SDK_ACTIVITY = "com.brivovia.payment.ui.SdkActivity";
	/** Layout sizes in the SDK are given for a screen this many pixels wide. */
	private static final int DESIGN_WIDTH = 720;

	/** The SDK's activity is on top of the app's task and the app is in front. */
	public static boolean isSDKActivity(Context context) {
		return isSdkActivityOnTop(context) && isAppForeground(context);
	}

	/** The SDK's activity is on top of the app's task while the app is in the background. */
	public static boolean isSDKActivityBackground(Context context) {
		return isSdkActivityOnTop(context) && !isAppForeground(context);
	}

	/**
	 * Only the first task returned is checked; no task or no top activity counts as not on top.
	 */
	private static boolean isSdkActivityOnTop(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		ComponentName top = tasks == null || tasks.isEmpty() ? null : tasks.get(0).topActivity;
		return top != null && SDK_ACTIVITY.equals(top.getClassName());
	}

	private static boolean isAppForeground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo p : processes) {
				// The entry for this process decides; when no entry matches or the list is null,
				// the app counts as not in front.
				if (p.pid == Process.myPid()) {
					return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
				}
			}
		}
		return false;
	}

	/**
	 * The bundle as "key:value,..." (sorted, URL-encoded) for a stat event; keys ending in "_key"
	 * (the sign secret) are left out.
	 */
	public static String formatBundleForStat(Bundle bundle) {
		if (bundle == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		// The TreeSet sorts the keys, so the same bundle always gives the same text: {b=2, a=1,
		// sign_key=x} gives "a:1,b:2", encoded as "a%3A1%2Cb%3A2". A null value is written as
		// "null".
		for (String key : new TreeSet<String>(bundle.keySet())) {
			if (!key.endsWith("_key")) {
				sb.append(sb.length() == 0 ? "" : ",").append(key).append(':').append(bundle.get(key));
			}
		}
		return Uri.encode(sb.toString());
	}

	/** "none", "wifi", or the mobile network's APN (else its type name, else "unknown"), lower case. */
	public static String getApnName(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return "none";
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return "wifi";
		}
		String apn = TextUtils.isEmpty(info.getExtraInfo()) ? info.getTypeName() : info.getExtraInfo();
		// Locale.ROOT makes the lower-casing the same whatever the device language is.
		return TextUtils.isEmpty(apn) ? "unknown" : apn.toLowerCase(Locale.ROOT);
	}

	public static int getHostAppVersionCode(Context context) {
		try {
			// 0 when the package manager cannot find the app's own package.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/** value, given for a DESIGN_WIDTH screen, scaled to screenWidth. */
	public static int countIntByScreen(int value, int screenWidth) {
		// Multiplies before dividing so the integer truncation happens only once: 40 on a
		// 1080-wide screen is 40*1080/720 = 60, and on a 1000-wide screen it is 55.
		return value * screenWidth / DESIGN_WIDTH;
	}
}
