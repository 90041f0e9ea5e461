/*
 * Each public method picks a Language table key for its store and calls show. show logs the key,
 * builds an alert with that text and only an OK button, optionally closes the SDK UI on dismissal,
 * and sizes the window to four fifths of the screen width. The singleton holds no state, so one
 * instance serves every activity.
 */
package com.brivovia.payment.ui.page;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.WindowManager;

import com.brivovia.payment.lib.loaders.ResourceLoader;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.ui.PageController;

/**
 * The "unavailable" dialogs: no pay type, or the pay type's store is missing on this device.
 * With closeSdkUI, dismissing the dialog closes the SDK UI shown on the activity.
 */
public class PaymentFailDialog {
	private static PaymentFailDialog instance;

	public static synchronized PaymentFailDialog getInstance() {
		if (instance == null) {
			instance = new PaymentFailDialog();
		}
		return instance;
	}

	public void showPaymentUnAvailableDialog(Activity activity, String tag, int screenWidth, boolean closeSdkUI) {
		show(activity, tag, screenWidth, "paymentUnavailableTxt", closeSdkUI);
	}

	public void showGoogleUnavailableDialog(Activity activity, String tag, int screenWidth, boolean closeSdkUI) {
		show(activity, tag, screenWidth, "paymentNoCompletedTxt", closeSdkUI);
	}

	public void showGoogleUnavailableDialog(Activity activity, String tag, int screenWidth) {
		// Without the flag, dismissing always closes the SDK UI.
		showGoogleUnavailableDialog(activity, tag, screenWidth, true);
	}

	public void showOneStoreUnavailableDialog(Activity activity, String tag, int screenWidth, boolean closeSdkUI) {
		show(activity, tag, screenWidth, "onestore_no_support_error", closeSdkUI);
	}

	public void showHuaweiUnavailableDialog(Activity activity, String tag, int screenWidth, boolean closeSdkUI) {
		show(activity, tag, screenWidth, "huawei_no_support_error", closeSdkUI);
	}

	public void showSamsungUnavailableDialog(Activity activity, String tag, int screenWidth, boolean closeSdkUI) {
		show(activity, tag, screenWidth, "samsung_no_support_error", closeSdkUI);
	}

	private void show(final Activity activity, String tag, int screenWidth, String textKey, boolean closeSdkUI) {
		Logs.d(tag, "unavailable dialog: " + textKey);
		String text = ResourceLoader.getString(textKey);
		// A null text means the key is missing; the generic unavailable text is used instead.
		if (text == null) {
			// Not every Language table has every store's text.
			text = ResourceLoader.getString("paymentUnavailableTxt");
		}
		AlertDialog dialog = new AlertDialog.Builder(activity)
				.setTitle(ResourceLoader.getString("tips"))
				.setMessage(text)
				.setPositiveButton(ResourceLoader.getString("OkBtnTxt"), null)
				.create();
		if (closeSdkUI) {
			// Runs on any dismissal, the OK button included, since that button has no listener of
			// its own.
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface d) {
					PageController.closeSdkUI(activity);
				}
			});
		}
		// show comes first, because a window layout set before it would be replaced by the
		// dialog's default when it appears.
		dialog.show();
		// For example, 864 pixels wide on a 1080-wide screen.
		dialog.getWindow().setLayout(screenWidth * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
	}
}
