/*
 * Keeps the signing key and an algorithm version in static fields set through setters. sign()
 * always uses HMAC-SHA256 keyed by the key's UTF-8 bytes, whatever version is stored, so
 * setSignPrivateKey must run before any sign call.
 */
package com.brivovia.payment.lib.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signing for secure_mode HMAC_SHA256 with the app's sign secret key.
 */
public class RSASignature {
	private static String signPrivateKey;
	private static String signAlgorithmsVersion;

	public static void setSignPrivateKey(String key) {
		signPrivateKey = key;
	}

	public static void setSignAlgorithmsVersion(String version) {
		signAlgorithmsVersion = version;
	}

	public static String getSignAlgorithmsVersion() {
		return signAlgorithmsVersion;
	}

	/** Base64 of HMAC-SHA256 over the UTF-8 data. */
	public static String sign(String data) throws GeneralSecurityException {
		Mac mac = Mac.getInstance("HmacSHA256");
		// A null key throws NullPointerException here.
		mac.init(new SecretKeySpec(signPrivateKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
		// The 32-byte MAC encodes to 44 Base64 characters, and NO_WRAP keeps them free of line
		// breaks.
		return Base64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
	}
}
