/*
 * Turns the promo service's JSON answer into GooglePromo objects. Each entry is paired with the
 * first purchase whose SKU, taken from PurchaseHelper.getSku, equals its prd_id. The three flags
 * are read as ints.
 */
package com.brivovia.payment.biz.google.entity;

import com.android.billingclient.api.Purchase;
import com.brivovia.payment.biz.google.util.PurchaseHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One promo entry of the promo service's answer, with the purchase whose SKU it names.
 */
public class GooglePromo {

    /**
     * Set only by parseList; the redeem dialog syncs this purchase.
     */
    public Purchase purchase;
    private boolean popWindow;
    private boolean actStatus;
    private boolean exchange;
    private String title;
    private String content;

    /**
     * Parses {"status":"ok","rsp_data":[{"prd_id","pop_window","act_status","ex_state","title",
     * "content"}, ...]}. Entries whose SKU matches no purchase are skipped; a missing, failed or
     * unparseable answer gives an empty list.
     */
    public static List<GooglePromo> parseList(String response, List<Purchase> purchases) {
        List<GooglePromo> promos = new ArrayList<GooglePromo>();
        if (response == null) {
            return promos;
        }
        try {
            JSONObject json = new JSONObject(response);
            if (!"ok".equalsIgnoreCase(json.optString("status"))) {
                return promos;
            }
            // A missing or non-array rsp_data throws here and ends parsing with an empty list.
            JSONArray entries = json.getJSONArray("rsp_data");
            for (int i = 0; i < entries.length(); i++) {
                // If a later entry is not an object, the exception stops the loop, but the promos
                // found before it are still returned.
                JSONObject entry = entries.getJSONObject(i);
                for (Purchase p : purchases) {
                    // The break keeps one promo per entry: with two purchases of SKU x, only the
                    // first is paired.
                    if (entry.optString("prd_id").equals(PurchaseHelper.getSku(p))) {
                        GooglePromo promo = new GooglePromo();
                        promo.purchase = p;
                        // Example: pop_window 1 gives true; 0, 2 or a missing key gives false.
                        promo.popWindow = entry.optInt("pop_window") == 1;
                        promo.actStatus = entry.optInt("act_status") == 1;
                        promo.exchange = entry.optInt("ex_state") == 1;
                        promo.title = entry.optString("title");
                        promo.content = entry.optString("content");
                        promos.add(promo);
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return promos;
    }

    public boolean isPopWindow() {
        return popWindow;
    }

    public boolean isActStatus() {
        return actStatus;
    }

    public boolean isExchange() {
        return exchange;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
