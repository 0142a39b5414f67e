package com.pelnemex.erban.libcommon.widget.svga

/**
 * Where a voice clip is in its playback: not started, loading, or playing.
 *
 * @see VoiceStatus
 */
enum class VoiceStatusState {
    NONE,
    LOADING,
    PLAYING
}
