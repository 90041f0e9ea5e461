/*
 * Declares the callback that vendor proxies use to report finished initialisation.
 */
package com.torbenix.unisdk;

/** Told by each vendor proxy when its vendorInit has finished. */
public interface InitListener {
    void onInitSuccess(String vendor);
}
