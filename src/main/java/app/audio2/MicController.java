/*
 * Holds the room's RTC state flags and the list of mic seats that are speaking. The abstract
 * methods are the engine operations. The concrete methods map room-level calls onto those
 * operations: mute calls go to setMute, and music playback goes to the mixing methods. getInstance
 * hands back AgoraEngineManager.getInstance(), so callers reach the engine through this type.
 * notifyMicChanged is the only method that reads room data, and it does so on the main thread
 * after a delay.
 */
package app.audio2;

import android.os.Handler;
import android.os.Looper;

import com.pelnemex.xchat_core.components.AvRoomDataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 连麦控制: 房间里的 RTC 操作都经由这里, 由 {@link AgoraEngineManager} 实现
 */
public abstract class MicController {
    /** 自己的麦克风是否静音 */
    protected boolean muted = false;
    /** 是否不听远端声音 */
    protected boolean remoteMuted = false;
    /** 是否为观众角色(不在麦上) */
    protected boolean audienceRole = true;
    /** 本地视频是否关闭 */
    protected boolean localVideoMuted = false;
    /** 加入频道时用的本地 uid */
    protected long ownerUid;
    /** 最近一次音量回调中正在说话的麦位 */
    protected final List<Integer> speakingMicPositions = new ArrayList<>();

    /**
     * Bound to the main looper, so the delayed role reset in notifyMicChanged runs on the main
     * thread whichever thread calls it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MicController getInstance() {
        return AgoraEngineManager.getInstance();
    }

    public abstract void playEffect2(int soundId, String sourcePath);

    public abstract void stopEffect2(int soundId);

    public abstract void setRole(int voiceRole, int streamType);

    public abstract int setMute(int stream, boolean mute);

    public abstract void muteRemoteAudio(boolean mute);

    public abstract void pauseMixing();

    public abstract void resumeMixing();

    public abstract void stopMixing();

    public abstract int startMixing(String path);

    public abstract void setRecordingVolume(int volume);

    public abstract boolean isRemoteMuted();

    public abstract int muteLocalVideo(boolean muted);

    public abstract void enableLocalVideo(boolean enable);

    public abstract int setMixingPosition(int pos);

    public abstract long getMixingDuration();

    public abstract void setMixingVolume(int volume);

    public abstract long getMixingPosition();

    public abstract int muteRemoteStreams(int uid, boolean mute);

    /**
     * @param uid     自己的 uid, 用来加入频道
     * @param token   rtc key
     * @param channel 频道名(房间 id)
     * @param roomUid 房主 uid
     */
    public abstract boolean joinChannel(long uid, String token, String channel, int roomType, long roomUid);

    public abstract void leaveChannel();

    /**
     * @param type 1为视频房间, 0为语音房间
     * @param role 1按上麦状态设置角色, 2为观众
     */
    public void setClientRole(int type, int role) {
        // Passes type and role straight through, as setRole's voiceRole and streamType.
        setRole(type, role);
    }

    /**
     * isMuted, isMicMuted and isLocalAudioMuted all read the same muted flag.
     */
    public boolean isMuted() {
        return muted;
    }

    public boolean isMicMuted() {
        return muted;
    }

    public boolean isLocalAudioMuted() {
        return muted;
    }

    public void setMicMuted(boolean mute) {
        // Stream 1 is the value that the local-mic calls here pass to setMute.
        setMute(1, mute);
    }

    /**
     * 闭掉或打开自己(uid)的麦克风
     */
    public int muteLocalAudio(int uid, boolean mute) {
        // The uid argument is not forwarded; only mute reaches setMute, on stream 1.
        return setMute(1, mute);
    }

    public boolean isRemoteAudioMuted() {
        return isRemoteMuted();
    }

    public boolean isOffMic() {
        return audienceRole;
    }

    public boolean isAudioOnly() {
        // Reports audio-only from localVideoMuted, the flag that is set when local video is off.
        return localVideoMuted;
    }

    /**
     * 房间里是否有人在说话
     */
    public boolean isSpeaking() {
        // An empty list from the latest volume callback means that nobody is speaking.
        return !speakingMicPositions.isEmpty();
    }

    /**
     * 麦位状态变了: 延迟 delayMillis 后按自己是否在麦上重设角色
     */
    public void notifyMicChanged(long delayMillis) {
        // The role is chosen when the delay ends, not at the call. A video room gives type 1.
        // Being on mic gives role 1, otherwise role 2. For example, an audio room with self off
        // mic calls setRole(0, 2). If there is no room info at that moment, the call is skipped.
        mainHandler.postDelayed(() -> {
            AvRoomDataManager manager = AvRoomDataManager.getInstance();
            if (manager.getRoomInfo() != null) {
                setRole(manager.isVideoRoom() ? 1 : 0, manager.isSelfOnMic() ? 1 : 2);
            }
        }, delayMillis);
    }

    public void setPreviewEnabled(int type, boolean enable) {
        // Only type 1, a video room, changes local video; any other type does nothing.
        if (type == 1) {
            enableLocalVideo(enable);
        }
    }

    /**
     * @param state 2为闭麦, 1为开麦
     */
    public void setAudioMicState(int type, int state) {
        // State 2 mutes. Any other state, including 1, unmutes. The type is passed on as the
        // stream.
        setMute(type, state == 2);
    }

    public void setVideoMicMute(int type, boolean mute) {
        setMute(type, mute);
    }

    /** 纯语音上麦时不发视频 */
    public void setUpMicMode(boolean audioUpMic) {
        // When audioUpMic is true, local video is muted.
        muteLocalVideo(audioUpMic);
    }

    public void setDownMicMode(boolean videoEnabled) {
        enableLocalVideo(videoEnabled);
    }

    /**
     * 播放音效
     */
    public void setAudioEffect(int soundId, String filePath) {
        playEffect2(soundId, filePath);
    }

    public int playAudio(String path) {
        return startMixing(path);
    }

    public void pauseAudio() {
        pauseMixing();
    }

    public void resumeAudio() {
        resumeMixing();
    }

    public void stopAudio() {
        stopMixing();
    }

    public void setPlaybackVolume(int volume) {
        setMixingVolume(volume);
    }

    /** 跳到音乐的 position 毫秒处 */
    public void setPlayIndex(int position) {
        setMixingPosition(position);
    }

    /** 当前音乐播放到的位置(毫秒) */
    public Long getCurrentMusicId() {
        // The long position is boxed into a Long.
        return getMixingPosition();
    }

    /** 当前音乐的时长(毫秒) */
    public Long getCurrentLocalId() {
        return getMixingDuration();
    }

    public String getLogPath() {
        // Asks AgoraEngineManager directly instead of going through an abstract method of this
        // class.
        return AgoraEngineManager.getInstance().getLogFilePath();
    }
}
