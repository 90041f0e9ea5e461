/*
 * Builds the shared parts of every signed API request: addCommonParam puts transport-level keys
 * into the form map that callers later sign and post, and addCommonBizParam adds app, device and
 * user fields to the JSON that callers serialize as req_data. Both read GlobalVars and
 * IShareVarsOperater, so those must be populated first.
 */
package com.brivovia.payment.biz.api;

import android.text.TextUtils;

import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.protocol.IShareVarsOperater;
import com.brivovia.payment.lib.security.RSASignature;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiManager {

	public static final String APP_ID = "app_id";
	public static final String VERSION = "version";
	public static final String SECURE_VERSION_ID = "secure_version_id";
	public static final String SECURE_MODE = "secure_mode";
	public static final String BIZ_ID = "biz_id";
	public static final String USER_ID = "user_id";

	public static void addCommonParam(HashMap<String, String> paramMap) {
		// Exceptions are printed and swallowed, so a failure leaves the map holding only the keys
		// put before it.
		try {
			paramMap.put(APP_ID, GlobalVars.APP_ID);
			paramMap.put(VERSION, "1.0");
			paramMap.put(SECURE_VERSION_ID, RSASignature.getSignAlgorithmsVersion());
			paramMap.put(SECURE_MODE, "HMAC_SHA256");

			// biz_id is left out when empty or null, so the signed string carries it only when
			// set.
			if(!TextUtils.isEmpty(GlobalVars.BIZ_ID)) {
				paramMap.put(BIZ_ID, GlobalVars.BIZ_ID);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void addCommonBizParam(JSONObject paramMap) {
		// 添加业务公共参数
		try {
			paramMap.put(USER_ID, GlobalVars.USER_ID);
			paramMap.put("sdk_ver", IShareVarsOperater.getSDK_VERSION());
			paramMap.put("app_ver", IShareVarsOperater.getAPP_VERSION_CODE());
			paramMap.put("country_id", IShareVarsOperater.getCountryCode());
			paramMap.put("channel_id", IShareVarsOperater.getCHANNEL_ID());
			paramMap.put("model", GlobalVars.EQUIPMENT_MODEL);
			paramMap.put("language", GlobalVars.LANGUAGE);
			paramMap.put("idfv", GlobalVars.IDFV);
			paramMap.put("os", GlobalVars.EQUIPMENT_OS_NAME);
			paramMap.put("os_ver", GlobalVars.EQUIPMENT_OS);
			paramMap.put("app_env_id", GlobalVars.APP_ENV_ID);

			// Only JSONException is caught here; any other failure, such as from this context
			// lookup, propagates to the caller, where the sync and query classes handle it in
			// their general Exception branch.
			paramMap.put("bundle_id", GlobalVars.context.getPackageName());

			if (!TextUtils.isEmpty(GlobalVars.CI)) {
				paramMap.put("device_id", GlobalVars.CI);
			}
			if (!TextUtils.isEmpty(GlobalVars.UTDID)) {
				paramMap.put("utdid", GlobalVars.UTDID);
			}
			paramMap.put("sdk_type", GlobalVars.SDK_TYPE);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
