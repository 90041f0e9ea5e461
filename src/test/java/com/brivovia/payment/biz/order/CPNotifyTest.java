/*
 * Checks how orders reach the game's pay listener and the SDK's local order database.
 * CPNotifyUtil.notifiCP takes a server query result and calls the CP. InAppOrderSync.SyncResult
 * first verifies a store receipt with the server, then notifies. After each call the test reads
 * the database file directly for the notify status, the server sync flag and the store notified
 * flag. Orders are created, and marked paid where needed, on the PayServer.
 */
package com.brivovia.payment.biz.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brivovia.payment.PayTestBase;
import com.brivovia.payment.PayTestSupport;
import com.brivovia.payment.PayTestSupport.CapturingListener;
import com.brivovia.payment.biz.api.InAppOrderSync;
import com.brivovia.payment.biz.api.OrderQuery;
import com.brivovia.payment.biz.api.WapOrderCreate;
import com.brivovia.payment.biz.entity.PaymentType;
import com.brivovia.payment.biz.entity.QueryResponse;
import com.brivovia.payment.biz.order.utils.CPNotifyUtil;
import com.brivovia.payment.commons.UCCallbackListenersSets;
import com.brivovia.payment.sdk.Response;
import com.brivovia.payment.sdk.SDKError;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CPNotifyTest extends PayTestBase {
	private Context context;
	/**
	 * Registered as the pay listener, so it receives what notifiCP and SyncResult tell the CP.
	 */
	private CapturingListener cp;

	@Before
	public void setUp() throws Exception {
		PayTestSupport.initOk(game, server);
		context = RuntimeEnvironment.getApplication();
		cp = new CapturingListener();
		UCCallbackListenersSets.setPayListener(cp);
	}

	private String newOrder(boolean paid) {
		// Only prd_id is sent; the CP's Response carries it back in its data JSON.
		String tradeId = WapOrderCreate.CreateOrder(PaymentType.CREDIT_CARD, "{\"prd_id\":\"gem_60\"}").getRsp_data().getTrade_id();
		if (paid) {
			// markPaid makes the next OrderQuery report status 00.
			server.markPaid(tradeId);
		}
		return tradeId;
	}

	private String stored(String table, String column, String tradeId) {
		// Opened read-only and closed on every call, so the test never keeps the SDK's database
		// open.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("brivovia_orders.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		// The table and column are spliced into the SQL and only the trade id is bound; the result
		// is null when no row matches or the column is NULL.
		try (Cursor c = db.rawQuery("SELECT " + column + " FROM " + table + " WHERE trade_id = ?", new String[]{tradeId})) {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			db.close();
		}
	}

	@Test
	public void paidOrderRecordsTheCpAnswerAndSyncsIt() throws Exception {
		// CP answer -> notifiCP result, stored notify status, server sync flag
		String[][] cases = {{"00", "true", "00", "1"}, {"01", "true", "01", "1"}, {null, "false", null, null}};
		// Each case uses a new paid order, so rows left by earlier cases don't interfere.
		for (String[] c : cases) {
			String tradeId = newOrder(true);
			cp.cpAnswer = c[0];
			// The CP answers inside this call, so the result and the stored values already reflect
			// it: with answer "01" it returns true and stores 01 with server_synced 1, and with no
			// answer it returns false and stores neither.
			boolean handled = CPNotifyUtil.notifiCP(context, (QueryResponse) OrderQuery.query(tradeId));
			Response told = (Response) cp.next();
			assertEquals(tradeId, told.getTradeId());
			assertEquals("gem_60", new JSONObject(told.getData()).getString("prd_id"));
			// The CP answer is the assertion message, naming the failing case.
			assertEquals(c[0], Boolean.parseBoolean(c[1]), handled);
			assertEquals(c[0], c[2], stored("history_order", "cp_notify_status", tradeId));
			assertEquals(c[0], c[3], stored("history_order", "server_synced", tradeId));
		}
	}

	@Test
	public void unpaidOrderIsReportedToTheCpAsFailed() throws Exception {
		String tradeId = newOrder(false);
		assertTrue(CPNotifyUtil.notifiCP(context, (QueryResponse) OrderQuery.query(tradeId)));
		// The CP receives an SDKError instead of a Response, so cpAnswer plays no part, and 02 is
		// stored.
		assertEquals(4104, ((SDKError) cp.next()).getCode());
		assertEquals("02", stored("history_order", "cp_notify_status", tradeId));
	}

	@Test
	public void verifiedStoreReceiptReachesTheCpOnce() throws Exception {
		InAppOrderSync.setListener(null);
		String tradeId = newOrder(false);
		JSONObject receipt = new JSONObject().put("inapp_purchase_data",
				new JSONObject().put("orderId", "GPA.1").put("productId", "gem_60").put("obfuscatedProfileId", tradeId).toString());
		// The server does not accept receipts yet, so verification fails and the CP hears nothing.
		assertFalse(InAppOrderSync.SyncResult("GPA.1", new JSONObject(receipt.toString()), PaymentType.GOOGLEWALLET));
		assertTrue(cp.events.isEmpty());

		// Once receipts are accepted, the same receipt verifies and the CP gets a Response for the
		// linked trade id.
		server.acceptReceipts(true);
		cp.cpAnswer = "00";
		assertTrue(InAppOrderSync.SyncResult("GPA.1", new JSONObject(receipt.toString()), PaymentType.GOOGLEWALLET));
		assertEquals(tradeId, ((Response) cp.next()).getTradeId());
		// This stored flag is what stops a second notice: the repeated sync below still returns
		// true but queues no callback.
		assertEquals("1", stored("store_order", "google_cp_notified", tradeId));
		assertTrue(InAppOrderSync.SyncResult("GPA.1", new JSONObject(receipt.toString()), PaymentType.GOOGLEWALLET));
		assertTrue(cp.events.isEmpty());
	}
}
