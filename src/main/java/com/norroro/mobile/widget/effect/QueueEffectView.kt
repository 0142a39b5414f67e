/*
 * Plays effects one at a time from a queue holding up to 30 URL and type pairs. play enqueues a
 * request and calls playNext. The completion callback clears the playing flag and calls playNext,
 * so each finished effect starts the next one. The svga player is released during construction.
 */
package com.norroro.mobile.widget.effect

import android.content.Context
import android.util.AttributeSet

import com.pelnemex.erban.libcommon.utils.isResumed

import java.util.concurrent.ArrayBlockingQueue

/**
 * 按队列依次播放特效的特效播放 view
 */
class QueueEffectView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : EffectView(context, attrs, defStyleAttr) {

    /**
     * 播放队列
     */
    private val pendingQueue = ArrayBlockingQueue<Pair<String, String>>(30)

    /**
     * True from the point playNext picks a player until onComplete; while true, playNext leaves
     * the queue untouched.
     */
    private var playing = false

    init {
        // Replaces any earlier listener; the setter hands this one to both players so either
        // type's completion advances the queue.
        effectPlayerListener = object : EffectPlayerListener {
            override fun onComplete() {
                playing = false
                playNext()
            }

            override fun onStart() {
            }
        }

        releaseSvga()
    }

    private fun playNext() {
        if (!playing && !pendingQueue.isEmpty()) {
            val (effectUrl, type) = pendingQueue.poll() ?: return
            // When isResumed is false, the polled entry and everything still queued are dropped,
            // not kept for later.
            if (!isResumed) {
                pendingQueue.clear()
                return
            }
            playing = true

            prevEffectPlayer?.stop()
            val effectPlayer = getEffectPlayer(type)
            // An unknown type is skipped: playing is reset so the recursive call passes the guard
            // and tries the next entry, though the previous player has already been stopped.
            if (effectPlayer == null) {
                playing = false
                playNext()
                return
            }
            effectPlayer?.play(effectUrl)
            prevEffectPlayer = effectPlayer
        }

    }

    override fun play(effectUrl: String, type: String) {
        if (effectUrl.isEmpty() || type.isEmpty()) {
            return
        }
        // offer returns false and silently drops the request when 30 entries are already waiting.
        pendingQueue.offer(Pair(effectUrl, type))
        playNext()
    }

}
