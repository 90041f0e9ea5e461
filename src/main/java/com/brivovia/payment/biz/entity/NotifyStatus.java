/*
 * Maps each CP notify result to the two-character code that getName() returns.
 */
package com.brivovia.payment.biz.entity;

/**
 * The CP's answer on a paid order, as stored locally and synced to the server.
 */
public enum NotifyStatus {
	SUCCESSFUL("00"), FAILURE("01");

	private final String name;

	NotifyStatus(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
