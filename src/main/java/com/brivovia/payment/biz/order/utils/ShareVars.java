/*
 * Process-wide mutable state kept in public static fields shared across the payment code, plus one
 * helper that forwards a failure to the game's callback. notifyFailValue picks the pay listener,
 * falling back to the init listener, and passes an SDKError carrying the caller's errCode and
 * desc. Without any listener it does nothing, and any exception, including one thrown by the
 * callback, is logged with code 6054 and the order id.
 */
package com.brivovia.payment.biz.order.utils;

import com.brivovia.payment.biz.entity.AuthResponse;
import com.brivovia.payment.commons.UCCallbackListenersSets;
import com.brivovia.payment.lib.callback.ICallBack;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.sdk.Product;
import com.brivovia.payment.sdk.SDKCallbackListener;
import com.brivovia.payment.sdk.SDKError;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.json.JSONObject;

public class ShareVars {
    public static ICallBack globalCallBack = null;

    /**
     * Vector synchronizes each call on the list itself; the HashMap elements inside it get no such
     * locking.
     */
    public static Vector<HashMap<String, JSONObject>> tradeIdStore = new Vector<HashMap<String, JSONObject>>();
    public static Vector<HashMap<String, JSONObject>> fortumoTradeIdStore = new Vector<HashMap<String, JSONObject>>();


    public static AuthResponse authResponse = null;
    public static List<Product> productList = null;
    public static int currentShowPageId = 0;


    public static void notifyFailValue(String orderId, int errCode, String desc) {
        //判断选择通知CP的回调接口
        try {
            SDKCallbackListener callbackListener = null;
            if (UCCallbackListenersSets.getPayListener() != null) {
                //优先通知pay接口
                callbackListener = UCCallbackListenersSets.getPayListener();
            } else if (UCCallbackListenersSets.getInitListener() != null) {
                //其次通知init接口
                callbackListener = UCCallbackListenersSets.getInitListener();
            }
            // With no listener registered the failure is dropped silently, with no log entry.
            if (callbackListener != null) {
                String errMsg = "Pay Unsuccess,errorMsg=" + desc;
                SDKError err = new SDKError(errMsg, errCode);
                callbackListener.onErrorResponse(err);
            }
        } catch (Exception et) {
            // orderId is used only in this log message; it is not passed to the callback.
            Logs.e("ShareVars", "OrderId:" + orderId + " Fail To Notify OrderFail Value To CP", 6054);
        }
    }


}
