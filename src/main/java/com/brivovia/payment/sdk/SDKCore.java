/*
 * Static entry point: initSDK registers the core dispatcher with a callback that starts
 * SdkActivity, then looks up the InitSdk handler in the map given to that registration and runs
 * it.
 */
package com.brivovia.payment.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivovia.payment.core.CoreDispatcher;
import com.brivovia.payment.face.Commands;
import com.brivovia.payment.face.IDispatcher;
import com.brivovia.payment.face.listener.CallbackListener;
import com.brivovia.payment.ui.SdkActivity;

import java.util.HashMap;

/**
 * The SDK shell a host game calls: registers the core dispatcher and starts the init.
 */
public class SDKCore {
	/**
	 * One map shared by every initSDK call; register is handed it, and the InitSdk entry is read
	 * from it right after.
	 */
	private static final HashMap<Commands, IDispatcher> callerMaps = new HashMap<Commands, IDispatcher>();

	public static void initSDK(Activity activity, Bundle bundle, SDKCallbackListener listener) throws SDKError {
		// The application context outlives the passed activity, so the callback can still start
		// activities after that activity is gone.
		final Context appContext = activity.getApplicationContext();
		CoreDispatcher.getInstance().register(activity, CoreDispatcher.DISPATCHER_NAME, new CallbackListener<Bundle, Bundle>() {
			@Override
			public Bundle callback(int code, Bundle data) {
				// 0: the core asks the shell to open the SDK's activity with the intent it built.
				if (code == 0 && data != null) {
					Intent intent = data.getParcelable("intent");
					if (intent != null) {
						// The class is set here whatever the intent named, so the core's intent
						// always opens SdkActivity.
						intent.setClass(appContext, SdkActivity.class);
						appContext.startActivity(intent);
					}
				}
				return null;
			}
		}, callerMaps);
		callerMaps.get(Commands.InitSdk).invoke(Commands.InitSdk, bundle, activity, listener);
	}
}
