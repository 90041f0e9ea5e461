/*
 * Handles the SDK init command. call stores the activity and runs init, which checks required
 * bundle strings, sets up signing, server URLs and logging, and then either runs the core init or
 * asks the host to show a country-choice screen. A missing required value goes to the listener
 * with code 4096 and stops init. An exception goes to the stored init listener with 6011. The
 * country screen is requested as an intent bundle through the dispatcher's callback listener, and
 * in that case InitCtrl.init is not called here.
 */
package com.brivovia.payment.commands;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.brivovia.apmsdk.framework.common.CommonVars;
import com.brivovia.apmsdk.framework.common.Prefs;
import com.brivovia.apmsdk.framework.log.Logger;
import com.brivovia.payment.commons.UCCallbackListenersSets;
import com.brivovia.payment.core.BuildConfig;
import com.brivovia.payment.core.CoreDispatcher;
import com.brivovia.payment.core.controls.InitCtrl;
import com.brivovia.payment.face.Commands;
import com.brivovia.payment.face.ICall;
import com.brivovia.payment.lib.context.PluginContextFacade;
import com.brivovia.payment.lib.entity.CountryValue;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.lib.protocol.IShareVarsOperater;
import com.brivovia.payment.lib.security.RSASignature;
import com.brivovia.payment.lib.utils.Utils;
import com.brivovia.payment.sdk.SDKCallbackListener;
import com.brivovia.payment.sdk.SDKError;

/**
 * SDK初始化Command
 */

public class InitCommander implements ICall{

	private static final String CLASS_NAME = "InitCommander";
	/**
	 * Set by call and read only by init, so call must run before init uses it.
	 */
	private Context mContext = null;

	@Override
	public Bundle call(Commands commands, Bundle init_params, Activity context, SDKCallbackListener listener) 
	{
		mContext = context;
		init(init_params, listener);
		return null;
	}

	/**
	 * Builds an Intent whose "data" bundle holds from=core, the country flag and
	 * activity_work_type 0. It hands that Intent to the dispatcher's callback listener with code 0
	 * under key "intent", and the host is left to start the screen.
	 */
	private void enterSdkCountry(boolean hadSetCountryCode)
	{
		Intent intent = new Intent();
		Bundle data = new Bundle();
		data.putString("from", "core");
		data.putBoolean("hadSetCountryCode", hadSetCountryCode);
		data.putInt("activity_work_type", 0);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("data", data);
		Bundle result = new Bundle();
		result.putParcelable("intent", intent); //start activity 的 intent
		CoreDispatcher.getInstance().getCallbackListener().callback(0, result);
	}

	/**
	 * SDK初始化
	 * @param initParams
	 */
	private void init(Bundle initParams, SDKCallbackListener listener) {

		if(initParams != null)
		{
			try
			{
				// Registered first so that the catch block's callbackInitResult can reach this
				// listener.
				UCCallbackListenersSets.setInitListener(listener);
				long startTime = System.currentTimeMillis();
				//SDK包版本号
				CommonVars.SDK_SHELL_VERSION = CoreDispatcher.getInstance().getShellVersion();
                // initPhoneInfo reads CommonVars.UTDID, so CommonVars.initVars must run before it.
                CommonVars.initVars(mContext, initParams);
				GlobalVars.initPhoneInfo(mContext, CommonVars.UTDID);
				// The four required strings are checked in this order. The first empty one is
				// reported with 4096, and init returns without touching initSucceeded or writing
				// any stat log.
				String apiUrl = initParams.getString("url_api");
                if(TextUtils.isEmpty(apiUrl))
                {
                    Log.e(CLASS_NAME,"API URL is invalid.");
                    listener.onErrorResponse(new SDKError("API URL is invalid.",4096));
                    return;
                }
                String logUrl = initParams.getString("url_log");
                if(TextUtils.isEmpty(logUrl))
                {
                    Log.e(CLASS_NAME,"Log URL is invalid.");
                    listener.onErrorResponse(new SDKError("Log URL is invalid.",4096));
                    return;
                }
                String signSecretKey = initParams.getString("sign_secret_key");
                if(TextUtils.isEmpty(signSecretKey))
                {
                    Log.e(CLASS_NAME,"sign_secret_key is invalid.");
                    listener.onErrorResponse(new SDKError("sign_secret_key is invalid.",4096));
                    return;
                }
                String algorithmsVersion = initParams.getString("sign_secret_key_version");
                if(TextUtils.isEmpty(algorithmsVersion))
                {
                    Log.e(CLASS_NAME,"sign_secret_key_version is invalid.");
                    listener.onErrorResponse(new SDKError("sign_secret_key_version is invalid.",4096));
                    return;
                }

                // Signing key and version are stored only after all four checks pass.
                RSASignature.setSignPrivateKey(signSecretKey);
                RSASignature.setSignAlgorithmsVersion(algorithmsVersion);

				/*日志模块初始化*/
				Prefs.API_SERVER = apiUrl + "/sdk/api.htm";
				Prefs.LOG_SERVER = logUrl + "/sdk/logv3.htm";
				//初始化log
				Logger.init("logs");
				// Logging debug output follows the build's DEBUG_MODE flag.
				Logger.getContext().getConfig().setDebug(BuildConfig.DEBUG_MODE);

				GlobalVars.initVars(mContext, initParams);

				// The start stat can be written only from here on, once the logger is initialized.
				Logs.a(CLASS_NAME, "init_sdk", "rs=start&a1=" + Utils.formatBundleForStat(initParams));

				// app_id is checked after logging is set up, so unlike the four earlier checks its
				// failure also records stat code 6015.
				if( TextUtils.isEmpty(initParams.getString("app_id"))) {
					Log.e(CLASS_NAME, "Init fail for AppId is null");
					listener.onErrorResponse(new SDKError("AppId not allow empty.", 4096));
					Logs.a(CLASS_NAME, "init_sdk", "rs=fail&code=6015");
					return;
				}
				PluginContextFacade.INSTANCE.init(mContext);

				boolean initNow = true;
				// Init is deferred only when no country code is stored and the "Init" preferences
				// lack hadSetCountryCode=true. When a country code exists, show_country_choice is
				// left unwritten.
				CountryValue countryValue = IShareVarsOperater.getCountryCode();
				if(countryValue == null){
					SharedPreferences preferences = mContext.getSharedPreferences( "Init", Context.MODE_PRIVATE);
					boolean hadSetCountryCode = preferences.getBoolean("hadSetCountryCode", false);
					if(!hadSetCountryCode){
						initNow = false;
						GlobalVars.deviceSetting.put("show_country_choice", true);
						// This branch is only reached with hadSetCountryCode false, so the screen
						// always receives false.
						enterSdkCountry(hadSetCountryCode);
					}else{
						GlobalVars.deviceSetting.put("show_country_choice", false);
					}
				}

				if(initNow){
					InitCtrl.init(mContext);
				}

				// The success stat is logged even when InitCtrl.init was deferred to the country
				// screen. The duration covers only this method.
				Logs.a(CLASS_NAME, "init_sdk", "rs=succ&duration=" + (System.currentTimeMillis() - startTime));
				}
			catch (Exception e)
			{
				// Any exception marks init as failed and reaches the init listener with code 6011.
				GlobalVars.initSucceeded = false;
				Logs.a(CLASS_NAME, "init_sdk", "rs=fail&code=6011&msg=" + e.getMessage());
				UCCallbackListenersSets.callbackInitResult(6011, e.getMessage());
	        }
		}
		else
		{
			// A null bundle is only logged with 6012, and the listener gets no callback.
			Logs.e(CLASS_NAME, "init paramter is null", 6012);
		}
	}

}
