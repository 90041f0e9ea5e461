package com.brivovia.payment.biz.entity;

import org.json.JSONException;

/**
 * Answer of com.pay.notify.sync.
 */
public class SyncResponse extends BaseResponse {
	public static SyncResponse parse(String json) throws JSONException {
		SyncResponse r = new SyncResponse();
		read(json, r);
		return r;
	}
}
