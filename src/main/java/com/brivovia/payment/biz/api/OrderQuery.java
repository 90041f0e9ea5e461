/*
 * Asks the payment server for the state of one order and returns either the parsed response or a
 * failure description. query builds the same signed form as the sync calls, adding only trade_id
 * to the common business JSON, posts it to Prefs.API_SERVER and parses the UTF-8 body as a
 * QueryResponse.
 */
package com.brivovia.payment.biz.api;

import android.text.TextUtils;

import com.brivovia.apmsdk.framework.common.Prefs;
import com.brivovia.payment.biz.entity.QueryResponse;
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

public class OrderQuery {
	private static final String SERVICE_NAME  = "com.pay.order.query";
	private static final String TAG = "OrderQuery";
	
	/**
	 * The return type is Object: a QueryResponse when the status is ok, otherwise the desc String,
	 * so callers must check the type; a status of "fail" returns "response status=fail".
	 */
	public static Object query(String tradeId){
		
		Object notifyObj = null;
		
		Logs.d(TAG, "开始调用查询接口[" +Prefs.API_SERVER+ "]....");

		String result = "";
		String desc = "";
		
		String responseStr = "";
		
		HttpConnection connection = new HttpConnection();
		try {
			
			HashMap<String, String> paramMap = new HashMap<String, String>();

			//添加集成渠道公共参数
			ApiManager.addCommonParam(paramMap);
			
			paramMap.put("service", SERVICE_NAME);
			
			//装入业务公共参数
			JSONObject orderJSON = new JSONObject();
			ApiManager.addCommonBizParam(orderJSON);
			orderJSON.put("trade_id", tradeId);
			
			//RAW数据
			paramMap.put("req_data", orderJSON.toString());
			
			//增加签名 生成签名字符串
			String signStr = HttpSecurityUtil.getSignData(paramMap, null, true);
			Logs.d(TAG, "签名原始串:" + signStr);
			String signResult = RSASignature.sign(signStr);
			Logs.d(TAG, "签名结果:" + signResult);
			paramMap.put("sign", signResult);

						
			byte[] bs = connection.getBodyByHttpClientPost(Prefs.API_SERVER, paramMap);
			if (bs != null && bs.length > 0) {
				responseStr = new String(bs, "UTF-8");
				QueryResponse s = QueryResponse.parse(responseStr);
				if(s != null && s.getStatus() != null && s.getStatus().equalsIgnoreCase("ok")) {
					result = "ok";
					notifyObj = s;
				} else {
					result = desc = "response status=" + s.getStatus();
				}
			} else {
				// A null or empty body is turned into an exception so it takes the general path,
				// giving desc "Network Error,Resp:" followed by the still-empty response string.
				throw new Exception("Network Error");
			}
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			result = e.getMessage();
			desc = "Unsupport Encoding,Resp:" + responseStr;
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			result = "no_network";
			desc = "ClientProtocolException:" + e.getMessage();
		} catch (JSONException e) {
			e.printStackTrace();
			result = e.getMessage();
			desc = "Json Error,Resp:" + responseStr;
		} catch (IllegalBlockSizeException e) {
			result = e.getMessage();
			e.printStackTrace();
			desc = "IllegalBlockSizeException,Resp:" + responseStr;
		} catch (Exception e) {
			e.printStackTrace();
			result = e.getMessage();
			desc = e.getMessage() + ",Resp:" + responseStr;
		}

		if (TextUtils.isEmpty(result) || !result.equals("ok")) {
			// result may be null when the exception carries no message
			if(!"no_network".equalsIgnoreCase(result)) {
				// A no_network result from a ClientProtocolException is returned without this log;
				// every other failure is logged with code 6030.
				Logs.e(
						TAG,
						"Fail For:" + desc,
                        6030);
			}
			return desc;
		}
		
		return notifyObj;
	}
}
