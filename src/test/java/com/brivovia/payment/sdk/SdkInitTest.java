/*
 * Covers init's outcomes and the Pay command's hand-off to SdkActivity. A successful init against
 * the PayServer fills GlobalVars with the authorised products. A missing parameter, an unreachable
 * server or a wrong signing key each fail with their own SDKError code, and none of them sets
 * initSucceeded.
 */
package com.brivovia.payment.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.brivovia.payment.PayTestBase;
import com.brivovia.payment.PayTestSupport;
import com.brivovia.payment.PayTestSupport.CapturingListener;
import com.brivovia.payment.core.CoreDispatcher;
import com.brivovia.payment.face.Commands;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.ui.SdkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SdkInitTest extends PayTestBase {

	@Test
	public void initAuthorizesWithTheServer() throws Exception {
		CapturingListener listener = PayTestSupport.init(game, PayTestSupport.initBundle(server));
		Response response = (Response) listener.next();
		// The product list checked below comes from the server's authorisation at init.
		assertEquals("Init Success", response.getMessage());
		assertTrue(GlobalVars.initSucceeded);
		assertEquals("gem_60", GlobalVars.productList.get(0).getId());
		assertEquals(2, GlobalVars.productList.get(1).getType());
	}

	@Test
	public void eachMissingInitParamFailsWith4096() throws Exception {
		// Each required key is removed alone from a fresh bundle, so every failure has one cause;
		// the key is the assertion message.
		for (String key : new String[]{"url_api", "url_log", "sign_secret_key", "sign_secret_key_version", "app_id"}) {
			Bundle bundle = PayTestSupport.initBundle(server);
			bundle.remove(key);
			SDKError error = (SDKError) PayTestSupport.init(game, bundle).next();
			assertEquals(key, 4096, error.getCode());
		}
		assertFalse(GlobalVars.initSucceeded);
	}

	@Test
	public void initThroughSdkInitListenerWithoutServerFailsWith257() throws Exception {
		Bundle bundle = PayTestSupport.initBundle(server);
		// The bundle is built first from the running server's URLs; stopping the server then makes
		// init fail to connect.
		server.stop();
		CapturingListener listener = new CapturingListener();
		Bundle extra = new Bundle();
		extra.putString("userid", "player2");
		// setup returns the init listener, and callback runs init with extra's userid, which is
		// applied even though init fails with -257.
		SdkInitListener.getInstance().setup(game, bundle, listener).callback(3, extra);
		assertEquals(-257, ((SDKError) listener.next()).getCode());
		assertEquals("player2", GlobalVars.USER_ID);
		assertFalse(GlobalVars.initSucceeded);
		// Started again so PayTestBase's teardown has a running server to stop.
		server.start(0);
	}

	@Test
	public void initSignedWithAnotherKeyIsRejectedByTheServer() throws Exception {
		Bundle bundle = PayTestSupport.initBundle(server);
		// A request signed with a key the server does not hold is refused with 4001.
		bundle.putString("sign_secret_key", "not-the-app-key");
		SDKError error = (SDKError) PayTestSupport.init(game, bundle).next();
		assertEquals(4001, error.getCode());
		assertFalse(GlobalVars.initSucceeded);
	}

	@Test
	public void payHandsItsIntentToTheSdkActivity() throws Exception {
		// The server authorises only CREDIT_CARD for this test.
		server.setPayMethods("CREDIT_CARD");
		PayTestSupport.initOk(game, server);
		Bundle params = new Bundle();
		params.putString("pay_info", "{\"prd_id\":\"gem_60\",\"gps_order_id\":\"G1\"}");
		CoreDispatcher.getInstance().invoke(Commands.Pay, params, game, new CapturingListener());
		// Pay starts SdkActivity without running it; the intent is read from Robolectric's
		// started-activity list.
		Intent started = shadowOf(game.getApplication()).getNextStartedActivity();
		assertEquals(SdkActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getBundleExtra("data").getInt("activity_work_type"));
		assertEquals("gem_60", GlobalVars.PRODUCT_ID);

		// Without pay_info the SDK activity still opens its pay page, with no product.
		CoreDispatcher.getInstance().invoke(Commands.Pay, new Bundle(), game, new CapturingListener());
		started = shadowOf(game.getApplication()).getNextStartedActivity();
		// Without pay_info, PRODUCT_ID becomes null instead of keeping gem_60 from the previous
		// Pay.
		assertNull(GlobalVars.PRODUCT_ID);
		// The same view id under which GoogleChannelTest finds the Google Wallet entry.
		assertNotNull(Robolectric.buildActivity(SdkActivity.class, started).setup().get().findViewById(100002));
	}
}
