/*
 * Turns game server events into EjoyLog events through static state. initServer must run first:
 * until it sets server, commitEvent drops events. The parsed config is kept and merged into every
 * later event.
 */
package com.torbenix.unisdk.jf;

import android.content.Context;

import com.torbenix.ejoysdk.ejoylog.EjoyLog;
import com.torbenix.ejoysdk.utils.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game server's event vendor. initServer keeps the server and its config; each event is
 * recorded through EjoyLog's event log with the config's and the event's fields as labels and
 * the server as label "server".
 */
public class VendorSDK {

    private static final String TAG = "JF";

    /**
     * Null until initServer runs, and commitEvent checks it to tell whether that has happened.
     */
    private static String server;
    private static JSONObject config;

    public static void initServer(Context context, boolean debug, String server, String jfJson) {
        try {
            config = new JSONObject(jfJson);
        } catch (JSONException e) {
            LogUtil.i(TAG, "initServer: config is not JSON, events carry no config fields");
            // A config that does not parse is replaced by an empty object, so later events still
            // record.
            config = new JSONObject();
        }
        VendorSDK.server = server;
        LogUtil.i(TAG, "initServer " + server + (debug ? " (debug)" : ""));
    }

    /** Events are recorded at once, so flush has nothing left to push. */
    public static void commitEvent(String type, String json, boolean flush) {
        if (server == null) {
            LogUtil.i(TAG, "commitEvent " + type + " not recorded: initServer has not been called");
            return;
        }
        try {
            Map<String, String> labels = new HashMap<>();
            // The order sets precedence: config fields go in first, event fields then overwrite
            // equal keys, and "server" overwrites both. Config {"ch":"a"} with event
            // {"ch":"b","lv":3} gives ch=b, lv=3 and the server.
            putAll(labels, config);
            putAll(labels, new JSONObject(json));
            labels.put("server", server);
            // Stats go as an empty map under the stats key "JF".
            EjoyLog.commitEvent(type, labels, TAG, new HashMap<>());
        } catch (JSONException e) {
            // An event whose JSON does not parse is dropped.
            LogUtil.i(TAG, "commitEvent " + type + " not recorded: " + e.getMessage());
        }
    }

    private static void putAll(Map<String, String> labels, JSONObject fields) {
        for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // optString turns values that are not strings into text, so 3 becomes "3" and a nested
            // object becomes its JSON.
            labels.put(key, fields.optString(key));
        }
    }
}
