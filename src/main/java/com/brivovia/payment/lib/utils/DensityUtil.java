/*
 * Converts dp values to whole pixels.
 */
package com.brivovia.payment.lib.utils;

import android.content.Context;

public class DensityUtil {

	/**
	 * dp to pixels at the context's screen density, rounded.
	 */
	public static int dip2px(Context context, float dpValue) {
		// Adding 0.5 before truncating rounds positive values: 10 dp at density 2.75 gives 27.5 +
		// 0.5, which becomes 28.
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
