/*
 * Plays a fetched VAP file in one AnimView that is created on first use and reused. The loop count
 * is set before each start. Start, finish and failure callbacks are posted through the container
 * so the listener runs on the UI thread, and a failure is reported as a completion just like a
 * normal finish.
 */
package com.norroro.mobile.widget.effect.player

import android.view.ViewGroup
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import java.io.File

/** Plays VAP (.mp4) effect files in an AnimView added to the container on first use. */
class VapEffectPlayer(container: ViewGroup) : EffectPlayer(container) {

    private var animView: AnimView? = null

    private fun requireAnimView(): AnimView = animView ?: attach(AnimView(container.context)).also {
        // The player calls back on its own thread.
        it.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                container.post { effectListener?.onComplete() }
            }

            override fun onVideoComplete() {
                container.post { effectListener?.onComplete() }
            }

            override fun onVideoDestroy() {
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            }

            override fun onVideoStart() {
                container.post { effectListener?.onStart() }
            }
        })
        animView = it
    }

    override fun playFile(filePath: String) {
        val view = requireAnimView()
        // loopCount is read at each play, so a later setLoop only affects the next playFile.
        view.setLoop(loopCount)
        view.startPlay(File(filePath))
    }

    override fun stopPlaying() {
        animView?.stopPlay()
    }
}
