/*
 * Base for callbacks that take any number of untyped values.
 */
package com.brivovia.payment.imp;

public abstract class ABSCallBack {
	public abstract void call(Object... value);
}
