/*
 * Builds the pay UI inside a host activity. onCreateView makes a full-screen mask holding a title
 * bar with a close button and a rounded scroll view whose inner layout gets id 100002.
 * onViewCreated copies the host intent's data bundle into a new intent, runs a PageController
 * through initController, initView and initPageContent, and hooks back presses. The fragment's
 * start, stop and view destruction are forwarded to that controller.
 */
package com.brivovia.payment.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.brivovia.payment.channel.ChannelFactory;
import com.brivovia.payment.channel.IChannel;
import com.brivovia.payment.core.R;
import com.brivovia.payment.lib.protocol.IShareVarsOperater;
import com.brivovia.payment.lib.ui.style.Colors;
import com.brivovia.payment.lib.ui.style.CustomStyle;
import com.brivovia.payment.lib.utils.DensityUtil;
import com.brivovia.payment.lib.widget.SDKScrollView;
import com.brivovia.payment.ui.PageController;

/**
 * The pay UI as a fragment of the host activity: title bar with close, and the pay page that
 * PageController runs with the pay data of the host's intent ("data").
 */
public class MainFragment extends Fragment {
	/**
	 * Created in onViewCreated; the lifecycle forwards below rely on it existing by then.
	 */
	private PageController controller;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		Activity activity = requireActivity();
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER);
		root.setBackgroundColor(Colors.maskBg);
		// Touches on the mask stay away from the host's views below.
		root.setClickable(true);
		int margin = DensityUtil.dip2px(activity, 16);

		// attachToRoot is false so titleParams, not the inflated params, size the bar inside root.
		View title = inflater.inflate(R.layout.base_title_bar, root, false);
		title.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reports a user cancel before closing the UI.
				controller.onCloseBtnClick();
			}
		});
		LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				DensityUtil.dip2px(activity, 48));
		titleParams.setMargins(margin, margin, margin, 0);
		root.addView(title, titleParams);

		SDKScrollView scrollView = new SDKScrollView(activity);
		scrollView.setBackgroundDrawable(CustomStyle.getFooterBarBg(Colors.centerContentBg, 12));
		RelativeLayout container = new RelativeLayout(activity);
		// PageController.initView looks up the pay page's container by this id through the
		// activity.
		container.setId(100002);
		scrollView.addView(container);
		LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		contentParams.setMargins(margin, 0, margin, margin);
		root.addView(scrollView, contentParams);
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Activity activity = requireActivity();
		// As SdkViewCtrl does before the pay page: Google billing is set up when the app has a key.
		if (IShareVarsOperater.hasGooglePublicKey()) {
			ChannelFactory.getInstance().init(activity, new Bundle(), IChannel.TYPE_GOOGLE);
		}
		// initController reads getExtras, so the pay bundle is copied into a fresh intent's
		// extras; without it the page would get an empty bundle.
		Intent data = new Intent();
		Bundle payData = activity.getIntent().getBundleExtra("data");
		if (payData != null) {
			data.putExtras(payData);
		}
		// This order is required: initView creates the page and finds the container that
		// initPageContent fills.
		controller = new PageController();
		controller.initController(activity, data);
		controller.initView();
		controller.initPageContent();
		// While the fragment is shown, back goes to its page first, as in the SDK's activity.
		requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				if (!controller.onBackPressed()) {
					// Disabling itself before re-dispatching lets the next callback or the
					// activity handle back, instead of calling this callback again.
					setEnabled(false);
					requireActivity().getOnBackPressedDispatcher().onBackPressed();
				}
			}
		});
	}

	@Override
	public void onStart() {
		super.onStart();
		controller.pageStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		controller.stopController();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Destroys the page with the view; a finishing host already did so in onStop, and this
		// second call is then a no-op.
		controller.destroyController();
	}
}
