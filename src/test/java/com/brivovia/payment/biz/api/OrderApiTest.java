/*
 * Calls the order API directly after a successful init. WapOrderCreate.CreateOrder gets a trade id
 * from the PayServer, and OrderQuery.query reports that order's status, which changes once the
 * server marks it paid.
 */
package com.brivovia.payment.biz.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivovia.payment.PayTestBase;
import com.brivovia.payment.PayTestSupport;
import com.brivovia.payment.biz.entity.PaymentType;
import com.brivovia.payment.biz.entity.QueryResponse;
import com.brivovia.payment.biz.entity.WapOrderResponse;

import org.junit.Before;
import org.junit.Test;

public class OrderApiTest extends PayTestBase {
	/**
	 * gps_order_id is the game's own order id; the query returns it as order_id (G7).
	 */
	private static final String PAY_INFO = "{\"prd_id\":\"gem_60\",\"order_amt\":\"0.99\",\"currency\":\"USD\",\"gps_order_id\":\"G7\"}";

	@Before
	public void setUp() throws Exception {
		PayTestSupport.initOk(game, server);
	}

	@Test
	public void createOrderGetsATradeIdAndNothingWithoutServer() {
		WapOrderResponse order = WapOrderCreate.CreateOrder(PaymentType.CREDIT_CARD, PAY_INFO);
		assertEquals("ok", order.getStatus());
		assertTrue(order.getRsp_data().getTrade_id().startsWith("T"));
		// With the server down, CreateOrder returns null instead of throwing.
		server.stop();
		assertNull(WapOrderCreate.CreateOrder(PaymentType.CREDIT_CARD, PAY_INFO));
		// Started again before the test ends, so PayTestBase's teardown has a running server to
		// stop.
		server.start(0);
	}

	@Test
	public void orderQueryTellsUnpaidFromPaid() {
		String tradeId = WapOrderCreate.CreateOrder(PaymentType.CREDIT_CARD, PAY_INFO).getRsp_data().getTrade_id();
		QueryResponse unpaid = (QueryResponse) OrderQuery.query(tradeId);
		// An unpaid order reports 01; after markPaid the same query reports 00.
		assertEquals("01", unpaid.getRsp_data().getOrder_status());
		assertEquals("G7", unpaid.getRsp_data().getOrder_id());
		server.markPaid(tradeId);
		QueryResponse paid = (QueryResponse) OrderQuery.query(tradeId);
		assertEquals("00", paid.getRsp_data().getOrder_status());
		assertEquals("gem_60", paid.getRsp_data().getPrd_id());
		// For an unknown trade id, query returns a String instead of a QueryResponse, so callers
		// must check the type before casting.
		assertTrue(OrderQuery.query("T-unknown") instanceof String);
	}
}
