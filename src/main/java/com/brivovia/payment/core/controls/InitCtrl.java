/*
 * Starts SDK initialisation at most once at a time. A lock-guarded flag turns away overlapping
 * calls, the channel factory is created on the caller's thread, and country setup and
 * authorisation run on a background task. The outcome goes to UCCallbackListenersSets: 1 with a
 * message on success, or the SDKError code and message on failure.
 */
package com.brivovia.payment.core.controls;

import android.content.Context;
import android.text.TextUtils;

import com.brivovia.payment.biz.api.Auth;
import com.brivovia.payment.channel.ChannelFactory;
import com.brivovia.payment.commons.UCCallbackListenersSets;
import com.brivovia.payment.lib.entity.CountryValue;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.lib.protocol.IShareVarsOperater;
import com.brivovia.payment.lib.utils.TaskExecutor;
import com.brivovia.payment.sdk.SDKError;

public class InitCtrl {
	private static final String CLASS_NAME = "InitCtrl";
	private static final Object _lock = new Object();
	/**
	 * True from the moment an init is accepted until its background task ends. Calls arriving in
	 * that window return at once and trigger no callback of their own.
	 */
	private static boolean _initing = false;

	public static void init(Context context) {
	    synchronized (_lock) {
	        if (_initing) {
	            return;
	        } else {
	            _initing = true;
	        }
	    }
		// 初始化Channel工厂类
        ChannelFactory.getInstance();
		TaskExecutor.executeTask(new Runnable() {

			@Override
			public void run() {
				
				if(IShareVarsOperater.getCountryCode() == null)
					IShareVarsOperater.setCountryVars(CountryValue.getDefault().getName());

				// SDK type "3" forces the TW country, overriding the default or any stored value
				// set just above.
				if (TextUtils.equals(GlobalVars.SDK_TYPE, "3")) {
					IShareVarsOperater.setCountryVars(CountryValue.TW.getName());
				}
				long startTime = System.currentTimeMillis();
				try {
					Logs.a(CLASS_NAME, "auth", "rs=start");
					Auth.Authorize();

					// The flag is cleared before the result callback, so a listener may start a
					// new init from inside it.
					synchronized (_lock) {
	                    _initing = false;
	                }
					UCCallbackListenersSets.callbackInitResult(1, "Init Success");
					long duration = System.currentTimeMillis()-startTime;
					Logs.a(CLASS_NAME, "auth", "rs=succ&duration="+duration);
				} catch (SDKError e) {
				    synchronized (_lock) {
	                    _initing = false;
	                }
					String msg = e.getMessage();
					int code = e.getCode();
					UCCallbackListenersSets.callbackInitResult(code, msg);
					// -257: 无网络
					Logs.a(CLASS_NAME, "auth", "rs=fail&msg=" + (code == -257 ? "no_network" : msg));
				}
			}
		});
	}
}
