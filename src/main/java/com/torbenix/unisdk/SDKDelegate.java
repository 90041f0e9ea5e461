/*
 * Declares the single sink through which vendor proxies report their events.
 */
package com.torbenix.unisdk;

/** Receives every event a vendor proxy reports, as JSON text plus optional bytes. */
public interface SDKDelegate {
    void onEvent(String vendor, String event, String json, byte[] data);
}
