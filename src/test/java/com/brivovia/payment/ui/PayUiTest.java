package com.brivovia.payment.ui;

import static com.brivovia.payment.PayTestSupport.find;
import static com.brivovia.payment.PayTestSupport.idle;
import static com.brivovia.payment.PayTestSupport.latestDialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.brivovia.payment.PayTestBase;
import com.brivovia.payment.PayTestSupport;
import com.brivovia.payment.PayTestSupport.CapturingListener;
import com.brivovia.payment.biz.order.utils.ShareVars;
import com.brivovia.payment.core.CoreDispatcher;
import com.brivovia.payment.core.R;
import com.brivovia.payment.face.Commands;
import com.brivovia.payment.lib.entity.CountryValue;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.protocol.IShareVarsOperater;
import com.brivovia.payment.sdk.Response;
import com.brivovia.payment.sdk.SDKError;
import com.brivovia.payment.ui.fragment.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The SDK's pay UI as a game reaches it: init and Pay through the SDK, then the SDK's activity
 * started with the intent the SDK hands to its shell.
 */
public class PayUiTest extends PayTestBase {
	private CapturingListener listener;

	@Before
	public void setUp() {
		closeSdk();
	}

	@After
	public void tearDown() {
		closeSdk();
	}

	/**
	 * The billing channels are process-wide: close them and run their disconnect callbacks with no
	 * CP listener set, so no test hears another's billing client.
	 */
	private void closeSdk() {
		CoreDispatcher.getInstance().invoke(Commands.ExitSdk, new Bundle(), game, null);
		idle();
	}

	/** Pay through the dispatcher; the SDK's activity it asks for (null when none). */
	private Intent pay(boolean fragmentUi) {
		Bundle params = new Bundle();
		params.putString("pay_info", "{\"prd_id\":\"gem_60\",\"order_amt\":\"0.99\",\"currency\":\"USD\",\"prd_type\":1,\"gps_order_id\":\"G7\"}");
		params.putBoolean("fragment_ui", fragmentUi);
		CoreDispatcher.getInstance().invoke(Commands.Pay, params, game, listener);
		return shadowOf(game.getApplication()).getNextStartedActivity();
	}

	private ActivityController<SdkActivity> openPay(boolean fragmentUi) {
		return Robolectric.buildActivity(SdkActivity.class, pay(fragmentUi)).setup();
	}

	@Test
	public void payPageShowsTitleBarAndChannelPayTypesAndAPickReachesTheChannel() throws Exception {
		PayTestSupport.installPlayStore(game);
		server.setPayMethods("GOOGLEWALLET", "CREDIT_CARD", "SAMSUNG");
		listener = PayTestSupport.initOk(game, server);
		SdkActivity sdk = openPay(false).get();

		assertNotNull(sdk.findViewById(R.id.iv_close));
		View page = sdk.findViewById(100002);
		assertNotNull(find(page, "Payment"));
		assertNotNull(find(page, "Samsung"));
		// CREDIT_CARD has no in-app channel to start.
		assertNull(find(page, "CREDIT_CARD"));

		find(page, "Google Wallet").performClick();
		idle();
		// Robolectric's device has no billing service: Play Billing answers 3, BILLING_UNAVAILABLE.
		SDKError error = (SDKError) listener.next();
		assertEquals(3, error.getCode());
		PayTestSupport.awaitLog(server, "gw_pay");
		assertTrue(latestDialogText().contains("Google Store version is outdated"));
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		idle();
		assertTrue(sdk.isFinishing());
	}

	@Test
	public void closeTellsTheCpThePaymentWasCancelled() throws Exception {
		PayTestSupport.installPlayStore(game);
		listener = PayTestSupport.initOk(game, server);
		SdkActivity sdk = openPay(false).get();
		sdk.findViewById(R.id.iv_close).performClick();
		assertEquals(PageController.CODE_USER_CANCEL, ((SDKError) listener.next()).getCode());
		assertTrue(sdk.isFinishing());
	}

	@Test
	public void unknownCountryAsksForTheRegionThenSavesItAndInitContinues() throws Exception {
		Bundle init = PayTestSupport.initBundle(server);
		init.putString("country_id", "ZZ");
		listener = PayTestSupport.init(game, init);
		Intent intent = shadowOf(game.getApplication()).getNextStartedActivity();
		assertEquals(0, intent.getBundleExtra("data").getInt("activity_work_type"));
		assertTrue("init waits for the choice", listener.events.isEmpty());

		SdkActivity sdk = Robolectric.buildActivity(SdkActivity.class, intent).setup().get();
		sdk.onBackPressed();
		assertFalse("only a choice ends the page", sdk.isFinishing());
		find(sdk.findViewById(100001), "(JP)").performClick();

		assertEquals("Init Success", ((Response) listener.next()).getMessage());
		SharedPreferences prefs = game.getSharedPreferences("Init", 0);
		assertEquals("JP", prefs.getString("countryCode", ""));
		assertTrue(prefs.getBoolean("hadSetCountryCode", false));
		assertEquals(CountryValue.JP, IShareVarsOperater.getCountryCode());
		assertTrue(sdk.isFinishing());
	}

	@Test
	public void payWithoutPayTypesOrWithoutGooglePlayShowsItsDialogAndFails4104() throws Exception {
		listener = PayTestSupport.initOk(game, server);
		assertNull(pay(false));
		assertEquals(4104, ((SDKError) listener.next()).getCode());
		assertEquals("Sorry, your phone doesn't support Google In-App Payment", latestDialogText());

		server.setPayMethods();
		listener = PayTestSupport.initOk(game, server);
		assertNull(pay(false));
		assertEquals(4104, ((SDKError) listener.next()).getCode());
		assertEquals("Sorry, payment is not available", latestDialogText());
	}

	@Test
	public void pickOfAStoreThisDeviceLacksShowsItsDialogAndReportsLaunchFailure() throws Exception {
		server.setPayMethods("ONE_STORE", "HUAWEI", "SAMSUNG", "GOOGLEWALLET");
		listener = PayTestSupport.initOk(game, server);
		String[][] cases = {{"OneStore", "ONE store"}, {"Huawei", "Huawei in-app"}, {"Samsung", "Samsung in-app"}};
		for (String[] c : cases) {
			SdkActivity sdk = openPay(false).get();
			// Without Play billing, Google Wallet is not offered.
			assertNull(find(sdk.findViewById(100002), "Google Wallet"));
			find(sdk.findViewById(100002), c[0]).performClick();
			idle();
			assertTrue(latestDialogText(), latestDialogText().contains(c[1]));
			assertEquals(7004020, ((SDKError) listener.next()).getCode());
			ShadowAlertDialog.getLatestAlertDialog().dismiss();
			idle();
			assertTrue(c[0], sdk.isFinishing());
		}
	}

	@Test
	public void fragmentUiShowsThePayPageAsAFragmentOfTheActivity() throws Exception {
		PayTestSupport.installPlayStore(game);
		listener = PayTestSupport.initOk(game, server);
		SdkActivity sdk = openPay(true).get();
		MainFragment fragment = (MainFragment) sdk.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
		assertNotNull(find(fragment.getView(), "Google Wallet"));
		sdk.onBackPressed();
		assertFalse("back stays on the pay page", sdk.isFinishing());

		fragment.getView().findViewById(R.id.iv_close).performClick();
		assertEquals(PageController.CODE_USER_CANCEL, ((SDKError) listener.next()).getCode());
		idle();
		assertNull(sdk.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName()));
		assertTrue(sdk.isFinishing());
	}

	@Test
	public void resumeAfterPayingMasksTheUiAndATapOnTheMaskReportsAndCloses() throws Exception {
		PayTestSupport.installPlayStore(game);
		listener = PayTestSupport.initOk(game, server);
		ActivityController<SdkActivity> controller = openPay(false);
		// As the pay page sets it when it hands the order to the store's UI.
		GlobalVars.isPaying = true;
		controller.pause().resume();
		ViewGroup root = controller.get().findViewById(100001);
		assertEquals(0, root.getChildCount());
		root.performClick();
		assertEquals(9, ((SDKError) listener.next()).getCode());
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void activityResultReachesGoogleBillingAndBackStaysOnThePayPage() throws Exception {
		PayTestSupport.installPlayStore(game);
		listener = PayTestSupport.initOk(game, server);
		SdkActivity sdk = openPay(false).get();
		GlobalVars.isPaying = true;
		sdk.onActivityResult(1001, Activity.RESULT_OK, null);
		assertFalse(GlobalVars.isPaying);
		PayTestSupport.awaitLog(server, "gw_activity_result");

		sdk.onBackPressed();
		assertFalse(sdk.isFinishing());
	}

	@Test
	public void rotationGivesTheTitleBarItsLandscapeMargins() throws Exception {
		PayTestSupport.installPlayStore(game);
		listener = PayTestSupport.initOk(game, server);
		ActivityController<SdkActivity> controller = openPay(false);
		View title = (View) controller.get().findViewById(R.id.iv_close).getParent();
		ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) title.getLayoutParams();
		assertTrue(margins.topMargin > margins.leftMargin);
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		margins = (ViewGroup.MarginLayoutParams) title.getLayoutParams();
		assertEquals(margins.leftMargin, margins.topMargin);
	}

	@Test
	public void recreatedActivityRestoresTheSdkStateAndCloses() throws Exception {
		PayTestSupport.installPlayStore(game);
		listener = PayTestSupport.initOk(game, server);
		Intent intent = pay(false);
		ActivityController<SdkActivity> first = Robolectric.buildActivity(SdkActivity.class, intent).setup();
		Bundle state = new Bundle();
		first.saveInstanceState(state);
		GlobalVars.APP_ID = null;
		GlobalVars.initSucceeded = false;

		SdkActivity restored = Robolectric.buildActivity(SdkActivity.class, intent).setup(state).get();
		assertEquals("demo_app", GlobalVars.APP_ID);
		assertTrue(GlobalVars.initSucceeded);
		assertTrue(restored.isFinishing());

		// The new process holds the restored state but no authorization: a pay fails as before init.
		ShareVars.authResponse = null;
		CapturingListener later = new CapturingListener();
		CoreDispatcher.getInstance().invoke(Commands.Pay, new Bundle(), game, later);
		assertEquals(4095, ((SDKError) later.next()).getCode());
	}
}
