// Stand-in for Agora RTC 3.x (io.agora.rtc.IRtcEngineEventHandler): the callbacks RtcEngine makes, empty by default.
package io.agora.rtc;

import io.agora.rtc.models.UserInfo;

public abstract class IRtcEngineEventHandler {

    /**
     * RtcStats carries no statistics in this stub, unlike Agora's, whose RtcStats holds call
     * figures such as duration and byte counts.
     */
    public static class RtcStats {
    }

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
    }

    public void onMediaEngineStartCallSuccess() {}
    public void onMediaEngineLoadSuccess() {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onUserMuteAudio(int uid, boolean muted) {}
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onUserInfoUpdated(int uid, UserInfo userInfo) {}
    public void onLocalUserRegistered(int uid, String userAccount) {}
    public void onError(int err) {}
    public void onWarning(int warn) {}
    public void onConnectionLost() {}
    public void onConnectionBanned() {}
    public void onConnectionInterrupted() {}
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}
}
