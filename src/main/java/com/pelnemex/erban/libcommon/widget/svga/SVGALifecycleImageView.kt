package com.pelnemex.erban.libcommon.widget.svga

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * An SVGA view that follows the lifecycle of its host: playback pauses while the host is stopped,
 * resumes when it starts again, and stops with its resources freed when the host is destroyed or
 * the view leaves the window.
 */
class SVGALifecycleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private var lifecycleOwner: LifecycleOwner? = null
    private var pausedByLifecycle = false

    /**
     * Shows the entity and starts playing it from the beginning.
     */
    fun playVideoEntity(videoEntity: SVGAVideoEntity) {
        stopAnimation()
        setVideoItem(videoEntity)
        startAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val owner = findViewTreeLifecycleOwner() ?: context as? LifecycleOwner
        if (owner !== lifecycleOwner) {
            lifecycleOwner?.lifecycle?.removeObserver(this)
            lifecycleOwner = owner
            owner?.lifecycle?.addObserver(this)
        }
    }

    override fun onDetachedFromWindow() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
        stopAnimation(true)
        releaseResources()
        super.onDetachedFromWindow()
    }

    override fun onStart(owner: LifecycleOwner) {
        if (pausedByLifecycle && videoItem != null) {
            startAnimation()
        }
        pausedByLifecycle = false
    }

    override fun onStop(owner: LifecycleOwner) {
        if (isAnimating()) {
            pausedByLifecycle = true
            pauseAnimation()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        lifecycleOwner = null
        stopAnimation(true)
        releaseResources()
    }
}
