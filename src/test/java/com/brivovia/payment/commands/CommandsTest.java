/*
 * Invokes SDK commands through CoreDispatcher after a successful init and checks either the Bundle
 * each returns or the GlobalVars and singletons it changes.
 */
package com.brivovia.payment.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.brivovia.payment.PayTestBase;
import com.brivovia.payment.PayTestSupport;
import com.brivovia.payment.channel.ChannelFactory;
import com.brivovia.payment.commons.UCCallbackListenersSets;
import com.brivovia.payment.core.CoreDispatcher;
import com.brivovia.payment.face.Commands;
import com.brivovia.payment.lib.global.GlobalVars;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;

public class CommandsTest extends PayTestBase {

	@Before
	public void setUp() throws Exception {
		PayTestSupport.initOk(game, server);
	}

	private Bundle invoke(Commands cmd, Bundle params) {
		// Every command here gets a null listener; results are read from the returned Bundle or
		// from global state.
		return CoreDispatcher.getInstance().invoke(cmd, params, game, null);
	}

	@Test
	public void getProductListGivesTheAuthorizedProducts() throws Exception {
		// With the Play Store package present, the package pay type checked below comes out as
		// GOOGLEWALLET.
		PayTestSupport.installPlayStore(game);
		Bundle b = invoke(Commands.GetProductList, new Bundle());
		// status 0 means success, and products holds the authorised products as a JSON array
		// string.
		assertEquals(0, b.getInt("status"));
		JSONArray products = new JSONArray(b.getString("products"));
		// Index 1 is the second authorised product; SdkInitTest finds gem_60 first.
		assertEquals("vip_month", products.getJSONObject(1).getString("prd_id"));
		// The authorization's first pay method that a channel pays.
		assertEquals("GOOGLEWALLET", CoreDispatcher.getInstance().getPackagePayType());
	}

	@Test
	public void setInfoCopiesOnlyTheGivenValues() {
		// Set before the command, so the last check shows SetInfo keeps a value it was not given.
		GlobalVars.NOTIFY_URL = "https://game.example/notify";
		Bundle params = new Bundle();
		params.putString("userid", "player9");
		params.putString("user_info", "server=3");
		invoke(Commands.SetInfo, params);
		assertEquals("player9", GlobalVars.USER_ID);
		assertEquals("server=3", GlobalVars.USER_INFO);
		assertEquals("https://game.example/notify", GlobalVars.NOTIFY_URL);
	}

	@Test
	public void exitSdkDropsListenersAndChannels() {
		UCCallbackListenersSets.setPayListener(new PayTestSupport.CapturingListener());
		ChannelFactory channels = ChannelFactory.getInstance();
		// ExitSdk replaces the ChannelFactory singleton, so getInstance afterwards gives a new
		// instance.
		invoke(Commands.ExitSdk, new Bundle());
		assertNull(UCCallbackListenersSets.getPayListener());
		assertNull(UCCallbackListenersSets.getInitListener());
		assertNotSame(channels, ChannelFactory.getInstance());
	}

	@Test
	public void startAndStopService() throws Exception {
		invoke(Commands.StopService, new Bundle());
		assertTrue(GlobalVars.isServiceDestroy);
		invoke(Commands.StartService, new Bundle());
		assertFalse(GlobalVars.isServiceDestroy);
		// The authorization granted a Google key, so the Google channel starts (and finds no Play Store here).
		PayTestSupport.awaitLog(server, "gw_init &rs=fail&desc=GooglePlay is uninstalled!");
	}

	@Test
	public void checkAndDownloadHasNoPluginToFetch() {
		Bundle b = invoke(Commands.CheckAndDownload, new Bundle());
		assertEquals(0, b.getInt("status"));
		// With status 0 and need_download false, the command succeeds with nothing to fetch.
		assertFalse(b.getBoolean("need_download"));
	}
}
