package app.audio2

/**
 * joinRoom takes the uid as Long, but muteStream takes it as Int, so callers convert between the
 * two.
 */
interface AudioEngine {
    /**
     * 释放引擎资源
     */
    fun release()

    /**
     * 加入房间
     * @param uid 用户uid
     * @param appId 应用appId
     * @return 是否加入成功
     */
    fun joinRoom(uid: Long, appId: String, roomId: String, roomType: Int, hostUid: Long): Boolean

    /**
     * 离开房间
     */
    fun leaveRoom()

    /**
     * 静音或取消静音
     * @param mute true: 静音, false: 取消静音
     */
    fun muteAll(mute: Boolean)

    /**
     * 静音或取消静音本地音频
     * @param mute true: 静音, false: 取消静音
     */
    fun muteLocalAudio(mute: Boolean): Int

    /**
     * 预加载音效文件
     * @param filePath 音效文件路径
     */
    fun preloadEffect(filePath: String?): Int

    fun playEffect(soundId: Int, filePath: String?)

    /**
     * 停止播放音效
     */
    fun stopEffect(soundId: Int)

    /**
     * 设置播放音量
     */
    fun setPlaybackVolume(volume: Int)

    /**
     * 设置音量
     */
    fun setVolume(volume: Int)

    /**
     * 暂停播放所有音效
     */
    fun pauseEffects()

    /**
     * 获取会话ID
     */
    fun getSessionId(): Long

    fun muteRemoteAudio(type: Int, mute: Boolean): Int

    /**
     * 设置当前播放音效的进度
     * @param position 播放进度位置
     */
    fun setPlayPosition(position: Int): Int

    /**
     * 获取当前播放音效的时间戳
     */
    fun getTimestamp(): Long

    fun enableLocalAudio(enable: Boolean)

    /**
     * type and role are raw Int codes whose meaning is left to the implementation.
     */
    fun setClientRole(type: Int, role: Int)

    /**
     * uid here is an Int, unlike the Long uid passed to joinRoom.
     */
    fun muteStream(uid: Int, muted: Boolean): Int

    fun stopPreview()
}
