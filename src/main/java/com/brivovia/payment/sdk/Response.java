/*
 * Plain holder of a result passed to SDKCallbackListener; status and type can only be set here,
 * while data, trade id and message can also be read back.
 */
package com.brivovia.payment.sdk;

public class Response {
	private int status;
	private int type;
	private String data;
	private String tradeId;
	private String message;

	public void setStatus(int status) {
		this.status = status;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
