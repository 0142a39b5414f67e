/*
 * Plays a fetched .svga file by decoding it with the shared SVGAParser and running the result in
 * one SVGAImageView that is created on first use and then reused. An int token is bumped by every
 * play, stop and release. A decode that ends late compares its captured token with the current one
 * and drops a stale result.
 */
package com.norroro.mobile.widget.effect.player

import android.view.ViewGroup
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream

/** Plays .svga effect files in an SVGAImageView added to the container on first use. */
class SvgaEffectPlayer(container: ViewGroup) : EffectPlayer(container) {

    private var imageView: SVGAImageView? = null

    /**
     * Only a decode callback whose captured value still equals this counter may start the
     * animation.
     */
    private var playToken = 0

    private fun requireImageView(): SVGAImageView = imageView ?: attach(SVGAImageView(container.context)).also {
        it.clearsAfterStop = true
        it.callback = object : SVGACallback {
            override fun onPause() {
            }

            override fun onFinished() {
                effectListener?.onComplete()
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
        imageView = it
    }

    override fun playFile(filePath: String) {
        val view = requireImageView()
        // For example, playFile captures 1, then stop runs before decoding ends and raises
        // playToken to 2. The completion then sees 1 != 2 and returns without starting anything.
        val token = ++playToken
        SVGAParser.shareParser().decodeFromInputStream(
            FileInputStream(File(filePath)),
            filePath,
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    if (token != playToken) return
                    view.loops = loopCount
                    view.setVideoItem(videoItem)
                    view.startAnimation()
                    effectListener?.onStart()
                }

                override fun onError() {
                    effectListener?.onComplete()
                }
            },
            true
        )
    }

    override fun stopPlaying() {
        playToken++
        imageView?.stopAnimation(true)
    }

    override fun release() {
        super.release()
        // super.release already bumps the token through stop. This bump and the cleared callback
        // keep a late decode or finish from reaching the dropped view or the listener.
        playToken++
        imageView?.let {
            it.callback = null
            it.clear()
            container.removeView(it)
        }
        // With the reference cleared, the next playFile builds and attaches a fresh view.
        imageView = null
    }
}
