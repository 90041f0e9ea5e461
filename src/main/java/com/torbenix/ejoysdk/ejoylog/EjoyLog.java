/*
 * Writes SDK events as JSON lines to logcat and, when configured, appends them to a file.
 * openLogWithConfig sets the shared static priority and save file that every later commitEvent
 * uses. Events committed before it go out at INFO and are not saved.
 */
package com.torbenix.ejoysdk.ejoylog;

import android.util.Log;

import com.torbenix.ejoysdk.EjoySDK;
import com.torbenix.ejoysdk.utils.LogUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** The SDK's event log: one JSON line per event, logged at the configured level and optionally saved. */
public class EjoyLog {

    private static final String TAG = "EjoyLog";
    private static final String SAVE_FILE = "ejoylog_events.txt";
    private static final List<String> LEVELS = Arrays.asList("verbose", "debug", "info", "warn", "error");

    /**
     * The Android log priority for event lines, INFO until configured.
     */
    private static int priority = Log.INFO;
    private static File saveFile;

    /** config: is_save (append each event to a file in the app's files dir), level (verbose ... error). */
    public static void openLogWithConfig(JSONObject config) {
        // optString gives "" for a missing level, which is not in LEVELS, so the priority stays
        // INFO.
        int level = LEVELS.indexOf(config.optString("level").toLowerCase());
        // Log priorities run one after another from VERBOSE, so index 3 ("warn") gives WARN.
        priority = level < 0 ? Log.INFO : Log.VERBOSE + level;
        // When is_save is true, EjoySDK must already hold an activity, because the file lives in
        // that activity's files directory.
        saveFile = config.optBoolean("is_save") ? new File(EjoySDK.getInstance().getActivity().getFilesDir(), SAVE_FILE) : null;
        LogUtil.i(TAG, "openLogWithConfig " + config + (saveFile == null ? "" : ", saving to " + saveFile));
    }

    public static void commitEvent(String key, Map<String, String> labels, String statsKey, Map<String, Double> stats) {
        // LinkedHashMap keeps the fields in the order they were put, so each line lists time, key,
        // labels, stats_key and then stats.
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("time", System.currentTimeMillis());
        event.put("key", key);
        event.put("labels", labels);
        event.put("stats_key", statsKey);
        event.put("stats", stats);
        String line = new JSONObject(event).toString();
        // The priority only sets the level each line is written at; println filters nothing.
        Log.println(priority, TAG, line);
        if (saveFile != null) {
            // Opened in append mode for each event and closed after it, so lines build up across
            // runs. A failed write is only logged, and the event still appears in logcat.
            try (FileWriter writer = new FileWriter(saveFile, true)) {
                writer.write(line + "\n");
            } catch (IOException e) {
                LogUtil.i(TAG, "event not saved: " + e);
            }
        }
    }
}
