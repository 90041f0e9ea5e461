/*
 * Answers the upgrade check command with a fixed result bundle, so every caller learns that no
 * plugin download is needed.
 */
package com.brivovia.upgrade.commands;

import android.app.Activity;
import android.os.Bundle;

import com.brivovia.payment.face.Commands;
import com.brivovia.payment.face.ICall;
import com.brivovia.payment.sdk.SDKCallbackListener;

/**
 * Checks for a newer SDK plugin to download. This build ships without dynamic plugins
 * (BuildConfig.DYNAMIC_PLUGIN_AVAILABLE false), so it answers that no download applies.
 */
public class CheckAndDownloadCommander implements ICall {

	@Override
	public Bundle call(Commands cmd, Bundle params, Activity activity, SDKCallbackListener listener) {
		// The result depends on no argument: each call builds a fresh bundle holding status 0 and
		// need_download false.
		Bundle b = new Bundle();
		b.putInt("status", 0);
		b.putBoolean("need_download", false);
		return b;
	}
}
