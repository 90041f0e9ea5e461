/*
 * Writes history_order columns through OrderDbHelper.write, which first adds the row for a new
 * trade id.
 */
package com.brivovia.payment.biz.order.dao;

import android.content.Context;

/**
 * Per trade id: the CP's notify status ("00", "01", or "02" for an order that was not paid) and
 * whether the server has been told.
 */
public class HistoryOrderDao {

	public static void updateCPNotifyOrder(Context context, String tradeId, String status) {
		OrderDbHelper.write(context, "history_order", "cp_notify_status", status, tradeId);
	}

	public static void updateServerSyncFlag(Context context, String tradeId) {
		// Stored as the integer 1; a fresh row holds 0 from the column default.
		OrderDbHelper.write(context, "history_order", "server_synced", 1, tradeId);
	}
}
