/*
 * Thin host activity: onCreate passes the intent's data bundle, plus any saved state, to the
 * ActivityCallback command with itself as host. setListener supplies the listener; every later
 * lifecycle or input event is reported to it as a numbered code, and before it is set every report
 * returns false. For key and back events a true answer means the listener handled the event.
 * onSaveInstanceState copies GlobalVars' static fields so that a recreated activity can hand them
 * back.
 */
package com.brivovia.payment.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import com.brivovia.payment.core.CoreDispatcher;
import com.brivovia.payment.face.Commands;
import com.brivovia.payment.face.IActivityControl;
import com.brivovia.payment.face.listener.CallbackListener;
import com.brivovia.payment.lib.global.GlobalVars;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The SDK's own activity: it hands its intent's "data" bundle to ActivityCallback, which builds the
 * pay or country UI, and reports its events to the listener it is given (codes of SdkViewCtrl).
 */
public class SdkActivity extends FragmentActivity implements IActivityControl {
	private CallbackListener<Boolean, Bundle> listener;

	@Override
	public void setListener(CallbackListener<Boolean, Bundle> listener) {
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle data = getIntent().getBundleExtra("data");
		if (data == null) {
			data = new Bundle();
		}
		if (savedInstanceState != null) {
			// Recreated by the system: SdkViewCtrl restores GlobalVars from it and closes.
			data.putBundle("state", savedInstanceState);
		}
		// No listener is passed to the command; events reach the core only through setListener.
		CoreDispatcher.getInstance().invoke(Commands.ActivityCallback, data, this, null);
	}

	/**
	 * Saves GlobalVars under its field names, the form GlobalVars.restore reads back.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		for (Field f : GlobalVars.class.getDeclaredFields()) {
			int mod = f.getModifiers();
			Class<?> type = f.getType();
			// Only static, non-final fields whose value can be stored as Serializable are saved;
			// f.get boxes primitives into Serializable wrappers.
			if (Modifier.isStatic(mod) && !Modifier.isFinal(mod)
					&& (type.isPrimitive() || Serializable.class.isAssignableFrom(type))) {
				try {
					outState.putSerializable(f.getName(), (Serializable) f.get(null));
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private boolean report(int code, Bundle b) {
		// false when no listener is set, or when it answers anything but TRUE, null included.
		return listener != null && Boolean.TRUE.equals(listener.callback(code, b));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Codes: 1 start, 2 stop, 9 resume, 11 key, 12 configuration, 13 result, 14 back, 15
		// permissions.
		report(1, null);
	}

	@Override
	protected void onStop() {
		super.onStop();
		report(2, null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		report(9, null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Bundle b = new Bundle();
		b.putInt("keyCode", keyCode);
		// A true answer consumes the key; otherwise the default handling runs.
		return report(11, b) || super.onKeyDown(keyCode, event);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		report(12, null);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Bundle b = new Bundle();
		b.putInt("requestCode", requestCode);
		b.putInt("resultCode", resultCode);
		// data may be null when the finished activity returned no intent.
		b.putParcelable("data", data);
		report(13, b);
	}

	@Override
	public void onBackPressed() {
		// The listener handles back first; the activity closes by default only when the listener
		// does not.
		if (!report(14, null)) {
			super.onBackPressed();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		Bundle b = new Bundle();
		b.putInt("requestCode", requestCode);
		b.putStringArray("permissions", permissions);
		b.putIntArray("grantResults", grantResults);
		report(15, b);
	}
}
