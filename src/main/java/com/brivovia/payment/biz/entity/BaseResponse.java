/*
 * Reads the common status and error_code fields of a JSON answer and hands back rsp_data for a
 * subclass to parse.
 */
package com.brivovia.payment.biz.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer: {"status": "ok" or another status, "error_code", "rsp_data": {...}}.
 */
public class BaseResponse {
	private String status;
	private String error_code;

	public String getStatus() {
		return status;
	}

	public String getError_code() {
		return error_code;
	}

	/** Reads status and error_code into r and returns rsp_data (null when absent). */
	protected static JSONObject read(String json, BaseResponse r) throws JSONException {
		JSONObject o = new JSONObject(json);
		// A missing status stays null, and "ok".equalsIgnoreCase(null) is false, so callers treat
		// it as a failure.
		r.status = o.optString("status", null);
		r.error_code = o.optString("error_code", null);
		return o.optJSONObject("rsp_data");
	}
}
