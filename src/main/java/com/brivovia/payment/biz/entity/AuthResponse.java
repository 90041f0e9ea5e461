/*
 * Parses the auth answer via BaseResponse.read and, when rsp_data is present, builds AuthData from
 * it: pay methods, one Product per products entry, that array's JSON text and the Google key.
 */
package com.brivovia.payment.biz.entity;

import com.brivovia.payment.sdk.Product;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of com.pay.auth: the app's pay methods in display order, its products and its Google key.
 */
public class AuthResponse extends BaseResponse {
	private AuthData rsp_data;

	public AuthData getRsp_data() {
		return rsp_data;
	}

	public static AuthResponse parse(String json) throws JSONException {
		AuthResponse r = new AuthResponse();
		JSONObject d = read(json, r);
		// Without rsp_data the result still has a status but null data, which Auth treats as a
		// failure.
		if (d != null) {
			r.rsp_data = new AuthData(d);
		}
		return r;
	}

	public static class AuthData {
		private String[] sortedPayMethods;
		private final List<Product> products = new ArrayList<Product>();
		private final String productJson;
		private final String googlePublicKey;

		AuthData(JSONObject d) throws JSONException {
			JSONArray methods = d.optJSONArray("sorted_pay_methods");
			if (methods != null) {
				sortedPayMethods = new String[methods.length()];
				for (int i = 0; i < methods.length(); i++) {
					sortedPayMethods[i] = methods.getString(i);
				}
			}
			JSONArray prds = d.optJSONArray("products");
			// A missing products array gives an empty list and productJson "[]".
			if (prds == null) {
				prds = new JSONArray();
			}
			for (int i = 0; i < prds.length(); i++) {
				// An entry that is not an object throws JSONException and fails the whole parse,
				// which Auth reports as -257.
				JSONObject p = prds.getJSONObject(i);
				Product product = new Product();
				product.setId(p.optString("prd_id"));
				product.setCurrencyId(p.optString("currency"));
				product.setPrice(p.optString("price"));
				product.setType(p.optInt("prd_type"));
				product.setExtInfo(p.optString("ext_info"));
				products.add(product);
			}
			productJson = prds.toString();
			// optString gives "" when the key is missing, so this field is never null.
			googlePublicKey = d.optString("google_public_key");
		}

		/** Null when the server sent none. */
		public String[] getSortedPayMethods() {
			return sortedPayMethods;
		}

		public List<Product> getProducts() {
			return products;
		}

		public String getProductJson() {
			return productJson;
		}

		public String getGooglePublicKey() {
			return googlePublicKey;
		}
	}
}
