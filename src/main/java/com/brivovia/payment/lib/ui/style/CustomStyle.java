/*
 * Builds a filled GradientDrawable with uniform rounded corners; each call returns a new drawable.
 */
package com.brivovia.payment.lib.ui.style;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class CustomStyle {

	/**
	 * A rectangle of the given colour with rounded corners (radius in pixels).
	 */
	public static Drawable getFooterBarBg(int color, int radius) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(color);
		// Pixels, not dp; convert with DensityUtil.dip2px first.
		drawable.setCornerRadius(radius);
		return drawable;
	}
}
