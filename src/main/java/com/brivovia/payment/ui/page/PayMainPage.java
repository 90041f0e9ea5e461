/*
 * initData lists one row per pay type left by PayTypeFilter, tags each row with its type, and adds
 * a notice when none is left. A click stores that type in the inherited selectedType and fires
 * mABSCallBack.
 */
package com.brivovia.payment.ui.page;

import android.content.Context;
import android.view.View;

import com.brivovia.payment.biz.entity.PaymentType;
import com.brivovia.payment.channel.IChannel;
import com.brivovia.payment.lib.loaders.ResourceLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay page: the authorised pay types that this device can use; a pick starts that pay type.
 */
public class PayMainPage extends CommonPayPage {
	private final List<View> items = new ArrayList<View>();

	@Override
	protected void initData(Context context) {
		// Set from the intent's pay_info before any row is built.
		setPayInfo(getData().getString("pay_info"));
		addRow(ResourceLoader.getString("payMainPageTitle"), false);
		List<PaymentType> types = PayTypeFilter.newFilterPayType();
		for (PaymentType type : types) {
			View item = addRow(menuName(type), true);
			item.setTag(type);
			items.add(item);
		}
		if (types.isEmpty()) {
			// Shown in place of items, so an empty page still tells the player why.
			addRow(ResourceLoader.getString("noAvalilalblePayType"), false);
		}
	}

	@Override
	protected void initListener(Context context) {
		View.OnClickListener pick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectedType = (PaymentType) v.getTag();
				mABSCallBack.call();
			}
		};
		for (View item : items) {
			item.setOnClickListener(pick);
		}
	}

	/**
	 * The Language table's menu name of the channel that pays a pay type.
	 */
	private static String menuName(PaymentType type) {
		// The One Store versions share one label; any type without a listed channel falls back to
		// its own name.
		switch (PayTypeFilter.channelOf(type)) {
			case IChannel.TYPE_GOOGLE:
				return ResourceLoader.getString("menuGoogleWalletPayTxt");
			case IChannel.TYPE_ONESTORE:
				return ResourceLoader.getString("menuOneStoreWalletPayTxt");
			case IChannel.TYPE_HUAWEI:
				return ResourceLoader.getString("menuHuaweiWalletPayTxt");
			case IChannel.TYPE_SAMSUMG:
				return ResourceLoader.getString("menuSamsungWalletPayTxt");
			default:
				return type.getName();
		}
	}
}
