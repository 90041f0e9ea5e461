/*
 * Builds the parameter map for one gateway call, signs it and posts it to Prefs.API_SERVER,
 * turning every failure into a null result. Auth supplies the service name and secure mode through
 * a RequestBuilder.
 */
package com.brivovia.payment.biz.api;

import android.content.Context;

import com.brivovia.apmsdk.framework.common.Prefs;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.lib.network.HttpConnection;
import com.brivovia.payment.lib.security.RSASignature;
import com.brivovia.payment.lib.webtools.HttpSecurityUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A signed call of one gateway service: common params, the builder's service and secure mode,
 * req_data = common biz params + the builder's params.
 */
public class GatewayService {
	private static final String TAG = "GatewayService";

	public interface RequestBuilder {
		void buildRequestParams(JSONObject httpParams) throws JSONException;

		String service();

		String secureMode();
	}

	/** The response body, or null when the call failed or the server answered no 200. */
	public static String request(Context context, String appId, RequestBuilder builder) {
		try {
			HashMap<String, String> params = new HashMap<String, String>();
			ApiManager.addCommonParam(params);
			// These puts follow addCommonParam, so they replace any common value with the same
			// name.
			params.put(ApiManager.APP_ID, appId);
			params.put("service", builder.service());
			params.put(ApiManager.SECURE_MODE, builder.secureMode());
			JSONObject reqData = new JSONObject();
			ApiManager.addCommonBizParam(reqData);
			builder.buildRequestParams(reqData);
			params.put("req_data", reqData.toString());
			// The signature covers every entry put so far, so it must stay the last param added; a
			// param added afterwards would go unsigned.
			params.put("sign", RSASignature.sign(HttpSecurityUtil.getSignData(params, null, true)));
			byte[] body = new HttpConnection().getBodyByHttpClientPost(Prefs.API_SERVER, params);
			return body == null ? null : new String(body, "UTF-8");
		} catch (Exception e) {
			// Any exception, including one thrown by the builder, is logged here and the call
			// returns null.
			Logs.w(TAG, builder.service() + " request failed: " + e);
			return null;
		}
	}
}
