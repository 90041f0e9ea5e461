// Stand-in for Agora RTC 3.x (io.agora.rtc.RtcEngine), which no registry here serves: a plain in-process
// voice engine without audio. Engines of this process that join the same channel name see each other
// through their handlers; volume reports count every sending user's signal as one fixed level.
package io.agora.rtc;

import android.os.Handler;
import android.util.Log;

import io.agora.rtc.IRtcEngineEventHandler.AudioVolumeInfo;
import io.agora.rtc.models.UserInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class RtcEngine {
    private static final int ERR_INVALID_ARGUMENT = 2, ERR_JOIN_CHANNEL_REJECTED = 17, ERR_INVALID_APP_ID = 101;
    private static final int SIGNAL_LEVEL = 100, CHANNEL_PROFILE_LIVE_BROADCASTING = 1, CLIENT_ROLE_AUDIENCE = 2;
    private static final Map<String, List<RtcEngine>> CHANNELS = new ConcurrentHashMap<>();
    private static final AtomicInteger LAST_UID = new AtomicInteger(1000);

    private final IRtcEngineEventHandler handler;
    private final Handler mainThread;
    private final boolean logInfo;
    private String channel;
    private String account;
    private int uid;
    private boolean mutedLocal, mutedAllRemote, localAudio = true, speakerphone = true, reportVad;
    private final Set<Integer> mutedRemote = new HashSet<>();
    private int recordingVolume = 100, playbackVolume = 100, audioProfile, audioScenario, channelProfile, clientRole = 1;
    private String parameters;
    private Runnable volumeReport;

    private RtcEngine(RtcEngineConfig config) {
        handler = config.mEventHandler;
        mainThread = new Handler(config.mContext.getMainLooper());
        logInfo = config.mLogConfig.level == Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_INFO);
        log("created for app " + config.mAppId);
    }

    public static RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config.mAppId == null || config.mAppId.isEmpty()) {
            throw new Exception(getErrorDescription(ERR_INVALID_APP_ID));
        }
        RtcEngine engine = new RtcEngine(config);
        engine.handler.onMediaEngineLoadSuccess();
        return engine;
    }

    /**
     * Returns a fixed string, whereas Agora's getSdkVersion reports the version of the library
     * actually loaded.
     */
    public static String getSdkVersion() {
        return "3.7.2.1";
    }

    public static String getErrorDescription(int code) {
        switch (code) {
            case 0: return "No error";
            case ERR_INVALID_ARGUMENT: return "Invalid argument";
            case ERR_JOIN_CHANNEL_REJECTED: return "Join channel rejected";
            case ERR_INVALID_APP_ID: return "Invalid App ID";
            default: return "Unknown error";
        }
    }

    /**
     * The token is ignored, and the handler hears registration, the join and the peers at once on
     * the calling thread; Agora checks the token where the project requires one and calls back
     * later on its own thread.
     */
    public int joinChannelWithUserAccount(String token, String channelName, String userAccount) {
        return userAccount == null || userAccount.isEmpty() ? -ERR_INVALID_ARGUMENT : join(channelName, 0, userAccount);
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        return join(channelName, optionalUid, null);
    }

    private int join(String channelName, int requestedUid, String userAccount) {
        if (channelName == null || channelName.isEmpty()) {
            return -ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return -ERR_JOIN_CHANNEL_REJECTED;
        }
        channel = channelName;
        account = userAccount;
        uid = requestedUid != 0 ? requestedUid : LAST_UID.incrementAndGet();
        log("uid " + uid + " joins " + channel);
        if (account != null) {
            handler.onLocalUserRegistered(uid, account);
        }
        handler.onJoinChannelSuccess(channel, uid, 0);
        handler.onMediaEngineStartCallSuccess();
        List<RtcEngine> members = CHANNELS.computeIfAbsent(channel, name -> new CopyOnWriteArrayList<>());
        for (RtcEngine peer : members) {
            peer.see(this);
            see(peer);
        }
        members.add(this);
        return 0;
    }

    private void see(RtcEngine peer) {
        handler.onUserJoined(peer.uid, 0);
        if (peer.account != null) {
            UserInfo info = new UserInfo();
            info.userAccount = peer.account;
            handler.onUserInfoUpdated(peer.uid, info);
        }
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        List<RtcEngine> members = CHANNELS.get(channel);
        members.remove(this);
        log("uid " + uid + " leaves " + channel);
        channel = null;
        handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        for (RtcEngine peer : members) {
            peer.handler.onUserOffline(uid, 0);
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        mutedLocal = muted;
        for (RtcEngine peer : peers()) {
            peer.handler.onUserMuteAudio(uid, muted);
        }
        return 0;
    }

    public int muteRemoteAudioStream(int remoteUid, boolean muted) {
        if (muted) {
            mutedRemote.add(remoteUid);
        } else {
            mutedRemote.remove(remoteUid);
        }
        for (RtcEngine peer : peers()) {
            if (peer.uid == remoteUid) {
                handler.onUserMuteAudio(remoteUid, muted);
            }
        }
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        mutedAllRemote = muted;
        return 0;
    }

    /** interval <= 0 stops the reports; else the handler hears the channel's volumes every interval ms. */
    public int enableAudioVolumeIndication(final int interval, int smooth, boolean reportVad) {
        mainThread.removeCallbacks(volumeReport);
        this.reportVad = reportVad;
        volumeReport = interval <= 0 ? null : new Runnable() {
            @Override
            public void run() {
                reportVolumes();
                mainThread.postDelayed(this, interval);
            }
        };
        if (volumeReport != null) {
            mainThread.postDelayed(volumeReport, interval);
        }
        return 0;
    }

    /**
     * One callback lists the local user (uid 0) and every remote member together, whereas Agora
     * reports the local user and the remote speakers in separate callbacks.
     */
    private void reportVolumes() {
        if (channel == null) {
            return;
        }
        List<AudioVolumeInfo> speakers = new ArrayList<>();
        int total = 0;
        for (RtcEngine member : CHANNELS.get(channel)) {
            AudioVolumeInfo info = new AudioVolumeInfo();
            info.uid = member == this ? 0 : member.uid;
            info.volume = volumeOf(member);
            info.vad = member == this && reportVad && info.volume > 0 ? 1 : 0;
            total = Math.max(total, info.volume);
            speakers.add(info);
        }
        handler.onAudioVolumeIndication(speakers.toArray(new AudioVolumeInfo[0]), total);
    }

    /**
     * No audio is measured, unlike in Agora. Every sending member counts as level 100, scaled by
     * its recording volume and, for remote members, by this engine's playback volume; at the
     * defaults 100 * 100 / 100 * 100 / 100 = 100, capped at 255.
     */
    private int volumeOf(RtcEngine member) {
        boolean sending = !member.mutedLocal && member.localAudio
                && !(member.channelProfile == CHANNEL_PROFILE_LIVE_BROADCASTING && member.clientRole == CLIENT_ROLE_AUDIENCE);
        if (!sending || member != this && (mutedAllRemote || mutedRemote.contains(member.uid))) {
            return 0;
        }
        int volume = SIGNAL_LEVEL * member.recordingVolume / 100 * (member == this ? 100 : playbackVolume) / 100;
        return Math.min(255, volume);
    }

    private List<RtcEngine> peers() {
        List<RtcEngine> peers = new ArrayList<>();
        if (channel != null) {
            peers.addAll(CHANNELS.get(channel));
            peers.remove(this);
        }
        return peers;
    }

    public int adjustRecordingSignalVolume(int volume) {
        recordingVolume = volume;
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        playbackVolume = volume;
        return 0;
    }

    /**
     * The parameters are only stored, as are the audio profile, the scenario and the speakerphone
     * route. Nothing here reads them, while Agora applies them to its audio.
     */
    public int setParameters(String parameters) {
        this.parameters = parameters;
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        speakerphone = defaultToSpeaker;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        localAudio = enabled;
        return 0;
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    private void log(String msg) {
        if (logInfo) {
            Log.i("RtcEngine", msg);
        }
    }
}
