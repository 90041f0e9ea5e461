/*
 * Plain holder of a product's id, currency, price, type and extra info; only id and type can be
 * read back here, and the others are set from outside.
 */
package com.brivovia.payment.sdk;

public class Product {
	private String id;
	private String currencyId;
	private String price;
	/** 1 is a one-time in-app product, anything else a subscription. */
	private int type;
	private String extInfo;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setCurrencyId(String currencyId) {
		this.currencyId = currencyId;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
}
