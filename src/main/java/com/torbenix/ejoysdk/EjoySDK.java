/*
 * Routes calls between the game engine and the vendor SDK proxies. init reads a JSON asset,
 * creates each proxy by reflection and files it under its own getSDKName(). The static jsonCast
 * and jsonSyncCall look a proxy up by that name on the singleton. Events flow the other way
 * through onEvent, which forwards them to the native engine only while luaInit has bound a
 * non-zero Lua state. The lifecycle methods keep activity pointing at the current activity for the
 * proxies to use.
 */
package com.torbenix.ejoysdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.obnetor.framework.JniProxy;
import com.torbenix.ejoysdk.utils.LogUtil;
import com.torbenix.unisdk.InitListener;
import com.torbenix.unisdk.SDKDelegate;
import com.torbenix.unisdk.SDKProxyBase;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The game's SDK hub. init creates the vendor proxies listed in the config asset; the engine
 * reaches a vendor by name through jsonCast / jsonSyncCall, and the vendors' events go back to
 * the engine's Lua state once luaInit has bound it.
 */
public class EjoySDK implements SDKDelegate {

    private static final String TAG = "EjoySDK";
    private static final String CONFIG_ASSET = "ejoysdk_config.json";
    /**
     * Created lazily by getInstance; the static calls from the engine go through it as well.
     */
    private static EjoySDK instance;

    /**
     * Maps a vendor name to its proxy; init rebuilds it from the config.
     */
    private final Map<String, SDKProxyBase> proxies = new HashMap<>();
    private Activity activity;
    /**
     * Volatile, so a value set by luaInit on one thread is seen by onEvent on another; 0 means
     * unbound.
     */
    private volatile long luaState;

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized EjoySDK getInstance() {
        if (instance == null) {
            instance = new EjoySDK();
        }
        return instance;
    }

    /** Config: {"vendors":[{"class": proxy class name, "params": {...}}]}; each proxy gets its params. */
    public void init(Activity activity, InitListener initListener) {
        this.activity = activity;
        // Clearing first means a second init replaces the set of vendors instead of adding to it.
        proxies.clear();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open(CONFIG_ASSET), "UTF-8"))) {
            StringBuilder text = new StringBuilder();
            for (String line; (line = reader.readLine()) != null; ) {
                // readLine drops line ends; the newline added back keeps tokens on neighbouring
                // lines apart.
                text.append(line).append('\n');
            }
            JSONArray vendors = new JSONObject(text.toString()).getJSONArray("vendors");
            for (int i = 0; i < vendors.length(); i++) {
                JSONObject vendor = vendors.getJSONObject(i);
                // The class needs a no-argument constructor that can be reached. A missing class
                // or constructor throws into the catch below.
                SDKProxyBase proxy = (SDKProxyBase) Class.forName(vendor.getString("class")).getDeclaredConstructor().newInstance();
                // optJSONObject gives null when params is missing, and the proxy receives that
                // null.
                proxy.init(activity, vendor.optJSONObject("params"), initListener, this);
                // Filed under the name the proxy reports after its init; when two vendors report
                // the same name, the later one stays in the map.
                proxies.put(proxy.getSDKName(), proxy);
            }
        } catch (Exception e) {
            // One try covers the whole loop, so the first failure stops it. Proxies created before
            // the failure stay registered, later ones are never made, and init returns normally.
            LogUtil.i(TAG, "init failed: " + e);
        }
    }

    public Activity getActivity() {
        return activity;
    }

    /** Binds (enable true) or unbinds the engine's Lua state that vendor events are sent to. */
    public void luaInit(long luaState, boolean enable) {
        // With enable false, 0 is stored whatever luaState is passed, and onEvent treats 0 as
        // unbound.
        this.luaState = enable ? luaState : 0;
        LogUtil.i(TAG, "luaInit " + this.luaState);
    }

    @Override
    public void onEvent(String vendor, String event, String json, byte[] data) {
        LogUtil.i(TAG, (luaState == 0 ? "dropped (no lua state) " : "to lua " + luaState + " ") + vendor + " " + event + " " + json);
        if (luaState != 0) {
            // Events that arrive while unbound are only logged and are not kept for later.
            JniProxy.nativeSDKEvent(luaState, vendor, event, json, data);
        }
    }

    /** The engine's cast to a vendor by its name. */
    public static void jsonCast(String vendor, String method, String json, byte[] data) {
        SDKProxyBase proxy = getInstance().proxy(vendor);
        if (proxy != null) {
            proxy.jsonCast(method, json, data);
        }
    }

    /** The engine's sync call to a vendor by its name; null when no such vendor. */
    public static String jsonSyncCall(String vendor, String method, String json, byte[] data) {
        SDKProxyBase proxy = getInstance().proxy(vendor);
        // A null return means no vendor has that name, but a vendor that itself returns null looks
        // the same.
        return proxy == null ? null : proxy.jsonSyncCall(method, json, data);
    }

    private SDKProxyBase proxy(String vendor) {
        SDKProxyBase proxy = proxies.get(vendor);
        if (proxy == null) {
            LogUtil.i(TAG, "no vendor " + vendor);
        }
        return proxy;
    }

    public void onCreate(Activity activity) {
        // Each of these lifecycle callbacks records the activity it was given as the current one.
        this.activity = activity;
    }

    public void onStart(Activity activity) {
        this.activity = activity;
    }

    public void onRestart(Activity activity) {
        this.activity = activity;
    }

    public void onResume(Activity activity) {
        this.activity = activity;
    }

    public void onPause(Activity activity) {
        this.activity = activity;
    }

    public void onStop(Activity activity) {
        this.activity = activity;
    }

    public void onNewIntent(Activity activity, Intent intent) {
        this.activity = activity;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        this.activity = activity;
    }

    public void onConfigurationChanged(Activity activity, Configuration config) {
        this.activity = activity;
    }

    public void onDestroy(Activity activity) {
        // Cleared only when the destroyed activity is the current one, so a late onDestroy for an
        // old activity does not wipe a newer one.
        if (this.activity == activity) {
            this.activity = null;
        }
    }
}
