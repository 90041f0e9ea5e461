/*
 * Empty marker interface; it declares no methods.
 */
package com.brivovia.payment.lib.callback;

public interface ICallBack {
}
