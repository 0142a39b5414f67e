// Stand-in for the Agora RTC engine's configuration (the RTC engine is a native device SDK and is not
// rebuilt): the plain fields the project sets.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
    public LogConfig mLogConfig;

    public static class LogConfig {
        public String filePath;
        public int fileSizeInKB;
    }
}
