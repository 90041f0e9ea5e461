/*
 * Thin wrappers over android.util.Log, plus a(), which also reports the event to the log server.
 * a() builds the parameter map on the caller's thread, then signs and posts it on
 * GlobalVars.globalLogWriterHandler, so the caller never waits on the network. Signing needs
 * RSASignature's key set beforehand; without it the exception is caught and only logged.
 */
package com.brivovia.payment.lib.logger;

import android.util.Log;

import com.brivovia.apmsdk.framework.common.Prefs;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.network.HttpConnection;
import com.brivovia.payment.lib.security.RSASignature;
import com.brivovia.payment.lib.webtools.HttpSecurityUtil;

import java.util.HashMap;

/**
 * SDK log lines, and stat events (a) that also go to the log server.
 */
public class Logs {
	private static final String TAG = "Logs";

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void w(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void e(String tag, String msg, int code) {
		// The code goes in front of the message: code 42 gives "[42] msg".
		Log.e(tag, "[" + code + "] " + msg);
	}

	/**
	 * Logs the event and posts it, signed, with the app id and SDK version to Prefs.LOG_SERVER on
	 * the log writer thread. A failed post is only logged.
	 */
	public static void a(String tag, String event, String kv) {
		Log.i(tag, event + ": " + kv);
		final String url = Prefs.LOG_SERVER;
		final HashMap<String, String> params = new HashMap<String, String>();
		params.put("app_id", GlobalVars.APP_ID);
		params.put("sdk_ver", GlobalVars.SDK_VERSION);
		params.put("tag", tag);
		params.put("event", event);
		params.put("kv", kv);
		// Milliseconds since the epoch, taken when the event is logged rather than when it is
		// sent.
		params.put("time", String.valueOf(System.currentTimeMillis()));
		GlobalVars.globalLogWriterHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					// The sign entry is put only after the signature has been computed from the
					// map, so it has to be the last entry added.
					params.put("sign", RSASignature.sign(HttpSecurityUtil.getSignData(params, null, true)));
					// The returned body, including null for a non-200 status, is ignored; only
					// exceptions are logged.
					new HttpConnection().getBodyByHttpClientPost(url, params);
				} catch (Exception e) {
					Log.w(TAG, "stat event not sent: " + e);
				}
			}
		});
	}
}
