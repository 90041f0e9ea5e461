/*
 * One controller runs one SDK UI. initController stores the activity and its intent extras. Then
 * either showSelectCountryPage builds the country page at once, or initView followed by
 * initPageContent builds the pay page into the container with id 100002. After that the host
 * forwards its lifecycle, result, back and permission events, and each is ignored once the page is
 * null. exit reports a cancel with the order's trade id when asked, then closes the UI through
 * closeSdkUI.
 */
package com.brivovia.payment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brivovia.payment.biz.order.utils.ShareVars;
import com.brivovia.payment.core.controls.SdkViewCtrl;
import com.brivovia.payment.lib.ui.style.Colors;
import com.brivovia.payment.lib.ui.style.CustomStyle;
import com.brivovia.payment.lib.utils.Utils;
import com.brivovia.payment.lib.widget.SDKScrollView;
import com.brivovia.payment.ui.fragment.base.FragmentHelper;
import com.brivovia.payment.ui.page.CountryPage;
import com.brivovia.payment.ui.page.PayMainPage;

import org.json.JSONObject;

/**
 * Runs the pages of one SDK UI session (the SDK's activity or MainFragment): creates the page,
 * puts it on screen and passes the host's events to it.
 */
public class PageController {
	/** The code the CP hears when the player closes the pay UI (Play Billing's USER_CANCELED). */
	public static final int CODE_USER_CANCEL = 1;

	private Activity activity;
	private Bundle data;
	private int screenWidth;
	private ViewGroup container;
	private BasePage page;

	public void initController(Activity activity, Intent intent) {
		this.activity = activity;
		// Never null afterwards, so exit and the pages can read keys without a null check.
		this.data = intent.getExtras() != null ? intent.getExtras() : new Bundle();
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		// The shorter side is used so layout sizes are the same in portrait and landscape.
		this.screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
	}

	/**
	 * Puts the country page, in a rounded scrolling frame, into the root layout (100001).
	 */
	public void showSelectCountryPage(int screenWidth) {
		this.screenWidth = screenWidth;
		page = new CountryPage();
		page.create(this, activity, data, screenWidth);
		SDKScrollView frame = new SDKScrollView(activity);
		frame.setBackgroundDrawable(CustomStyle.getFooterBarBg(Colors.centerContentBg, 12));
		frame.addView(page.getContentView());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// 40 design pixels, scaled: for example 60 on a 1080-wide screen.
		int margin = Utils.countIntByScreen(40, screenWidth);
		params.setMargins(margin, margin, margin, margin);
		((ViewGroup) activity.findViewById(100001)).addView(frame, params);
	}

	public void initView() {
		container = (ViewGroup) activity.findViewById(100002);
		// The page is only constructed here; create runs in initPageContent, which must come after
		// this because it also needs container.
		page = new PayMainPage();
	}

	public void initPageContent() {
		page.create(this, activity, data, screenWidth);
		// The page fills the card's width.
		container.addView(page.getContentView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void pageStart() {
		if (page != null) {
			page.onStart();
		}
	}

	/**
	 * Stops the page; when the host is going away the page is destroyed too.
	 */
	public void stopController() {
		if (page != null) {
			page.onStop();
			// Only a finishing host also destroys the page; an ordinary stop keeps it for the next
			// start.
			if (activity.isFinishing()) {
				destroyController();
			}
		}
	}

	public void destroyController() {
		if (page != null) {
			page.onDestroy();
			// Clearing page turns later forwarded events into no-ops and keeps onDestroy from
			// running twice.
			page = null;
		}
	}

	public void onPageResult(int requestCode, int resultCode, Intent data) {
		if (page != null) {
			page.onActivityResult(requestCode, resultCode, data);
		}
	}

	public boolean onBackPressed() {
		return page != null && page.onBackPressed();
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (page != null) {
			page.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	public void onCloseBtnClick() {
		exit(true);
	}

	void exit(boolean isCancel) {
		if (isCancel) {
			String tradeId = "";
			try {
				// A missing or malformed pay_info throws and is caught, which leaves the trade id
				// empty.
				tradeId = new JSONObject(data.getString("pay_info")).optString("gps_order_id");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Code 1 with the order's trade id tells the CP that the player cancelled.
			ShareVars.notifyFailValue(tradeId, CODE_USER_CANCEL, "User cancelled the payment");
		}
		closeSdkUI(activity);
	}

	/**
	 * Closes the SDK UI shown on activity: its MainFragment when it hosts one, else the SDK's
	 * activity.
	 */
	public static void closeSdkUI(Activity activity) {
		// finishFragment returns false when no SDK fragment is shown on this activity, so
		// SdkViewCtrl closes the SDK's activity instead.
		if (!FragmentHelper.getInstance().finishFragment(activity)) {
			SdkViewCtrl.getInstance().finish();
		}
	}
}
