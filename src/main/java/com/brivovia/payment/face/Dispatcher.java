/*
 * Stores the shell's context, key and listener on register, and offers the SDK version as the
 * shell version.
 */
package com.brivovia.payment.face;

import android.content.Context;
import android.os.Bundle;

import com.brivovia.payment.core.BuildConfig;
import com.brivovia.payment.face.listener.CallbackListener;

import java.util.HashMap;

/**
 * Base of the dispatchers a shell registers: keeps the shell's context, key and callback listener,
 * and enters itself in the shell's command map for every command.
 */
public abstract class Dispatcher implements IDispatcher {
	protected Context context;
	protected String dispatcherKey;
	private CallbackListener<Bundle, Bundle> callbackListener;

	public void register(Context context, String dispatcherKey, CallbackListener<Bundle, Bundle> listener, HashMap<Commands, IDispatcher> callerMaps) {
		this.context = context;
		this.dispatcherKey = dispatcherKey;
		this.callbackListener = listener;
		// Every command maps to this dispatcher and replaces any earlier mapping, so the
		// dispatcher registered last handles all commands.
		if (callerMaps != null) {
			for (Commands cmd : Commands.values()) {
				callerMaps.put(cmd, this);
			}
		}
	}

	public CallbackListener<Bundle, Bundle> getCallbackListener() {
		return callbackListener;
	}

	public String getShellVersion() {
		// Read from the core BuildConfig, so it reports the core's SDK_VERSION.
		return BuildConfig.SDK_VERSION;
	}
}
