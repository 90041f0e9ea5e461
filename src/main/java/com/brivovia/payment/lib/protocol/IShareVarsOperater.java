/*
 * Static accessors that pass GlobalVars values through, plus the selected country, which this
 * class holds itself. getCountryCode returns null until setCountryVars matches a code.
 */
package com.brivovia.payment.lib.protocol;

import android.text.TextUtils;

import com.brivovia.payment.lib.entity.CountryValue;
import com.brivovia.payment.lib.global.GlobalVars;

/**
 * Shared values that requests carry.
 */
public class IShareVarsOperater {
	private static CountryValue country = null;

	public static String getSDK_VERSION() {
		return GlobalVars.SDK_VERSION;
	}

	public static String getAPP_VERSION_CODE() {
		return GlobalVars.APP_VERSION_CODE;
	}

	public static String getCHANNEL_ID() {
		return GlobalVars.CHANNEL_ID;
	}

	public static CountryValue getCountryCode() {
		return country;
	}

	/** Keeps the country of an ISO code; a code the SDK does not serve leaves none (null). */
	public static void setCountryVars(String code) {
		// Cleared first, so a code that matches nothing also drops an earlier country. A null code
		// never matches, because equalsIgnoreCase(null) is false.
		country = null;
		for (CountryValue value : CountryValue.values()) {
			if (value.getName().equalsIgnoreCase(code)) {
				country = value;
			}
		}
	}

	public static boolean hasGooglePublicKey() {
		// A null or empty key counts as absent.
		return !TextUtils.isEmpty(GlobalVars.googlePublicKey);
	}
}
