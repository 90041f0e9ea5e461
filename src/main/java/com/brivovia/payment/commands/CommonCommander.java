/*
 * Handles four commands that act on shared SDK state. ExitSdk and StopService destroy every
 * channel, StartService starts the Google channel, and GetProductList returns the stored product
 * JSON. The reply bundle carries status 0 whatever the command did.
 */
package com.brivovia.payment.commands;

import android.app.Activity;
import android.os.Bundle;

import com.brivovia.payment.channel.ChannelFactory;
import com.brivovia.payment.channel.IChannel;
import com.brivovia.payment.commons.UCCallbackListenersSets;
import com.brivovia.payment.core.controls.SdkViewCtrl;
import com.brivovia.payment.face.Commands;
import com.brivovia.payment.face.ICall;
import com.brivovia.payment.lib.context.PluginContextFacade;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.lib.protocol.IShareVarsOperater;
import com.brivovia.payment.sdk.SDKCallbackListener;

/**
 * ExitSdk, GetProductList, StartService and StopService; each answers a bundle with status 0.
 */
public class CommonCommander implements ICall {
	private static final String CLASS_NAME = "CommonCommander";

	@Override
	public Bundle call(Commands cmd, Bundle params, Activity activity, SDKCallbackListener listener) {
		Logs.d(CLASS_NAME, "call " + cmd);
		Bundle b = new Bundle();
		b.putInt("status", 0);
		switch (cmd) {
			case ExitSdk:
				// Before init there is no SDK UI (and no context to build its controller with).
				if (PluginContextFacade.INSTANCE.getPluginContext() != null) {
					SdkViewCtrl.getInstance().finish();
				}
				// After destroy, the next getInstance builds new channels, so a later StartService
				// works on fresh ones.
				ChannelFactory.getInstance().destroy();
				// Both listeners are cleared, so later results reach no CP callback.
				UCCallbackListenersSets.setPayListener(null);
				UCCallbackListenersSets.setInitListener(null);
				break;
			case GetProductList:
				// The products of the last authorization, as the server sent them (JSON array).
				b.putString("products", GlobalVars.productJsonStr);
				break;
			case StartService:
				// The key comes only from a successful authorization, so before that the Google
				// channel is not started, yet the flag below is still cleared.
				if (IShareVarsOperater.hasGooglePublicKey()) {
					ChannelFactory.getInstance().init(activity, params, IChannel.TYPE_GOOGLE);
				}
				GlobalVars.isServiceDestroy = false;
				break;
			case StopService:
				ChannelFactory.getInstance().destroy();
				GlobalVars.isServiceDestroy = true;
				break;
			default:
				break;
		}
		return b;
	}
}
