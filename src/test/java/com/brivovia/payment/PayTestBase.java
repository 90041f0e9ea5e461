/*
 * Gives each payment test a known start: the SDK's static state is cleared before anything else,
 * then a PayServer and a plain Activity acting as the game are created, and the server is stopped
 * after the test.
 */
package com.brivovia.payment;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import paystub.PayServer;

/** Each payment test starts with the SDK's state cleared, a fresh server stand-in and the game's activity. */
@RunWith(RobolectricTestRunner.class)
public abstract class PayTestBase {
	protected PayServer server;
	protected Activity game;

	@Before
	public void startPayServer() {
		// Must run first, because the SDK's static state outlives earlier tests in the same
		// process.
		PayTestSupport.reset();
		server = PayTestSupport.startServer();
		game = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void stopPayServer() {
		server.stop();
	}

	/** Whether a log event containing part reached the server. */
	protected boolean logged(String part) {
		// Looks only at events received so far; callers that must wait poll it through
		// PayTestSupport.await.
		return server.logEvents().stream().anyMatch(e -> e.contains(part));
	}
}
