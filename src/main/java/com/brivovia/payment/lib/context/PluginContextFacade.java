/*
 * Holds one application context for the SDK's UI.
 */
package com.brivovia.payment.lib.context;

import android.content.Context;

/**
 * The context whose resources the SDK's UI inflates (the host app's own here).
 */
public enum PluginContextFacade {
	INSTANCE;

	private Context pluginContext;

	public void init(Context context) {
		// Null until init runs; CommonCommander checks for that before finishing the SDK UI.
		pluginContext = context.getApplicationContext();
	}

	public Context getPluginContext() {
		return pluginContext;
	}
}
