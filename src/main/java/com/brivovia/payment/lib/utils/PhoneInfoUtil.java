/*
 * Reads the SIM operator code, and a random per-install id kept in private preferences.
 */
package com.brivovia.payment.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class PhoneInfoUtil {

	/** The SIM operator's MCC+MNC, e.g. "46692"; "" when there is none. */
	public static String getOperator(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// getSimOperator gives "" when there is no SIM. The first three digits are the MCC:
		// "46692" gives 466.
		return tm == null ? "" : tm.getSimOperator();
	}

	/** A random id made on first use and kept for this install. */
	public static String getInstallId(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("brivovia_install", Context.MODE_PRIVATE);
		String id = prefs.getString("install_id", null);
		// The null default tells "never stored" apart from any stored value.
		if (id == null) {
			id = UUID.randomUUID().toString();
			// Kept until the app's data is cleared or the app is removed.
			prefs.edit().putString("install_id", id).apply();
		}
		return id;
	}
}
