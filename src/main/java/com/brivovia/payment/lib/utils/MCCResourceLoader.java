/*
 * Loads a static map from MCC to ISO country out of an asset. getInstance keeps the latest
 * context, and initMccResource must run before getCountryCode returns anything. The map is static,
 * so one load serves every caller.
 */
package com.brivovia.payment.lib.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Mobile country code (the SIM operator's first three digits) to ISO country, from the asset
 * mcc_country.txt ("mcc,ISO" per line).
 */
public class MCCResourceLoader {
	private static final String MCC_FILE = "mcc_country.txt";
	private static final HashMap<Integer, String> mccMap = new HashMap<Integer, String>();
	private static MCCResourceLoader instance;
	private Context context;

	public static synchronized MCCResourceLoader getInstance(Context context) {
		if (instance == null) {
			instance = new MCCResourceLoader();
		}
		// Replaced on each call, so a load uses the context passed last.
		instance.context = context;
		return instance;
	}

	public void initMccResource() throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(MCC_FILE), StandardCharsets.UTF_8));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				// "310,US" gives ["310", "US"]. Only the whole line is trimmed, so "310, US" keeps
				// " US" with its space, and lines with any other comma count are skipped.
				String[] pair = line.trim().split(",");
				if (pair.length == 2) {
					// A non-numeric first field throws NumberFormatException and ends the load,
					// keeping the lines read so far. A repeated MCC keeps the later line.
					mccMap.put(Integer.valueOf(pair[0]), pair[1]);
				}
			}
		} finally {
			// Closes the asset even when parsing throws.
			reader.close();
		}
	}

	/** Null for an MCC the table does not hold. */
	public static String getCountryCode(int mcc) {
		// The int is boxed to an Integer, matching the map's keys.
		return mccMap.get(mcc);
	}
}
