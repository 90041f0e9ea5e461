/*
 * Sets and reads the google_cp_notified flag of a store_order row.
 */
package com.brivovia.payment.biz.order.dao;

import android.content.Context;

/**
 * Per trade id of a store (Google) order: whether the CP has been notified.
 */
public class StoreOrderDao {

	public static void updateGoogleCPNotifyFlag(Context context, String tradeId) {
		OrderDbHelper.write(context, "store_order", "google_cp_notified", 1, tradeId);
	}

	public static boolean isGoogleCPNotified(Context context, String tradeId) {
		// With no row, read returns null and the result is false.
		return "1".equals(OrderDbHelper.read(context, "store_order", "google_cp_notified", tradeId));
	}
}
