/*
 * Checked exception that carries an integer error code beside its message; the code is read back
 * through getCode.
 */
package com.brivovia.payment.sdk;

/**
 * An SDK failure with its error code, e.g. 4096 for invalid init parameters or -257 for no network.
 */
public class SDKError extends Exception {
	private final int code;

	public SDKError(String msg, int code) {
		super(msg);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
