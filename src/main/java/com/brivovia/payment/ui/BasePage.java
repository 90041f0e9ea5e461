/*
 * Base of the SDK pages. PageController calls create, which stores the shared context and data,
 * builds a padded vertical contentView, then calls the subclass's initData and initListener in
 * that order. Pages add rows with addRow, use one reusable progress dialog, and leave through
 * exitSDK, which hands over to the controller. mHandler turns message 1001 into an error dialog on
 * the main thread; the lifecycle hooks do nothing here, for subclasses to override.
 */
package com.brivovia.payment.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivovia.payment.lib.loaders.ResourceLoader;
import com.brivovia.payment.lib.ui.style.Colors;
import com.brivovia.payment.lib.ui.style.CustomStyle;
import com.brivovia.payment.lib.utils.DensityUtil;

/**
 * A page of the SDK's UI: its views live in contentView, which PageController puts on screen.
 * Subclasses fill it in initData and wire it in initListener.
 */
public abstract class BasePage {
	public static final String BASE_TAG = "BasePage";

	protected Context baseContext;
	protected int screenWidth;
	protected LinearLayout contentView;
	private PageController controller;
	private Bundle data;
	/**
	 * Created on the first showProgressDialog and reused after that; null until then.
	 */
	private ProgressDialog progressDialog;

	/**
	 * what 1001 shows obj as an error dialog; closing that dialog closes the SDK UI.
	 */
	@SuppressLint("HandlerLeak")
	protected Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1001) {
				// The spinner is closed first so it does not stay over the error dialog.
				dismissProgressDialogSafety();
				new AlertDialog.Builder(baseContext)
						.setMessage(String.valueOf(msg.obj))
						.setPositiveButton(ResourceLoader.getString("OkBtnTxt"), null)
						.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialog) {
								// false: closing after the error does not report a user cancel.
								exitSDK(false);
							}
						})
						.show();
			}
		}
	};

	/**
	 * The fields are set before initData because subclasses read getData, baseContext and
	 * contentView there; initListener runs second so it can wire the views that initData added.
	 */
	void create(PageController controller, Context context, Bundle data, int screenWidth) {
		this.controller = controller;
		this.baseContext = context;
		this.data = data;
		this.screenWidth = screenWidth;
		contentView = new LinearLayout(context);
		contentView.setOrientation(LinearLayout.VERTICAL);
		int padding = DensityUtil.dip2px(context, 12);
		contentView.setPadding(padding, padding, padding, padding);
		initData(context);
		initListener(context);
	}

	public View getContentView() {
		return contentView;
	}

	public Bundle getData() {
		return data;
	}

	/**
	 * A text row of the page; with a background it is a pickable item.
	 */
	protected TextView addRow(String text, boolean item) {
		TextView row = new TextView(baseContext);
		row.setText(text);
		row.setTextColor(Colors.textColor);
		// Items use size 16 and plain rows (titles, notices) use 18.
		row.setTextSize(item ? 16 : 18);
		int padding = DensityUtil.dip2px(baseContext, 12);
		row.setPadding(padding, padding, padding, padding);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		if (item) {
			row.setBackgroundDrawable(CustomStyle.getFooterBarBg(Colors.itemBg, DensityUtil.dip2px(baseContext, 6)));
			// The top margin separates consecutive items so each rounded background stands apart.
			params.topMargin = DensityUtil.dip2px(baseContext, 8);
		}
		contentView.addView(row, params);
		return row;
	}

	public void showProgressDialog(boolean cancelable) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(baseContext);
			progressDialog.setMessage(ResourceLoader.getString("progressDialogTxt"));
		}
		// Cancelability is applied on every call, so a reused dialog takes the latest caller's
		// choice.
		progressDialog.setCancelable(cancelable);
		progressDialog.show();
	}

	/**
	 * Dismisses the progress dialog if shown; a window already gone is ignored.
	 */
	public void dismissProgressDialogSafety() {
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Closes the SDK UI; with isCancel the CP first hears that the payment was cancelled.
	 */
	public void exitSDK(boolean isCancel) {
		dismissProgressDialogSafety();
		controller.exit(isCancel);
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void onDestroy() {
		// A page destroyed while loading must not leave its dialog on screen.
		dismissProgressDialogSafety();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public boolean onBackPressed() {
		// false lets the host handle back; subclasses return true to keep the page open.
		return false;
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}

	protected abstract void initData(Context context);

	protected abstract void initListener(Context context);
}
