/*
 * Feeds promo purchases straight into a GooglePromoPurchaseHandler built on the Google channel
 * that StartService brought up. The test then watches three places: the CP listener, the server's
 * log events and Robolectric's dialog list. Each promo's server settings decide whether it is
 * consumed, only logged, redeemed to the game, or shown in a dialog. One batch shows at most one
 * dialog, picked in the order redeem, then over-times, then expired.
 */
package com.brivovia.payment.biz.google;

import static com.brivovia.payment.PayTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.brivovia.payment.PayTestBase;
import com.brivovia.payment.PayTestSupport;
import com.brivovia.payment.PayTestSupport.CapturingListener;
import com.brivovia.payment.biz.google.handler.GooglePromoPurchaseHandler;
import com.brivovia.payment.channel.ChannelFactory;
import com.brivovia.payment.channel.IChannel;
import com.brivovia.payment.channel.impl.GoogleChannel;
import com.brivovia.payment.core.CoreDispatcher;
import com.brivovia.payment.face.Commands;
import com.brivovia.payment.sdk.Response;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Promo purchases (owned purchases without an order id) of the Google channel that the game's
 * StartService connects: the promo service's answer decides silence (consume / log / redeem) or
 * the one dialog shown.
 */
public class GooglePromoTest extends PayTestBase {
	private CapturingListener listener;
	/**
	 * Built over the channel instance held by ChannelFactory, so it shares the channel that
	 * StartService connected.
	 */
	private GooglePromoPurchaseHandler promos;

	@Before
	public void setUp() throws Exception {
		PayTestSupport.installPlayStore(game);
		listener = PayTestSupport.initOk(game, server);
		listener.cpAnswer = "00";
		// With receipts accepted, redemptions verify on the server and reach the game as orders.
		server.acceptReceipts(true);
		// StartService brings up the Google channel; it has to run before ChannelFactory.get
		// below.
		CoreDispatcher.getInstance().invoke(Commands.StartService, new Bundle(), game, listener);
		// The cast holds because TYPE_GOOGLE gives the GoogleChannel.
		promos = new GooglePromoPurchaseHandler((GoogleChannel) ChannelFactory.getInstance().get(IChannel.TYPE_GOOGLE));
	}

	private static Purchase promo(String sku) throws Exception {
		// A purchase JSON with no orderId, already acknowledged, with token tok-<sku>; consume log
		// events carry it as desc=tok-<sku>, for example desc=tok-gift.
		return new Purchase("{\"packageName\":\"com.obnetor.s3client\",\"productId\":\"" + sku + "\",\"purchaseTime\":1,"
				+ "\"purchaseState\":0,\"purchaseToken\":\"tok-" + sku + "\",\"acknowledged\":true}", "sig");
	}

	/** Waits for the next promo dialog and gives its title. */
	private String nextDialog(AlertDialog previous) throws InterruptedException {
		// Compares by identity with the previous dialog (null before the first), so only a
		// different instance counts as a new dialog.
		await("a promo dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != previous);
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	private String redeemedSku() throws Exception {
		// Waits for the next CP callback; a redeemed promo arrives as a Response whose data JSON
		// holds the sku as prd_id.
		return new JSONObject(((Response) listener.next()).getData()).getString("prd_id");
	}

	@Test
	public void silentPromosAreConsumedLoggedOrRedeemedWithoutDialogs() throws Exception {
		// Four promos are configured on the server; the sku "none" has no settings and still
		// yields no callback or dialog.
		server.setPromo("exp", 0, 0, 0, "Ended", "The promotion has ended.");
		server.setPromo("over", 0, 1, 0, "Used up", "No redemptions left.");
		server.setPromo("gift", 0, 1, 1, "Gift", "Redeem your gift.");
		server.setPromo("gift2", 0, 1, 1, "Gift", "Redeem your gift.");
		promos.addOrders(List.of(promo("exp"), promo("over"), promo("gift"), promo("gift2"), promo("none")));

		// Each verified redemption is an order of its own, so both reach the game.
		assertEquals(Set.of("gift", "gift2"), new HashSet<>(List.of(redeemedSku(), redeemedSku())));
		// Consumes show up in the log as desc=tok-<sku>; the two gifts can finish in either order,
		// so the SKUs above are compared as a set.
		await("redeemed consumed", () -> logged("&desc=tok-gift") && logged("&desc=tok-gift2"));
		await("expired consumed", () -> logged("&desc=tok-exp"));
		// A promo with no redemptions left is logged but never consumed, which the missing token
		// check below confirms.
		await("over-times logged", () -> logged("gw_promo_silence rs=overTime&pid=over"));
		assertFalse(logged("tok-over"));
		// Nothing beyond the two redemptions reached the game, and no dialog was ever created.
		assertTrue(listener.events.isEmpty());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void onePopWindowIsShownRedeemOverOverTimesOverExpired() throws Exception {
		// Unlike the silent test, these promos use 1 as the second setPromo value, and each batch
		// shows one dialog.
		server.setPromo("exp", 1, 0, 0, "Ended", "The promotion has ended.");
		server.setPromo("over", 1, 1, 0, "Used up", "No redemptions left.");
		server.setPromo("gift", 1, 1, 1, "Gift", "Redeem your gift.");

		promos.addOrders(List.of(promo("exp"), promo("over"), promo("gift")));
		// With all three in one batch, only the redeem dialog appears.
		assertEquals("Gift", nextDialog(null));
		AlertDialog redeem = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Redeem your gift.", shadowOf(redeem).getMessage().toString());
		// Redemption waits for the button: nothing reached the game before the click.
		assertTrue(listener.events.isEmpty());
		redeem.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the main-looper work the click started before waiting for the redemption.
		PayTestSupport.idle();
		assertEquals("gift", redeemedSku());
		await("redeemed consumed", () -> logged("&desc=tok-gift"));

		// With the gift gone, over-times wins over expired, and the expired promo is not consumed
		// while another dialog is shown.
		promos.addOrders(List.of(promo("exp"), promo("over")));
		assertEquals("Used up", nextDialog(redeem));
		AlertDialog overTimes = ShadowAlertDialog.getLatestAlertDialog();
		await("pop logged", () -> logged("gw_promo_pop rs=overTme&pid=over"));
		assertFalse(logged("tok-exp"));

		// On its own, the expired promo gets its dialog and is consumed.
		promos.addOrders(List.of(promo("exp")));
		assertEquals("Ended", nextDialog(overTimes));
		await("expired consumed", () -> logged("&desc=tok-exp"));
	}
}
