/*
 * Lists the supported countries; getDefault returns US.
 */
package com.brivovia.payment.lib.entity;

/**
 * Countries the SDK serves, by ISO 3166 code; getName() and toString() give the code.
 */
public enum CountryValue {
	US, GB, CA, AU, DE, FR, ES, PT, BR, MX, RU, TR, SA, AE, EG, IN, PK, ID, MY, SG, TH, VN, PH, JP, KR, CN, HK, MO, TW;

	public String getName() {
		// Example: CountryValue.JP.getName() gives "JP".
		return name();
	}

	public static CountryValue getDefault() {
		return US;
	}
}
