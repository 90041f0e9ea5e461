/*
 * Checks the verified order against the store_order flag and hands orders that are not yet flagged
 * to CPNotifyUtil.
 */
package com.brivovia.payment.biz.order.handler;

import com.brivovia.payment.biz.entity.GoogleSyncResponse;
import com.brivovia.payment.biz.order.dao.StoreOrderDao;
import com.brivovia.payment.biz.order.utils.CPNotifyUtil;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.logger.Logs;

import org.json.JSONObject;

/**
 * Tells the CP about an order the server verified, once per trade id.
 */
public class OrderNotifyHandler {
	private static final String TAG = "OrderNotifyHandler";

	/** tradeId is the store's order id; the order's own trade id, when the server sent one, is the one flagged. */
	public static void startNotifyCP(String tradeId, GoogleSyncResponse response) {
		JSONObject order = response.getRsp_data();
		if (order == null) {
			Logs.w(TAG, "no order data for " + tradeId);
			return;
		}
		// optString falls back to tradeId when the order has no trade_id; for example
		// {"trade_id":"T9"} checks T9, while {} checks tradeId.
		if (StoreOrderDao.isGoogleCPNotified(GlobalVars.context, order.optString("trade_id", tradeId))) {
			Logs.d(TAG, "CP already notified of " + tradeId);
			return;
		}
		// The store's tradeId is passed on, not the order's own trade_id.
		CPNotifyUtil.startNotifiGoogleResultToCP(GlobalVars.context, tradeId, order);
	}
}
