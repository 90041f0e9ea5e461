/*
 * Process-wide singleton: setHostActivity names the activity, startFragment adds the fragment to
 * its content view, and finishFragment removes it again and reports whether anything was removed.
 * hostActivity and current are the shared state, so only one SDK fragment is tracked at a time.
 */
package com.brivovia.payment.ui.fragment.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brivovia.payment.face.IActivityControl;
import com.brivovia.payment.lib.global.GlobalVars;

/**
 * Shows the SDK's fragment over the content of a host FragmentActivity.
 */
public class FragmentHelper {
	private static FragmentHelper instance;
	private FragmentActivity hostActivity;
	private Fragment current;

	public static synchronized FragmentHelper getInstance() {
		if (instance == null) {
			instance = new FragmentHelper();
		}
		return instance;
	}

	public void setHostActivity(FragmentActivity activity) {
		this.hostActivity = activity;
	}

	/**
	 * Adds a fragment of the class to the host's content, unless the host already holds one (as
	 * after the host was recreated).
	 */
	public void startFragment(Class<? extends Fragment> fragmentClass, Bundle args) {
		// hostActivity must be set first; a null host throws here.
		FragmentManager fm = hostActivity.getSupportFragmentManager();
		String tag = fragmentClass.getName();
		current = fm.findFragmentByTag(tag);
		if (current == null) {
			try {
				// Needs a public no-argument constructor; a failure is rethrown with the class
				// name as the message.
				current = fragmentClass.newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException(tag, e);
			}
			current.setArguments(args);
			// commitNow adds the fragment before this method returns.
			fm.beginTransaction().add(android.R.id.content, current, tag).commitNow();
		}
	}

	/**
	 * Removes the fragment shown on activity (and closes the host when it is the SDK's own
	 * activity). False when activity shows none.
	 */
	public boolean finishFragment(Activity activity) {
		// An activity other than the host leaves the fragment alone.
		if (current == null || activity != hostActivity) {
			return false;
		}
		GlobalVars.isPaying = false;
		// Allowing state loss lets the removal run even after the host has saved its state.
		hostActivity.getSupportFragmentManager().beginTransaction().remove(current).commitAllowingStateLoss();
		current = null;
		if (hostActivity instanceof IActivityControl) {
			hostActivity.finish();
		}
		return true;
	}
}
