/*
 * Handles promotional purchases from Google Play. addOrders hands a Runnable to TaskExecutor that
 * asks the gateway about the purchases' SKUs and then splits the returned GooglePromo items.
 * Silent items are settled on the spot: consumed if the promo has ended, synced to the server if
 * they can still be redeemed, or only logged if their redemption count is used up. Pop-up items
 * are ranked so that at most one dialog is shown, posted through GlobalVars.globalHandler.
 * mChannel performs consume and sync and mDialogHelper shows dialogs; both are set once in the
 * constructor.
 */
package com.brivovia.payment.biz.google.handler;

import com.android.billingclient.api.Purchase;
import com.brivovia.apmsdk.framework.common.CommonVars;
import com.brivovia.payment.biz.api.GatewayService;
import com.brivovia.payment.biz.google.GooglePromoDialogHelper;
import com.brivovia.payment.biz.google.entity.GooglePromo;
import com.brivovia.payment.biz.google.util.PurchaseHelper;
import com.brivovia.payment.channel.impl.GoogleChannel;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.lib.utils.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manage the google promo
 */
public class GooglePromoPurchaseHandler {
    public static final String PROMO_SERVICE = "com.pay.promo.activity";

    private static final String TAG = "GooglePromo";

    /**
     * Channel used to consume purchases and sync them to the server; also given to the dialog
     * helper.
     */
    GoogleChannel mChannel = null;
    GooglePromoDialogHelper mDialogHelper = null;

    public GooglePromoPurchaseHandler(GoogleChannel channel) {
        mChannel = channel;
        mDialogHelper = new GooglePromoDialogHelper(channel);
    }

    /**
     * 添加 Google Promo 订单
     */
    public void addOrders(final List<Purchase> promoPurchaseList) {
        Logs.d(TAG, "add google promo order, size = " + promoPurchaseList.size());


        TaskExecutor.executeTask(new Runnable() {

            @Override
            public void run() {
                StringBuffer pids = new StringBuffer();
                for (Purchase p : promoPurchaseList) {
                    pids.append(p.getOrderId()).append(",");
                }
                // Drops the trailing comma, e.g. orders A and B give "A,B," then "A,B". With an
                // empty purchase list the buffer is empty and deleteCharAt(-1) throws, so callers
                // must pass at least one purchase.
                pids.deleteCharAt(pids.length() - 1);
                Logs.a(TAG, "gw_promo_query", "rs=start&pid=" + pids.toString());

                List<GooglePromo> promoDetailList = getPromoDetailList(promoPurchaseList);

                // A null or empty detail list is only logged; no purchase is consumed or synced
                // and no dialog appears.
                if (promoDetailList == null || promoDetailList.isEmpty()) {
                    Logs.a(TAG, "gw_promo_query", "rs=fail&pid=" + pids.toString());
                } else {
                    Logs.a(TAG, "gw_promo_query", "rs=succ&pid=" + pids.toString());
                    // goto silence
                    List<GooglePromo> popWindowList = handleSilenceItem(promoDetailList);
                    // handle pop window item
                    handleBestPopWindowItem(popWindowList);
                }
            }
        });

    }

    /**
     * 根据查询得到的商品列表，向 GW 服务器请求商品详情
     */
    private List<GooglePromo> getPromoDetailList(final List<Purchase> promoPurchaseList) {
        // 2. 解析将 JSON 请求结果
        List<GooglePromo> googlePromoList = GooglePromo.parseList(GatewayService.request(CommonVars.context, CommonVars.GAME_ID, new GatewayService.RequestBuilder() {

            @Override
            public void buildRequestParams(JSONObject httpParams) throws JSONException {
                // 1. 传递多商品 prd_ids String格式
                JSONArray prds = new JSONArray();
                // Every purchase's SKU goes into one JSON array, e.g. skus a and b give ["a","b"].
                for (Purchase p : promoPurchaseList) {
                    prds.put(PurchaseHelper.getSku(p));
                }
                // The array is sent as its string form rather than as a nested JSON array.
                httpParams.put("prd_ids", prds.toString());
            }

            @Override
            public String service() {
                return PROMO_SERVICE;
            }

            @Override
            public String secureMode() {
                // Tells GatewayService which signing mode to use for this request.
                return "HMAC_SHA256";
            }

        }), promoPurchaseList);

        return googlePromoList;
    }

    /**
     * 静默类处理，返回需要弹窗处理的列表
     */
    private List<GooglePromo> handleSilenceItem(List<GooglePromo> googlePromoList) {
        Logs.d(TAG, "handleSilenceItem, size = " + googlePromoList.size());

        List<GooglePromo> popWindowList = new ArrayList<GooglePromo>();

        // Each item goes one of four ways: pop-up items are collected for later, and silent items
        // are consumed, only logged, or synced according to their activity and exchange flags.
        for (GooglePromo item : googlePromoList) {
            // 如果弹窗类，放在另一个 list 中，以备后续继续处理
            if (item.isPopWindow()) {
                popWindowList.add(item);
            } else {
                // 如果是静默处理的，首先判断 isActStatus
                if (!item.isActStatus()) {
                    // 如果 actState=0（促销结束），调用 consume 接口
                    Logs.a(TAG, "gw_promo_silence", "rs=expired&pid=" + PurchaseHelper.getSku(item.purchase));
                    // A consume failure is caught and printed so the loop still handles the
                    // remaining items.
                    try {
                        mChannel.consume(item.purchase);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 如果 actState=1，再判断 ExChangeState
                    if (!item.isExchange()){
                        // 如果 exState=0（次数用完），只记录日志
                        Logs.a(TAG, "gw_promo_silence", "rs=overTime&pid=" + PurchaseHelper.getSku(item.purchase));
                    } else {
                        Logs.a(TAG, "gw_promo_silence", "rs=redeem&pid=" + PurchaseHelper.getSku(item.purchase));
                        // 如果 exState=1（可以兑换），调用 syncOrder2Server 接口
                        mChannel.syncOrder2Server(item.purchase, 1);
                    }
                }
            }
        }

        return popWindowList;
    }

    // 弹窗类处理
    private void handleBestPopWindowItem(List<GooglePromo> popWindowList) {
        // Pop-up items are bucketed by the same two flags as silent ones, so one dialog can then
        // be chosen by priority.
        List<GooglePromo> expiredList = new ArrayList<GooglePromo>();
        List<GooglePromo> overTimeList = new ArrayList<GooglePromo>();
        List<GooglePromo> exchangeList = new ArrayList<GooglePromo>();
        for (GooglePromo item : popWindowList) {

            if (!item.isActStatus()) {
                // 如果 actState=0（促销结束）
                expiredList.add(item);
            } else {
                // 如果 actState=1，再判断 ExChangeState
                if (!item.isExchange()){
                    // 如果 exState=0（次数用完）
                    overTimeList.add(item);
                } else {
                    exchangeList.add(item);
                }
            }

        }

        // Priority is redeem, then used-up, then expired, and only the first item of the winning
        // bucket is acted on. For example one redeemable and two expired items show only the
        // redeem dialog, and the expired ones are not consumed here.
        if (!exchangeList.isEmpty()) {
            // 如果 exState=1（可以兑换），展示兑换框
            GlobalVars.globalHandler.post(new Runnable() {

                @Override
                public void run() {
                    Logs.a(TAG, "gw_promo_pop", "rs=redeem&pid=" + PurchaseHelper.getSku(exchangeList.get(0).purchase));
                    mDialogHelper.showRedeemDialog(exchangeList.get(0));
                }
            });
        } else {
            if (!overTimeList.isEmpty()) {
                // 如果 exState=0（次数用完）,展示次数用完的对话框
                GlobalVars.globalHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        Logs.a(TAG, "gw_promo_pop", "rs=overTme&pid=" + PurchaseHelper.getSku(overTimeList.get(0).purchase));
                        mDialogHelper.showOverTimesDialog(overTimeList.get(0));
                    }
                });
            } else {
                if (!expiredList.isEmpty()){
                    // 如果 actState=0（促销结束），调用 consume 接口
                    try {
                        // Consumption runs on the current thread before the dialog is posted, and
                        // a failure is caught so the expired dialog is still shown.
                        mChannel.consume(expiredList.get(0).purchase);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 展示促销结束的对话框
                    Logs.a(TAG, "gw_promo_pop", "rs=expired&pid=" + PurchaseHelper.getSku(expiredList.get(0).purchase));
                    GlobalVars.globalHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            Logs.d(TAG, "handleBestPopWindowItem, show expired dialog sku = "
                                    + PurchaseHelper.getSku(expiredList.get(0).purchase));
                            mDialogHelper.showExpiredDialog(expiredList.get(0));
                        }
                    });
                }
            }
        }
    }

}
