/*
 * Sets up and observes the payment SDK in tests. State is cleared, a PayServer is started with
 * SIGN_KEY, and the SDK is initialised with parameters built from that server's URLs, so both
 * sides sign with one key. SDK callbacks go into a blocking queue that tests drain in arrival
 * order. Server-side effects are seen by polling the server's log events. The looper helpers let
 * work posted to the main thread run, since Robolectric runs such work when its main looper is
 * idled.
 */
package com.brivovia.payment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivovia.payment.biz.order.utils.ShareVars;
import com.brivovia.payment.channel.ChannelFactory;
import com.brivovia.payment.commons.UCCallbackListenersSets;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.protocol.IShareVarsOperater;
import com.brivovia.payment.sdk.Response;
import com.brivovia.payment.sdk.SDKCallbackListener;
import com.brivovia.payment.sdk.SDKCore;
import com.brivovia.payment.sdk.SDKError;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowAlertDialog;

import paystub.PayServer;

/**
 * Shared by the payment SDK's tests: the server stand-in, the game's init bundle and a listener
 * that records what the SDK tells the CP.
 */
public class PayTestSupport {
	/**
	 * The same key builds the PayServer and goes into the init bundle, so the server accepts the
	 * SDK's signed requests; SdkInitTest signs with another key to get a rejection.
	 */
	public static final String SIGN_KEY = "test-sign-key";

	/** Records each callback (a Response or an SDKError); answers paid orders with cpAnswer. */
	public static class CapturingListener implements SDKCallbackListener {
		/**
		 * Unbounded and filled from whatever thread the SDK calls back on; next() takes events in
		 * arrival order.
		 */
		public final LinkedBlockingQueue<Object> events = new LinkedBlockingQueue<Object>();
		/**
		 * Volatile because onSuccessful may run on a thread other than the test's; null leaves the
		 * Response message untouched.
		 */
		public volatile String cpAnswer;

		@Override
		public void onSuccessful(int status, Response response) {
			// Setting the message is how the CP's answer goes back to the SDK: CPNotifyTest finds
			// "00" or "01" stored as the order's notify status, and with no answer notifiCP
			// returns false.
			if (cpAnswer != null) {
				response.setMessage(cpAnswer);
			}
			events.add(response);
		}

		@Override
		public void onErrorResponse(SDKError error) {
			events.add(error);
		}

		/** The next callback, waiting up to 20 s for it. */
		public Object next() throws InterruptedException {
			// poll gives null on timeout, which the assertion turns into a failure instead of a
			// hang.
			Object event = events.poll(20, TimeUnit.SECONDS);
			assertNotNull("no SDK callback", event);
			return event;
		}
	}

	/** The SDK keeps process-wide state, and tests share one process: clear what init and pay set. */
	public static void reset() {
		GlobalVars.initSucceeded = false;
		// Left set by a pay whose store UI never returned; a new SDK activity would mask its page.
		GlobalVars.isPaying = false;
		// The channels are process-wide: each test starts with a fresh billing client.
		ChannelFactory.getInstance().destroy();
		// SDK_TYPE, the Google key, the auth response, the listeners and the country values would
		// all carry into the next test unless cleared here.
		GlobalVars.SDK_TYPE = GlobalVars.SDK_TYPE_GB;
		GlobalVars.googlePublicKey = "";
		ShareVars.authResponse = null;
		UCCallbackListenersSets.setInitListener(null);
		UCCallbackListenersSets.setPayListener(null);
		IShareVarsOperater.setCountryVars(null);
	}

	public static PayServer startServer() {
		// The server checks signatures with SIGN_KEY, the same key initBundle hands the SDK.
		PayServer server = new PayServer(SIGN_KEY);
		// Tests that stop the server call start(0) again in the same way.
		server.start(0);
		return server;
	}

	/** What a game passes to SDKCore.initSDK for this server (the SDK adds /sdk/api.htm and /sdk/logv3.htm). */
	public static Bundle initBundle(PayServer server) {
		Bundle b = new Bundle();
		b.putString("url_api", server.apiUrl().replace("/sdk/api.htm", ""));
		b.putString("url_log", server.logUrl().replace("/sdk/logv3.htm", ""));
		// The key, its version, url_api, url_log and app_id are each required: SdkInitTest removes
		// each in turn and expects 4096. userid, country_id and language are inputs that other
		// tests override.
		b.putString("sign_secret_key", SIGN_KEY);
		b.putString("sign_secret_key_version", "1");
		b.putString("app_id", "demo_app");
		b.putString("userid", "player1");
		b.putString("country_id", "US");
		b.putString("language", "en");
		return b;
	}

	/** SDKCore.initSDK with a new listener; the init result is its first event. */
	public static CapturingListener init(Activity activity, Bundle bundle) throws SDKError {
		CapturingListener listener = new CapturingListener();
		// The result can arrive after initSDK returns, so callers wait for it with next() instead
		// of reading the queue at once.
		SDKCore.initSDK(activity, bundle, listener);
		return listener;
	}

	/** Waits up to 20 s for a log event containing part to reach the server. */
	public static void awaitLog(PayServer server, String part) throws InterruptedException {
		// 200 rounds of 100 ms make the 20 s limit; every round rescans all events, so one logged
		// during a scan is found on the next round.
		for (int i = 0; i < 200; i++) {
			for (String event : server.logEvents()) {
				if (event.contains(part)) {
					return;
				}
			}
			Thread.sleep(100);
		}
		// The failure lists every event received, to show what was logged instead.
		throw new AssertionError("no log event with " + part + " in " + server.logEvents());
	}

	/** init, then the init result, which must be success. */
	public static CapturingListener initOk(Activity activity, PayServer server) throws Exception {
		CapturingListener listener = init(activity, initBundle(server));
		// Any other event, such as an SDKError, fails the test with that event in the message.
		Object result = listener.next();
		if (!(result instanceof Response)) {
			throw new AssertionError("init failed: " + result);
		}
		return listener;
	}

	/** Robolectric's device has no Play Store; give it one, as a phone with Google Play has. */
	public static void installPlayStore(Activity activity) {
		PackageInfo playStore = new PackageInfo();
		// The Play Store's package name; without it, CommandsTest sees the Google channel's init
		// log that Google Play is uninstalled.
		playStore.packageName = "com.android.vending";
		playStore.applicationInfo = new ApplicationInfo();
		playStore.applicationInfo.packageName = playStore.packageName;
		shadowOf(activity.getPackageManager()).installPackage(playStore);
	}

	/** The TextView under root whose text contains text (null when none). */
	public static TextView find(View root, String text) {
		// Depth-first with children in index order, so the first match in layout order wins;
		// contains lets a label such as "Google Wallet" match a longer text.
		if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
			return (TextView) root;
		}
		// The loop condition doubles as the type check, so a view that is not a group ends the
		// search at once.
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			TextView found = find(((ViewGroup) root).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public static void idle() {
		// Runs the main-looper tasks that are due; SDK work posted to the UI thread does not
		// happen until this is called.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until cond holds (10 s at most). */
	public static void await(String what, BooleanSupplier cond) throws InterruptedException {
		// Idles before every check so main-thread work can finish; 200 rounds of 50 ms make the 10
		// s limit, and the sleep gives background threads time.
		for (int i = 0; i < 200; i++) {
			idle();
			if (cond.getAsBoolean()) {
				return;
			}
			Thread.sleep(50);
		}
		// fail throws, so on timeout the method never returns normally.
		fail("timed out waiting for " + what);
	}

	/** The message of the latest alert dialog. */
	public static String latestDialogText() {
		// Reads only the most recent dialog; GoogleChannelTest compares it with texts such as an
		// error message followed by {Google: 5001}.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}
}
