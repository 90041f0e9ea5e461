/*
 * Parses the order create answer and keeps only trade_id from rsp_data.
 */
package com.brivovia.payment.biz.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of com.pay.order.create.
 */
public class WapOrderResponse extends BaseResponse {
	private RspData rsp_data;

	public RspData getRsp_data() {
		return rsp_data;
	}

	public static WapOrderResponse parse(String json) throws JSONException {
		WapOrderResponse r = new WapOrderResponse();
		JSONObject d = read(json, r);
		if (d != null) {
			r.rsp_data = new RspData();
			// A missing trade_id gives "", not null, while a missing rsp_data leaves getRsp_data()
			// null.
			r.rsp_data.trade_id = d.optString("trade_id");
		}
		return r;
	}

	public static class RspData {
		private String trade_id;

		public String getTrade_id() {
			return trade_id;
		}
	}
}
