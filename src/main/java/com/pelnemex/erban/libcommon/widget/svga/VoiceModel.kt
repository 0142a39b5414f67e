package com.pelnemex.erban.libcommon.widget.svga

import android.net.Uri

/**
 * 语音数据
 *
 * @property id 语音的唯一标识
 * @property url 语音的地址
 * @property uri 语音的本地地址
 * @property voiceConfig 语音播放参数
 */
data class VoiceModel(
    val id: Long,
    val url: String?,
    val uri: Uri?,
    val voiceConfig: VoiceConfig
) {
    /**
     * Empty companion so extension functions can be declared on VoiceModel.Companion.
     */
    companion object
}
