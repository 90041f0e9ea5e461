/*
 * Stores the CP's two listeners as statics and turns an init code into a success or error callback
 * on the init listener.
 */
package com.brivovia.payment.commons;

import com.brivovia.payment.sdk.Response;
import com.brivovia.payment.sdk.SDKCallbackListener;
import com.brivovia.payment.sdk.SDKError;

/**
 * The CP's init and pay listeners.
 */
public class UCCallbackListenersSets {
	private static SDKCallbackListener initListener = null;
	private static SDKCallbackListener payListener = null;

	public static SDKCallbackListener getInitListener() {
		return initListener;
	}

	public static void setInitListener(SDKCallbackListener listener) {
		initListener = listener;
	}

	public static SDKCallbackListener getPayListener() {
		return payListener;
	}

	public static void setPayListener(SDKCallbackListener listener) {
		payListener = listener;
	}

	/**
	 * Code 1 is success; any other code goes to the init listener as an SDKError with that code.
	 */
	public static void callbackInitResult(int code, String msg) {
		// Copying the field first keeps a concurrent set to null from breaking the call after the
		// check.
		SDKCallbackListener listener = initListener;
		// With no init listener, the result is dropped silently.
		if (listener == null) {
			return;
		}
		// Example: code 1 gives a Response with status 1, while code -257 gives an SDKError with
		// code -257.
		if (code == 1) {
			Response response = new Response();
			response.setStatus(code);
			response.setMessage(msg);
			listener.onSuccessful(code, response);
		} else {
			listener.onErrorResponse(new SDKError(msg, code));
		}
	}
}
