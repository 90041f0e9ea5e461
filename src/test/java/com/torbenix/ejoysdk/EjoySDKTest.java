/*
 * Drives the SDK hub and its AGORA vendor only through the calls the game makes (EjoySDK.jsonCast
 * and jsonSyncCall, SDK.invoke, SDK.commitEvent and the i18nApus calls) and checks the results in
 * the Android log kept by ShadowLog. Events the hub passes on are found by event(), which takes
 * the last EjoySDK line that names the event and parses the JSON from its first brace; a missing
 * event gives null. A second RtcEngine from otherPlayer() joins the same channel to produce
 * remote-user events, because engines in one process that share a channel name see each other.
 */
package com.torbenix.ejoysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.obnetor.framework.JniProxy;
import com.obnetor.s3client.GameTestBase;
import com.obnetor.s3client.SDK;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.RtcEngineConfig;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

/** The SDK hub and the AGORA voice vendor, driven the way the game drives them: S3Activity, SDK, EjoySDK. */
public class EjoySDKTest extends GameTestBase {

    @Test
    public void startInitialisesAgoraFromTheConfig() throws Exception {
        // The \A delimiter makes Scanner return the whole asset as one token; the test takes the
        // first entry under vendors to be AGORA's.
        String config = new Scanner(activity.getAssets().open("ejoysdk_config.json"), "UTF-8").useDelimiter("\\A").next();
        String appId = new JSONObject(config).getJSONArray("vendors").getJSONObject(0).getJSONObject("params").getString("appId");
        assertTrue(logged("EjoySDK", "AGORA 3.7.2.1 init success"));

        cast("CAST_INIT_ENGINE", "{}");
        // the config's logLevel "info" lets the voice engine log; its app id is the config's
        assertTrue(logged("RtcEngine", "created for app " + appId));
    }

    @Test
    public void destroyedActivityIsNoLongerCurrent() {
        // With the activity destroyed, the cast must not reach the vendor, so the vendor's version
        // line must be absent from the log.
        controller.pause().stop().destroy();
        cast("CAST_INIT_ENGINE", "{}");
        assertFalse(logged("AGORA", "agora sdk version"));
    }

    @Test
    public void voiceCastsComeBackAsEvents() throws Exception {
        cast("CAST_INIT_ENGINE", "{}");
        cast("CAST_JOIN_CHANNEL", "{\"voice_channel\":\"room-a\",\"uid\":\"p1\",\"token\":\"t\"}");
        JSONObject joined = event("EVT_JOIN_CHANNEL_SUCC");
        assertEquals("p1", joined.getString("uid"));
        assertEquals("room-a", joined.getString("channel"));

        // The RtcEngine here calls peers' handlers synchronously on join, mute and leave, so each
        // event can be read right after the call without waiting.
        RtcEngine other = otherPlayer();
        assertEquals(0, other.joinChannelWithUserAccount(null, "room-a", "p2"));
        // The engine gives an account join a uid counted up from 1000, so the game learns p2's
        // numeric id only from this event.
        int p2 = event("EVT_USER_JOINED").getInt("voice_user_id");

        // The cast names p2 by account, and the muted event must carry the same numeric id as the
        // joined event, so the vendor maps the account to the uid.
        cast("CAST_MUTE_REMOTE", "{\"uid\":\"p2\",\"mute\":true}");
        JSONObject muted = event("EVT_USER_MUTED");
        assertEquals("p2", muted.getString("uid"));
        assertEquals(p2, muted.getInt("voice_user_id"));
        assertTrue(muted.getBoolean("muted"));

        cast("CAST_ENABLE_AUDIO_VOLUME_INDICATION", "{\"interval\":200}");
        // The first volume report is posted 200 ms ahead on the main looper, so idling that long
        // runs it exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        JSONArray speakers = event("EVT_AUDIO_VOLUME_INDICATION").getJSONArray("speakers");
        // Members are reported in join order: this engine first as uid 0 with level 100 (100 * 100
        // / 100 * 100 / 100), then p2 at 0 because it is muted remotely.
        assertEquals("0", speakers.getJSONObject(0).getString("uid"));
        assertTrue(speakers.getJSONObject(0).getInt("volume") > 0);
        assertEquals("p2", speakers.getJSONObject(1).getString("uid"));
        assertEquals(0, speakers.getJSONObject(1).getInt("volume"));

        other.leaveChannel();
        JSONObject offline = event("EVT_USER_OFFLINE");
        assertEquals("p2", offline.getString("uid"));
        assertEquals(p2, offline.getInt("voice_user_id"));
        // Leaving also removes this engine from the engine's static channel list, which would
        // otherwise keep it as a member for later joins in the same process.
        cast("CAST_LEAVE_CHANNEL", "{}");
        assertNotNull(event("EVT_LEAVE_CHANNEL_SUCC"));
    }

    @Test
    public void castsBeforeInitEngineDoNothing() throws Exception {
        // An empty channel name makes the engine's join return -2 (invalid argument).
        String noChannel = "{\"voice_channel\":\"\",\"uid\":\"p1\"}";
        cast("CAST_JOIN_CHANNEL", noChannel);
        // Before CAST_INIT_ENGINE there is no engine, so not even a failure event comes back.
        assertNull(event("EVT_JOIN_CHANNEL_FAIL"));

        cast("CAST_INIT_ENGINE", "{}");
        cast("CAST_JOIN_CHANNEL", noChannel);
        JSONObject fail = event("EVT_JOIN_CHANNEL_FAIL");
        assertEquals(-2, fail.getInt("code"));
        assertEquals(RtcEngine.getErrorDescription(2), fail.getString("message"));
    }

    @Test
    public void syncCallTellsTheTokenJoinApartAndThatJoinKeepsTheGamesVoiceId() throws Exception {
        // Only the token-join cast is reported as available under the new API.
        assertTrue(new JSONObject(sync("{\"name\":\"CAST_JOIN_CHANNEL_WITH_TOKEN\"}")).getBoolean("value"));
        assertFalse(new JSONObject(sync("{\"name\":\"CAST_JOIN_CHANNEL\"}")).getBoolean("value"));
        assertNull(EjoySDK.jsonSyncCall("NOBODY", "SYNC_IS_COMPAT_NEW_API", "{}", null));

        cast("CAST_INIT_ENGINE", "{}");
        // The event must keep the 77 the game passed, not a uid counted up from 1000 as when the
        // engine picks one.
        cast("CAST_JOIN_CHANNEL_WITH_TOKEN", "{\"voice_channel\":\"room-b\",\"uid\":\"p7\",\"voice_user_id\":77}");
        JSONObject joined = event("EVT_JOIN_CHANNEL_SUCC");
        assertEquals("p7", joined.getString("uid"));
        assertEquals(77, joined.getInt("voice_user_id"));
        cast("CAST_LEAVE_CHANNEL", "{}");
    }

    @Test
    public void engineCommandsBindLuaAndGameServer() throws Exception {
        SDK.commitEvent("login", "{\"lv\":3}");
        // Before lua_init the event is dropped, and that is logged under JF.
        assertTrue(logged("JF", "commitEvent login not recorded"));

        SDK.invoke("lua_init", "", null);
        SDK.invoke("init_server", "10.0.0.1:7000", "{\"zone\":\"eu\"}".getBytes());
        // lua_init and init_server are awaited on the render thread before the next event relies
        // on them.
        awaitGLThread();

        SDK.commitEvent("login", "{\"lv\":3}");
        JSONObject labels = new JSONObject(last("EjoyLog").msg).getJSONObject("labels");
        assertEquals("10.0.0.1:7000", labels.getString("server"));
        assertEquals("eu", labels.getString("zone"));
        // The labels join the server and zone from init_server with the event's own fields, and
        // the number 3 arrives as the string "3".
        assertEquals("3", labels.getString("lv"));

        cast("CAST_INIT_ENGINE", "{}");
        cast("CAST_JOIN_CHANNEL", "{\"voice_channel\":\"room-c\",\"uid\":\"p1\"}");
        // After lua_init, events go to the Lua state that nativeGetLuaState reports.
        assertTrue(logged("EjoySDK", "to lua " + JniProxy.nativeGetLuaState() + " AGORA EVT_JOIN_CHANNEL_SUCC"));
        cast("CAST_LEAVE_CHANNEL", "{}");
    }

    @Test
    public void apusEventsReachTheSavedEventLog() throws Exception {
        // The log is opened before the first commit.
        SDK.i18nApusOpenLog();
        SDK.i18nApusCommitEvent("battle", "{\"lv\":5}", "cost", "{\"gold\":3}");
        LogItem logged = last("EjoyLog");
        assertEquals(Log.DEBUG, logged.type);
        JSONObject event = new JSONObject(logged.msg);
        assertEquals("battle", event.getString("key"));
        assertEquals("5", event.getJSONObject("labels").get("lv"));
        // Labels come out as strings ("5"), while stats stay numeric (3 becomes 3.0).
        assertEquals(3.0, event.getJSONObject("stats").getDouble("gold"), 0);
        File saved = new File(activity.getFilesDir(), "ejoylog_events.txt");
        List<String> lines = Files.readAllLines(saved.toPath());
        // The saved file ends with exactly the line that was logged.
        assertEquals(logged.msg, lines.get(lines.size() - 1));

        SDK.i18nApusCommitEvent("battle", "{\"lv\":5}", "cost", "{\"gold\":\"lots\"}");
        // A non-numeric stat ("lots") makes the event go unsaved, so the file keeps its line
        // count.
        assertEquals(lines.size(), Files.readAllLines(saved.toPath()).size());
    }

    private RtcEngine otherPlayer() throws Exception {
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = activity;
        config.mAppId = "other";
        // The handler is left empty because only the first player's events are checked.
        config.mEventHandler = new IRtcEngineEventHandler() {};
        return RtcEngine.create(config);
    }

    private static void cast(String name, String json) {
        EjoySDK.jsonCast("AGORA", name, json, null);
    }

    private static String sync(String json) {
        return EjoySDK.jsonSyncCall("AGORA", "SYNC_IS_COMPAT_NEW_API", json, null);
    }

    /** The last event the hub passed on (to the engine, or dropped before lua_init). */
    private static JSONObject event(String name) throws JSONException {
        String found = null;
        for (LogItem item : ShadowLog.getLogsForTag("EjoySDK")) {
            // The spaces around the name prevent a prefix match, so EVT_JOIN_CHANNEL does not
            // match EVT_JOIN_CHANNEL_SUCC.
            if (item.msg.contains(" AGORA " + name + " ")) {
                found = item.msg;
            }
        }
        // The JSON is taken to start at the first brace in the line.
        return found == null ? null : new JSONObject(found.substring(found.indexOf('{')));
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    private static LogItem last(String tag) {
        List<LogItem> items = ShadowLog.getLogsForTag(tag);
        // With no lines for the tag, get(-1) throws IndexOutOfBoundsException and the test fails.
        return items.get(items.size() - 1);
    }
}
