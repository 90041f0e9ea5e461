/*
 * Places a payment order with the API server and returns the parsed reply. CreateOrder calls
 * requestData and, only if that returns null, calls it once more and returns whatever the second
 * attempt gives. requestData builds the common form parameters plus a "service" name and packs the
 * business fields into one JSON string under "req_data". It then RSA-signs the map, adds the
 * result as "sign", posts the map and parses the UTF-8 body into a WapOrderResponse. Every failure
 * path is logged with code 6022, and one that ends before parsing returns null, which is what
 * triggers the retry.
 */
package com.brivovia.payment.biz.api;

import com.brivovia.apmsdk.framework.common.Prefs;
import com.brivovia.apmsdk.framework.log.Logger;
import com.brivovia.payment.biz.entity.PaymentType;
import com.brivovia.payment.biz.entity.WapOrderResponse;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.lib.network.HttpConnection;
import com.brivovia.payment.lib.security.RSASignature;
import com.brivovia.payment.lib.webtools.HttpSecurityUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import javax.crypto.IllegalBlockSizeException;

import org.json.JSONException;
import org.json.JSONObject;

public class WapOrderCreate {
    private static final String TAG = "WapOrderCreate";
    private static final String SERVICE_NAME = "com.pay.order.create";

    /**
     * 创建订单，第一次请求没有结果时再重试一次
     */
    public static WapOrderResponse CreateOrder( PaymentType paySetting, String payText ){
        // A non-null response whose status is not "ok" is returned straight away without a second
        // try; only null, meaning no parsed reply, causes the retry.
        WapOrderResponse wapResponse = requestData( paySetting, payText );
        if( wapResponse != null ){
            return wapResponse;
        }
        return requestData(paySetting, payText);
    }

    private static WapOrderResponse requestData( PaymentType paySetting, String payText ){
        Logs.d(TAG, "开始调用支付订单接口[" + Prefs.API_SERVER + "]....");
        //create a connection to server
        WapOrderResponse wapResponse=null;
        HttpConnection httpConnect = new HttpConnection();
        try{
            // This flat map is both the input to the signature and the form body that is posted,
            // so anything added to it after signing is sent but not signed.
            HashMap<String,String> params = new HashMap<String,String>();
            ApiManager.addCommonParam(params);
            params.put("service",SERVICE_NAME);

            JSONObject httpParams = new JSONObject();
            //add public request param
            ApiManager.addCommonBizParam(httpParams);

            //add request param
            httpParams.put("pay_type", paySetting.getName());
            httpParams.put("pay_info", payText);
            httpParams.put("notify_url", GlobalVars.NOTIFY_URL);
            httpParams.put("user_info", GlobalVars.USER_INFO);
            // Compared by toString value rather than by identity; only ONE_STORE_V19 gets the
            // extra field "one_store_ver" set to "21".
            if(PaymentType.ONE_STORE_V19.toString().equals(paySetting.toString())){
                Logs.d(TAG,"pay type is one_store_19, put one_store_ver 21");
                httpParams.put("one_store_ver", "21");
            }

            // req_data must be in the map before the sign string is built so that the signature
            // covers the business fields.
            params.put("req_data", httpParams.toString());
            //get sign
            String signStr = HttpSecurityUtil.getSignData(params, null, true);
            Logs.d(TAG, "签名原始串:"+signStr);
            signStr = RSASignature.sign(signStr);

            Logs.d(TAG, "签名结果:" + signStr);
            params.put("sign",signStr);
            //call interface
            byte[] result = httpConnect.getBodyByHttpClientPost(Prefs.API_SERVER,  params);
            // A null or zero-length body is treated as a network failure and thrown into the
            // generic catch below, which logs it and leaves the result null.
            if(result==null||result.length<=0){
                throw new Exception("Network Error");
            }
            String resultTxt = new String(result,"UTF-8");
            Logger.d(TAG, "请求结果", resultTxt);
            wapResponse = WapOrderResponse.parse(resultTxt);

            // Status is matched to "ok" ignoring case; both branches only log, and the parsed
            // object is returned either way.
            if( wapResponse != null && wapResponse.getStatus() != null ){
                if( wapResponse.getStatus().equalsIgnoreCase("ok")){
                    Logs.d(TAG, "标准WAP支付下单完毕->" + wapResponse.getRsp_data().getTrade_id());
                } else{
                    String failedErrMsg = "response status="+wapResponse.getStatus();
                    Logs.e(TAG, "Payment Wall Order Fail For:"+failedErrMsg, 6022);
                }
            } else
            {
                Logs.e(TAG, "Payment Wall Order Fail For:response=null", 6022);
            }
        } catch (UnsupportedEncodingException 	e) {
            e.printStackTrace();
            Logs.e(TAG, "Payment Wall Order Fail For:Unsupport Encoding", 6022);
        } catch (JSONException 	e) {
            e.printStackTrace();
            Logs.e(TAG, "Payment Wall Order Fail For:Json Error", 6022);
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
            String failedErrMsg = e.getMessage();
            Logs.e(TAG, "Payment Wall Order Fail For:" + failedErrMsg, 6022);
        }catch (Exception e){
            e.printStackTrace();
            Logs.e(TAG, "Payment Wall Order Fail For:" + e.getMessage(), 6022);
        }

        return wapResponse;
    }
}
