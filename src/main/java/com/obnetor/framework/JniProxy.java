/*
 * Declares the engine's native entry points as static methods. The native library must be loaded
 * before any of them is called, or the JVM throws UnsatisfiedLinkError.
 */
package com.obnetor.framework;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * The game engine's native entry points (libnative-lib).
 */
public class JniProxy {
    public static native void nativeSetContext(Context context, AssetManager assetManager);

    public static native long nativeGetLuaState();

    public static native void nativeInit(int width, int height);

    public static native void nativeRender();

    public static native void nativeEditTextDialogResult(int sid, String text, boolean isCancel);

    public static native void nativeSoftInputShow(int sid, int height);

    /**
     * EjoySDK passes the handle bound by its luaInit here and never passes 0.
     */
    public static native void nativeSDKEvent(long luaState, String vendor, String event, String json, byte[] data);
}
