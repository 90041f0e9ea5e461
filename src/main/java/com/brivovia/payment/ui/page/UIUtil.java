/*
 * Turns a server error code name into user-facing text through ResourceLoader, falling back to the
 * generic trade error text when the lookup gives nothing.
 */
package com.brivovia.payment.ui.page;

import android.text.TextUtils;

import com.brivovia.payment.biz.entity.PaymentType;
import com.brivovia.payment.lib.loaders.ResourceLoader;
import com.brivovia.payment.sdk.Product;

public class UIUtil {

	/**
	 * The Language table's text for a server error code name (e.g. NETWORK_ERROR), or
	 * common_trade_error when the table has none.
	 */
	public static String getMsgByErrorCode(String code, PaymentType type, Product product) {
		String msg = ResourceLoader.getString(code);
		// TextUtils.isEmpty treats a null and an empty lookup result alike, so either one selects
		// the fallback.
		return TextUtils.isEmpty(msg) ? ResourceLoader.getString("common_trade_error") : msg;
	}
}
