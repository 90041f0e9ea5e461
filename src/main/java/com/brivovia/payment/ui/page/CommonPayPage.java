/*
 * Takes an in-app payment from the selected type to a store channel. When mABSCallBack is called,
 * it checks the shared selectedType, claims the static startPay flag under _lock and calls
 * createPaymentWallOrder. That method posts APP_BILLING_ORDER_CREATE_SUCCESS to
 * orderCreateHandler, and its handling calls startPayInAppBilling to pick a channel from
 * ChannelFactory and call its pay with info, orderCreateHandler and the order id. The same handler
 * turns failure, exit and loading messages into dialogs and reports, and failures reach mHandler
 * and ShareVars through showOrderCreateFailDialog. setPayInfo builds info from pay_info JSON,
 * onActivityResult forwards channel request codes, and the lifecycle callbacks clear startPay.
 */
package com.brivovia.payment.ui.page;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.brivovia.apmsdk.framework.log.Logger;
import com.brivovia.payment.biz.entity.PaymentType;
import com.brivovia.payment.biz.order.utils.ShareVars;
import com.brivovia.payment.channel.ChannelFactory;
import com.brivovia.payment.channel.IChannel;
import com.brivovia.payment.imp.ABSCallBack;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.sdk.Product;
import com.brivovia.payment.ui.BasePage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付界面共有逻辑
 */
public abstract class CommonPayPage extends BasePage {
	public static final String Tag = "CommonPayPage";
	/**
	 * Static, so every page shares it. It stays "" until startPayInAppBilling sets it just before
	 * a channel's pay call, and it is then embedded in failure dialog text.
	 */
	public static String TAG_PAY_CHANNEL = "";
	/**
	 * These request codes, and the one-store request code, are what onActivityResult forwards to
	 * the matching channel's result handler.
	 */
	public static final int RESP_CODE_HUAWEI_START_LOGIN = 3001;
	public static final int RESP_CODE_HUAWEI_BUY = 3002;
	public int SMSRetryTime = 0;
	/**
	 * Error code sent to ShareVars when the chosen channel reports no billing support.
	 */
	public int LAUNCH_CHANNEL_PAY_FAILED = 7004020;
	/**
	 * Set from gps_order_id in startPayInAppBilling and used as the trade id in every ShareVars
	 * failure report. It stays "" until a pay_info parse succeeds.
	 */
	public String gpsTradeId = "";

	/**
	 * Static and shared across page instances. mABSCallBack dispatches on it, and the
	 * ORDER_CREATE_FAIL path uses it to look up the error text.
	 */
	protected static PaymentType selectedType = PaymentType.SMS;
	/**
	 * 1 means a payment start has been claimed. onStart, onStop and onDestroy reset it to 0.
	 */
	protected static int startPay = 0;
	protected static final Object _lock = new Object();
	protected Product info = null;
	protected boolean registReceiver = false;
	/**
	 * The what codes handled by orderCreateHandler.
	 */
	public static final int PAYMENT_WALL_ORDER_CREATE_SUCCESS = 12;
	public static final int APP_BILLING_ORDER_CREATE_SUCCESS = 13;
	public static final int ORDER_CREATE_FAIL = 5;
	public static final int GOOGLE_BILLING_FAIL = 15;
	public static final int SHOW_ERROR_BY_MSG = 16;
	public static final int EXIT_SDK_ACTIVITY = 17;
	public static final int SHOW_SYNC_LOADING = 18;
	public static final String TAG_GOOGLE = "Google";
	public static final String TAG_ONE_STORE = "oneStore";
	public static final String TAG_ONE_STORE_V16 = "oneStoreV16";
	public static final String TAG_ONE_STORE_V19 = "oneStoreV19";
	public static final String TAG_HUAWEI = "Huawei";
	public static final String TAG_SAMSUNG = "Samsung";


	/**
	 * 预下单或者下单时，网络异常等失败时，弹框显示
	 *
	 * @param errorMsg 错误描述
	 */
	protected void showOrderCreateFailDialog(int errorCode, String errorMsg, String errorMsgExtra) {
		Message message = new Message();
		message.what = 1001;
		// A zero errorCode is treated as having no code. Otherwise errorMsg "Timeout" with code 5
		// and TAG_PAY_CHANNEL "T" becomes "Timeout{T: 5}".
		if (errorCode != 0) {
			message.obj = errorMsg + "{" + TAG_PAY_CHANNEL + ": " + errorCode + "}";
		}else {
			message.obj = errorMsg;
		}
		message.arg1 = 1000;
		mHandler.sendMessage(message);
		// The report joins errorMsg and errorMsgExtra directly, without the channel/code suffix
		// shown in the dialog.
		ShareVars.notifyFailValue(gpsTradeId, errorCode, errorMsg + errorMsgExtra);
	}

	protected void onRetryDialogCancelled() {
	}


	@SuppressLint("HandlerLeak")
	Handler orderCreateHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Every message dismisses the progress dialog first, even SHOW_SYNC_LOADING, which
			// then shows it again.
			dismissProgressDialogSafety();
			switch (msg.what) {
			case PAYMENT_WALL_ORDER_CREATE_SUCCESS:
				Logs.d("CommonPayPage", "payment wall order create success");
				Logs.d("CommonPayPage", "startPaymentWall function already delete, It is not use anymore");
				break;
			case APP_BILLING_ORDER_CREATE_SUCCESS:
				// obj is the PaymentType posted by createPaymentWallOrder. Its toString is
				// compared against the PaymentType constants in startPayInAppBilling.
				String paymentType = msg.obj.toString();
				Logs.d("CommonPayPage", "App-billing order create success.type=" + paymentType);
				startPayInAppBilling(paymentType);
				break;
			case ORDER_CREATE_FAIL:
                Logs.d("CommonPayPage", "create order fail");
                // arg1 carries the error code, and obj's text is mapped to a display message
                // through UIUtil using selectedType and info.
                showOrderCreateFailDialog(msg.arg1, UIUtil.getMsgByErrorCode(msg.obj.toString(), selectedType, info),"");
				break;
			case GOOGLE_BILLING_FAIL:
				Logs.d("CommonPayPage", "google billing fail");
				Bundle data = msg.getData();
				String errorMsgExtra = "";
				if (data != null) {
					// The two-argument getString returns "" when the key is absent, so the report
					// never gets the text "null" appended.
					errorMsgExtra = data.getString("ErrorMsgExtra", "");
				}
				showOrderCreateFailDialog(msg.arg1, msg.obj.toString(), errorMsgExtra);
				break;
			case SHOW_ERROR_BY_MSG:
				showOrderCreateFailDialog(msg.arg1, msg.obj.toString(), "");
				break;
			case EXIT_SDK_ACTIVITY:
				exitSDK(false);
				break;
			case SHOW_SYNC_LOADING:
				showProgressDialog(false);
				break;
			default:
				break;
			}
		}
	};

	protected ABSCallBack mABSCallBack = new ABSCallBack() {
		@Override
		public void call(Object... value) {
			// value is ignored, and the branch comes only from the static selectedType.
			Logs.a("CommonPayPage", "select_type", "pt=" + selectedType.getName());
			switch (selectedType) {
				case SMS:
				case CREDIT_CARD:
				case DEBIT_CARD:
				case PAYTM_WALLET:
				case CASH_U:
				case NET_BANK:
				case ONE_CARD:
				case UNIPIN_EXPRESS:
				case CARRIER_BILLING:
				case TELKOMSEL_VOUCHER:
				case XL_VOUCHER:
				case MOL:
				case ATM:
				case CODA_SEVEN:
				case NINEGAMETEST:
				case UPI:
				case MY_CARD:
				case ONE_STORE:
				case ONE_STORE_V16:
				case ONE_STORE_V19:
				case HUAWEI:
				case SAMSUNG :
					// Check-and-set under _lock lets only one caller start an order. Repeat calls
					// return silently until startPay is reset.
					synchronized (_lock) {
						if (startPay == 1) {
							return;
						}
						startPay = 1;
					}
					Logs.a("CommonPayPage", "select_type", "pt=" + selectedType.getName());
					createPaymentWallOrder(selectedType);
					break;
				case GOOGLEWALLET:
					synchronized (_lock) {
						if (startPay == 1) {
							return;
						}
						startPay = 1;
					}
					Logs.a("CommonPayPage", "select_type", "pt=" + selectedType.getName());
					// startPay is already 1 here, so when billing is unsupported later calls do
					// nothing until onStart, onStop or onDestroy resets it.
					if (ChannelFactory.getInstance().isBillingSupport(IChannel.TYPE_GOOGLE)) {
						createPaymentWallOrder(selectedType);
					}else {
						Logs.e("CommonPayPage", "GooglePlayAPI is null or billing service already started called duplicate", 6000);
					}
					break;
				// Types not listed neither set startPay nor create an order.
				default:
					break;
			}
		}
	};

	/**
	 * Reads gps_order_id from the page's pay_info JSON. On a parse error or without pay_info,
	 * orderId stays "" and gpsTradeId keeps its previous value. Channels are fixed ids: 1 Google,
	 * 2 One Store (all three versions), 3 Samsung, 4 Huawei. An unavailable channel gets a dialog
	 * and a LAUNCH_CHANNEL_PAY_FAILED report. Otherwise isPaying and TAG_PAY_CHANNEL are set before
	 * pay, and results return through orderCreateHandler. A type matching none of the branches does
	 * nothing.
	 */
	protected void startPayInAppBilling(String paymentType) {
		String payInfo = getData().getString("pay_info");
		String orderId = "";
		try {
			JSONObject order = new JSONObject(payInfo);
			// optString yields "" when the key is absent, so gpsTradeId can become "".
			orderId = order.optString("gps_order_id");
			gpsTradeId = orderId;
		} catch (JSONException | NullPointerException e) {
			e.printStackTrace();
		}
		Logger.d("CommonPayPage", "startPayInAppBilling", "payInfo = " + payInfo);

		if(PaymentType.ONE_STORE.toString().equals(paymentType)
				|| PaymentType.ONE_STORE_V16.toString().equals(paymentType)
				|| PaymentType.ONE_STORE_V19.toString().equals(paymentType)
				)
		{
			Logger.d(TAG_ONE_STORE, "startPayInAppBilling", "启动ONE Store服务");

			//oneStore pay
			if (!ChannelFactory.getInstance().isBillingSupport(IChannel.TYPE_ONESTORE)) {
				Logs.a(TAG_ONE_STORE, "onestore_pay", "oid=" + orderId + "&rs=fail&desc=AppBilling Is Unavailable");
				PaymentFailDialog.getInstance().showOneStoreUnavailableDialog((Activity) baseContext, BASE_TAG, screenWidth, true);
				Logger.d(TAG_ONE_STORE, "startPayInAppBilling", "启动ONE Store服务失败,支付方式不支持");
				ShareVars.notifyFailValue(gpsTradeId, LAUNCH_CHANNEL_PAY_FAILED,"启动One Store服务失败， 设备不支持");
			} else {
				// isPaying and TAG_PAY_CHANNEL are set before pay so that failure text produced
				// during the call carries this channel's tag.
				GlobalVars.isPaying = true;
				TAG_PAY_CHANNEL = TAG_ONE_STORE;
				Logs.a(TAG_ONE_STORE, "onestore_pay", "oid=" + orderId + "&rs=start");
				ChannelFactory.getInstance().get(IChannel.TYPE_ONESTORE).pay((Activity) baseContext, info, orderCreateHandler, orderId);
			}
		}
		else if (PaymentType.GOOGLEWALLET.toString().equals(paymentType)) {
			// In this branch and the two after it, the start event is logged before the support
			// check, so an unsupported device logs both start and fail.
			Logs.a(TAG_GOOGLE, "gw_pay", "oid=" + orderId + "&rs=start");

			Logger.d(TAG_GOOGLE, "startPayInAppBilling", "启动google服务");
			//Google pay
			if (!ChannelFactory.getInstance().isBillingSupport(IChannel.TYPE_GOOGLE)) {
				Logs.a(TAG_GOOGLE, "gw_pay", "oid=" + orderId + "&rs=fail&desc=AppBilling Is Unavailable");
				PaymentFailDialog.getInstance().showGoogleUnavailableDialog((Activity) baseContext, BASE_TAG, screenWidth);
				Logger.d(TAG_GOOGLE, "startPayInAppBilling", "启动google服务失败， 设备不支持");
				ShareVars.notifyFailValue(gpsTradeId, LAUNCH_CHANNEL_PAY_FAILED,"启动Google服务失败， 设备不支持");
			} else {
				GlobalVars.isPaying = true;
				TAG_PAY_CHANNEL = TAG_GOOGLE;
				ChannelFactory.getInstance().get(IChannel.TYPE_GOOGLE).pay((Activity) baseContext, info, orderCreateHandler, orderId);
			}
		}else if (PaymentType.HUAWEI.toString().equals(paymentType)) {
			Logs.a(TAG_HUAWEI, "huawei_pay", "oid=" + orderId + "&rs=start");
			Logger.d(TAG_HUAWEI, "startPayInAppBilling", "启动Huawei服务");
			//Huawei pay
			if (!ChannelFactory.getInstance().isBillingSupport(IChannel.TYPE_HUAWEI)) {
				Logs.a(TAG_HUAWEI, "huawei_pay", "oid=" + orderId + "&rs=fail&desc=AppBilling Is Unavailable");
				PaymentFailDialog.getInstance().showHuaweiUnavailableDialog((Activity) baseContext, BASE_TAG, screenWidth, true);
				Logger.d(TAG_HUAWEI, "startPayInAppBilling", "启动Huawei服务失败， 设备不支持");
				ShareVars.notifyFailValue(gpsTradeId, LAUNCH_CHANNEL_PAY_FAILED,"启动Huawei服务失败， 设备不支持");
			} else {
				GlobalVars.isPaying = true;
				TAG_PAY_CHANNEL = TAG_HUAWEI;
				ChannelFactory.getInstance().get(IChannel.TYPE_HUAWEI).pay((Activity) baseContext, info, orderCreateHandler, orderId);
			}
		}else if (PaymentType.SAMSUNG.toString().equals(paymentType)) {
			Logs.a(TAG_SAMSUNG, "samsung_pay", "oid=" + orderId + "&rs=start");
			Logger.d(TAG_SAMSUNG, "startPayInAppBilling", "启动Samsung服务");
			//Samsung pay
			if (!ChannelFactory.getInstance().isBillingSupport(IChannel.TYPE_SAMSUMG)) {
				Logs.a(TAG_SAMSUNG, "samsung_pay", "oid=" + orderId + "&rs=fail&desc=AppBilling Is Unavailable");
				PaymentFailDialog.getInstance().showSamsungUnavailableDialog((Activity) baseContext, BASE_TAG, screenWidth, true);
				Logger.d(TAG_SAMSUNG, "startPayInAppBilling", "启动Samsung服务失败， 设备不支持");
				ShareVars.notifyFailValue(gpsTradeId, LAUNCH_CHANNEL_PAY_FAILED,"启动Samsung服务失败， 设备不支持");
			} else {
				GlobalVars.isPaying = true;
				TAG_PAY_CHANNEL = TAG_SAMSUNG;
				ChannelFactory.getInstance().get(IChannel.TYPE_SAMSUMG).pay((Activity) baseContext, info, orderCreateHandler, orderId);
			}
		}



	}

    /**
     * No server call is made here. The order step only posts to orderCreateHandler, so
     * startPayInAppBilling runs later from that handler's message queue, on the thread whose
     * Looper the handler was created with, not inside this call.
     */
    protected void createPaymentWallOrder(PaymentType type){
		Logs.a("CommonPayPage", "place_order", "rs=start&pt=" + type.getName());

		Message msg = orderCreateHandler.obtainMessage(APP_BILLING_ORDER_CREATE_SUCCESS);
		msg.obj = type;
		msg.sendToTarget();
		Logger.d("CommonPayPage", "create" + type.getName() + "Order", "创建订单成功，实际是跳过支付预下单，因为预下单在lua已实现了");
    }

	/**
	 * A fresh start clears the retry count and the startPay claim, so a new payment can begin.
	 */
	@Override
	public void onStart() {
		super.onStart();
		registReceiver = true;
		SMSRetryTime = 0;
		startPay = 0;
	}

	@Override
	protected void initData(Context activity) {
	}

	@Override
	protected void initListener(Context activity) {
	}

	@Override
	public boolean onBackPressed() {
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.d("BasePage", "onActivityResult", "requestCode=" +requestCode);
		// Other request codes are handled only by the superclass.
		if (requestCode == IChannel.ONE_STORE_PAGE_TYPE_REQUEST_CODE){
			ChannelFactory.getInstance().handleActivityResult(IChannel.TYPE_ONESTORE, requestCode, resultCode, data);
		} else if (requestCode == RESP_CODE_HUAWEI_START_LOGIN || requestCode == RESP_CODE_HUAWEI_BUY){
			ChannelFactory.getInstance().handleActivityResult(IChannel.TYPE_HUAWEI, requestCode, resultCode, data);
		}
	}
	@Override
	public void onStop() {
		super.onStop();
		// Clearing the claim on stop and on destroy keeps an abandoned attempt from blocking the
		// next one.
		startPay = 0;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		startPay = 0;
	}

	public static PaymentType getSelectedType() {
		return selectedType;
	}

	/**
	 * The Product built here is what startPayInAppBilling passes to a channel's pay and what the
	 * ORDER_CREATE_FAIL path uses for its message lookup, so it needs to be set before a payment
	 * starts.
	 */
	protected void setPayInfo(String payInfo) {
		// Absent fields become "" or 0 through optString/optInt, and the raw JSON is kept as ext
		// info. On a parse error or without pay_info, info keeps its previous value, which may be
		// null.
		JSONObject orderJson;
		try {
			orderJson = new JSONObject(payInfo);
			info = new Product();
			info.setId(orderJson.optString("prd_id"));
			info.setCurrencyId(orderJson.optString("currency"));
			info.setPrice(orderJson.optString("order_amt"));
			info.setType(orderJson.optInt("prd_type"));
			info.setExtInfo(payInfo);
		} catch (JSONException | NullPointerException e) {
			e.printStackTrace();
		}
	}

}
