/*
 * Runs init several times within one test to see how the SDK picks its language table and its
 * country. The country comes from the first source present, in this order: the country_id
 * parameter, the saved choice in the Init preferences, the SIM operator, then the default locale.
 * sdk_type 3 gives Taiwan even when country_id is set.
 */
package com.brivovia.payment.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.brivovia.payment.PayTestBase;
import com.brivovia.payment.PayTestSupport;
import com.brivovia.payment.lib.entity.CountryValue;
import com.brivovia.payment.lib.language.Language_en_US;
import com.brivovia.payment.lib.language.Language_zh_TW;
import com.brivovia.payment.lib.loaders.ResourceLoader;
import com.brivovia.payment.lib.protocol.IShareVarsOperater;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class LocaleAndCountryTest extends PayTestBase {

	@After
	public void tearDown() {
		// Locale is process-wide and the country test sets GERMANY, so US is restored for later
		// tests.
		Locale.setDefault(Locale.US);
	}

	private void init(Bundle bundle) throws Exception {
		// Waits only for the init result, whatever it is; the tests then read what init set.
		PayTestSupport.init(game, bundle).next();
	}

	@Test
	public void languageTablePicksByLanguage() throws Exception {
		// zh-Hant picks the Taiwan table, and a language with no table of its own, such as ur,
		// falls back to US English.
		String[][] cases = {{"zh-Hant", Language_zh_TW.language.get("payMainPageTitle")},
				{"ur", Language_en_US.language.get("payMainPageTitle")}};
		for (String[] c : cases) {
			Bundle bundle = PayTestSupport.initBundle(server);
			bundle.putString("language", c[0]);
			init(bundle);
			// The language code is the assertion message.
			assertEquals(c[0], c[1], ResourceLoader.getString("payMainPageTitle"));
		}
	}

	@Test
	public void countryComesFromParamSavedChoiceSimLocaleOrTaiwanBuild() throws Exception {
		Bundle bundle = PayTestSupport.initBundle(server);
		bundle.putString("country_id", "JP");
		init(bundle);
		assertEquals(CountryValue.JP, IShareVarsOperater.getCountryCode());

		bundle.remove("country_id");
		// commit writes at once, so the next init reads the saved KR.
		game.getSharedPreferences("Init", Context.MODE_PRIVATE).edit().putString("countryCode", "KR").commit();
		init(bundle);
		assertEquals(CountryValue.KR, IShareVarsOperater.getCountryCode());

		game.getSharedPreferences("Init", Context.MODE_PRIVATE).edit().clear().commit();
		// With no parameter and no saved choice, the SIM operator decides, here giving VN.
		shadowOf(game.getSystemService(TelephonyManager.class)).setSimOperator("45201");
		init(bundle);
		assertEquals(CountryValue.VN, IShareVarsOperater.getCountryCode());

		// An empty operator leaves the default locale to decide.
		shadowOf(game.getSystemService(TelephonyManager.class)).setSimOperator("");
		Locale.setDefault(Locale.GERMANY);
		init(bundle);
		assertEquals(CountryValue.DE, IShareVarsOperater.getCountryCode());

		bundle.putString("country_id", "JP");
		bundle.putString("sdk_type", "3");
		init(bundle);
		assertEquals(CountryValue.TW, IShareVarsOperater.getCountryCode());
	}
}
