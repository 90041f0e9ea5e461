/*
 * Builds the string to be signed from a parameter map: keys are sorted in natural String order,
 * keys listed in ignoreParams are skipped, and the rest are joined as key=value with "&", with
 * empty or null values dropped unless contailEmpty is true.
 */
package com.brivovia.payment.lib.webtools;

import android.text.TextUtils;

import com.brivovia.payment.lib.security.RSASignature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 服务器通信安全
 */
public class HttpSecurityUtil {
	public static RSASignature signature = new RSASignature();
	/**
	 * 获取待签名的字符串
	 */
	public static String getSignData(Map<String, String> mParamBody, String[] ignoreParams, boolean contailEmpty) {

		StringBuffer sb = new StringBuffer();
		int index = 0;
		List<String> keys = new ArrayList<String>(mParamBody.keySet());
		Collections.sort(keys);

		List<String> ignoreParamsList = null;
		if (ignoreParams != null)
			ignoreParamsList = Arrays.asList(ignoreParams);

		for (int i = 0; i < keys.size(); i++) {
			String key = keys.get(i);
			
			// Ignored keys are matched by exact String equality through indexOf.
			if (ignoreParamsList != null && ignoreParamsList.indexOf(key) >= 0)
				continue;
			
			String value = mParamBody.get(key);
			if (!TextUtils.isEmpty(value)) {
				// index counts appended pairs, so the first pair has no leading "&" even after
				// skipped keys. For {b:"2", a:"1", c:""}: "a=1&b=2" when contailEmpty is false,
				// and "a=1&b=2&c=" when it is true.
				sb.append((index == 0 ? "" : "&") + key + "=" + value);
				index++;
			} else if (contailEmpty) {
				sb.append((index == 0 ? "" : "&") + key + "=");
				index++;
			}
			
		}

		return sb.toString();
	}

}
