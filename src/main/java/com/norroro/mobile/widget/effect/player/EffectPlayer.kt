package com.norroro.mobile.widget.effect.player

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norroro.mobile.component.download.EffectDownloadListener
import com.norroro.mobile.component.download.EffectFileDownloadManager
import com.norroro.mobile.widget.effect.EffectPlayerListener

/**
 * Plays one kind of effect file inside [container]: the file behind a url is fetched through
 * EffectFileDownloadManager and then handed to [playFile]. A play or stop that comes while a file
 * is still being fetched wins over the fetched file.
 */
abstract class EffectPlayer(protected val container: ViewGroup) {

    protected var effectListener: EffectPlayerListener? = null

    protected var loopCount = 1

    /** The url asked for last; null after stop. */
    private var pendingUrl: String? = null

    fun setListener(listener: EffectPlayerListener?) {
        effectListener = listener
    }

    fun setLoop(loop: Int) {
        loopCount = loop
    }

    fun play(url: String) {
        pendingUrl = url
        EffectFileDownloadManager.download(url, object : EffectDownloadListener {
            override fun onSuccess(filePath: String) {
                container.post {
                    if (pendingUrl == url) {
                        playFile(filePath)
                    }
                }
            }

            override fun onError(e: Throwable) {
                container.post {
                    if (pendingUrl == url) {
                        pendingUrl = null
                        effectListener?.onComplete()
                    }
                }
            }
        })
    }

    fun stop() {
        pendingUrl = null
        stopPlaying()
    }

    /** Stops and frees the view; the next play builds it again. */
    open fun release() {
        stop()
    }

    protected abstract fun playFile(filePath: String)

    protected abstract fun stopPlaying()

    /** Adds [view] to the container, filling it. */
    protected fun <T : View> attach(view: T): T {
        container.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        return view
    }
}
