/*
 * Answers the engine's device queries through the Context passed to the constructor. Each call
 * reads the system services afresh, so nothing is cached and every figure is current when asked.
 */
package com.obnetor.framework;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Debug;
import android.provider.Settings;

/**
 * Device and app facts for the engine. Memory figures are in MB.
 */
public class DeviceInfo {
    /**
     * Bytes per megabyte as a double, so the divisions below keep their fractions: 3,221,225,472
     * bytes gives 3072.0.
     */
    private static final double MB = 1024.0 * 1024.0;
    private final Context mContext;

    public DeviceInfo(Context context) {
        mContext = context;
    }

    public String getDeviceID() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** "wifi", "mobile" for any other connected network, or "none". */
    public String getDeviceNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No default network yields a null NetworkInfo; that case and a network that is not yet
        // connected both report none.
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    private ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed object in place, and a new object per call keeps the
        // figures from going stale.
        am.getMemoryInfo(info);
        return info;
    }

    public double getTotalMemory() {
        return memoryInfo().totalMem / MB;
    }

    public double getUsedMemory() {
        ActivityManager.MemoryInfo info = memoryInfo();
        // Used memory is the total minus what the system reports as available, both in bytes
        // before the conversion.
        return (info.totalMem - info.availMem) / MB;
    }

    /** The app's proportional set size (PSS, reported in KB). */
    public double getAppTotalMemory() {
        // Dividing KB by 1024.0 gives MB: a PSS of 204800 KB gives 200.0.
        return Debug.getPss() / 1024.0;
    }

    public double getNativeHeapAllocatedSize() {
        return Debug.getNativeHeapAllocatedSize() / MB;
    }

    public int getDPI() {
        return mContext.getResources().getDisplayMetrics().densityDpi;
    }

    public String getPreferredLanguage() {
        // toLanguageTag gives the hyphenated form, such as en-US.
        return mContext.getResources().getConfiguration().locale.toLanguageTag();
    }
}
