/*
 * Picks the SKU that is used to match purchases to promo entries.
 */
package com.brivovia.payment.biz.google.util;

import com.android.billingclient.api.Purchase;

import java.util.List;

public class PurchaseHelper {

    /**
     * The purchase's first product id, or "" when it has none.
     */
    public static String getSku(Purchase purchase) {
        List<String> products = purchase.getProducts();
        // A purchase with several products is matched only by its first.
        return products.isEmpty() ? "" : products.get(0);
    }
}
