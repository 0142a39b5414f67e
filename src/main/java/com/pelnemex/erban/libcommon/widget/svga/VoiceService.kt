package com.pelnemex.erban.libcommon.widget.svga

import android.media.MediaPlayer
import com.blankj.utilcode.util.Utils

/**
 * Plays one voice clip at a time, from its local uri when it has one, else from its url.
 *
 * @see VoiceModel
 */
class VoiceService private constructor() {

    private var player: MediaPlayer? = null

    /** Stops any clip still playing, then starts this one. */
    fun play(model: VoiceModel) {
        stop()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            val uri = model.uri
            if (uri != null) {
                mediaPlayer.setDataSource(Utils.getApp(), uri)
            } else {
                mediaPlayer.setDataSource(model.url)
            }
            mediaPlayer.isLooping = model.voiceConfig.isLooping
            mediaPlayer.setOnPreparedListener { it.start() }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            stop()
        }
    }

    fun stop() {
        val mediaPlayer = player ?: return
        player = null
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        mediaPlayer.release()
    }

    companion object {
        private val INSTANCE by lazy { VoiceService() }

        fun getInstance(): VoiceService = INSTANCE
    }
}
