/*
 * Base for vendor proxies. init stores the listener and hands setup to the subclass's vendorInit,
 * which calls onVendorInitSuccess when it is done so that the listener hears about it.
 */
package com.torbenix.unisdk;

import android.app.Activity;

import com.torbenix.ejoysdk.EjoySDK;
import com.torbenix.ejoysdk.utils.LogUtil;

import org.json.JSONObject;

/**
 * Base of every vendor proxy that EjoySDK creates from its config. EjoySDK reaches a proxy by
 * getSDKName() and routes the engine's casts and sync calls to jsonCast / jsonSyncCall.
 */
public abstract class SDKProxyBase {

    /**
     * Set by init before vendorInit runs. Before init it is null, and a success is then only
     * logged.
     */
    private InitListener initListener;

    public final void init(Activity activity, JSONObject customParams, InitListener initListener, SDKDelegate delegate) {
        // Stored before vendorInit, so a vendor that reports success from inside vendorInit
        // already finds the listener.
        this.initListener = initListener;
        vendorInit(activity, customParams, initListener, delegate);
    }

    protected abstract void vendorInit(Activity activity, JSONObject customParams, InitListener initListener, SDKDelegate delegate);

    protected void onVendorInitSuccess() {
        LogUtil.i(getSDKName() + " " + getSDKVersionName() + " init success");
        if (initListener != null) {
            initListener.onInitSuccess(getSDKName());
        }
    }

    /** The activity EjoySDK's lifecycle calls keep as current; null once it is destroyed. */
    protected Activity getActivity() {
        // Read from EjoySDK on each call, so it follows activity changes instead of keeping the
        // activity passed to init.
        return EjoySDK.getInstance().getActivity();
    }

    public abstract void jsonCast(String cast_name, String msg, byte[] data);

    public abstract String jsonSyncCall(String cast_name, String msg, byte[] data);

    public abstract String getSDKName();

    public abstract String getSDKVersionName();
}
