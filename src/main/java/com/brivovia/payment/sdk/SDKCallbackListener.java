/*
 * Two-way result callback: either a success with a status and a Response, or a failure carried as
 * an SDKError.
 */
package com.brivovia.payment.sdk;

/**
 * The CP's listener for init and pay results.
 */
public interface SDKCallbackListener {
	/**
	 * For a paid order the CP answers by setting the response message: "00" paid, "01" not.
	 */
	void onSuccessful(int status, Response response);

	void onErrorResponse(SDKError error);
}
