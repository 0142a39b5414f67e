/*
 * Wraps a single Agora RtcEngine for voice and video rooms. It creates the engine lazily with file
 * logging, joins and leaves channels, switches between broadcaster and audience roles, mutes local
 * and remote audio, and drives audio mixing and sound effects. Outside the resets on join and
 * leave, muted, remoteMuted and localVideoMuted change only when the matching SDK call returns 0.
 * SDK callbacks reach EngineEventHandler. It either publishes RoomEvents through ImManager
 * directly or posts messages to a main-looper Handler, which reports join success and turns volume
 * reports into speaking mic positions.
 */
package app.audio2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.Utils;
import com.juxiao.library_utils.log.LogUtil;
import com.juxiao.library_utils.storage.StorageType;
import com.juxiao.library_utils.storage.StorageUtil;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.ToastUtils2;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.RoomQueueInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.RoomEvent;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.IAudioEffectManager;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.lang.ref.WeakReference;

/**
 * Agora语音引擎相关的管理类
 */
@SuppressWarnings("ALL")
public final class AgoraEngineManager extends MicController {
    /**
     * Stays null until RtcEngine.create succeeds. Almost every method checks it and, while it is
     * null, does nothing or returns -1 or 0.
     */
    private RtcEngine engine;
    private EngineEventHandler engineEventHandler;
    /**
     * Built during field initialization, before the constructor calls initEngine, so it already
     * exists when the event handler first posts to it. It runs on the main looper and holds the
     * manager only weakly.
     */
    private final Handler messageHandler = new WeakMessageHandler(this);
    /**
     * Marked volatile so the double-checked lock in getInstance hands other threads a fully
     * constructed manager.
     */
    private static volatile AgoraEngineManager instance;

    private AgoraEngineManager() {
        initEngine();
    }

    /**
     * 获取单例
     */
    public static AgoraEngineManager getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from building two engines.
        if (instance == null) {
            synchronized (AgoraEngineManager.class) {
                if (instance == null) {
                    instance = new AgoraEngineManager();
                }
            }
        }
        return instance;
    }

    public String getLogFilePath() {
        // The file name is appended directly to the directory string, with no separator inserted.
        return StorageUtil.getDirectoryByDirType(StorageType.TYPE_LOG) + "agora-rtc.log";
    }

    public RtcEngine getEngine() {
        return engine;
    }

    public boolean initEngine() {
        // Repeat calls are cheap because an existing engine short-circuits. A failed earlier
        // creation is retried on the next call, which configureVideo makes before every join.
        if (engine != null) {
            return true;
        }
        if (engineEventHandler == null) {
            engineEventHandler = new EngineEventHandler(this);
        }

        // 配置 RtcEngine 的引擎配置
        RtcEngineConfig.LogConfig logConfig = new RtcEngineConfig.LogConfig();
        // Caps the SDK log file at 2048 KB.
        logConfig.fileSizeInKB = 2048;
        logConfig.filePath = getLogFilePath();
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = Utils.getApp();
        config.mAppId = "YOUR_AGORA_APP_ID";
        config.mEventHandler = engineEventHandler;
        config.mLogConfig = logConfig;
        try {
            // If create throws, the error is logged and engine stays null, so the method returns
            // false instead of propagating the exception.
            engine = RtcEngine.create(config);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("room_log_agora", "rtc create error message:" + e.getMessage());
        }
        return engine != null;
    }

    /**
     * 播放音效文件
     * @param soundId 音效ID
     * @param sourcePath 音效文件路径
     */
    @Override
    public void playEffect2(int soundId, String sourcePath) {
        if (engine != null && engine.getAudioEffectManager() != null) {
            // Plays the file once (loop count 0) at pitch 1.0, centered pan and gain 100,
            // publishes it to the channel and starts at position 0. The SDK return code is only
            // logged.
            int result = engine.getAudioEffectManager().playEffect(
                    soundId,
                    sourcePath,
                    0,
                    1.0,
                    0.0,
                    100.0,
                    true,
                    0
            );
            LogUtil.d("room_log_agora", "playEffect ---> soundId = " + soundId
                    + " ---> filePath = " + sourcePath
                    + " ---> result = " + result);
        }
    }

    /**
     * 停止播放音效文件
     * @param soundId 音效ID
     */
    @Override
    public void stopEffect2(int soundId) {
        if (engine != null && engine.getAudioEffectManager() != null) {
            // Nothing is stored; the result is only logged.
            int stopResult = engine.getAudioEffectManager().stopEffect(soundId);
            LogUtil.d("room_log_agora", "playEffect ---> soundId = "
                    + soundId + " ---> result = " + stopResult);
        }
    }

    /**********************************/
    /*************控麦相关****************/
    /**********************************/

    /**
     * 设置用户角色
     * @param voiceRole 1为视频房间，0为语音房间
     * @param streamType 1时按上麦状态设置角色，其他值设为观众
     */
    @Override
    public void setRole(int voiceRole, int streamType) {
        if (engine == null) {
            return;
        }
        // Only a streamType of 1, while in an IM room and seated on a mic, can make this user a
        // broadcaster. Every other case takes the else branch and becomes audience (role 2).
        // Example: joinChannel passes streamType 2 for a non-owner, so that user joins as audience
        // even in a video room.
        int result;
        //开启麦克风.
        if (streamType == 1 && ImManager.getInstance().isInRoom() && AvRoomDataManager.getInstance().isSelfOnMic()) {
            audienceRole = false;
            // When already muted, a voice room (voiceRole 0) takes the audience role. A video room
            // becomes broadcaster and then mutes local audio; if that mute fails, the role is
            // rolled back to audience and the logged result is -1. Any other voiceRole gives -1
            // without touching the role.
            if (muted) {
                if (voiceRole == 0) {//观众模式
                    result = engine.setClientRole(2);
                } else if (voiceRole == 1) {//主播模式
                    result = engine.setClientRole(1);
                    if (setMute(1, true) != 0) {
                        engine.setClientRole(2);
                        result = -1;
                    }
                } else {
                    result = -1;
                }
            } else {
                // When not muted, the user broadcasts straight away. joinChannel clears muted
                // first, so a join that passes the mic checks takes this path.
                result = engine.setClientRole(1);
            }
        } else {
            //关闭麦克风.
            audienceRole = true;
            // audienceRole is set even if setClientRole fails; only the log shows the result.
            result = engine.setClientRole(2);
        }

        LogUtil.i("room_log_agora", "setRole ---> role = " + streamType
                + " ---> result = " + result + " ---> isAudienceRole = " + audienceRole);
    }

    /**
     * 设置某路流将声音静音
     * @param stream 1为本地人声，其他值切换角色
     * @param mute true则静音，false则开麦
     */
    @Override
    public int setMute(int stream, boolean mute) {
        if (engine == null) {
            return -1;
        }

        // Starts at 0 so that the audio-room branch counts as success and still updates muted,
        // because it keeps no call result.
        int result = 0;
        if (stream == 1) {
            // Stream 1 drops the recording volume to 0 or restores it to 50, and also stops or
            // resumes publishing local audio.
            setRecordingVolume(mute ? 0 : 50);

            //设置人声，true则静音，false则开麦
            result = engine.muteLocalAudioStream(mute);
        } else {
            // In an audio room, other streams mute the mic by volume only and leave the role as it
            // is, but unmuting also promotes the user to broadcaster. Elsewhere the role itself is
            // switched: audience (2) to mute, broadcaster (1) to unmute. Example: setMute(2, true)
            // in an audio room sets the volume to 0, result stays 0, and muted becomes true.
            if (AvRoomDataManager.getInstance().isAudioRoom()) {
                if (mute) {
                    setRecordingVolume(0);
                } else {
                    setRecordingVolume(50);
                    engine.setClientRole(1);// 转为主播
                }
            } else {
                result = engine.setClientRole(mute ? 2 : 1);
            }
        }
        LogUtil.i("room_log_agora", "setMute ---> mute（true：静音，false：不静音） = " + mute
                + " ---> result = " + result);

        //更新当前音频状态，true静音
        if (result == 0) {
            muted = mute;
        } else {
            LogUtil.i("setMute", "mute（true：静音，false：不静音） = " + mute
                    + "  result = " + result);
        }

        return result;
    }

    /**
     * 是否静音所有远端用户
     * @param mute true不听，false听
     */
    @Override
    public void muteRemoteAudio(boolean mute) {
        if (engine != null) {
            int result = engine.muteAllRemoteAudioStreams(mute);
            LogUtil.i("room_log_agora", "setRemoteMute ---> mute = "
                    + mute + " ---> result = " + result);
            // remoteMuted follows only a call that returned 0.
            if (result == 0) {
                remoteMuted = mute;
            } else {
                LogUtil.i("setRemoteMute", "mute = " + mute + "  result = " + result);
            }
        }
    }

    /**
     * 暂停混音文件播放
     */
    @Override
    public void pauseMixing() {
        if (engine != null) {
            engine.pauseAudioMixing();
        }
    }

    /**
     * 恢复混音文件播放
     */
    @Override
    public void resumeMixing() {
        if (engine != null) {
            engine.resumeAudioMixing();
        }
    }

    /**
     * 停止混音
     */
    @Override
    public void stopMixing() {
        if (engine != null) {
            engine.stopAudioMixing();
        }
    }

    /**
     * 开始混音
     * @param path 混音文件路径
     */
    @Override
    public int startMixing(String path) {
        if (engine != null) {
            // Stops any current mixing first so only one file mixes at a time. The new file plays
            // one cycle from position 0 with loopback false.
            engine.stopAudioMixing();
            return engine.startAudioMixing(path, false, 1, 0);
        }
        return -1;
    }

    /**
     * 调整当前设备的录音音量
     * @param volume 音量大小
     */
    @Override
    public void setRecordingVolume(int volume) {
        if (engine != null) {
            engine.adjustRecordingSignalVolume(volume);
        }
    }

    /**
     * 是否已静音远端音频
     */
    @Override
    public boolean isRemoteMuted() {
        return remoteMuted;
    }

    @Override
    public int muteLocalVideo(boolean muted) {
        int result = -1;
        if (engine != null) {
            result = engine.muteLocalVideoStream(muted);
            LogUtil.d("room_log_agora", "muteLocalVideoStream ---> enabled = " + muted
                    + " ---> result = " + result);

            // localVideoMuted changes only when the SDK accepts the change. Without an engine the
            // method returns -1 and the flag is untouched.
            if (result == 0) {
                localVideoMuted = muted;
            }
        }
        return result;
    }

    /**
     * 是否启用本地视频
     */
    @Override
    public void enableLocalVideo(boolean enable) {
        if (engine != null) {
            engine.enableLocalVideo(enable);
        }
    }

    /**
     * 改变混音片段的播放位置
     * @param pos 混音进度，以毫秒为单位
     */
    @Override
    public int setMixingPosition(int pos) {
        if (engine != null) {
            return engine.setAudioMixingPosition(pos);
        }
        return -1;
    }

    /**
     * 获取混音的时长
     * 以毫秒为单位
     */
    @Override
    public long getMixingDuration() {
        if (engine != null) {
            return engine.getAudioMixingDuration();
        }
        // Without an engine, the duration and position getters report 0 rather than an error code.
        return 0;
    }

    /**
     * 调整混音音量
     * @param volume 调整后的混音音量
     */
    @Override
    public void setMixingVolume(int volume) {
        if (engine != null) {
            engine.adjustAudioMixingVolume(volume);
        }
    }

    /**
     * 获取混音当前的播放进度
     * @return 当前混音的播放进度
     */
    @Override
    public long getMixingPosition() {
        if (engine != null) {
            return engine.getAudioMixingCurrentPosition();
        }
        return 0;
    }

    /**
     * 停止接收指定用户的音视频流
     * @return 始终返回0
     */
    @Override
    public int muteRemoteStreams(int uid, boolean mute) {
        // Uids of 0 or below are skipped, and the SDK results of both calls are discarded.
        if (engine != null && uid > 0) {
            engine.muteRemoteAudioStream(uid, mute);
            engine.muteRemoteVideoStream(uid, mute);
        }
        return 0;
    }


    /**********************************/
    /*************频道相关****************/
    /**********************************/

    /**
     * 频道模式
     */
    private int channelProfile = 1;

    /**
     * Reads ownerUid to decide ownership, so it must run after ownerUid is set; joinChannel sets
     * it first. Calls initEngine so a failed earlier creation gets another try, and returns early
     * if the engine still cannot be made. Audio is routed to the speakerphone by default.
     */
    public void configureVideo(int roomType, long uid) {
        if (!initEngine()) {
            return;
        }
        engine.setDefaultAudioRoutetoSpeakerphone(true);

        //房间是语音类型只需设置音频.
        if (RoomInfo.isVideoRoom(roomType)) {
            VideoEncoderConfiguration.VideoDimensions dimensions;
            boolean isOwner = uid == ownerUid;
            // Picks the encoder size from room type and ownership. Type 4 gives the owner 180x180
            // and others 240x240, and type 9 gives the owner 720x1280 and others 180x180. Any
            // other video room gets 120x120.
            if (roomType == 4) {
                if (isOwner) {
                    dimensions = new VideoEncoderConfiguration.VideoDimensions(180, 180);
                } else {
                    dimensions = new VideoEncoderConfiguration.VideoDimensions(240, 240);
                }
            } else if (roomType == 9) {
                // Type 9 is the only video room that turns on volume reports here: every 600 ms,
                // smoothing 3, no voice-activity flag. These reports feed onAudioVolumeIndication.
                engine.enableAudioVolumeIndication(600, 3, false);
                if (isOwner) {
                    dimensions = new VideoEncoderConfiguration.VideoDimensions(720, 1280);
                } else {
                    dimensions = new VideoEncoderConfiguration.VideoDimensions(180, 180);
                }
            } else {
                dimensions = new VideoEncoderConfiguration.VideoDimensions(120, 120);
            }
            // 15 fps, bitrate 0 and fixed portrait orientation apply to every video room type.
            VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(
                    dimensions,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            );
            int code = engine.setVideoEncoderConfiguration(configuration);
            LogUtil.i("room_log_agora", "video config code:" + code + "--- width:" + dimensions.width + "----height:" + dimensions.height);
            engine.enableVideo();
        } else {
            // Audio rooms switch video off and request volume reports at the same 600 ms interval.
            engine.disableVideo();
            engine.enableAudioVolumeIndication(600, 3, false);
        }
    }

    @Override
    public boolean joinChannel(long ownerUid, String channelName, String token, int roomType, long userId) {
        // Stores the owner before configureVideo, which reads ownerUid. Clears the mute flags
        // before setRole, which reads muted.
        this.ownerUid = ownerUid;
        this.muted = false;
        this.remoteMuted = false;
        this.localVideoMuted = false;
        configureVideo(roomType, userId);
        // configureVideo may have failed to create the engine, so the engine is checked here
        // before options are built.
        if (engine == null) {
            return false;
        }
        ChannelMediaOptions option = new ChannelMediaOptions();
        // Video subscription and camera publishing are both turned on only for video rooms.
        configChannelMediaOptions(option, RoomInfo.isVideoRoom(roomType));

        engine.setAudioProfile(0, 3);

        // A return of 0 only means the request was accepted. The join is confirmed later by
        // onJoinChannelSuccess, which posts message 0 to the main looper.
        int code = engine.joinChannel(channelName, token, (int) ownerUid, option);
        LogUtil.i("room_log_agora", "rtc joinChannel:" + code);
        LogUtil.i("room_log_agora", "sdkVersion:" + RtcEngine.getSdkVersion());
        // The owner asks for a broadcast role (streamType 1) unless the room type is 5. Everyone
        // else passes 2, which setRole treats as audience. The first argument is 1 for video rooms
        // and 0 otherwise. Example: an owner in a type 5 room calls setRole with 2 and joins as
        // audience.
        if (userId == ownerUid && roomType != 5) {
            setRole(RoomInfo.isVideoRoom(roomType) ? 1 : 0, 1);
        } else {
            setRole(RoomInfo.isVideoRoom(roomType) ? 1 : 0, 2);
        }
        return code == 0;
    }

    private void configChannelMediaOptions(ChannelMediaOptions option, boolean isVideoRoom) {
        option.autoSubscribeVideo = isVideoRoom;
        option.publishCameraTrack = isVideoRoom;
    }

    @Override
    public void leaveChannel() {
        if (engine != null) {
            // Mixing is stopped before leaving. A nonzero leave code shows a failure toast, but
            // cleanup continues.
            stopMixing();
            int code = engine.leaveChannel();

            if (code != 0) {
                ToastUtils2.showToast(R.string.s_operation_failed);
            }

            //停止播放所有音效
            IAudioEffectManager audioEffectsManager = engine.getAudioEffectManager();
            audioEffectsManager.stopAllEffects();

            //释放预加载在内存中的音频文件。
            audioEffectsManager.unloadEffect(1000);

            String tag = "room_log_agora";
            LogUtil.i(tag, "leaveChannel --->" + " logoutRoom = " + code);
        }
        // Drops queued join and volume messages so none reach ImManager after leaving. This and
        // the flag resets below run even when there is no engine.
        messageHandler.removeCallbacksAndMessages(null);
        muted = false;
        audienceRole = true;
        localVideoMuted = false;
        remoteMuted = false;
    }

    /**
     * 注册 IRtcEngineEventHandler，监听 RTC 事件
     */
    private static class EngineEventHandler extends IRtcEngineEventHandler {
        /**
         * Weak, so holding this handler does not keep the manager reachable. Callbacks that need
         * the manager do nothing once it has been collected.
         */
        private final WeakReference<AgoraEngineManager> engineRef;

        EngineEventHandler(AgoraEngineManager agoraEngineManager) {
            this.engineRef = new WeakReference<>(agoraEngineManager);
        }

        /**
         * SDK 运行时发生错误。
         * error 错误代码
         */
        @Override
        public void onError(int error) {
            super.onError(error);
            LogUtil.e("room_log_agora", "rtc error code : " + error);
        }

        /**
         * 混音文件状态变更回调
         * state 当前的状态
         * reasonCode 原因码
         */
        @Override
        public void onAudioMixingStateChanged(int state, int reasonCode) {
            super.onAudioMixingStateChanged(state, reasonCode);

            LogUtil.i("room_log_agora", "onAudioMixingStateChanged state = " + state + " reasonCode = " + reasonCode);

            // Publishes room event 40 for mixing state 713 unless the reason code is 724. All
            // other state changes are only logged.
            if (state == 713 && reasonCode != 724) {
                ImManager.getInstance().getRoomEventSubject()
                        .onNext(new RoomEvent().setEvent(40));
            }
        }

        @Override
        public void onAudioMixingFinished() {
            super.onAudioMixingFinished();
        }

        /**
         * 发布音频状态改变回调
         */
        @Override
        public void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapseSinceLastState) {
            super.onAudioPublishStateChanged(channel, oldState, newState, elapseSinceLastState);
            String tag = "room_log_agora";
            LogUtil.i(tag, "onAudioPublishStateChanged -- channel : " + channel + " ; oldState : " + oldState
                    + " ; newState : " + newState + " ; elapseSinceLastState : " + elapseSinceLastState);
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            super.onAudioVolumeIndication(speakers, totalVolume);

            // The speakers array is handed to the main looper as message 1 instead of being
            // processed on the callback's thread.
            AgoraEngineManager instance = engineRef.get();
            if (instance != null) {
                Message msg = instance.messageHandler.obtainMessage();
                msg.what = 1;
                msg.obj = speakers;
                instance.messageHandler.sendMessage(msg);
            }
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            super.onUserMuteAudio(uid, muted);
            AgoraEngineManager instance = engineRef.get();
            if (instance != null) {
                //远端用户静音
                if (muted) {
                    Message msg = instance.messageHandler.obtainMessage();
                    msg.what = 2;
                    msg.obj = uid;
                    instance.messageHandler.sendMessage(msg);
                }
            }
        }

        /**
         * 发布音频第一个音频帧回调
         * elapsed 从加入频道到发布出第一音频帧的延迟（ms）
         */
        @Override
        public void onFirstLocalAudioFramePublished(int elapsed) {
            super.onFirstLocalAudioFramePublished(elapsed);
            LogUtil.i("room_log_agora", "onFirstLocalAudioFramePublished -- elapsed : " + elapsed);
        }

        /**
         * 流消息失败
         * uid 用户uid
         * streamId 流id
         * error 失败错误码
         * missed 可能丢失的消息总数
         * cached 被解析的消息数量
         */
        @Override
        public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
            super.onStreamMessageError(uid, streamId, error, missed, cached);
            String tag = "room_log_agora";
            LogUtil.i(tag, "onStreamMessageError -- uid : " + uid + " ; streamId : "
                    + streamId + " ; error : " + error + " ; missed : " + missed + " ; cached : " + cached);
        }


        /**
         * 第一远端视频帧回调
         * uid 视频流的uerid
         * width 宽
         * height 高
         * elapsed 从加入频道到发生本事件的延迟（ms）
         */
        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
            String tag = "room_log_agora";
            LogUtil.i(tag, "onFirstRemoteVideoFrame -- uid : " + uid + " ; width : "
                    + width + " ; height : " + height + " ; elapsed : " + elapsed);
        }

        /**
         * 用户上线
         * uid 用户uid
         * elapsed 请求发起到回调事件的时延（毫秒ms）
         */
        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
        }

        /**
         * 首帧远端视频帧加载回调
         * uid 远端视频流一编号
         * width 远端视频流宽
         * height 远端视频流高
         * elapsed 从本地用户开始加入频道到发生此事件过去的时长
         */
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            String tag = "room_log_agora";
            LogUtil.i(tag, "onFirstRemoteVideoDecoded -- uid : " + uid + " ; width : "
                    + width + " ; height : " + height + " ; elapsed : " + elapsed);
        }

        /**
         * 本地用户join channel操作成功
         * channel 频道名字
         * uid 用户uid
         * elapsed 函数调用到成功加入频道所耗费的时间(ms)
         */
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            LogUtil.i("room_log_agora", "onJoinChannelSuccess ---> channel = " + channel
                    + " ---> uid = " + uid + " ---> elapsed = " + elapsed);
            AgoraEngineManager instance = engineRef.get();
            if (instance != null) {
                // Message 0 makes the main-looper handler call ImManager.onRtcJoinSuccess.
                instance.messageHandler.sendEmptyMessage(0);
            }
        }

        /**
         * 当前频道中弱网
         */
        @Override
        public void onConnectionInterrupted() {
            super.onConnectionInterrupted();
            // Interruption and loss both publish the same room event 39.
            ImManager.getInstance().getRoomEventSubject().onNext(new RoomEvent().setEvent(39));
        }

        /**
         * 当前频道中断
         */
        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            ImManager.getInstance().getRoomEventSubject().onNext(new RoomEvent().setEvent(39));
        }

        @Override
        public void onLastmileQuality(int quality) {
            super.onLastmileQuality(quality);
            // Last-mile quality 5 or 6 publishes room event 38, the same event that
            // onNetworkQuality raises.
            if (quality == 5 || quality == 6) {
                ImManager.getInstance().getRoomEventSubject().onNext(new RoomEvent().setEvent(38));
            }
        }

        /**
         * 监听上下行网络质量
         */
        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(uid, txQuality, rxQuality);

            // Only reports for uid 0 are checked. Event 38 fires when either uplink or downlink
            // quality is 5 or 6.
            if (uid == 0) {
                if (txQuality == 5
                        || txQuality == 6
                        || rxQuality == 5
                        || rxQuality == 6) {
                    ImManager.getInstance().getRoomEventSubject().onNext(new RoomEvent().setEvent(38));
                }
            }
        }

        /**
         * 收到流消息
         * uid 对方用户uid
         * streamId 流id
         * data 消息内容
         */
        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            super.onStreamMessage(uid, streamId, data);
            String tag = "room_log_agora";
            LogUtil.i(tag, "onStreamMessage -- uid : " + uid + " ; streamId : " + streamId);
        }
    }

    private static class WeakMessageHandler extends Handler {
        private final WeakReference<AgoraEngineManager> handlerRef;

        WeakMessageHandler(AgoraEngineManager agoraEngineManager) {
            // Bound to the main looper, so join and volume handling runs on the main thread
            // whatever thread posted the message.
            super(Looper.getMainLooper());
            this.handlerRef = new WeakReference<>(agoraEngineManager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AgoraEngineManager instance = handlerRef.get();
            if (instance == null) {
                return;
            }
            // Message 0 reports join success and message 1 carries volume data; other what values
            // are ignored.
            switch (msg.what) {
                case 0:
                    ImManager.getInstance().onRtcJoinSuccess();
                break;
                case 1:
                    instance.handleVolumeMessage(msg);
                break;
            }
        }
    }

    /**
     * Turns one volume report into the list of mic positions that are currently speaking and
     * publishes it as room event 13. Does nothing when there is no current room.
     */
    private void handleVolumeMessage(Message msg) {
        IRtcEngineEventHandler.AudioVolumeInfo[] speakers = (IRtcEngineEventHandler.AudioVolumeInfo[]) msg.obj;
        if (AvRoomDataManager.getInstance().getRoomInfo() == null) {
            return;
        }
        if (!speakingMicPositions.isEmpty()) {
            // speakingMicPositions is reused across reports. It is cleared here and the same list
            // object is handed to the event, so it holds only the latest report's positions.
            speakingMicPositions.clear();
        }
        for (IRtcEngineEventHandler.AudioVolumeInfo volumeInfo : speakers) {
            long uid;
            // An entry with uid 0 is attributed to ownerUid.
            if (volumeInfo.uid == 0) {
                uid = ownerUid;
            } else {
                uid = volumeInfo.uid;
            }
            RoomQueueInfo roomQueueInfo =
                    AvRoomDataManager.getInstance().getQueueInfoByAccount(String.valueOf(uid));
            // A uid seated on a mic (a queue entry with both member and mic info) is removed from
            // the followed set, and its mic index is added when its volume is above 0. A uid
            // without such a seat is added to the followed set only while it makes sound. Example:
            // entries {uid 0, volume 30}, with the owner seated, and {uid 55, volume 10}, not
            // seated, add the owner's mic index and call addFollowedUid(55).
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null
                    && roomQueueInfo.mRoomMicInfo != null) {
                AvRoomDataManager.getInstance().removeFollowedUid(uid);
                int position = AvRoomDataManager.getInstance().getMicIndexByUid(uid);
                if (volumeInfo.volume > 0) {//说话者
                    speakingMicPositions.add(position);
                }
            } else {
                if (volumeInfo.volume > 0) {
                    AvRoomDataManager.getInstance().addFollowedUid(uid);
                }
            }
        }
        ImManager.getInstance().getRoomEventSubject().onNext(new RoomEvent().setEvent(13).setMicPositionList(speakingMicPositions));
    }
}
