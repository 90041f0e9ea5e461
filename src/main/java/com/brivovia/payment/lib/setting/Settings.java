/*
 * A single instance over a private SharedPreferences file, where getCI and setCI read and write
 * the "ci" string. CommonVars.context must be set before any call.
 */
package com.brivovia.payment.lib.setting;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivovia.apmsdk.framework.common.CommonVars;

/**
 * Device settings kept across runs.
 */
public class Settings {
	private static Settings instance;

	public static synchronized Settings getInstance() {
		if (instance == null) {
			instance = new Settings();
		}
		return instance;
	}

	private SharedPreferences prefs() {
		return CommonVars.context.getSharedPreferences("brivovia_settings", Context.MODE_PRIVATE);
	}

	public String getCI() {
		// "" when never set.
		return prefs().getString("ci", "");
	}

	public void setCI(String ci) {
		// apply writes to disk asynchronously, but getCI in the same process sees the value at
		// once.
		prefs().edit().putString("ci", ci).apply();
	}
}
