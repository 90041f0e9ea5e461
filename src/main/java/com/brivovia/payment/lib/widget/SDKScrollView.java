/*
 * A plain ScrollView subclass that frames the SDK pages; it adds no behaviour of its own.
 */
package com.brivovia.payment.lib.widget;

import android.content.Context;
import android.widget.ScrollView;

/**
 * The scrolling frame of the SDK's pages.
 */
public class SDKScrollView extends ScrollView {
	public SDKScrollView(Context context) {
		super(context);
	}
}
