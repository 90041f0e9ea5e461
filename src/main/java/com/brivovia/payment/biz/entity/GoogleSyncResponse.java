/*
 * Parses the verify answer and keeps rsp_data as the raw JSONObject; OrderNotifyHandler reads it
 * and treats null as no order data.
 */
package com.brivovia.payment.biz.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of com.pay.order.verify: rsp_data is the verified order, handed to the CP as it is.
 */
public class GoogleSyncResponse extends BaseResponse {
	private JSONObject rsp_data;

	public JSONObject getRsp_data() {
		return rsp_data;
	}

	public static GoogleSyncResponse parse(String json) throws JSONException {
		GoogleSyncResponse r = new GoogleSyncResponse();
		r.rsp_data = read(json, r);
		return r;
	}
}
