/*
 * Copies userid, user_info and notify_url from the bundle into GlobalVars and always answers
 * status 0.
 */
package com.brivovia.payment.commands;

import android.app.Activity;
import android.os.Bundle;

import com.brivovia.payment.face.Commands;
import com.brivovia.payment.face.ICall;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.sdk.SDKCallbackListener;

/**
 * Updates the player values that orders carry; keys absent from params keep their values.
 */
public class SetInfoCommander implements ICall {

	@Override
	public Bundle call(Commands cmd, Bundle params, Activity activity, SDKCallbackListener listener) {
		// A null bundle changes nothing.
		if (params != null) {
			// containsKey is used rather than a null check, so a key that is present with a null
			// value sets the field to null.
			if (params.containsKey("userid")) {
				GlobalVars.USER_ID = params.getString("userid");
			}
			if (params.containsKey("user_info")) {
				GlobalVars.USER_INFO = params.getString("user_info");
			}
			if (params.containsKey("notify_url")) {
				GlobalVars.NOTIFY_URL = params.getString("notify_url");
			}
		}
		Bundle b = new Bundle();
		b.putInt("status", 0);
		return b;
	}
}
