package com.brivovia.payment.lib.callback;

public interface ICallBack {
	void callback(int code, Object data);
}
