/*
 * Plays the nice-number SVGA animation for a star level in the given SVGAImageView, loading the
 * file from assets through SVGAParserManager. The view's tag works as a busy flag that is set
 * before decoding and cleared in both callbacks.
 */
package com.norroro.mobile.utils

import android.view.View
import com.juxiao.library_utils.log.LogUtil
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pelnemex.erban.libcommon.widget.svga.SVGAParserManager

object NiceNumberPlayManager {
    private val TAG = NiceNumberPlayManager::class.java.simpleName
    /**
     * 播放靓号动画
     *
     * @param level  星级，超级靓号：0
     */
    fun play(level: Int, effectView: SVGAImageView) {
        // Tag 1 marks a load in progress, so repeat calls are ignored until the decode ends and sets it
        // back to 0. Negative levels never play.
        if (level < 0
                ||
                effectView.isAnimating
                ||
                effectView.tag != null && effectView.tag == 1
        )
            return
        else
            effectView.tag=1
        // Level 0 reads "nicenumber/bg_super_number.svga", and level 3 reads
        // "nicenumber/bg_nice_number_3.svga".
        val fileName: String
        if (level == 0) {
            fileName = "bg_" + "super_number.svga"
        } else {
            fileName = "bg_" + "nice_number_" + level + ".svga"
        }

        SVGAParserManager.decodeFromAssets("nicenumber/" + fileName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // The view is made visible only when decoding succeeds. On error it keeps its
                // previous visibility, and only the busy flag is cleared.
                effectView.tag=0
                effectView.visibility = View.VISIBLE
                val drawable = SVGADrawable(videoItem)
                effectView.setImageDrawable(drawable)
                effectView.startAnimation()
            }

            override fun onError() {
               effectView.tag=0
               LogUtil.e(TAG, "play error")
            }
        })
    }
}
