// Stand-in for Agora RTC 3.x (io.agora.rtc.RtcEngineConfig): what RtcEngine.create reads.
package io.agora.rtc;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
    public LogConfig mLogConfig = new LogConfig();

    public static class LogConfig {
        public int level;
    }
}
