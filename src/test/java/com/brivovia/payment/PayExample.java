/*
 * Exercises the payment SDK end to end under Robolectric against a local PayServer. It initialises
 * the SDK, waits for the listener, dispatches a Pay command, then opens the activity that Pay
 * started and clicks the Google Wallet entry. Results are printed, not asserted, so the test
 * passes as long as nothing throws.
 */
package com.brivovia.payment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.brivovia.payment.core.CoreDispatcher;
import com.brivovia.payment.face.Commands;
import com.brivovia.payment.sdk.Response;
import com.brivovia.payment.sdk.SDKCallbackListener;
import com.brivovia.payment.sdk.SDKCore;
import com.brivovia.payment.sdk.SDKError;
import com.brivovia.payment.ui.SdkActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import paystub.PayServer;

/**
 * The game's part of using the payment SDK, run under Robolectric against the payment-server
 * stand-in: init, then Pay, then the SDK's pay page. Run: mvn -q test -Dtest=PayExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class PayExample {

	@Test
	public void initThenPay() throws Exception {
		// The same key is given to init below as sign_secret_key.
		PayServer server = new PayServer("demo-sign-key");
		// The URLs in init point at the port that start returns.
		int port = server.start(0);
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		// Robolectric's device has no Play Store; give it one, as a phone with Google Play has.
		PayTestSupport.installPlayStore(game);

		// Either callback counts it down, so init ending in success or in error releases the wait.
		final CountDownLatch initDone = new CountDownLatch(1);
		SDKCallbackListener listener = new SDKCallbackListener() {
			@Override
			public void onSuccessful(int status, Response response) {
				System.out.println("[example] listener: onSuccessful status=" + status + " message=" + response.getMessage()
						+ " tradeId=" + response.getTradeId() + " data=" + response.getData());
				initDone.countDown();
			}

			@Override
			public void onErrorResponse(SDKError error) {
				System.out.println("[example] listener: onErrorResponse code=" + error.getCode() + " " + error.getMessage());
				initDone.countDown();
			}
		};

		Bundle init = new Bundle();
		init.putString("url_api", "http://127.0.0.1:" + port);
		init.putString("url_log", "http://127.0.0.1:" + port);
		init.putString("sign_secret_key", "demo-sign-key");
		init.putString("sign_secret_key_version", "1");
		init.putString("app_id", "demo_app");
		init.putString("userid", "player1");
		SDKCore.initSDK(game, init, listener);
		// The result of await is not checked, so after ten seconds the test goes on even if init
		// never answered.
		initDone.await(10, TimeUnit.SECONDS);

		Bundle pay = new Bundle();
		pay.putString("pay_info", "{\"prd_id\":\"gem_60\",\"order_amt\":\"0.99\",\"currency\":\"USD\",\"prd_type\":1,\"gps_order_id\":\"G1001\"}");
		// The same listener serves Pay, and countDown on a latch already at zero does nothing.
		CoreDispatcher.getInstance().invoke(Commands.Pay, pay, game, listener);
		// Robolectric records started activities instead of launching them; null means Pay started
		// none.
		Intent intent = shadowOf(game.getApplication()).getNextStartedActivity();
		System.out.println("[example] Pay opens " + (intent == null ? "nothing"
				: intent.getComponent().getClassName() + " with data " + intent.getBundleExtra("data")));
		// When no activity was started, the page steps are skipped and only "nothing" is printed.
		if (intent != null) {
			// The SDK's activity as Android starts it: its pay page lists the server's pay types; pick Google's.
			SdkActivity sdk = Robolectric.buildActivity(SdkActivity.class, intent).setup().get();
			TextView google = PayTestSupport.find(sdk.findViewById(100002), "Google Wallet");
			System.out.println("[example] pay page shows: " + (google == null ? "no Google Wallet" : google.getText()));
			if (google != null) {
				google.performClick();
				PayTestSupport.idle();
			}
		}
		server.stop();
	}
}
