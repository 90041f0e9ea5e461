// Stand-in for Agora RTC 3.x (io.agora.rtc.Constants), which no registry here serves: only the log levels.
package io.agora.rtc;

public class Constants {
    public enum LogLevel {
        LOG_LEVEL_NONE(0), LOG_LEVEL_INFO(1), LOG_LEVEL_WARN(2), LOG_LEVEL_ERROR(4), LOG_LEVEL_FATAL(8);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public static int getValue(LogLevel level) {
            return level.value;
        }
    }
}
