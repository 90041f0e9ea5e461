/*
 * Tells the payment server the notify status of one order and reports whether the server accepted
 * it. SyncResult follows the shared request steps: common form parameters from ApiManager, a
 * req_data JSON holding the common business fields plus trade_id and notify_status, a signature
 * over the form, then a POST to Prefs.API_SERVER whose UTF-8 body is parsed as a SyncResponse.
 * Unlike the in-app sync it has no listener, so the boolean return is the only signal of the
 * outcome.
 */
package com.brivovia.payment.biz.api;

import android.text.TextUtils;

import com.brivovia.apmsdk.framework.common.Prefs;
import com.brivovia.payment.biz.entity.NotifyStatus;
import com.brivovia.payment.biz.entity.SyncResponse;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.lib.network.HttpConnection;
import com.brivovia.payment.lib.security.RSASignature;
import com.brivovia.payment.lib.webtools.HttpSecurityUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import javax.crypto.IllegalBlockSizeException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderSync {
	private static final String SERVICE_NAME  = "com.pay.notify.sync";
	private static final String TAG = "OrderSync";
	public static final String TAG_GOOGLE = "googlePay";
	
	
	
	/**
	 * A null notifyStatus throws inside the try and reaches the general handler, so the call
	 * returns false.
	 */
	public static boolean SyncResult(String tradeId, NotifyStatus notifyStatus) {
		Logs.d(TAG, "开始通知状态同步接口[" +Prefs.API_SERVER+ "]....");

		String result = "";

		
		HttpConnection connection = new HttpConnection();
		try {

			HashMap<String, String> paramMap = new HashMap<String, String>();

			//添加集成渠道公共参数
			ApiManager.addCommonParam(paramMap);
			
			paramMap.put("service", SERVICE_NAME);
			
			//装入订单信息
			JSONObject orderJSON = new JSONObject();
			ApiManager.addCommonBizParam(orderJSON);
			orderJSON.put("trade_id", tradeId);
			// The server receives the status name string, not the enum itself.
			orderJSON.put("notify_status", notifyStatus.getName());
			//RAW数据
			paramMap.put("req_data", orderJSON.toString());
			
			//增加签名 生成签名字符串
			String signStr = HttpSecurityUtil.getSignData(paramMap, null, true);
			Logs.d(TAG, "签名原始串:" + signStr);
			String signResult = RSASignature.sign(signStr);
			Logs.d(TAG, "签名结果:" + signResult);
			// Added after signing so the signature does not cover itself.
			paramMap.put("sign", signResult);

			byte[] bs = connection.getBodyByHttpClientPost(Prefs.API_SERVER, paramMap);
			if (bs != null && bs.length > 0) {
				try {
					// The raw body is logged using the platform default charset before the UTF-8
					// parse; a failure while logging is swallowed so it cannot stop the sync.
					Logs.w(TAG, "sync_result,oid=" + tradeId + "&rs=resp&desc=Remote Server Resp:" + new String(bs));
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				SyncResponse s = SyncResponse.parse(new String(bs,
						"UTF-8"));
				Logs.d(TAG, "通知状态同步完毕." + s.getStatus());
				if (s != null && s.getStatus() != null && s.getStatus().equalsIgnoreCase("ok")) {
					result = "ok";
					Logs.a(TAG, "sync_result", "oid=" + tradeId + "&rs=succ&desc=Sync Success");
				} else {
					// Any status other than ok, compared case-insensitively, leads to false; a
					// status of "fail" gives result "response status:fail".
					result = "response status:" + s.getStatus();
				}

			} else {
				Logs.a(TAG, "sync_result", "oid=" + tradeId + "&rs=fail&desc=Fail For Network Error");
				// A null or empty body is reported as no_network without an exception.
				result = "no_network";
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			result = e.getMessage();
			Logs.a(TAG, "sync_result", "oid=" + tradeId + "&rs=fail&desc=Sync Fail For:Unsupport Encoding");
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			result = "no_network";
			Logs.a(TAG, "sync_result", "oid=" + tradeId + "&rs=fail&desc=Sync Fail For:Network Occur Error");
		} catch (JSONException e) {
			e.printStackTrace();
			result = e.getMessage();
			Logs.a(TAG, "sync_result", "oid=" + tradeId + "&rs=fail&desc=Sync Fail For:Json Error");
		} catch (IllegalBlockSizeException e) {
			result = e.getMessage();
			e.printStackTrace();
			Logs.a(TAG, "sync_result", "oid=" + tradeId + "&rs=fail&desc=Sync Fail For:" + e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			result = e.getMessage();

			Logs.a(TAG, "sync_result", "oid=" + tradeId + "&rs=fail&desc=Sync Fail For:" + e.getMessage());
		}

		// TextUtils.isEmpty also covers a null exception message, so every path except the ok
		// branch returns false.
		if (TextUtils.isEmpty(result) || !result.equals("ok")) {
			return false;
		}
		
		return true;
	}
}
