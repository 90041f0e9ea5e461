/*
 * Lists the pay methods by constant name.
 */
package com.brivovia.payment.biz.entity;

/**
 * Pay methods as the server names them. getName() and toString() give the same string, so the
 * server's names compare equal under either form.
 */
public enum PaymentType {
	SMS, CREDIT_CARD, DEBIT_CARD, PAYTM_WALLET, CASH_U, NET_BANK, ONE_CARD, UNIPIN_EXPRESS, CARRIER_BILLING,
	TELKOMSEL_VOUCHER, XL_VOUCHER, MOL, ATM, CODA_SEVEN, NINEGAMETEST, UPI, MY_CARD, ONE_STORE, ONE_STORE_V16,
	ONE_STORE_V19, HUAWEI, SAMSUNG, GOOGLEWALLET;

	public String getName() {
		// The string is the constant's name, so renaming a constant changes what must match the
		// server.
		return name();
	}
}
