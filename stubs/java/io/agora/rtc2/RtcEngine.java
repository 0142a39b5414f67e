// Stand-in for the Agora RTC engine (a native audio/video device SDK: not rebuilt). create() returns an
// engine that captures and sends nothing: every call succeeds with 0, and joinChannel reports
// onJoinChannelSuccess to the configured handler on the main thread (a uid of 0 gets one derived from
// the channel name, as the service would assign one). Audio mixing has no track, so its position and
// duration are 0; the engine keeps the file it mixes, whether paused, its volume, and each effect file it
// played (an effect must open: a path, or "/assets/..." in the app's assets).
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import io.agora.rtc2.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static final String SDK_VERSION = "stand-in";

    private final IRtcEngineEventHandler handler;
    private Context context;
    private String mixingFile;
    private boolean mixingPaused;
    private int mixingVolume = 100;
    private final List<String> playedEffects = new ArrayList<>();
    private final IAudioEffectManager audioEffectManager = new IAudioEffectManager() {
        @Override
        public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan,
                              double gain, boolean publish, int startPos) {
            // The file is only opened to check that it exists, and its path is recorded; nothing
            // plays, and the id, loops, pitch, pan and gain are ignored.
            try (InputStream in = filePath.startsWith("/assets/")
                    ? context.getAssets().open(filePath.substring(8)) : new FileInputStream(filePath)) {
                playedEffects.add(filePath);
                return 0;
            } catch (IOException e) {
                return -2;
            }
        }

        @Override
        public int stopEffect(int soundId) {
            return 0;
        }

        @Override
        public int stopAllEffects() {
            return 0;
        }

        @Override
        public int unloadEffect(int soundId) {
            return 0;
        }
    };

    private RtcEngine(RtcEngineConfig config) {
        this.handler = config.mEventHandler;
        this.context = config.mContext;
    }

    public static RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null) throw new IllegalArgumentException("config is null");
        return new RtcEngine(config);
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        // The SDK assigns its own uid when 0 is passed; this stub hashes the channel name, masks
        // it non-negative and sets the low bit so it is never 0.
        final int joinedUid = uid != 0 ? uid : ((String.valueOf(channelId).hashCode() & 0x7fffffff) | 1);
        final IRtcEngineEventHandler h = handler;
        if (h != null) {
            // The SDK fires its callbacks on its own thread, not on the main thread as here.
            new Handler(Looper.getMainLooper()).post(() -> h.onJoinChannelSuccess(channelId, joinedUid, 0));
        }
        return 0;
    }

    public int leaveChannel() {
        return 0;
    }

    public IAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan,
                          double gain, boolean publish, int startPos) {
        return audioEffectManager.playEffect(soundId, filePath, loopCount, pitch, pan, gain, publish, startPos);
    }

    public int unloadEffect(int soundId) {
        return audioEffectManager.unloadEffect(soundId);
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    public int muteRemoteVideoStream(int uid, boolean muted) {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        mixingFile = filePath;
        mixingPaused = false;
        return 0;
    }

    public int pauseAudioMixing() {
        mixingPaused = true;
        return 0;
    }

    public int resumeAudioMixing() {
        mixingPaused = false;
        return 0;
    }

    public int stopAudioMixing() {
        mixingFile = null;
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
        return 0;
    }

    /**
     * Not part of the SDK: the mixing file, pause state, volume and played effects are exposed
     * only by this stub.
     */
    public String getMixingFile() {
        return mixingFile;
    }

    public boolean isMixingPaused() {
        return mixingPaused;
    }

    public int getMixingVolume() {
        return mixingVolume;
    }

    public List<String> getPlayedEffects() {
        return playedEffects;
    }

    public int setAudioMixingPosition(int pos) {
        return 0;
    }

    /**
     * Always 0, where the SDK gives the length of the file being mixed.
     */
    public int getAudioMixingDuration() {
        return 0;
    }

    public int getAudioMixingCurrentPosition() {
        return 0;
    }
}
