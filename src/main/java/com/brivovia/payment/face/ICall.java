/*
 * Handles one command and returns the reply bundle, given the params, the activity and the CP
 * listener.
 */
package com.brivovia.payment.face;

import android.app.Activity;
import android.os.Bundle;

import com.brivovia.payment.sdk.SDKCallbackListener;

/**
 * One command's handler, built by the dispatcher for each call.
 */
public interface ICall {
	Bundle call(Commands cmd, Bundle params, Activity activity, SDKCallbackListener listener);
}
