/*
 * Checks end to end that stat events from Logs.a reach the log server. It has no base class, so it
 * resets, starts the server and stops it in finally on its own.
 */
package com.brivovia.payment.lib;

import android.app.Activity;

import com.brivovia.payment.PayTestSupport;
import com.brivovia.payment.lib.logger.Logs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import paystub.PayServer;

@RunWith(RobolectricTestRunner.class)
public class LogsTest {

	@Test
	public void statEventsReachTheLogServer() throws Exception {
		PayTestSupport.reset();
		PayServer server = PayTestSupport.startServer();
		try {
			PayTestSupport.initOk(Robolectric.buildActivity(Activity.class).setup().get(), server);
			// Init's own auth event is awaited first, so logging is known to work before the
			// probe.
			PayTestSupport.awaitLog(server, "InitCtrl auth rs=succ");
			// The server receives tag, event and the key-value string joined by spaces.
			Logs.a("LogsTest", "probe", "k=v&n=1");
			PayTestSupport.awaitLog(server, "LogsTest probe k=v&n=1");
		} finally {
			server.stop();
		}
	}
}
