/*
 * initData lists one row per CountryValue below a title, and initListener gives every row the same
 * click handler, which finds the chosen country through the row's tag.
 */
package com.brivovia.payment.ui.page;

import android.content.Context;
import android.view.View;

import com.brivovia.payment.core.controls.InitCtrl;
import com.brivovia.payment.lib.entity.CountryValue;
import com.brivovia.payment.lib.loaders.ResourceLoader;
import com.brivovia.payment.lib.protocol.IShareVarsOperater;
import com.brivovia.payment.ui.BasePage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Asks the player for the region when the device's country is one the SDK does not serve. The
 * choice is kept in the "Init" preferences (read by the next init) and the init goes on.
 */
public class CountryPage extends BasePage {
	/**
	 * Filled in initData and read in initListener.
	 */
	private final List<View> items = new ArrayList<View>();

	@Override
	protected void initData(Context context) {
		addRow(ResourceLoader.getString("countryTitle"), false);
		for (CountryValue country : CountryValue.values()) {
			String code = country.getName();
			// The name is in the device language: for example, code FR shows as "France (FR)" on
			// an English device.
			View item = addRow(new Locale("", code).getDisplayCountry() + " (" + code + ")", true);
			item.setTag(country);
			items.add(item);
		}
	}

	@Override
	protected void initListener(Context context) {
		View.OnClickListener pick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String code = ((CountryValue) v.getTag()).getName();
				// Order matters: the choice is stored and applied to the shared vars before the
				// init runs again, then the page closes without reporting a cancel.
				baseContext.getSharedPreferences("Init", Context.MODE_PRIVATE).edit()
						.putString("countryCode", code)
						.putBoolean("hadSetCountryCode", true)
						.apply();
				IShareVarsOperater.setCountryVars(code);
				InitCtrl.init(baseContext);
				exitSDK(false);
			}
		};
		for (View item : items) {
			item.setOnClickListener(pick);
		}
	}

	/**
	 * The page stays on back: the init goes on only by a choice.
	 */
	@Override
	public boolean onBackPressed() {
		return true;
	}
}
