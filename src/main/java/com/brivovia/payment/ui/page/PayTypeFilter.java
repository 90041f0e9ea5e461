/*
 * Turns the server's sorted pay method names into PaymentType values that the in-app channels can
 * pay, and maps each type to its IChannel type.
 */
package com.brivovia.payment.ui.page;

import com.brivovia.payment.biz.entity.PaymentType;
import com.brivovia.payment.biz.order.utils.ShareVars;
import com.brivovia.payment.channel.ChannelFactory;
import com.brivovia.payment.channel.IChannel;

import java.util.ArrayList;
import java.util.List;

public class PayTypeFilter {

	/**
	 * The authorization's pay methods, in the server's order, that an in-app channel pays (the
	 * pay page starts only those). Google Wallet is left out when channel 1 has no billing
	 * support; the other stores' support is checked when the player picks one, which shows that
	 * channel's "unavailable" dialog. Empty before authorization.
	 */
	public static List<PaymentType> newFilterPayType() {
		List<PaymentType> types = new ArrayList<PaymentType>();
		if (ShareVars.authResponse == null || ShareVars.authResponse.getRsp_data() == null
				|| ShareVars.authResponse.getRsp_data().getSortedPayMethods() == null) {
			return types;
		}
		// Server order is kept because the outer loop runs over the server list; a name listed
		// twice is added twice, and a name that matches no type is dropped.
		for (String method : ShareVars.authResponse.getRsp_data().getSortedPayMethods()) {
			for (PaymentType type : PaymentType.values()) {
				if (type.toString().equals(method) && channelOf(type) != 0 && (type != PaymentType.GOOGLEWALLET
						|| ChannelFactory.getInstance().isBillingSupport(IChannel.TYPE_GOOGLE))) {
					types.add(type);
				}
			}
		}
		return types;
	}

	/**
	 * The channel type that pays a pay type (IChannel.TYPE_*), 0 for none.
	 */
	static int channelOf(PaymentType type) {
		switch (type) {
			case GOOGLEWALLET:
				return IChannel.TYPE_GOOGLE;
			case ONE_STORE:
			// All One Store versions are paid by the same channel.
			case ONE_STORE_V16:
			case ONE_STORE_V19:
				return IChannel.TYPE_ONESTORE;
			case SAMSUNG:
				return IChannel.TYPE_SAMSUMG;
			case HUAWEI:
				return IChannel.TYPE_HUAWEI;
			default:
				// Any other type gets 0, which newFilterPayType drops.
				return 0;
		}
	}
}
