/*
 * Parses the order query answer and wraps rsp_data in a ResponseBody whose getters read the fields
 * on demand.
 */
package com.brivovia.payment.biz.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of com.pay.order.query. order_status "00" is paid.
 */
public class QueryResponse extends BaseResponse {
	private ResponseBody rsp_data;

	public ResponseBody getRsp_data() {
		return rsp_data;
	}

	public static QueryResponse parse(String json) throws JSONException {
		QueryResponse r = new QueryResponse();
		JSONObject d = read(json, r);
		// Without rsp_data, getRsp_data() returns null, and callers must check for that before
		// reading fields.
		if (d != null) {
			r.rsp_data = new ResponseBody(d);
		}
		return r;
	}

	public static class ResponseBody {
		/**
		 * The raw object is kept, so each getter reads it at call time; optString returns "" for a
		 * missing field rather than null.
		 */
		private final JSONObject d;

		ResponseBody(JSONObject d) {
			this.d = d;
		}

		/**
		 * Example: {"order_status":"00"} gives getOrder_status() "00" and getTrade_id() "".
		 */
		public String getTrade_id() { return d.optString("trade_id"); }
		public String getOrder_status() { return d.optString("order_status"); }
		public String getPrd_id() { return d.optString("prd_id"); }
		public String getOrder_id() { return d.optString("order_id"); }
		public String getCurrency() { return d.optString("currency"); }
		public String getPay_type() { return d.optString("pay_type"); }
		public String getOrder_amt() { return d.optString("order_amt"); }
		public String getRate() { return d.optString("rate"); }
		public String getFinish_time() { return d.optString("finish_time"); }
		public String getPrd_name() { return d.optString("prd_name"); }
		public String getOrder_time() { return d.optString("order_time"); }
		/** Whatever the order carried as user_info, or null. */
		public Object getAttach_info() { return d.opt("attach_info"); }
	}
}
