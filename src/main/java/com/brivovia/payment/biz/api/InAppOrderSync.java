package com.brivovia.payment.biz.api;

import android.text.TextUtils;

import com.brivovia.apmsdk.framework.common.Prefs;
import com.brivovia.apmsdk.framework.log.Logger;
import com.brivovia.payment.biz.entity.GoogleSyncResponse;
import com.brivovia.payment.biz.entity.PaymentType;
import com.brivovia.payment.biz.order.handler.OrderNotifyHandler;
import com.brivovia.payment.lib.global.GlobalVars;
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

/**
 * Reports a store purchase to the payment server and hands the outcome to one static listener.
 * SyncResult enriches the caller's JSON with common business fields, wraps it as req_data next to
 * the common form parameters, signs the form and posts it to Prefs.API_SERVER; an ok status
 * triggers OrderNotifyHandler.startNotifyCP before the success callback. Each failure path passes
 * its own error code to onFail. The listener is shared by all calls and is only invoked if
 * setListener was called beforehand.
 */
public class InAppOrderSync {
	private static final String SERVICE_NAME = "com.pay.order.verify";
	private static final String TAG = "InAppOrderSync";
	


	/**
	 * Returns true only when the server status is ok; the listener is told the same outcome, so
	 * callers can rely on either.
	 */
	public static boolean SyncResult(String tradeId, JSONObject data, final PaymentType paymentType) {

		String syncTag = "gw_sync";
		String TAG_GOOGLE = "Google";

		// Only the log tags depend on paymentType; the request is the same for every store, and
		// any other type, including null, keeps the Google tags.
		if(paymentType == PaymentType.ONE_STORE){
			syncTag="oneStore_sync";
			TAG_GOOGLE = "OneStore";
		}else if(paymentType == PaymentType.ONE_STORE_V16){
			syncTag="oneStoreV16_sync";
			TAG_GOOGLE = "OneStoreV16";
		}else if(paymentType == PaymentType.ONE_STORE_V19){
			syncTag="oneStoreV19_sync";
			TAG_GOOGLE = "OneStoreV19";
		}else if(paymentType == PaymentType.HUAWEI){
			syncTag="huawei_sync";
			TAG_GOOGLE = "Huawei";
		}else if(paymentType == PaymentType.SAMSUNG){
			syncTag="samsung_sync";
			TAG_GOOGLE = "Samsung";
		}
		Logs.d(TAG, "开始同步InApp订单状态同步接口[" +Prefs.API_SERVER+ "]....");
		

		String result = "";

		Logs.a(TAG, syncTag , "oid=" + tradeId + "&rs=start");
		Logger.d(TAG_GOOGLE,"SyncResult", "");
		HttpConnection connection = new HttpConnection();
		try {

			HashMap<String, String> paramMap = new HashMap<String, String>();

			//添加集成渠道公共参数
			ApiManager.addCommonParam(paramMap);
			
			paramMap.put("service", SERVICE_NAME);
			
			//RAW数据
			ApiManager.addCommonBizParam(data);
			// The caller's data object is modified in place, so it still holds these added fields
			// after the call returns.
			data.put("notify_url", GlobalVars.NOTIFY_URL);
			//用户信息，扩展字段
			data.put("user_info", GlobalVars.USER_INFO);
			//增加签名 生成签名字符串
			paramMap.put("req_data", data.toString());
			//生成签名字符串
			String signStr = HttpSecurityUtil.getSignData(paramMap, null, true);
			Logs.d(TAG, "签名原始串:" + signStr);
			String signResult = RSASignature.sign(signStr);
			Logs.d(TAG, "签名结果:" + signResult);
			// The signature is added after getSignData so it is not part of the string it signs.
			paramMap.put("sign", signResult);
						
			byte[] bs = connection.getBodyByHttpClientPost(Prefs.API_SERVER, paramMap);
			if (bs != null && bs.length > 0) {
				try {
					Logs.a(TAG, syncTag, "oid=" + tradeId + "&rs=resp&desc=Remote Server Resp:" + new String(bs));
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				GoogleSyncResponse s = GoogleSyncResponse.parse(new String(bs,
						"UTF-8"));
				Logs.d(TAG, "通知状态同步完毕." + s.getStatus());
				if (s.getStatus().equalsIgnoreCase("ok")) {
					result = "ok";
					Logs.a(TAG, syncTag, "oid=" + tradeId + "&rs=succ&desc=Sync Success");
					Logger.d(TAG_GOOGLE,"SyncResult", "服务器校验成功，调用startNotifyCP()通知CP ");
					OrderNotifyHandler.startNotifyCP(tradeId,s);

					callback(true, tradeId, "ok", 0);
				} else {

					// The server's error_code string is parsed as an int; a non-numeric value
					// throws NumberFormatException, which the general handler reports with code
					// -10091.
					String errorCode = s.getError_code();

					result = "upload receipt http error["+TAG_GOOGLE+"]";

					callback(false, tradeId, result, Integer.valueOf(errorCode));

				}

			} else {
				Logs.a(TAG, syncTag, "oid=" + tradeId + "&rs=fail&desc=Fail For Network Error");
				// A null or empty body is reported as code -10086, with result naming this service
				// and the no_network reason.
				result = SERVICE_NAME + ",fail_reason=no_network";

				callback(false, tradeId, result, -10086);

			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			result = e.getMessage();
			Logs.a(TAG, syncTag, "oid=" + tradeId + "&rs=fail&desc=Sync Fail For:Unsupport Encoding");

			callback(false, tradeId, result, -10087);

		} catch (ClientProtocolException e) {
			e.printStackTrace();
			result = "no_network";
			Logs.a(TAG, syncTag, "oid=" + tradeId + "&rs=fail&desc=Sync Fail For:Network Occur Error");

			callback(false, tradeId, result, -10088);

		} catch (JSONException e) {
			e.printStackTrace();
			result = e.getMessage();
			Logs.a(TAG, syncTag, "oid=" + tradeId + "&rs=fail&desc=Sync Fail For:Json Error");

			callback(false, tradeId, result, -10089);

		} catch (IllegalBlockSizeException e) {
			result = e.getMessage();
			e.printStackTrace();

			Logs.a(TAG, syncTag, "oid=" + tradeId + "&rs=fail&desc=Sync Fail For:" + e.getMessage());
			callback(false, tradeId, result, -10090);

		} catch (Exception e) {

			// The catch-all comes last so the specific handlers above keep their codes -10087 to
			// -10090; any other exception, even one with a null message, gets -10091.
			result = e.getMessage();
			e.printStackTrace();
			Logs.a(TAG, syncTag, "oid=" + tradeId + "&rs=fail&desc=Sync Fail For:" + e.getMessage());

			callback(false, tradeId, result, -10091);

		}

		// result is "ok" only on the success branch, so every other path returns false.
		if (TextUtils.equals(result, "ok")) {
			return true;
		}

		return false;
	}
	
	
	public static interface SyncResultListener{
		
		public void onSuc(String tradeId, String message);
		
		public void onFail(String tradeId, String message, int errorCode);
	}
	
	
	/**
	 * Static, so one listener serves every sync in the process and setListener replaces it for all
	 * later calls.
	 */
	private static SyncResultListener listener = null;
	
	public static void setListener(SyncResultListener val){
		listener = val;
	}
	
	/**
	 * With no listener set, the outcome is visible only through the return value and the logs.
	 */
	private static void callback(boolean isSuc, String tradeId, String message, int errorCode){
		
		if(listener != null){
			
			if(isSuc){
				
				listener.onSuc(tradeId, message);
				
			}else{
				
				listener.onFail(tradeId, message, errorCode);
			}
		}
	}

}
