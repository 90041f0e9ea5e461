/*
 * Mutable static colours that pages read, so reassigning one restyles what is drawn later.
 */
package com.brivovia.payment.lib.ui.style;

/**
 * Colours of the SDK's pages (ARGB).
 */
public class Colors {
	public static int centerContentBg = 0xFFFFFFFF;
	public static int itemBg = 0xFFE8EEF7;
	public static int textColor = 0xFF222222;
	public static int maskBg = 0x7B000000;
}
