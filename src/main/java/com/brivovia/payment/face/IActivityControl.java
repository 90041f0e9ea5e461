/*
 * Lets the SDK give its host activity a listener that returns a Boolean for a code and a Bundle.
 */
package com.brivovia.payment.face;

import android.os.Bundle;

import com.brivovia.payment.face.listener.CallbackListener;

/**
 * Implemented by the activity that hosts the SDK UI; it reports its events to the listener.
 */
public interface IActivityControl {
	void setListener(CallbackListener<Boolean, Bundle> listener);
}
