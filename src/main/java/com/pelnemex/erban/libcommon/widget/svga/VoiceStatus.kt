package com.pelnemex.erban.libcommon.widget.svga

/**
 * 语音播放状态回调类
 *
 * @property id 对应的语音 id
 * @property state 播放状态
 * @property progress 播放进度
 *
 * @see VoiceModel
 * @see VoiceConfig
 */
data class VoiceStatus(
    val id: Long,
    val state: VoiceStatusState,
    val progress: Float
) {
    /**
     * Computed from state at construction; copy() recomputes them.
     */
    val loading: Boolean = state == VoiceStatusState.LOADING
    val playing: Boolean = state == VoiceStatusState.PLAYING

    companion object {
        /**
         * One shared placeholder with id -1 and state NONE.
         */
        private val EMPTY = VoiceStatus(-1L, VoiceStatusState.NONE, 0F)
        fun getEmpty() = EMPTY
    }
}
