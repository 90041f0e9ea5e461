/*
 * Connects the app's payment flow to the Play Billing library. init builds a single BillingClient
 * with this object as its purchase listener and connects; on a good connection it scans owned
 * purchases and registers a lifecycle callback that rescans on resume. pay stores the trade id and
 * UI handler, reconnects if needed, looks up product details, picks the cheapest subscription
 * offer and launches the billing flow. The billing client then calls onPurchasesUpdated, which
 * either sends each purchase to syncOrder2Server or posts an error to the handler.
 * syncOrder2Server reports the purchase on a background task, and consume runs only after the
 * server report succeeds.
 */
package com.brivovia.payment.channel.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.brivovia.apmsdk.framework.log.Logger;
import com.brivovia.payment.biz.api.InAppOrderSync;
import com.brivovia.payment.biz.entity.PaymentType;
import com.brivovia.payment.biz.google.handler.GooglePromoPurchaseHandler;
import com.brivovia.payment.biz.order.utils.ShareVars;
import com.brivovia.payment.channel.IChannel;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.loaders.ResourceLoader;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.lib.utils.TaskExecutor;
import com.brivovia.payment.sdk.Product;
import com.brivovia.payment.ui.page.CommonPayPage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because init passes this instance to setListener, every purchase result from the client arrives
 * in onPurchasesUpdated here, so one channel object owns one client and the trade state that goes
 * with it.
 */
public class GoogleChannel implements IChannel, PurchasesUpdatedListener {
    /**
     * Compared directly with BillingResult.getResponseCode(). The switch in onPurchasesUpdated
     * mixes these with BillingClient.BillingResponseCode constants, so a value here that equals
     * one of those would be a duplicate case label and fail to compile.
     */
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
    public static final int BILLING_RESPONSE_RESULT_DEVELOPER_ERROR = 5;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE = 2;

    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;
    public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int BILLING_RESPONSE_RESULT_NETWORK_ERROR = 9;

    /**
     * Passed as the product type to queryPurchasesAsync, and pay picks one of them from
     * Product.getType(): 1 maps to inapp and any other value maps to subs.
     */
    public static final String ITEM_TYPE_SUBS = "subs";
    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String TAG = "GoogleChannel";

    private String mCurrentTradeId = "";
    /**
     * Package that isHaveGooglePlay looks up; the channel reports itself unsupported when it is
     * absent.
     */
    private static final String GOOGLE_PLAY_PACKAGE_NAME = "com.android.vending";
    /**
     * UI handler given to pay. promptErrorDialog checks it for null, but the cancel branch and the
     * after-pay sync send to it directly, so pay must have run before those paths are reached.
     */
    private Handler mOrderCreateHandler;
    /**
     * Receives purchases that have no order id; created once in init together with the client.
     */
    private GooglePromoPurchaseHandler mGooglePromoHandler;
    public static final String TAG_GOOGLE = "googlePay";

    /**
     * Sent as a string in the "scene" field of the server report: 1 for purchases found by the
     * startup scan, 3 for purchases returned right after a billing flow.
     */
    public static final int SCENE_INIT = 1;
    public static final int SCENE_BEFORE_ORDER = 2;
    public static final int SCENE_AFTER_PAY = 3;


    /**
     * Leaves the client null so that the first init builds it.
     */
    public GoogleChannel() {
        mGooglePromoHandler = null;
        mBillingClient = null;
        mOrderCreateHandler = null;
        mLifeCallback = null;
        Logs.d(TAG, "GoogleChannel init.");
    }

    @Override
    public String getChannelName() {
        return TAG;
    }

    @Override
    public int getType() {
        return TYPE_GOOGLE;
    }

    /**
     * Returns -1 only when the Play Store is not installed. It returns 0 both when the client is
     * already ready and when a connection has only just been started, so the real setup result is
     * seen only in the listener and in logs.
     */
    @Override
    public int init(Context context, Bundle extraData) {
        Logs.a(TAG_GOOGLE, "gw_init", "&rs=start");
        // Repeated init calls reuse the existing client and promo handler; only the readiness
        // check and connection run again.
        if (mBillingClient == null) {
            mGooglePromoHandler = new GooglePromoPurchaseHandler(this);
            // Pending one-time purchases are then delivered with a PENDING state, which
            // queryInventoryByType skips until they become PURCHASED.
            PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams
                    .newBuilder().enableOneTimeProducts().build();
            // The application context keeps the client from holding on to the calling activity.
            mBillingClient = BillingClient.newBuilder(context.getApplicationContext()).setListener(this)
                    .enablePendingPurchases(pendingPurchasesParams)
                    .build();
        }
        Logs.w(TAG, "init called, mBillingClient = " + mBillingClient.toString());
        int result = 0;
        if (isHaveGooglePlay()) {

            Logs.d(TAG, "Starting in-app billing setup.");
            if (mBillingClient.isReady()) {
                Logs.d(TAG, "Google in-app billing is ready.");

                Logs.a(TAG_GOOGLE, "gw_init", "&rs=succ&desc=Google In-APP Billing Service is ready!");
            } else {
                // startConnection is asynchronous, so the scans and callback registration below
                // run later, in the listener.
                mBillingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        if (billingResult.getResponseCode() == BILLING_RESPONSE_RESULT_OK) {
                            Logs.w(TAG, "Google In-APP Billing Setup Finished");
                            Logs.a(TAG_GOOGLE, "gw_init", "&rs=succ&desc=Google In-APP Billing Service Connected!");
                            // 谷歌是耗时操作，支付初始化成功后查询promo的地址
                            queryFeature();
                            queryInventoryByAllType(false);
                            registerLifeCallback();
                        } else {
                            Logs.w(TAG, "Google In-APP Billing Setup Finished! code = " + billingResult.getResponseCode());
                            Logs.a(TAG_GOOGLE, "gw_init", "&rs=fail&desc=Google In-APP Billing Service Disconnected!");
                        }
                    }
                    @Override
                    public void onBillingServiceDisconnected() {
                        Logs.w(TAG, "Google In-APP Billing Service Disconnected!");
                        Logs.a(TAG_GOOGLE, "gw_init", "&rs=fail&desc=Google In-APP Billing Service Disconnected!");
                        // Without a connection the resume rescans would hit a disconnected client,
                        // so the callback is removed here.
                        unregisterLifeCallback();

                    }
                });
                return 0;
            }
        } else {
            Logs.a(TAG_GOOGLE, "gw_init", "&rs=fail&desc=GooglePlay is uninstalled!");
            result = -1;
        }
        return result;
    }

    private BillingClient mBillingClient;

    /**
     * Lists owned purchases of one type and routes each one. With an inapp result of [pending,
     * purchased with order id, purchased without order id], the first is skipped, the second is
     * synced with scene 1 only when onlyPromo is false, and the third goes to the promo handler
     * whatever onlyPromo is. A non-OK result is dropped without a log.
     */
    private void queryInventoryByType(String itemType, boolean onlyPromo) {
        Logs.d(TAG, "queryInventoryByType -> " + itemType);
        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(itemType).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                if (null != billingResult && billingResult.getResponseCode() == BILLING_RESPONSE_RESULT_OK) {
                    Logs.d(TAG, itemType + " queryPurchases size:" + purchases.size());
                    for (Purchase purchase : purchases) {
                        Logs.d(TAG, itemType + " queryPurchases -> " + purchase.getOriginalJson());
                        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                            Logs.d(TAG, itemType + " queryPurchases -> 跳过商品 state:" + purchase.getPurchaseState());
                            continue;
                        }
                        // A purchase with no order id never goes to syncOrder2Server here; the
                        // promo handler gets it as a one-element list.
                        if (TextUtils.isEmpty(purchase.getOrderId())) {
                            List<Purchase> orders = new ArrayList<>();
                            orders.add(purchase);
                            mGooglePromoHandler.addOrders(orders);
                        } else {
                            Logs.d(TAG, "getOrderId -> " + purchase.getOrderId());
                            if (!onlyPromo) {
                                syncOrder2Server(purchase, SCENE_INIT);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts two independent async queries; their callbacks can arrive in either order.
     */
    private void queryInventoryByAllType(boolean onlyPromo) {
        queryInventoryByType(ITEM_TYPE_INAPP, onlyPromo);
        queryInventoryByType(ITEM_TYPE_SUBS, onlyPromo);
    }

    @Override
    public void destory() {
        try {
            mBillingClient.endConnection();
        } catch (Exception e) {
            e.printStackTrace();
            Logs.e(TAG, "Close Google In-App Billing Service occur error", 6008);
        }
    }

    @Override
    public boolean isBillingSupport() {
        return isHaveGooglePlay();
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        Logs.a(TAG_GOOGLE, "gw_activity_result", "rs=handleActivityResult&req=" + requestCode + "&res=" + resultCode);
        return true;
    }

    @Override
    public boolean isSupport() {
        return isHaveGooglePlay();
    }

    /**
     * Posts EXIT_SDK_ACTIVITY to close the pay page; the handler must be non-null.
     */
    private void exitSDK(Handler handler, boolean isCancel) {
        Message msg = new Message();
        msg.what = CommonPayPage.EXIT_SDK_ACTIVITY;
        handler.sendMessage(msg);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Logs.a(TAG_GOOGLE, "gw_pay", "rs=pay_callback&msg=" +  billingResult.getResponseCode());
        Logs.d(TAG, Thread.currentThread().getName() + " google支付回调结果. result: " + billingResult.getResponseCode());
        GlobalVars.isPaying = false;
        if (billingResult.getResponseCode() == BILLING_RESPONSE_RESULT_OK && purchases != null && purchases.size() > 0) {
            for (Purchase purchase : purchases) {
                Logs.d(TAG, "-> " + purchase.getOriginalJson());
                Logs.a(TAG, "gw_pay", "oid=" + mCurrentTradeId + "&rs=pay_succ&desc=" + (purchase.getOrderId()));
                syncOrder2Server(purchase, SCENE_AFTER_PAY);
            }
        } else if (billingResult.getResponseCode() == BILLING_RESPONSE_RESULT_USER_CANCELED) {
            String reason = "BillingResponseCode.USER_CANCELED : " + billingResult.getDebugMessage();
            Logs.d(TAG, reason);
            ShareVars.notifyFailValue(mCurrentTradeId, billingResult.getResponseCode(), reason);
            exitSDK(mOrderCreateHandler, false);
            Logs.a(TAG, "gw_pay", "oid=" + mCurrentTradeId + "&rs=pay_cancel&desc=User Cancel[code:USER_CANCELED,msg:" + billingResult.getDebugMessage() + "]");
            Logs.w(TAG, "User Quit GoogleWallet");
        } else {
            int code = billingResult.getResponseCode();
            String msg = "";
            switch (code) {
                case BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE:
                    msg = "BillingResponseCode.SERVICE_UNAVAILABLE : " + billingResult.getDebugMessage();
                    break;
                case BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE:
                    msg = "BillingResponseCode.BILLING_UNAVAILABLE : " + billingResult.getDebugMessage();
                    break;
                case BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE:
                    msg = "BillingResponseCode.ITEM_UNAVAILABLE : " + billingResult.getDebugMessage();
                    break;
                case BILLING_RESPONSE_RESULT_DEVELOPER_ERROR:
                    msg = "BillingResponseCode.DEVELOPER_ERROR : " + billingResult.getDebugMessage();
                    break;
                case BILLING_RESPONSE_RESULT_ERROR:
                    msg = "BillingResponseCode.ERROR : " + billingResult.getDebugMessage();
                    break;
                // An owned item makes a new purchase fail; rescanning both types with onlyPromo
                // false reports and consumes any owned purchase that has an order id, while the
                // error is still shown to the user.
                case BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED:
                    msg = "BillingResponseCode.ITEM_ALREADY_OWNED : " + billingResult.getDebugMessage();
                    queryInventoryByAllType(false);
                    break;
                case BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED:
                    msg = "BillingResponseCode.ITEM_NOT_OWNED : " + billingResult.getDebugMessage();
                    queryInventoryByAllType(false);
                    break;
                case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                    msg = "BillingResponseCode.FEATURE_NOT_SUPPORTED : " + billingResult.getDebugMessage();
                    break;
                case BillingClient.BillingResponseCode.NETWORK_ERROR:
                    msg = "BillingResponseCode.NETWORK_ERROR : " + billingResult.getDebugMessage();
                    break;
                case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                    msg = "BillingResponseCode.SERVICE_DISCONNECTED : " + billingResult.getDebugMessage();
                    break;

                // An unlisted code, including OK with an empty list, leaves msg empty. For
                // example, code 0 with no purchases logs "" and posts GOOGLE_BILLING_FAIL with the
                // common_trade_error text and arg1 0.
                default:
                    break;
            }
            Logs.d(TAG, msg);
            promptErrorDialog(code, msg);
        }
    }

    /**
     * Always logs the failure. It posts GOOGLE_BILLING_FAIL only when a handler exists, with the
     * localized text in obj and the raw code in arg1; before the first pay call the failure is
     * only logged.
     */
    private void promptErrorDialog(int error, String msg) {
        Logs.a(TAG, "gw_pay", "oid=" + (TextUtils.isEmpty(mCurrentTradeId) ? "" : mCurrentTradeId) + "&rs=pay_fail&desc=Pay Fail[code:" + error + ",msg:" + msg + "]");
        if (mOrderCreateHandler != null) {
            String errorMsg = buildGoogleErrorMsg(error);
            Message errorMessage = new Message();
            errorMessage.what = CommonPayPage.GOOGLE_BILLING_FAIL;
            errorMessage.obj = errorMsg;
            errorMessage.arg1 = error;
            mOrderCreateHandler.sendMessage(errorMessage);
        }
    }

    /**
     * Runs the purchase in three async stages: an optional reconnect, a product details query and
     * launchBillingFlow. The outcome of the launch arrives in onPurchasesUpdated, and failures in
     * the first two stages go to promptErrorDialog.
     */
    @Override
    public void pay(Activity activity, Product product, Handler orderCreateHandler, String tradeId) {
        final String itemType = product.getType() == 1 ? ITEM_TYPE_INAPP : ITEM_TYPE_SUBS;
        // Stored before the readiness check so that the connection listener and the billing
        // callbacks see this trade and handler.
        this.mCurrentTradeId = tradeId;
        this.mOrderCreateHandler = orderCreateHandler;
        Logs.w(TAG, "start launchBillingFlow: " + mCurrentTradeId);
        Logs.w(TAG, "pay called, mBillingClient = " + mBillingClient.toString());
        // When not ready, pay connects and calls itself again with the same arguments once setup
        // is OK. A failed setup or a disconnect posts an error instead of retrying.
        if (!mBillingClient.isReady()) {
            // 谷歌BillingFlow还没准备好，先建立连接再继续支付
            Logs.w(TAG, "Google还没准备好，开始建立连接");
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BILLING_RESPONSE_RESULT_OK) {
                        Logs.w(TAG, "Google建立连接成功，继续支付流程");
                        pay(activity,product,orderCreateHandler,mCurrentTradeId);
                    } else {
                        Logs.w(TAG, "Google建立连接失败");
                        promptErrorDialog(billingResult.getResponseCode(),String.valueOf(billingResult.getResponseCode()));
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    promptErrorDialog(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,"BillingServiceDisconnected");
                }
            });
            return;
        }
        // Queries exactly one product, typed from itemType so that subs and inapp ids are looked
        // up in the right catalog.
        QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(
                        product.getId());
        if (ITEM_TYPE_INAPP.equals(itemType)) {
            builder.setProductType(BillingClient.ProductType.INAPP);
        } else {
            builder.setProductType(BillingClient.ProductType.SUBS);
        }
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                builder
                        .build());

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
        mBillingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         List<ProductDetails> productDetailsList) {
                        if (billingResult.getResponseCode() ==
                                BillingClient.BillingResponseCode.OK && productDetailsList != null && productDetailsList.size() > 0) {
                            for (ProductDetails productDetails : productDetailsList) {
                                // Only a product id equal to the requested one starts a billing
                                // flow; other entries in the list are ignored.
                                if (productDetails.getProductId().equals(product.getId())) {
                                    // Launch the billing flow
                                    List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                                    String offerToken = "";
                                    if (null != subscriptionOfferDetails && subscriptionOfferDetails.size() > 0) {
                                        long priceAmountMicros = Long.MAX_VALUE;
                                        for (int i = 0; i < subscriptionOfferDetails.size(); i++) {
                                            ProductDetails.SubscriptionOfferDetails offerDetail = subscriptionOfferDetails.get(i);
                                            List<ProductDetails.PricingPhase> priceList = offerDetail.getPricingPhases().getPricingPhaseList();
                                            for (int j = 0; j < priceList.size(); j++) {
                                                ProductDetails.PricingPhase pricingPhase = priceList.get(j);
                                                long microsNew = pricingPhase.getPriceAmountMicros();
                                                if (microsNew < priceAmountMicros) {
                                                    offerToken = offerDetail.getOfferToken();
                                                    priceAmountMicros = microsNew;
                                                }
                                            }
                                        }
                                    }
                                    ImmutableList.Builder<BillingFlowParams.ProductDetailsParams> builder = ImmutableList.builder();
                                    BillingFlowParams.ProductDetailsParams.Builder builder1 = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
                                    if (!TextUtils.isEmpty(offerToken)) {
                                        builder1.setOfferToken(offerToken);
                                    }
                                    builder.add(builder1.build());
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                            // to list of ProductDetailsParams
                                            .setProductDetailsParamsList(builder.build())
                                            .setObfuscatedProfileId(mCurrentTradeId)
                                            .setObfuscatedAccountId(GlobalVars.USER_ID)
                                            .setIsOfferPersonalized(true)
                                            .build();
                                    // The returned BillingResult is not read; success or failure
                                    // of the flow is reported later through onPurchasesUpdated.
                                    mBillingClient.launchBillingFlow(activity, billingFlowParams);
                                }
                            }
                        } else {
                            Logs.w(TAG, "Unable to buy item, Error response: " + billingResult.getResponseCode());
                            int code = billingResult.getResponseCode();
                            String msg = "code=" + String.valueOf(code);
                            if (null == productDetailsList) {
                                msg += ", productDetailsList is null";
                            } else if (productDetailsList.size() == 0) {
                                msg += ", productDetailsList is empty array";
                            }
                            promptErrorDialog(code, msg);
                        }
                    }
                }
        );
    }

    /**
     * Sends a consume request and, unless the purchase is already acknowledged, an acknowledge
     * request right after it, without waiting for either result. The first product id is used only
     * in logs, and any exception is logged and swallowed.
     */
    public void consume(Purchase purchase) {
        try {
            List<String> products = purchase.getProducts();
            String sku = "";
            if (null != products && products.size() > 0) {
                sku = products.get(0);
                Logs.w(TAG, "consume purchase's products: " + products);
            }
            final String token = purchase.getPurchaseToken();
            // A missing token is only logged; the method goes on to build the consume request.
            if ((token == null) || token.equals("")) {
                Logs.w(TAG, "Can't consume " + sku + ". No token.");
            }
            Logs.d(TAG, "Consuming sku: " + sku + ", token: " + token);
            final ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();
            mBillingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s) {
                    Logs.d(TAG, "Consuming result : " + billingResult.getResponseCode() + ", token: " + s);
                    if (billingResult.getResponseCode() == BILLING_RESPONSE_RESULT_OK) {
                        Logs.a(TAG, "gw_consume", "oid=" + mCurrentTradeId + "&rs=succ&desc=" + token);
                    } else {

                        // 消耗失败时再重试一次
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                mBillingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                                    @Override
                                    public void onConsumeResponse(BillingResult billingResult1, String s1) {
                                        Logs.d(TAG, "Consuming 2 result : " + billingResult1.getResponseCode() + ", token: " + s1);
                                        Logs.a(TAG, "gw_consume", "oid=" + mCurrentTradeId + "&rs=succ&oper=again"+"&code=" + billingResult1.getResponseCode() + "&desc=" + token);
                                    }
                                });
                            }
                        });
                        // This failure entry is written as soon as the retry is posted, before the
                        // retry has run.
                        Logs.a(TAG, "gw_consume", "oid=" + mCurrentTradeId + "&rs=fail&code=" + billingResult.getResponseCode() + "&desc=" + token);
                    }
                }
            });
            // The consume request is already on its way at this point; only the acknowledge step
            // is skipped.
            if (purchase.isAcknowledged()) {
                return;
            }
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
            mBillingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    Logs.d(TAG, "Consuming Acknowledge result : " + billingResult.getResponseCode() + ", token: " + token);
                }
            });
        } catch (Exception e) {
            Logs.w(TAG, "Exception while consuming. PurchaseInfo: " + purchase);
            e.printStackTrace();
        }
    }

    /**
     * Builds the report from the purchase JSON, its signature, the scene and the pay type. Scene 3
     * also tells the pay page that a sync is running and installs a listener that closes the page
     * on success or posts the failure text and code. Other scenes clear the listener.
     */
    public void syncOrder2Server(Purchase _purchase, final int scene) {
        try {
            //真实客户端上报内容
            final JSONObject requestData = new JSONObject();
            requestData.put("inapp_purchase_data", _purchase.getOriginalJson());
            requestData.put("inapp_data_signature", _purchase.getSignature());
            requestData.put("scene", String.valueOf(scene));
            requestData.put("pay_type", PaymentType.GOOGLEWALLET.getName());
            final Purchase copyPurchase = _purchase;
            if (scene == SCENE_AFTER_PAY) {
                // 支付完成后通知界面正在同步订单
                Message msg = mOrderCreateHandler.obtainMessage();
                msg.what = 18;
                mOrderCreateHandler.sendMessage(msg);
                InAppOrderSync.setListener(new InAppOrderSync.SyncResultListener() {
                    @Override
                    public void onSuc(String orderId, String msg) {
                        exitSDK(mOrderCreateHandler, false);
                    }

                    @Override
                    public void onFail(String orderId, String msg, int code) {
                        Logs.a(TAG, "gw_pay", "oid=" + mCurrentTradeId + "&errorMsg="+msg+"&rs=fail&desc=" + orderId);
                        Message errorMessage = mOrderCreateHandler.obtainMessage();
                        errorMessage.what = 16;
                        errorMessage.obj = msg;
                        errorMessage.arg1 = code;
                        mOrderCreateHandler.sendMessage(errorMessage);
                    }
                });
            } else {
                // 非支付完成场景不需要监听
                InAppOrderSync.setListener(null);
            }

            // The server call runs on TaskExecutor so that it stays off the calling thread, which
            // may be the main thread for billing callbacks.
            TaskExecutor.executeTask(new Runnable() {

                @Override
                public void run() {
                    // When the report fails, the purchase is not consumed and stays owned, so a
                    // later scan or an ITEM_ALREADY_OWNED error picks it up and reports it again.
                    if (!InAppOrderSync.SyncResult(copyPurchase.getOrderId(), requestData, PaymentType.GOOGLEWALLET)) {
                        return;
                    }
                    try {
                        // 上报成功再消耗
                        Logger.d("googlePay", "syncServer", "consume begin order = " + copyPurchase.getOrderId());
                        Logs.a(TAG, "gw_consume", "oid=" + copyPurchase.getOrderId() + "&rs=start");
                        consume(copyPurchase);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses GlobalVars.context, not the context passed to init, so that value must be set before
     * any support check or init.
     */
    private boolean isHaveGooglePlay() {
        PackageInfo info = null;
        PackageManager pm = GlobalVars.context.getPackageManager();
        try {
            // 8192 即 PackageManager.GET_UNINSTALLED_PACKAGES
            info = pm.getPackageInfo(GOOGLE_PLAY_PACKAGE_NAME, 8192);
        } catch (PackageManager.NameNotFoundException e) {
            Logs.d("GoogleInAppBilling", "isHaveGooglePlay = false");
        }
        return info != null;
    }

    /**
     * Only logs whether subscriptions are supported; pay does not consult the result.
     */
    private void queryFeature() {
        final BillingResult result = mBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Logs.d(TAG, "Subscriptions AVAILABLE.");
        } else {
            Logs.w(TAG, "Subscriptions NOT AVAILABLE. Response: " + result.getDebugMessage());
        }
    }

    /**
     * Maps codes 2 to 7 to their googleError_N strings; every other code, including 0, 8 and the
     * library's negative codes, gets common_trade_error.
     */
    private String buildGoogleErrorMsg(int billingResult) {
        String msg = "";
        switch (billingResult) {
            case BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE:
                msg = ResourceLoader.getString("googleError_3");
                break;
            case BILLING_RESPONSE_RESULT_DEVELOPER_ERROR:
                msg = ResourceLoader.getString("googleError_5");
                break;
            case BILLING_RESPONSE_RESULT_ERROR:
                msg = ResourceLoader.getString("googleError_6");
                break;
            case BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED:
                msg = ResourceLoader.getString("googleError_7");
                break;
            case BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE:
                msg = ResourceLoader.getString("googleError_4");
                break;
            case BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE:
                msg = ResourceLoader.getString("googleError_2");
                break;
            default:
                msg = ResourceLoader.getString("common_trade_error");
                break;
        }
        return msg;
    }

    /**
     * Keeps the registered callback so that unregisterLifeCallback can pass the same instance to
     * the application; null until the first successful setup.
     */
    private Application.ActivityLifecycleCallbacks mLifeCallback;

    private void registerLifeCallback() {
        // registerActivityLifecycleCallbacks exists from API 14, so older devices get no resume
        // rescans.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {  // SDK >= 14
            Application application = (Application) GlobalVars.context
                    .getApplicationContext();
            mLifeCallback = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityPaused(@NonNull Activity arg0) {
                }

                @Override
                public void onActivityStopped(@NonNull Activity arg0) {
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity arg0,
                                                        @NonNull Bundle arg1) {
                }

                @Override
                public void onActivityStarted(@NonNull Activity arg0) {
                }

                @Override
                public void onActivityResumed(@NonNull Activity act) {
                    // Rescans only when the resumed activity is the very object held in
                    // GlobalVars.context. Because onlyPromo is true, purchases with an order id
                    // are not synced again on resume, and only purchases without one reach the
                    // promo handler.
                    if (act == GlobalVars.context) {
                        Log.i(TAG, "activity onresume");
                        queryInventoryByAllType(true);
                    }
                }

                @Override
                public void onActivityDestroyed(@NonNull Activity arg0) {
                }

                @Override
                public void onActivityCreated(@NonNull Activity arg0,@Nullable Bundle arg1) {
                }
            };
            application.registerActivityLifecycleCallbacks(mLifeCallback);
        }
    }

    private void unregisterLifeCallback() {
        // Does nothing when no callback was ever registered; the field is left set after removal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && mLifeCallback != null) {
            Application application = (Application) GlobalVars.context
                    .getApplicationContext();
            application.unregisterActivityLifecycleCallbacks(mLifeCallback);
        }
    }
}
