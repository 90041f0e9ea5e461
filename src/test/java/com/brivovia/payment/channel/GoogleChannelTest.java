/*
 * Drives a Google pay up to the point where Play Billing would report, then calls the channel's
 * onPurchasesUpdated directly with chosen results. setUp installs the Play Store package, inits,
 * and creates the order on the server. It then invokes Pay, builds SdkActivity from the intent Pay
 * started, and clicks the Google Wallet entry. Billing setup fails under Robolectric with code 3,
 * and that event is taken off the listener so each test starts with an empty queue. Each test then
 * checks what the CP receives, what the server logs, which dialog shows and whether the SDK's
 * activity finishes.
 */
package com.brivovia.payment.channel;

import static com.brivovia.payment.PayTestSupport.find;
import static com.brivovia.payment.PayTestSupport.await;
import static com.brivovia.payment.PayTestSupport.idle;
import static com.brivovia.payment.PayTestSupport.latestDialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.brivovia.payment.PayTestBase;
import com.brivovia.payment.PayTestSupport;
import com.brivovia.payment.PayTestSupport.CapturingListener;
import com.brivovia.payment.biz.api.OrderQuery;
import com.brivovia.payment.biz.api.WapOrderCreate;
import com.brivovia.payment.biz.entity.PaymentType;
import com.brivovia.payment.biz.entity.QueryResponse;
import com.brivovia.payment.channel.impl.GoogleChannel;
import com.brivovia.payment.core.CoreDispatcher;
import com.brivovia.payment.face.Commands;
import com.brivovia.payment.sdk.Response;
import com.brivovia.payment.sdk.SDKError;
import com.brivovia.payment.ui.SdkActivity;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A Google pay as the game starts it (Pay → the SDK's activity → "Google Wallet" on the pay page →
 * GoogleChannel.pay on the real BillingClient), then the purchase results that Play Billing hands
 * to the channel's PurchasesUpdatedListener.
 */
public class GoogleChannelTest extends PayTestBase {
	/**
	 * Pay info for both the server order and Pay; setUp adds the trade id as gps_order_id before
	 * Pay.
	 */
	private static final String PAY_INFO = "{\"prd_id\":\"gem_60\",\"order_amt\":\"0.99\",\"currency\":\"USD\",\"prd_type\":1}";

	private CapturingListener listener;
	private SdkActivity sdk;
	private GoogleChannel channel;
	private String tradeId;
	/** Play's receipt for the game's order. */
	private String purchase;

	@Before
	public void setUp() throws Exception {
		PayTestSupport.installPlayStore(game);
		listener = PayTestSupport.initOk(game, server);
		// Every paid Response is answered "00", and the notify sync then reports that answer to
		// the server.
		listener.cpAnswer = "00";
		// The game places the order with the server before it pays.
		tradeId = WapOrderCreate.CreateOrder(PaymentType.GOOGLEWALLET, PAY_INFO).getRsp_data().getTrade_id();
		purchase = "{\"orderId\":\"GPA.1\",\"packageName\":\"com.obnetor.s3client\",\"productId\":\"gem_60\",\"purchaseTime\":1,"
				+ "\"purchaseState\":0,\"purchaseToken\":\"tok-" + tradeId + "\",\"obfuscatedProfileId\":\"" + tradeId + "\",\"acknowledged\":false}";

		Bundle params = new Bundle();
		// Pay receives the trade id just created, as gps_order_id.
		params.putString("pay_info", new JSONObject(PAY_INFO).put("gps_order_id", tradeId).toString());
		CoreDispatcher.getInstance().invoke(Commands.Pay, params, game, listener);
		// Robolectric records started activities without launching them, so the test builds
		// SdkActivity from the intent Pay started.
		sdk = Robolectric.buildActivity(SdkActivity.class, shadowOf(game.getApplication()).getNextStartedActivity()).setup().get();
		// Clicking the Google Wallet entry on the pay page leads to GoogleChannel.pay.
		find(sdk.findViewById(100002), "Google Wallet").performClick();
		idle();
		// The billing client's own answer on a device without Play's billing service (setup fails with 3).
		assertEquals(3, ((SDKError) listener.next()).getCode());
		// Fetched after the click, so the test holds the same channel instance that pay used.
		channel = (GoogleChannel) ChannelFactory.getInstance().get(IChannel.TYPE_GOOGLE);
	}

	private long count(String part) {
		// Counts events instead of only testing for one, so a repeated log line can be told apart
		// from a single one.
		return server.logEvents().stream().filter(e -> e.contains(part)).count();
	}

	private static BillingResult result(int code, String message) {
		// Builds the BillingResult Play would deliver, with any code and debug message.
		return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
	}

	@Test
	public void verifiedPurchaseIsNotifiedToTheCpOnceSyncedConsumedAndClosesTheUi() throws Exception {
		server.acceptReceipts(true);
		Purchase receipt = new Purchase(purchase, "sig");
		// Calls the method Play Billing would call, here on the test thread.
		channel.onPurchasesUpdated(result(BillingResponseCode.OK, ""), List.of(receipt));

		Response paid = (Response) listener.next();
		assertEquals(tradeId, paid.getTradeId());
		assertEquals("gem_60", new JSONObject(paid.getData()).getString("prd_id"));
		// The CP's "00" is synced to the server, then the purchase goes to the billing client's consume.
		await("notify sync", () -> logged("sync_result oid=" + tradeId + "&rs=succ"));
		await("consume", () -> logged("gw_consume oid=" + tradeId) && logged("&desc=tok-" + tradeId));
		await("UI closed", sdk::isFinishing);
		// The verified order is paid on the server.
		assertEquals("00", ((QueryResponse) OrderQuery.query(tradeId)).getRsp_data().getOrder_status());

		// Recovered again (as at the next billing setup): verified, but the stored flag keeps the CP from a second notice.
		channel.syncOrder2Server(receipt, GoogleChannel.SCENE_INIT);
		// Two consume starts for GPA.1 mean the replay reached consume again; only after that does
		// the empty queue show that the CP was not told twice.
		await("second sync done", () -> count("gw_consume oid=GPA.1&rs=start") == 2);
		assertTrue(listener.events.isEmpty());
	}

	@Test
	public void rejectedReceiptShowsTheErrorDialogAndFailsTheCp() throws Exception {
		// Receipts are not accepted in this test, so the server rejects the upload.
		channel.onPurchasesUpdated(result(BillingResponseCode.OK, ""), List.of(new Purchase(purchase, "sig")));
		// await idles the main looper while it waits, so dialog work runs before the text is read
		// below.
		await("CP failure", () -> !listener.events.isEmpty());
		SDKError error = (SDKError) listener.next();
		assertEquals(5001, error.getCode());
		// The dialog shows the error text followed by the channel name and code in braces.
		assertEquals("upload receipt http error[Google]{Google: 5001}", latestDialogText());
	}

	@Test
	public void userCancelClosesTheUiWithoutDialogAndFailsTheCp() throws Exception {
		// Whatever dialog came before; the same instance must still be the latest at the end, so
		// none was shown.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(sdk.isFinishing());
		channel.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "cancelled"), null);
		// The CP receives the billing code itself (USER_CANCELED) as the error code.
		assertEquals(BillingResponseCode.USER_CANCELED, ((SDKError) listener.next()).getCode());
		// Finishing the activity is main-looper work, so the looper is idled before the check.
		idle();
		assertTrue(sdk.isFinishing());
		assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void billingErrorShowsItsLocalisedTextAndTellsTheCpNothingMore() throws Exception {
		channel.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED, "owned"), null);
		idle();
		SDKError error = (SDKError) listener.next();
		assertEquals(BillingResponseCode.ITEM_ALREADY_OWNED, error.getCode());
		// The CP's message puts the localised text after "Pay Unsuccess,errorMsg=", and the dialog
		// appends {Google: 7}, 7 being the ITEM_ALREADY_OWNED code.
		assertEquals("Pay Unsuccess,errorMsg=Your order is under recovering, please try again later.", error.getMessage());
		assertEquals("Your order is under recovering, please try again later.{Google: 7}", latestDialogText());
	}
}
