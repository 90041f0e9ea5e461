/*
 * Routes SDK commands to handlers. A static table maps each Commands value to a handler class, and
 * invoke creates a fresh instance of that class for every call and returns its Bundle result. The
 * ActivityCallback command is handled here directly: it starts the payment UI either as
 * MainFragment inside a FragmentActivity or through SdkViewCtrl inside an IActivityControl
 * activity. register adds to the base registration by storing the application context in
 * GlobalVars. getPackagePayType reports the first payment type that PayTypeFilter yields.
 */
package com.brivovia.payment.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.brivovia.payment.biz.entity.PaymentType;
import com.brivovia.payment.commands.CommonCommander;
import com.brivovia.payment.commands.InitCommander;
import com.brivovia.payment.commands.PayCommander;
import com.brivovia.payment.commands.SetInfoCommander;
import com.brivovia.payment.core.controls.SdkViewCtrl;
import com.brivovia.payment.face.Commands;
import com.brivovia.payment.face.Dispatcher;
import com.brivovia.payment.face.IActivityControl;
import com.brivovia.payment.face.ICall;
import com.brivovia.payment.face.IDispatcher;
import com.brivovia.payment.face.listener.CallbackListener;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.sdk.SDKCallbackListener;
import com.brivovia.payment.ui.fragment.MainFragment;
import com.brivovia.payment.ui.fragment.base.FragmentHelper;
import com.brivovia.payment.ui.page.PayTypeFilter;
import com.brivovia.upgrade.commands.CheckAndDownloadCommander;

import java.util.HashMap;
import java.util.List;

public class CoreDispatcher extends Dispatcher {
	public static final String CLASS_NAME = "Core::Dispatcher";
	public static final String DISPATCHER_NAME = "core";
	private static CoreDispatcher _coreDispatcher = null;
	/**
	 * Filled once in the static block. Several commands share CommonCommander, and cmd is passed
	 * through to call unchanged so the handler receives it.
	 */
	private static HashMap<Commands, Class> apiClassMap = null;

	static {
		apiClassMap = new HashMap<Commands, Class>();

		apiClassMap.put(Commands.InitSdk, InitCommander.class);
		apiClassMap.put(Commands.Pay, PayCommander.class);
		apiClassMap.put(Commands.ExitSdk, CommonCommander.class);
		apiClassMap.put(Commands.GetProductList, CommonCommander.class);
		apiClassMap.put(Commands.StartService, CommonCommander.class);
		apiClassMap.put(Commands.StopService,CommonCommander.class);
        apiClassMap.put(Commands.CheckAndDownload,CheckAndDownloadCommander.class);
        apiClassMap.put(Commands.SetInfo,SetInfoCommander.class);
	}

	/**
	 * Lazily creates the shared instance; being synchronized, concurrent first calls still end up
	 * with one object.
	 */
	public static synchronized CoreDispatcher getInstance() {
		if (null == _coreDispatcher) {
			_coreDispatcher = new CoreDispatcher();
		}
		return _coreDispatcher;
	}
	public CoreDispatcher() {
		super();
		// Any direct construction replaces the instance that getInstance returns, so the most
		// recently built dispatcher is the one shared.
		_coreDispatcher = this;
	}

	@Override
	public Bundle invoke(Commands cmd, Bundle params, Activity activity, SDKCallbackListener listener) {
		switch(cmd) {
			case ActivityCallback: {
				Logs.d(CLASS_NAME, "== activity callback ==");
				// 如果直接采用 Fragment 则在这里调起
				if(params.getBoolean("fragment_ui")) {
					// 直接调起 Fragment 作为 Activity 的一部分
					if (activity instanceof FragmentActivity) {
						FragmentHelper.getInstance().setHostActivity((FragmentActivity) activity);
						FragmentHelper.getInstance().startFragment(MainFragment.class,null);
					}
				} else { // 使用 Activity 作为支付界面的容器
					// Only an activity implementing IActivityControl can host the SDK view, and
					// SdkViewCtrl is given the activity through init before show builds the UI.
					if (activity != null && activity instanceof IActivityControl) {
						SdkViewCtrl.getInstance().init(activity);
						SdkViewCtrl.getInstance().show(params);
					}
				}
			}
			break;
			default: {
				Class targetClass = apiClassMap.get(cmd);
				if (null != targetClass) {
					try {
						// newInstance needs a public no-argument constructor and a class
						// implementing ICall. A new handler object is made per call, so nothing
						// carries over between commands through the handler instance.
						ICall target = (ICall)targetClass.newInstance();
						return target.call(cmd, params, activity, listener);
					} catch (InstantiationException e) {
						// On a reflection failure the exception is only printed, and control falls
						// through to the generic status 0 Bundle at the end.
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				} else {
					// A command absent from the table gets a Bundle with status 0 and a message
					// naming the dispatcher and the command, instead of an exception.
					String errMsg = String.format("%s not define %s function/interface.", DISPATCHER_NAME, cmd.toString());
					Logs.e("invoke", errMsg, 0);
					Bundle b = new Bundle();
					b.putInt("status", 0);
					b.putString("msg", errMsg);
					return b;
				}
			}
		}
		// Reached after ActivityCallback and after a failed handler instantiation; both report
		// status 0 with no message.
		Bundle b = new Bundle();
		b.putInt("status", 0);
		return b;
	}

	@Override
	public void register(Context context, String dispatcherKey, CallbackListener<Bundle, Bundle> listener, HashMap<Commands, IDispatcher> callerMaps) {
		Logs.d(CLASS_NAME, "==Core Dispatcher register==");
		super.register(context, dispatcherKey, listener, callerMaps);
		// Stored after the base registration. The application context is kept rather than the
		// passed one, so the global does not hold on to an Activity.
		GlobalVars.context = context.getApplicationContext();
	}

	public String getPackagePayType(){
		String payTypeName = null;
		List<PaymentType> types = PayTypeFilter.newFilterPayType();
		// Returns null when the filter yields no types; otherwise only the name of the first entry
		// is used.
		if(types.size() > 0) {
			PaymentType one = types.get(0);
			payTypeName = one.getName();
			Logs.d(CLASS_NAME, "getPackagePayType, payTypeName=" + payTypeName);
		}
		return payTypeName;
	}
}
