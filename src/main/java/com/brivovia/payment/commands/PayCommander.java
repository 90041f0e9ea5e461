/*
 * Handles the Pay command. call rejects use before a successful init with code 4095. pay then
 * checks the bundle, the authorization's sorted pay methods and, for Google Play builds or when
 * the Google wallet comes first, Google billing support. Each failed check shows a dialog and
 * reports 4104. When all checks pass, pay records the product id and debug flag and hands an
 * intent bundle to the dispatcher's callback listener so the host opens the pay screen. Every path
 * returns null except the uninitialized one, which returns status -1.
 */
package com.brivovia.payment.commands;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.brivovia.apmsdk.framework.log.Logger;
import com.brivovia.payment.biz.entity.PaymentType;
import com.brivovia.payment.biz.order.utils.ShareVars;
import com.brivovia.payment.channel.ChannelFactory;
import com.brivovia.payment.channel.IChannel;
import com.brivovia.payment.commons.UCCallbackListenersSets;
import com.brivovia.payment.core.CoreDispatcher;
import com.brivovia.payment.face.Commands;
import com.brivovia.payment.face.ICall;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.lib.utils.Utils;
import com.brivovia.payment.sdk.SDKCallbackListener;
import com.brivovia.payment.sdk.SDKError;
import com.brivovia.payment.ui.page.PaymentFailDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK调用支付请求
 */

public class PayCommander implements ICall {


    private static final String CLASS_NAME = "PayCommander";
    public static final String TAG_GOOGLE = "googlePay";

    /**
     *  调用SDK调用支付请求
     * @param commands
     * @param params  调用参数
     * @param context 调用上下文
     * @param listener 支付结果回调
     * @return
     */
    @Override
    public Bundle call(Commands commands, Bundle params, Activity context, SDKCallbackListener listener) {
        // b is used only to return status -1 when init has not succeeded.
        Bundle b = new Bundle();
        if (!GlobalVars.initSucceeded) {
            Log.w("pay","尚未初始化，不能调用支付功能");
            if (listener != null) {
                listener.onErrorResponse(new SDKError("Pay SDK not init", 4095));
            }
            b.putInt("status", -1);
            return b;
        }
        // Only Pay is handled; any other command returns null with no callback.
        switch (commands) {
            case Pay:
                return pay(context,params,listener);
            default:
                break;
        }
        return null;
    }

    /**
     * Public and static. It changes the caller's bundle in place by adding from=core and
     * activity_work_type 1, where InitCommander's country request uses 0, and then wraps it as the
     * Intent's "data" extra.
     */
    public static void enterSdkPayDialog(Bundle data)
    {
        Intent intent = new Intent();
        data.putString("from", "core");
        data.putInt("activity_work_type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data", data);
        Bundle result = new Bundle();
        result.putParcelable("intent", intent); //start activity 的 intent
        // The Intent goes to the host under key "intent" with code 0; this method does not start
        // the activity.
        CoreDispatcher.getInstance().getCallbackListener().callback(0, result);
    }

    /**
     * 支付调用
     * @param context
     * @param params
     * @param payListener
     * @return
     */
    private Bundle pay(final Activity context,final Bundle params,SDKCallbackListener payListener) {

        // The start stat is written before the null check, so a null bundle is also logged.
        Logs.a(CLASS_NAME, "start_pay", "rs=start&a1=" + Utils.formatBundleForStat(params));

        long startTime = System.currentTimeMillis();
        // Only a null bundle is rejected here; pay_info and other keys are not required.
        SDKError e = checkParameterIsNull(params);
        if (e != null) {
            payListener.onErrorResponse(e);

            Logs.a(CLASS_NAME, "start_pay", "rs=fail&msg=" + e.getMessage());
            return null;
        }
        // Registered only after the null check, so a null-bundle failure leaves any earlier
        // registered pay listener in place.
        UCCallbackListenersSets.setPayListener(payListener);
        try{
            // A null or empty pay-method list shows the unavailable dialog and fails with 4104.
            // Without the authorization (e.g. state restored in a new process) the pay fails with
            // 4095, as before init.
            if(ShareVars.authResponse.getRsp_data().getSortedPayMethods() == null
                    || ShareVars.authResponse.getRsp_data().getSortedPayMethods().length == 0){
                // The screen width from the default display is passed to the dialog.
                WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
                PaymentFailDialog.getInstance().showPaymentUnAvailableDialog(context,"payCommander",wm.getDefaultDisplay().getWidth(),false);
                payListener.onErrorResponse(new SDKError("Pay Unsuccess, No available pay type!",4104));
                Logs.a(CLASS_NAME, "start_pay", "rs=fail&msg=pt_unavailable");
                return null;
            }
        }catch (Exception exp){
            exp.printStackTrace();
            payListener.onErrorResponse(new SDKError("Pay SDK not init", 4095));
            Logs.a(CLASS_NAME, "start_pay", "rs=fail&msg=" + exp.getMessage());
            return null;
        }

        // Reading index 0 cannot go out of range here, since the earlier check returned when the
        // list was null or empty.
        if(GlobalVars.PUBLISH_PLATFORM.equals(GlobalVars.PUBLISH_PLATFORM_GOOGLE_PLAY)
                || PaymentType.GOOGLEWALLET.toString().equals(ShareVars.authResponse.getRsp_data().getSortedPayMethods()[0])){
            // A failed Google billing check stops the pay before the product id is recorded or the
            // screen is requested.
            if(!ChannelFactory.getInstance().isBillingSupport(IChannel.TYPE_GOOGLE)){
                WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
                PaymentFailDialog.getInstance().showGoogleUnavailableDialog(context,"payCommander",wm.getDefaultDisplay().getWidth(),false);
                payListener.onErrorResponse(new SDKError("Pay Unsuccess, your phone doesn't support Google Payment", 4104));
                Logger.d(TAG_GOOGLE, "startPayInAppBilling", "启动google服务失败， 设备不支持");
                Logs.a(CLASS_NAME, "start_pay", "rs=fail&msg=no_support_gp");
                return null;
            }
        }
        // Example: pay_info {"prd_id":"p1"} gives "p1". An object without prd_id gives "", and
        // unparseable JSON or no pay_info gives null.
        GlobalVars.PRODUCT_ID = getValueFromPayInfo("prd_id", params.getString("pay_info"));
        // Without a debug_mode key, debugMode keeps whatever value an earlier call or init left.
        if(params.containsKey("debug_mode"))
            GlobalVars.debugMode = params.getBoolean("debug_mode");
        // Hides the product list so the pay screen goes straight to this pay.
        GlobalVars.deviceSetting.put("show_product_list", false);
        // params now also carries from and activity_work_type, because enterSdkPayDialog writes
        // them into it.
        enterSdkPayDialog(params);
        // The success stat means only that the pay screen was requested, not that payment
        // finished.
        Logs.a(CLASS_NAME, "start_pay", "rs=succ&duration=" + (System.currentTimeMillis() - startTime));
        return null;
    }

    /**
     * 检查支付参数
     * @param bundle
     * @return
     */
    private SDKError checkParameterIsNull(Bundle bundle)
    {
        //对传入参数判空
        if( bundle == null ) return new SDKError("pay params is null", 4103);
        // Any non-null bundle passes, even one without pay_info, in which case PRODUCT_ID becomes
        // null.
        return null;
    }

    /**
     * 从附加参数中获取参数值
     * @param key
     * @param extension
     * @return
     */
    private String getValueFromPayInfo(String key, String extension) {
        try
        {
            // optString returns "" for a missing key; a parse failure or null extension returns null.
            JSONObject json = new JSONObject(extension);
            return json.optString(key);
        }
        catch (JSONException | NullPointerException e)
        {
            // The stack trace is printed and null is returned; the caller stores that null as
            // PRODUCT_ID without further checks.
            e.printStackTrace();
            return null;
        }
    }


}
