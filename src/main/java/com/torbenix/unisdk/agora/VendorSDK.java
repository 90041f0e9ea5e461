/*
 * Connects a generic SDK proxy to the io.agora.rtc voice engine. Callers send named commands with
 * JSON text through jsonCast, which hands each name to a private method that parses the JSON and
 * calls RtcEngine. Engine callbacks arrive on the inner handler and go back out as named events
 * with JSON payloads through the SDKDelegate. vendorInit must run first to store the delegate,
 * appId and logLevel. The engine is created later by a CAST_INIT_ENGINE command, and every other
 * command returns silently until then. Two shared maps translate between the engine's numeric user
 * ids and the caller's string player ids.
 */
package com.torbenix.unisdk.agora;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.torbenix.ejoysdk.utils.LogUtil;
import com.torbenix.unisdk.InitListener;
import com.torbenix.unisdk.SDKDelegate;
import com.torbenix.unisdk.SDKProxyBase;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.RtcEngineConfig;
import io.agora.rtc.models.UserInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on the base class for getActivity and onVendorInitSuccess, and overrides vendorInit,
 * jsonCast, jsonSyncCall and the name and version getters that the proxy calls.
 */
public class VendorSDK extends SDKProxyBase {

    /**
     * Passed as the first argument of every delegate event and returned by getSDKName, so events
     * and the reported SDK name always carry the same value.
     */
    private static final String vendor_name = "AGORA";
    private static final String tag = "AGORA";

    /**
     * Command names accepted by jsonCast. Callers must send these exact strings, because dispatch
     * compares them with TextUtils.equals and an unmatched name is ignored without any error.
     */
    private static final String CAST_INIT_ENGINE = "CAST_INIT_ENGINE";
    private static final String CAST_JOIN_CHANNEL = "CAST_JOIN_CHANNEL";
    private static final String CAST_LEAVE_CHANNEL = "CAST_LEAVE_CHANNEL";
    private static final String CAST_ADD_LISTENER = "CAST_ADD_LISTENER";
    private static final String CAST_REMOVE_LISTENER = "CAST_REMOVE_LISTENER";
    private static final String CAST_SET_LISTENER = "CAST_SET_LISTENER";
    private static final String CAST_ENABLE_AUDIO_VOLUME_INDICATION = "CAST_ENABLE_AUDIO_VOLUME_INDICATION";
    private static final String CAST_MUTE_LOCAL = "CAST_MUTE_LOCAL";
    private static final String CAST_MUTE_REMOTE = "CAST_MUTE_REMOTE";
    private static final String CAST_MUTE_REMOTE_ALL = "CAST_MUTE_REMOTE_ALL";

    private static final String CAST_ADJUST_PLAYING_VOLUME = "CAST_ADJUST_PLAYING_VOLUME";
    private static final String CAST_ADJUST_RECORD_VOLUME = "CAST_ADJUST_RECORD_VOLUME";
    private static final String CAST_SET_PARAMETERS = "CAST_SET_PARAMETERS";

    private static final String CAST_SET_AUDIO_PROFILE = "CAST_SET_AUDIO_PROFILE";
    private static final String CAST_SET_CHANNEL_PROFILE = "CAST_SET_CHANNEL_PROFILE";
    private static final String CAST_SET_CLIENT_ROLE = "CAST_SET_CLIENT_ROLE";
    private static final String CAST_JOIN_CHANNEL_WITH_TOKEN = "CAST_JOIN_CHANNEL_WITH_TOKEN";

    private static final String CAST_SET_DEFAULT_AUDIO_ROUTE_TO_SPEAKER = "CAST_SET_DEFAULT_AUDIO_ROUTE_TO_SPEAKER";
    private static final String CAST_ENABLE_LOCAL_AUDIO = "CAST_ENABLE_LOCAL_AUDIO";
    /**
     * The only name handled by jsonSyncCall; it asks whether a given command name belongs to the
     * newer join API.
     */
    private static final String SYNC_IS_COMPAT_NEW_API = "SYNC_IS_COMPAT_NEW_API";

    /**
     * Event names sent to the delegate, from the engine callbacks and from join calls that fail at
     * once; each is paired with a JSON object string as its payload.
     */
    private static final String EVT_JOIN_CHANNEL_SUCC = "EVT_JOIN_CHANNEL_SUCC";
    private static final String EVT_JOIN_CHANNEL_FAIL = "EVT_JOIN_CHANNEL_FAIL";
    private static final String EVT_LEAVE_CHANNEL_SUCC = "EVT_LEAVE_CHANNEL_SUCC";

    private static final String EVT_USER_JOINED = "EVT_USER_JOINED";
    private static final String EVT_USER_OFFLINE = "EVT_USER_OFFLINE";
    private static final String EVT_CONNECTION_BANNED = "EVT_CONNECTION_BANNED";
    private static final String EVT_CONNECTION_LOST = "EVT_CONNECTION_LOST";
    private static final String EVT_CONNECTION_INTERRUPT = "EVT_CONNECTION_INTERRUPT";
    private static final String EVT_ERROR = "EVT_ERROR";
    private static final String EVT_AUDIO_VOLUME_INDICATION = "EVT_AUDIO_VOLUME_INDICATION";
    private static final String EVT_USER_MUTED = "EVT_USER_MUTED";
    private static final String EVT_REJOIN_CHANNEL_SUCC = "EVT_REJOIN_CHANNEL_SUCC";


    /**
     * Stays null until CAST_INIT_ENGINE succeeds. isEngineNotInit tests this field, so before then
     * every command is a no-op and getErrorMsg returns an empty string.
     */
    private RtcEngine mRtcEngine;

    /**
     * Read from the init params in vendorInit and used only when the engine is created. If a key
     * is missing, getString throws, the exception is caught, and the empty default remains.
     */
    private String appId="";
    private String logLevel="";
    /**
     * Receiver of every outgoing event. It is set only in vendorInit, and the callbacks and join
     * failures dereference it, so vendorInit has to run before the engine is created.
     */
    private SDKDelegate mDelegate;

    /**
     * Maps an engine uid to a player id. It is filled by onUserInfoUpdated, onLocalUserRegistered
     * and joinChannelWithToken, read by the callbacks to add the player id to events, and cleared
     * in onLeaveChannel. SparseArray keeps the int keys unboxed.
     */
    private SparseArray<String> uidToPlayerId = new SparseArray<String>();
    /**
     * Reverse map from player id to engine uid. It is filled at the same places as uidToPlayerId
     * and read by muteRemote when the command gives no numeric voice_user_id.
     */
    private Map<String,Integer> playerToUid = new HashMap<>();

    /**
     * A single handler is created with this object and placed in the engine config, so every
     * callback below works on this object's maps and delegate.
     */
    private private_eventHandler mRtcEventHandler = new private_eventHandler();

    private boolean isEngineNotInit() {
        return mRtcEngine == null;
    }

    /**
     * Only stores settings and reports success; no engine is created here. Each key is read in its
     * own try block, so a missing appId does not stop logLevel from being read, and
     * onVendorInitSuccess is called even when both keys are missing.
     */
    @Override
    protected void vendorInit(Activity activity, JSONObject customParams, InitListener initListener, SDKDelegate delegate) {

        this.mDelegate = delegate;

        try {
            appId = customParams.getString("appId");
            LogUtil.i(tag, "appId: " + appId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            logLevel = customParams.getString("logLevel");
            LogUtil.i(tag, "logLevel: " + logLevel);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.onVendorInitSuccess();
    }

    /**
     * Turns engine callbacks into delegate events. Callbacks that name a user look up the player
     * id for the numeric uid, using an empty string when no mapping exists. They send the player
     * id as uid and the number as voice_user_id, so the receiver always has at least the numeric
     * id.
     */
    private class private_eventHandler extends IRtcEngineEventHandler {
        /*SDK初始化成功回调函数*/
        @Override
        public void onMediaEngineStartCallSuccess() {
            LogUtil.i(tag, "onMediaEngineStartCallSuccess");
        }

        @Override
        public void onMediaEngineLoadSuccess() {
            LogUtil.i(tag, "onMediaEngineLoadSuccess");
        }

        /*当成功离开频道时，SDK触发onLeaveChannel事件*/
        @Override
        public void onLeaveChannel(RtcStats stats) {
            LogUtil.i(tag, "onLeaveChannel");

            try{
                // Clearing here means a later channel starts with no uid-to-player entries left
                // from this one, until the new mapping callbacks arrive.
                uidToPlayerId.clear();

                JSONObject data = new JSONObject();
                mDelegate.onEvent(vendor_name, EVT_LEAVE_CHANNEL_SUCC, data.toString(), null);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        /* 当有远端用户加入频道时，SDK会收到此回调，并报告该用户的 ID。*/
        @Override
        public void onUserJoined(final int uid, int elapsed) {       
            try{
                // Gives an empty string when no mapping for this uid has been recorded yet; the
                // payload still carries the numeric uid under voice_user_id.
                String playerId = uidToPlayerId.get(uid,"");
                LogUtil.i(tag, "onUserJoined, playerId: " + playerId +" ,elapsed: " + elapsed);

                JSONObject eventData = new JSONObject();
                eventData.put("uid",playerId);
                eventData.put("elapsed",elapsed);
                eventData.put("voice_user_id", uid);
                mDelegate.onEvent(vendor_name, EVT_USER_JOINED, eventData.toString(), null);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        /* 当有另外的用户离开频道，SDK会收到此回调，并报告该用户的 ID 和离开原因。*/
        @Override
        public void onUserOffline(final int uid, int reason) {
            try{
                String playerId = uidToPlayerId.get(uid,"");
                
                LogUtil.i(tag, "onUserOffline, playerId: " + playerId + " ,reason: " + reason);

                JSONObject eventData = new JSONObject();
                eventData.put("uid",playerId);
                // reason is passed through as the engine's numeric code, without translation into
                // text.
                eventData.put("reason",reason);
                eventData.put("voice_user_id",uid);
                mDelegate.onEvent(vendor_name, EVT_USER_OFFLINE, eventData.toString(), null);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        /*远端用户（通信场景）/主播（直播场景）停止/恢复发送音频流。*/
        @Override
        public void onUserMuteAudio(final int uid, boolean muted) {
            try{
                String playerId = uidToPlayerId.get(uid,"");
                
                LogUtil.i(tag, "onUserMuteAudio, playerId: " + playerId + " ,muted: " + muted);

                JSONObject eventData = new JSONObject();
                eventData.put("uid",playerId);
                // muted true means the remote user stopped sending audio, and false means sending
                // resumed; the flag is forwarded unchanged.
                eventData.put("muted",muted);
                eventData.put("voice_user_id",uid);
                mDelegate.onEvent(vendor_name, EVT_USER_MUTED, eventData.toString(), null);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        /*当加入频道成功时，SDK触发onJoinChannelSuccess事件，返回频道名、用户ID、启动 SDK 到加入频道花费的时间（毫秒）。*/
        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);

            try{
                // uid is the local user's id here. It resolves to a player id only if
                // onLocalUserRegistered or joinChannelWithToken has already stored it; otherwise
                // the payload's uid is empty.
                String playerId = uidToPlayerId.get(uid,"");
                LogUtil.i(tag, "onJoinChannelSuccess, playerId: " + playerId + " ,channel: " + channel);
               
                JSONObject data = new JSONObject();
                data.put("channel", channel);
                data.put("uid", playerId);
                data.put("elapsed", elapsed);
                data.put("voice_user_id", uid);
                mDelegate.onEvent(vendor_name, EVT_JOIN_CHANNEL_SUCC, data.toString(), null);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }

        /**
         * Uses the same payload shape as the join event (channel, uid, elapsed, voice_user_id),
         * sent under EVT_REJOIN_CHANNEL_SUCC.
         */
        @Override
        public void onRejoinChannelSuccess(final String channel, final int uid, final int elapsed) {
       
            try{
                String playerId = uidToPlayerId.get(uid,"");
                
                LogUtil.i(tag, "onRejoinChannelSuccess, playerId: " + playerId);

                JSONObject data = new JSONObject();
                data.put("channel", channel);
                data.put("uid", playerId);
                data.put("elapsed", elapsed);
                data.put("voice_user_id", uid);
                mDelegate.onEvent(vendor_name, EVT_REJOIN_CHANNEL_SUCC, data.toString(), null);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }

        /**
         * Stores both directions of the mapping whenever the engine reports a remote user's
         * account; a null account leaves both maps untouched. Later events for this uid then carry
         * the player id.
         */
        @Override
        public void onUserInfoUpdated(int uid, UserInfo userInfo) {
            super.onUserInfoUpdated(uid, userInfo);
            if(userInfo.userAccount != null){
                LogUtil.i("onUserInfoUpdated, uid: " + uid + " ,userAccount: " + userInfo.userAccount);
                uidToPlayerId.put(uid,userInfo.userAccount);
                playerToUid.put(userInfo.userAccount,uid);
            }
        }

        /*用于返回本地用户注册本地用户账号（user account）的 UID 和用户账号。*/
        @Override
        public void onLocalUserRegistered(int uid, String userAccount) {
            super.onLocalUserRegistered(uid, userAccount);
            if(userAccount != null){
                LogUtil.i("onLocalUserRegister uid: " + uid + " ,userAccount: " + userAccount);
                uidToPlayerId.put(uid,userAccount);
                playerToUid.put(userAccount,uid);
            }
        }

        /*发生 SDK 错误时，触发此方法。错误的详细信息*/
        @Override
        public void onError(int err) {
                super.onError(err);

            LogUtil.i(tag,"onError: " + err);

            try {
                // The payload holds the raw error code plus the engine's text for it, taken from
                // getErrorMsg; since the engine exists when callbacks fire, the text is normally
                // present.
                JSONObject eventData = new JSONObject();
                eventData.put("code", err);
                eventData.put("message", getErrorMsg(err));

                mDelegate.onEvent(vendor_name, EVT_ERROR, eventData.toString(), null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /*发生 SDK 警告时，触发此方法。警告的详细信息。*/
        @Override
        public void onWarning(int warn) {
                super.onWarning(warn);
                // Warnings are only logged; no event reaches the delegate for them.
                LogUtil.i(tag,"onWarning: " + warn);
        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();

            LogUtil.i(tag,"onConnectionLost: ");

            // The three connection callbacks send an empty JSON object "{}" as the payload, so
            // they need no JSON exception handling.
            mDelegate.onEvent(vendor_name, EVT_CONNECTION_LOST, new JSONObject().toString(), null);
        }

        @Override
        public void onConnectionBanned() {
            super.onConnectionBanned();

            LogUtil.i(tag,"onConnectionBanned ");

            mDelegate.onEvent(vendor_name, EVT_CONNECTION_BANNED, new JSONObject().toString(), null);
        }


        @Override
        public void onConnectionInterrupted() {
            super.onConnectionInterrupted();

            LogUtil.i(tag,"onConnectionInterrupted ");

            mDelegate.onEvent(vendor_name, EVT_CONNECTION_INTERRUPT, new JSONObject().toString(), null);
        }

        /**
         * Builds one item per speaker entry. uid 0 stands for the local user and is sent as player
         * id "0", while other uids are looked up in the map. Example: entries with uid 0 and uid
         * 42, with 42 mapped to "p1", and a total of 120 give speakers
         * [{uid:"0",voice_user_id:0,…},{uid:"p1",voice_user_id:42,…}] with total_volume 120.
         */
        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {

            try{
                JSONObject eventData = new JSONObject();
                JSONArray volArray = new JSONArray();
                for (IRtcEngineEventHandler.AudioVolumeInfo volume : speakers) {
                    int volume_uid=volume.uid;
                    String vol_playerId;
                    if(volume_uid==0){
                        vol_playerId="0"; // 本地用户
                    }
                    else{
                        vol_playerId=uidToPlayerId.get(volume_uid,"");
                    }

                    int volumeLevel = volume.volume;
                    int vad = volume.vad;

                    JSONObject item = new JSONObject();
                    item.put("uid", vol_playerId);
                    item.put("voice_user_id", volume_uid);
                    item.put("volume", volumeLevel);
                    item.put("vad", vad);
                    volArray.put(item);
                }


                eventData.put("speakers", volArray);
                eventData.put("total_volume", totalVolume);
                mDelegate.onEvent(vendor_name, EVT_AUDIO_VOLUME_INDICATION, eventData.toString(), null);
            }catch (JSONException e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Creates the engine at most once; a repeated CAST_INIT_ENGINE stops at the guard. Any failure
     * is logged and rethrown as a RuntimeException to the jsonCast caller, and mRtcEngine stays
     * null.
     */
    private void initializeAgoraEngine(Activity activity) {
        if (!isEngineNotInit()) {
            return;
        }

        try {
            RtcEngineConfig config = new RtcEngineConfig();
            config.mContext = activity;
            config.mAppId = appId;
            config.mEventHandler = mRtcEventHandler;

            // logLevel is compared case-insensitively with info, warn, error and fatal. Any other
            // value, including the empty default, sets LOG_LEVEL_NONE and turns engine logging
            // off.
            if("info".equalsIgnoreCase(logLevel))
                config.mLogConfig.level=Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_INFO);
            else if("warn".equalsIgnoreCase(logLevel))
                config.mLogConfig.level=Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_WARN);
            else if("error".equalsIgnoreCase(logLevel))
                config.mLogConfig.level=Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_ERROR);
            else if("fatal".equalsIgnoreCase(logLevel))
                config.mLogConfig.level=Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_FATAL);
            else
                config.mLogConfig.level=Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_NONE);

            mRtcEngine = RtcEngine.create(config);
            LogUtil.i(tag, "agora sdk version: " + RtcEngine.getSdkVersion());
        } catch (Exception e) {
            Log.e(tag, Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * Joins with a string account. voice_channel is required; if it is missing, the JSONException
     * is caught and no join happens. token, extData and uid are optional, and extData is only
     * logged. The player id goes in as the user account, so the engine assigns the numeric uid and
     * reports it through onLocalUserRegistered. Success is reported only by onJoinChannelSuccess.
     */
    private void joinChannel(String message) {
        if (isEngineNotInit()) {
            return;
        }

        try {

            JSONObject json = new JSONObject(message);

            String token = null;
            if(json.has("token")){
                token = json.getString("token");
            }

            String channel = json.getString("voice_channel");

            String extData = "";
            if(json.has("extData")){
                extData = json.getString("extData");
            }

            String playerId = "";
            if(json.has("uid")){
                playerId = json.getString("uid");
            }

            // the token itself is never written to the log
            LogUtil.i(tag, "token: " + (token == null ? "null" : "***") + " ,channel: " + channel + " ,extData: " + extData + " ,playerId: " + playerId);
            int result = mRtcEngine.joinChannelWithUserAccount(token, channel, playerId);

            // A negative return means the call was refused at once and is reported as
            // EVT_JOIN_CHANNEL_FAIL. Example: a return of -2 sends code -2 with the description
            // looked up for 2.
            if (result < 0) {
                JSONObject data = new JSONObject();
                data.put("code", result);
                data.put("message", getErrorMsg(-result));

                mDelegate.onEvent(vendor_name, EVT_JOIN_CHANNEL_FAIL, data.toString(), null);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Joins with a numeric id instead. voice_user_id defaults to 0 and is passed to joinChannel.
     * When it is present, it is stored with the uid player id in both maps before joining, so
     * callbacks for this user can carry the player id from the first event. Without voice_user_id,
     * the engine chooses the uid and nothing is stored here.
     */
    private void joinChannelWithToken(String message) {
        if (isEngineNotInit()) {
            return;
        }

        try {

            JSONObject json = new JSONObject(message);

            String token = null;
            if(json.has("token")){
                token = json.getString("token");
            }

            String channel = json.getString("voice_channel");

            String extData = "";
            if(json.has("extData")){
                extData = json.getString("extData");
            }

            String playerId = "";
            if(json.has("uid")){
                playerId = json.getString("uid");
            }

            int uidInt = 0;
            if(json.has("voice_user_id")){
                uidInt = json.getInt("voice_user_id");

                if(playerId!=null){            
                    uidToPlayerId.put(uidInt,playerId);
                    playerToUid.put(playerId,uidInt);
                }
            }

            // the token itself is never written to the log
            LogUtil.i(tag, "token: " + (token == null ? "null" : "***") + " ,channel: " + channel + " ,extData: " + extData + " ,uidInt: " + uidInt);

            // An empty string fills the optional-info argument; only token, channel and uidInt
            // carry request data.
            int result = mRtcEngine.joinChannel(token, channel, "", uidInt);

            // Failure is reported the same way as in joinChannel, with the code and the
            // description looked up for its absolute value.
            if (result < 0) {
                JSONObject data = new JSONObject();
                data.put("code", result);
                data.put("message", getErrorMsg(-result));
                mDelegate.onEvent(vendor_name, EVT_JOIN_CHANNEL_FAIL, data.toString(), null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The result arrives later through onLeaveChannel, which clears the uid map and sends
     * EVT_LEAVE_CHANNEL_SUCC.
     */
    private void leaveChannel() {
        if (isEngineNotInit()) {
            return;
        }

        mRtcEngine.leaveChannel();
    }

    /**
     * If the mute key is missing, the stream state stays as it was. A value that is not a boolean
     * makes getBoolean throw, and the broad catch swallows it.
     */
    private void muteLocal(final String message) {
        if (isEngineNotInit()) {
            return;
        }

        try {

            JSONObject json = new JSONObject(message);
            if(json.has("mute")) {
                boolean mute =json.getBoolean("mute");
                mRtcEngine.muteLocalAudioStream(mute);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Needs both the mute and uid keys, even when voice_user_id is given. A numeric voice_user_id
     * wins. Otherwise the player id is resolved through playerToUid, and when no mapping exists
     * the call is skipped with only a log line.
     */
    private void muteRemote(final String message) {
        if (isEngineNotInit()) {
            return;
        }

        try {
            JSONObject json = new JSONObject(message);
            if(json.has("mute") && json.has("uid")) {

                boolean mute =json.getBoolean("mute");

                if(json.has("voice_user_id")) {
                    int uid = json.getInt("voice_user_id");
                    mRtcEngine.muteRemoteAudioStream(uid, mute);
                }
                else {
                    String uid = json.getString("uid");
                    if(playerToUid.containsKey(uid)){
                        int uidInt = playerToUid.get(uid);
                        mRtcEngine.muteRemoteAudioStream(uidInt,mute);
                    }
                    else{
                        LogUtil.i(tag,"mute remote fail, playerToUid not contain the playerId");
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Because optBoolean follows the has check, a value that cannot be read as a boolean becomes
     * false, which unmutes all remote streams instead of throwing.
     */
    private void muteRemoteAll(final String message) {
        if (isEngineNotInit()) {
            return;
        }

        try {
            JSONObject json = new JSONObject(message);
            if(json.has("mute")) {
                boolean mute =json.optBoolean("mute");
                mRtcEngine.muteAllRemoteAudioStreams(mute);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * When keys are missing, reports come every 1000 ms with smoothing factor 3. The third
     * argument enables voice activity detection, which fills the vad field read in
     * onAudioVolumeIndication.
     */
    private void enableAudioVolumeIndication(String message) {
        if (isEngineNotInit()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(message);
            int interval = 1000;
            if(json.has("interval")) {
                interval = json.getInt("interval");
            }
            int smooth = 3;
            if(json.has("smooth")) {
                smooth = json.getInt("smooth");
            }
            mRtcEngine.enableAudioVolumeIndication(interval, smooth, true); // 细粒度的音量提示功能

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // 获取错误信息
    private String getErrorMsg(int err) {
        if (isEngineNotInit()) {
            return "";
        }
        return RtcEngine.getErrorDescription(err);
    }

    /**
     * volume is required; a missing key throws before any adjustment. The integer is passed
     * through unchecked, so range limits are left to the engine.
     */
    private void adjustRecordVolume(final String message) {
        if (isEngineNotInit()) {
            return;
        }

        try {

            JSONObject json = new JSONObject(message);
            int volume =json.getInt("volume");
            mRtcEngine.adjustRecordingSignalVolume(volume);
        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    /**
     * Same rules as adjustRecordVolume, applied to the playback signal.
     */
    private void adjustPlayingVolume(final String message) {
        if (isEngineNotInit()) {
            return;
        }

        try {

            JSONObject json = new JSONObject(message);
            int volume =json.getInt("volume");
            mRtcEngine.adjustPlaybackSignalVolume(volume);
        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    /**
     * params is a raw string handed to the engine exactly as received; a missing params key skips
     * the call.
     */
    private void setParameters(final String message) {
        if (isEngineNotInit()) {
            return;
        }

        try {

            JSONObject json = new JSONObject(message);
            String params =json.getString("params");
            mRtcEngine.setParameters(params);
        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    /**
     * A missing or unreadable default_to_speaker is read as true, so the default route is the
     * speakerphone.
     */
    private void setDefaultAudioRoutetoSpeakerphone(final String message) {
        if (isEngineNotInit()) {
            return;
        }

        try {

            JSONObject json = new JSONObject(message);
            boolean defaultToSpeakerphone =json.optBoolean("default_to_speaker",true);

            mRtcEngine.setDefaultAudioRoutetoSpeakerphone(defaultToSpeakerphone);
        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    /**
     * Missing keys fall back to profile 3 and scenario 0. Both integers, given or default, reach
     * the engine unchanged.
     */
    private void setAudioProfile(final String message) {
        if (isEngineNotInit()) {
            return;
        }

        try {

            JSONObject json = new JSONObject(message);
            int profile =json.optInt("profile",3);
            int scenario =json.optInt("scenario",0);  //default AUDIO_SCENARIO_DEFAULT
            mRtcEngine.setAudioProfile(profile,scenario);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * A missing or unreadable enable key is read as true, which keeps local audio capture on.
     */
    private void enableLocalAudio(final String message) {
        if (isEngineNotInit()) {
            return;
        }

        try {

            JSONObject json = new JSONObject(message);
            boolean enabled =json.optBoolean("enable",true);  //default enable

            mRtcEngine.enableLocalAudio(enabled);
        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    /**
     * profile is required; a missing key throws and the channel profile stays as it was.
     */
    private void setChannelProfile(final String message) {
        if (isEngineNotInit()) {
            return;
        }

        try {

            JSONObject json = new JSONObject(message);
            int profile =json.getInt("profile");

            mRtcEngine.setChannelProfile(profile);
        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    /**
     * role is required and passed through as the engine's integer role value without checking.
     */
    private void setClientRole(final String message) {
        if (isEngineNotInit()) {
            return;
        }

        try {

            JSONObject json = new JSONObject(message);
            int role =json.getInt("role");

            mRtcEngine.setClientRole(role);
        }catch (JSONException e){
            e.printStackTrace();
        }

    }



    /**
     * Sends a command name to its handler; the data bytes are ignored. Names are compared in order
     * with the null-safe TextUtils.equals, so an unknown or null name falls through every branch
     * and does nothing. The add and remove listener names are accepted but do nothing.
     */
    @Override
    public void jsonCast(String cast_name, String msg, byte[] data) {
        // join requests carry the channel token, so their payload is not logged
        String logMsg = (TextUtils.equals(cast_name, CAST_JOIN_CHANNEL) ||
                TextUtils.equals(cast_name, CAST_JOIN_CHANNEL_WITH_TOKEN)) ? "***" : msg;
        // For both join commands the payload is masked, because it can hold the channel token.
        LogUtil.i(tag, "jsoncast calltype: " + cast_name + ",json: " + logMsg);
        if (TextUtils.equals(cast_name, CAST_INIT_ENGINE)) {
            Activity activity = this.getActivity();
            // Without an activity, init is skipped and the engine stays null, so later commands
            // keep returning early until a CAST_INIT_ENGINE arrives that has one.
            if (activity != null) {
                initializeAgoraEngine(activity);
            }
        } else if (TextUtils.equals(cast_name, CAST_JOIN_CHANNEL)) {
            joinChannel(msg);
        } else if (TextUtils.equals(cast_name, CAST_LEAVE_CHANNEL)) {
            leaveChannel();
        } else if (TextUtils.equals(cast_name, CAST_ADD_LISTENER) ||
                TextUtils.equals(cast_name,CAST_REMOVE_LISTENER)) {
            // listeners are not used by this vendor
        } else if (TextUtils.equals(cast_name, CAST_ENABLE_AUDIO_VOLUME_INDICATION)) {
            enableAudioVolumeIndication(msg);
        } else if (TextUtils.equals(cast_name, CAST_MUTE_LOCAL)) {
            muteLocal(msg);
        } else if (TextUtils.equals(cast_name, CAST_MUTE_REMOTE)) {
            muteRemote(msg);
        } else if (TextUtils.equals(cast_name, CAST_MUTE_REMOTE_ALL)) {
            muteRemoteAll(msg);
        }  else if (TextUtils.equals(cast_name, CAST_ADJUST_PLAYING_VOLUME)) {
            adjustPlayingVolume(msg);
        } else if (TextUtils.equals(cast_name, CAST_ADJUST_RECORD_VOLUME)) {
            adjustRecordVolume(msg);
        }else if (TextUtils.equals(cast_name, CAST_SET_PARAMETERS)) {
            setParameters(msg);
        } else if (TextUtils.equals(cast_name, CAST_SET_DEFAULT_AUDIO_ROUTE_TO_SPEAKER)) {
            setDefaultAudioRoutetoSpeakerphone(msg);
        } else if (TextUtils.equals(cast_name, CAST_SET_AUDIO_PROFILE)) {
            setAudioProfile(msg);
        } else if (TextUtils.equals(cast_name, CAST_ENABLE_LOCAL_AUDIO)) {
            enableLocalAudio(msg);
        } else if (TextUtils.equals(cast_name, CAST_SET_CHANNEL_PROFILE)) {
            setChannelProfile(msg);
        } else if (TextUtils.equals(cast_name, CAST_SET_CLIENT_ROLE)) {
            setClientRole(msg);
        } else if (TextUtils.equals(cast_name, CAST_JOIN_CHANNEL_WITH_TOKEN)) {
            joinChannelWithToken(msg);
        }


    }

    /**
     * Returns JSON text only for SYNC_IS_COMPAT_NEW_API and null for any other name. Example: msg
     * {"name":"CAST_JOIN_CHANNEL_WITH_TOKEN"} returns {"value":true}, and any other name returns
     * {"value":false}. A msg that cannot be parsed, or one missing the name key, returns "{}".
     */
    @Override
    public String jsonSyncCall(String cast_name, String msg, byte[] data) {
        LogUtil.i(tag, "jsonSyncCall: " + cast_name+" ,json: "+ msg);
        String ret = null;

        switch (cast_name){
            case SYNC_IS_COMPAT_NEW_API:

                JSONObject wait_result = new JSONObject();
                try {
                    JSONObject wait_data = new JSONObject(msg);
                    String call_name = wait_data.getString("name");
                    if(CAST_JOIN_CHANNEL_WITH_TOKEN.equals(call_name)){
                        wait_result.put("value", true);
                    }
                    else {
                        wait_result.put("value", false);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
                ret=wait_result.toString();
                break;
                

            default:
                ret = null;
        }

        return ret;
    }

    /**
     * Returns the same string used as the vendor name in every event.
     */
    @Override
    public String getSDKName() {
        return vendor_name;
    }

    /**
     * A fixed version string reported to the proxy; it is not read from the engine at run time.
     */
    @Override
    public String getSDKVersionName() {
        return "3.7.2.1";
    }
}
