/*
 * Lazily created singleton that turns an SDK init callback into a call to SDKCore.initSDK. setup
 * stores the context, bundle and listener first. Code 3 then marks the stored bundle as
 * permission-checked, copies the incoming entries into it and starts init. Every code gets a new
 * empty Bundle back.
 */
package com.brivovia.payment.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.brivovia.payment.face.listener.CallbackListener;

import java.util.Set;

public class SdkInitListener implements CallbackListener {

	private static SdkInitListener instance;

	private Context context = null;
	private Bundle bundle = null;
	private SDKCallbackListener callbackListener = null;

	@Override
	public Object callback(int code, Object object) {
		return handleCallback(code, (Bundle)object);
	}

	public static SdkInitListener getInstance(){
		if(instance == null){
			instance = new SdkInitListener();
		}
		return instance;
	}

	public SdkInitListener setup(Context context, Bundle bundle, SDKCallbackListener callbackListener){
		this.context = context;
		this.bundle = bundle;
		this.callbackListener = callbackListener;
		return instance;
	}

	public Bundle handleCallback(int code, Bundle data) {
		Bundle out = new Bundle();
		switch (code) {
			// SDK init callback
			case 3: {
				// The stored bundle comes from setup, so setup has to run before a code-3
				// callback.
				if(bundle != null){
					bundle.putBoolean("checked_permission_m", true);
				}
				handleCallbackInitSDK(data);
				break;
			}
			default:
		}
		return out;
	}

	/**
	 * 设置初始化回调，并进行相关处理
	 */
	private void handleCallbackInitSDK(Bundle data) {
		if (data != null) {
			Set<String> keys = data.keySet();
			for (String key : keys) {
				// Bundle.getString returns null for entries whose value is not a String, so those
				// keys are copied as null.
				String value = data.getString(key);
				bundle.putString(key, value);
			}
		}
		try {
			// The stored context must be an Activity or the cast throws ClassCastException. An
			// SDKError is only printed, and callbackListener is not called from here.
			SDKCore.initSDK((Activity) context, bundle, callbackListener);
		} catch (SDKError e) {
			e.printStackTrace();
		}
	}
}
