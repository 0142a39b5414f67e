/*
 * Holds whether a voice should loop, with a factory and a toString that print only that flag.
 */
package com.pelnemex.erban.libcommon.widget.svga

/**
 * 播放语音配置类
 *
 * @see VoiceModel
 */
data class VoiceConfig(
    /**
     * 语音是否循环
     */
    val isLooping: Boolean
) {
    override fun toString(): String {
        return "VoiceConfig(isLooping=$isLooping)"
    }

    companion object {
        fun create(isLooping: Boolean): VoiceConfig {
            return VoiceConfig(isLooping)
        }
    }
}
