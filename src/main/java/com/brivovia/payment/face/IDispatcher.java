/*
 * Routes a command with its params, activity and listener to a reply bundle.
 */
package com.brivovia.payment.face;

import android.app.Activity;
import android.os.Bundle;

import com.brivovia.payment.sdk.SDKCallbackListener;

public interface IDispatcher {
	Bundle invoke(Commands cmd, Bundle params, Activity activity, SDKCallbackListener listener);
}
