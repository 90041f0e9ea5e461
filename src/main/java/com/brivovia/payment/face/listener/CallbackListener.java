/*
 * Generic callback that takes a code and data of type P and returns R.
 */
package com.brivovia.payment.face.listener;

public interface CallbackListener<R, P> {
	R callback(int code, P data);
}
