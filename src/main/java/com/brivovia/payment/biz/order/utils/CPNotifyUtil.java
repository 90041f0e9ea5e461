/*
 * Delivers order results to the game's callback and records the outcome locally. Both notifiCP,
 * for query responses, and startNotifiGoogleResultToCP, for Google Play receipts, prefer the pay
 * listener over the init listener and report any order status other than "00" as an SDKError with
 * code 4104. On "00" they call onSuccessful with a Response of status 1 and type 101, then read
 * the message the callback left on that Response: "00" and "01" are recorded locally, other
 * replies leave the order unflagged and return false. notifiCP syncs both outcomes to the server,
 * the Google path only success. A true return means the order reached a final local state; false
 * means no listener, no usable reply, or an exception.
 */
package com.brivovia.payment.biz.order.utils;

import android.content.Context;

import com.brivovia.apmsdk.framework.log.Logger;
import com.brivovia.payment.biz.api.OrderSync;
import com.brivovia.payment.biz.entity.NotifyStatus;
import com.brivovia.payment.biz.entity.QueryResponse;
import com.brivovia.payment.biz.order.dao.HistoryOrderDao;
import com.brivovia.payment.biz.order.dao.StoreOrderDao;
import com.brivovia.payment.commons.UCCallbackListenersSets;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.lib.utils.Utils;
import com.brivovia.payment.sdk.Response;
import com.brivovia.payment.sdk.SDKCallbackListener;
import com.brivovia.payment.sdk.SDKError;

import org.json.JSONException;
import org.json.JSONObject;

public class CPNotifyUtil {
    public static final String TAG_GOOGLE = "googlePay";
    /**
     * The only order status treated as paid; every other value takes the error path.
     */
    private static final String ORDER_SUCCESS = "00";
    private static String TAG = "CPNotifyUtil";
    /*
    订单状态(00 成功 ,01 失败, 02 Google 下单失败 ,03 Google 处理中, 99 退款成功)
    */
    private static final String ORDER_FAIL = "01";
    /**
     * Written to the history record by notifiCP for any status other than "00", whatever value the
     * server actually sent.
     */
    private static final String ORDER_FAIL_ACCEPT = "02";
    private static final String ORDER_FAIL_PROCESS = "03";
    private static final String ORDER_REFUND = "99";

    public static boolean notifiCP(Context context, QueryResponse positiveResponse) {
        // A null response, or a status other than "ok", falls through to the final false without
        // calling any listener.
        if (positiveResponse != null) {
            Logs.d(TAG, "order_query success , begin notify CP");
            if ("ok".equalsIgnoreCase(positiveResponse.getStatus())) {
                QueryResponse.ResponseBody rspData = positiveResponse.getRsp_data();
                try {
                    JSONObject notifiJson = formatCPNotifiValue(rspData);
                    //判断选择通知CP的回调接口
                    SDKCallbackListener callbackListener = null;
                    // The pay listener wins when both exist; the init listener is used only when
                    // no pay listener is set.
                    if (UCCallbackListenersSets.getPayListener() != null) {
                        //优先通知pay接口
                        callbackListener = UCCallbackListenersSets.getPayListener();
                    } else if (UCCallbackListenersSets.getInitListener() != null) {
                        //其次通知init接口
                        callbackListener = UCCallbackListenersSets.getInitListener();
                    }
                    if (callbackListener == null) {
                        Logs.a(TAG, "notify_cp", "oid=" + rspData.getTrade_id() + "&rs=fail&desc=Notify Fail For No Available Listeners");
                        return false;
                    }

                    //不是00就是不成功
                    if (!ORDER_SUCCESS.equalsIgnoreCase(rspData.getOrder_status())) {
                        String errMsg = "Pay Unsuccess,upload receipt fail,order_status=" + rspData.getOrder_status();
                        SDKError err = new SDKError(errMsg, 4104);
                        callbackListener.onErrorResponse(err);
                        HistoryOrderDao.updateCPNotifyOrder(context, rspData.getTrade_id(), ORDER_FAIL_ACCEPT);
                        //更新本地通知成功标记
                        HistoryOrderDao.updateServerSyncFlag(context, rspData.getTrade_id());
                        return true;
                    }

                    if (UCCallbackListenersSets.getPayListener() != null ||
                            UCCallbackListenersSets.getInitListener() != null) {
                        //拼凑 callback 返回值
                        Response pResponse = new Response();
                        // Fixed status 1 and type 101 mark a successful payment; the data is the
                        // formatted JSON from formatCPNotifiValue.
                        pResponse.setStatus(1);
                        pResponse.setType(101);
                        pResponse.setData(notifiJson.toString());
                        pResponse.setTradeId(rspData.getTrade_id());

                        Logs.d(TAG, "notify_cp,oid=" + rspData.getTrade_id() + "&rs=Start&msg=Notify Start");
                        // 支付成功通知 CP
                        try {
                            // The callback's answer is read from pResponse's message after this
                            // call returns, so it must be set synchronously; an exception thrown
                            // by the callback is only logged, and the message check still runs.
                            callbackListener.onSuccessful(1, pResponse);
                        } catch(Exception cpError){
                            // handle error
                            Logs.w(TAG, "CP APP Cause An Err:" + cpError.getMessage() + " ,On Order:" + rspData.getTrade_id());
                        }

                        //将付费结果按同步到服务端
                        try {
                            // "00" means the game accepted the delivery: history is set to
                            // SUCCESSFUL and the result is synced to the server.
                            if (pResponse.getMessage() != null && pResponse.getMessage().equalsIgnoreCase("00")) {
                                Logs.a(TAG, "notify_cp", "oid=" + rspData.getTrade_id() + "&rs=succ&desc=CP Resp 'Success',Start Sync To Server");
                                //付费成功，按订单标记表
                                HistoryOrderDao.updateCPNotifyOrder(context, rspData.getTrade_id(), NotifyStatus.SUCCESSFUL.getName());
                                syncToServer(context, rspData.getTrade_id(), NotifyStatus.SUCCESSFUL);
                                return true;
                            } else if (pResponse.getMessage() != null && pResponse.getMessage().equalsIgnoreCase("01")) {
                                Logs.a(TAG, "notify_cp", "oid=" + rspData.getTrade_id() + "&rs=succ&desc=CP Resp 'UnSuccess',Start Sync To Server");
                                //付费失败，按订单标记表
                                HistoryOrderDao.updateCPNotifyOrder(context, rspData.getTrade_id(), NotifyStatus.FAILURE.getName());
                                syncToServer(context, rspData.getTrade_id(), NotifyStatus.FAILURE);
                                return true;
                            } else if (pResponse.getMessage() != null) {
                                Logs.a(TAG, "notify_cp", "oid=" + rspData.getTrade_id() + "&rs=fail&desc=CP Resp Invalid Value " + pResponse.getMessage());

                            } else {
                                Logs.a(TAG, "notify_cp", "oid=" + rspData.getTrade_id() + "&rs=fail&desc=CP Do No Resp");
                            }
                        } catch(Exception err){
                            err.printStackTrace();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 格式化可通知CP的值
     */
    private static JSONObject formatCPNotifiValue(QueryResponse.ResponseBody rspData) throws JSONException {
        // Copies the query fields the game receives; note that the rate is published under the key
        // "coin_rate".
        JSONObject notifiJson = new JSONObject();
        notifiJson.put("prd_id", rspData.getPrd_id());                //商品号
        notifiJson.put("order_id", rspData.getOrder_id());            //订单号
        notifiJson.put("trade_id", rspData.getTrade_id());            //支付流水号
        notifiJson.put("currency", rspData.getCurrency());            //币种
        notifiJson.put("pay_type", rspData.getPay_type());            //支付类型
        notifiJson.put("order_amt", rspData.getOrder_amt());          //金额
        notifiJson.put("coin_rate", rspData.getRate());                //元宝比例值
        notifiJson.put("order_status", rspData.getOrder_status());    //订单状态(00 成功 ,01 失败, 02 Google 下单失败 ,03 Google 处理中, 99 退款成功)
        notifiJson.put("finish_time", rspData.getFinish_time());    //完成时间
        notifiJson.put("prd_name", rspData.getPrd_name());          //商品名称
        notifiJson.put("order_time", rspData.getOrder_time());      //下单时间
        //业务扩展信息区
        if (rspData.getAttach_info() != null) {
            notifiJson.put("attach_info", rspData.getAttach_info());    //同步原样返回
        } else {
            notifiJson.put("attach_info", "");    //同步原样返回
        }
        return notifiJson;
    }

    /**
     * 更新服务器付费状态
     */
    private static void syncToServer(Context context, String trade_id, NotifyStatus notifyStatus) {
        // The local sync flag is set only when OrderSync.SyncResult returns true; on false it
        // stays unset.
        if (OrderSync.SyncResult(trade_id, notifyStatus)) {
            //更新本地通知成功标记
            HistoryOrderDao.updateServerSyncFlag(context, trade_id);
        }
    }

    /**
     * Google Play 交易通知 CP
     *
     * @param googleOrderId Gw方 Google 下单
     * @param positiveJson  Gw方返回正确的 JSON -> 同步结果服务端透传
     */
    public static boolean startNotifiGoogleResultToCP(Context context, String googleOrderId, JSONObject positiveJson) {
        // Any JSONException from a missing field, or an exception from the callback outside the
        // inner tries, ends in the outer catch and returns false without changing stored flags.
        try {
            //判断选择通知CP的回调接口
            SDKCallbackListener callbackListener = null;
            if (UCCallbackListenersSets.getPayListener() != null) {
                //优先通知pay接口
                callbackListener = UCCallbackListenersSets.getPayListener();
            } else if (UCCallbackListenersSets.getInitListener() != null) {
                //其次通知init接口
                callbackListener = UCCallbackListenersSets.getInitListener();
            }
            if (callbackListener == null) {
                Logs.a(TAG, "notify_cp", "gw_oid=" + googleOrderId + "&rs=fail&desc=Notify Fail For No Available Listeners");
                return false;
            } else {
                // Logging has its own try so a failure here does not stop the notification itself.
                try {
                    Logs.a(TAG, "order_query", "gw_oid=" + positiveJson.getString("trade_id") + "&rs=succ&desc=resp:" + positiveJson.toString());
                } catch (Exception ce) {
                    Logs.e(TAG, "unable to generate query response string", 6053);
                }

                if (!ORDER_SUCCESS.equalsIgnoreCase(positiveJson.getString("order_status"))) {
                    String order_status = positiveJson.getString("order_status");
                    // 订单状态值作为日志错误码
                    int type = Integer.valueOf(order_status);
                    Logs.e(TAG, "startNotifiGoogleResultToCP, receipt upload http resp:" + positiveJson.toString(), type);
                    // SDK 界面不在前台也不在后台时，才回调错误给 CP
                    if(!Utils.isSDKActivity(context) && !Utils.isSDKActivityBackground(context)){
                        String errMsg = "Pay Unsuccess,upload receipt fail,order_status=" + order_status;
                        SDKError err = new SDKError(errMsg, 4104);
                        callbackListener.onErrorResponse(err);
                    }

                    //付费失败，按订单标记表
                    StoreOrderDao.updateGoogleCPNotifyFlag(context, positiveJson.getString("trade_id"));
                    return true;
                } else {
                    // Always true here, since callbackListener was non-null above; the else branch
                    // only matters if both listeners are cleared in between.
                    if (UCCallbackListenersSets.getPayListener() != null ||
                            UCCallbackListenersSets.getInitListener() != null) {

                        Response pResponse = new Response();
                        pResponse.setStatus(1);
                        pResponse.setType(101);
                        pResponse.setData(positiveJson.toString());
                        pResponse.setTradeId(positiveJson.getString("trade_id"));

                        Logs.d(TAG, "notify_cp,gw_oid=" + positiveJson.getString("trade_id") + "&rs=Start&msg=Notify Start");
                        // 支付成功通知 CP
                        try {
                            callbackListener.onSuccessful(1, pResponse);
                        } catch (Exception cpError) {
                            // handle error
                            Logs.w(TAG, "CP APP Cause An Err:" + cpError.getMessage() + " ,On Order:" + positiveJson.getString("trade_id"));
                        }

                        //将付费结果按同步到服务端
                        try {
                            if (pResponse.getMessage() != null && pResponse.getMessage().equalsIgnoreCase("00")) {
                                Logs.a(TAG, "notify_cp", "gw_oid=" + positiveJson.getString("trade_id") + "&rs=succ&desc=CP Resp 'Success',Start Sync To Server");
                                Logger.d(TAG_GOOGLE, "startNotifiGoogleResultToCP", "CP 收到回应 OPERATE_SUCCESS_MSG");
                                //付费成功，按订单标记表
                                StoreOrderDao.updateGoogleCPNotifyFlag(context, positiveJson.getString("trade_id"));
                                // Syncs using GlobalVars.context rather than the context argument,
                                // and the trade id copied into pResponse at creation.
                                syncToServer(GlobalVars.context, pResponse.getTradeId(), NotifyStatus.SUCCESSFUL);
                                return true;
                            } else if (pResponse.getMessage() != null && pResponse.getMessage().equalsIgnoreCase("01")) {
                                Logs.a(TAG, "notify_cp", "gw_oid=" + positiveJson.getString("trade_id") + "&rs=succ&desc=CP Resp 'UnSuccess',Start Sync To Server");
                                //付费失败，按订单标记表
                                StoreOrderDao.updateGoogleCPNotifyFlag(context, positiveJson.getString("trade_id"));
                                return true;
                            } else if (pResponse.getMessage() != null) {
                                // Invalid or missing replies leave the order unflagged and fall
                                // through to return false.
                                Logs.a(TAG, "notify_cp", "gw_oid=" + positiveJson.getString("trade_id") + "&rs=fail&desc=CP Resp Invalid Value " + pResponse.getMessage());
                            } else {
                                Logs.a(TAG, "notify_cp", "gw_oid=" + positiveJson.getString("trade_id") + "&rs=fail&desc=CP Do No Resp");
                            }
                        } catch (Exception err) {
                            err.printStackTrace();
                        }

                    } else {
                        // 没有可用的 PayListener 或 initListener
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
