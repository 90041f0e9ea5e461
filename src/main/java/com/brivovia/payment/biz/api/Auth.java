/*
 * Calls the auth service through GatewayService and parses the body with AuthResponse. On success
 * it copies the products, the product JSON and the Google key into shared static state.
 * GlobalVars.initSucceeded is set false on every failure path, and true only after all values are
 * stored.
 */
package com.brivovia.payment.biz.api;

import com.brivovia.payment.biz.entity.AuthResponse;
import com.brivovia.payment.biz.order.utils.ShareVars;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.sdk.SDKError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Authorizes the app with the server and keeps what the answer grants: pay methods, products and
 * the Google public key.
 */
public class Auth {
	private static final String TAG = "Auth";
	private static final String SERVICE_NAME = "com.pay.auth";

	/**
	 * Throws SDKError -257 when there is no (readable) answer, or the server's error_code for
	 * another status.
	 */
	public static void Authorize() throws SDKError {
		String body = GatewayService.request(GlobalVars.context, GlobalVars.APP_ID, new GatewayService.RequestBuilder() {
			// Nothing is added, so req_data carries only the common biz params.
			@Override
			public void buildRequestParams(JSONObject httpParams) {
			}

			@Override
			public String service() {
				return SERVICE_NAME;
			}

			@Override
			public String secureMode() {
				return "HMAC_SHA256";
			}
		});
		AuthResponse response = null;
		try {
			response = body == null ? null : AuthResponse.parse(body);
		} catch (JSONException e) {
			Logs.w(TAG, "unreadable answer: " + body);
		}
		// A null body and an unparseable one both end here, so the caller cannot tell them apart;
		// both give code -257.
		if (response == null) {
			GlobalVars.initSucceeded = false;
			throw new SDKError("Network Error", -257);
		}
		if (!"ok".equalsIgnoreCase(response.getStatus()) || response.getRsp_data() == null) {
			GlobalVars.initSucceeded = false;
			// Example: error_code "1003" gives code 1003, while "abc" or a missing one (parseInt
			// of null throws NumberFormatException) gives -1.
			int code = -1;
			try {
				code = Integer.parseInt(response.getError_code());
			} catch (NumberFormatException e) {
				Logs.w(TAG, "error_code is no number: " + response.getError_code());
			}
			throw new SDKError("Auth Fail,status=" + response.getStatus() + ",error_code=" + response.getError_code(), code);
		}
		AuthResponse.AuthData data = response.getRsp_data();
		ShareVars.authResponse = response;
		ShareVars.productList = data.getProducts();
		GlobalVars.productList = data.getProducts();
		GlobalVars.productJsonStr = data.getProductJson();
		GlobalVars.googlePublicKey = data.getGooglePublicKey();
		GlobalVars.initSucceeded = true;
	}
}
