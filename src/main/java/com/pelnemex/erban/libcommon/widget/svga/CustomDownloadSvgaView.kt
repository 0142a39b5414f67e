/*
 * Plays SVGA animations from a URL, tied to the host lifecycle, and forwards Aria download events
 * to SvgaBaseView handlers. When resumed, loadSvga starts playback at once; otherwise it stores
 * the URL, size, dynamic entity and voice URL, which onResume replays if resume is true. The
 * loading flag blocks restarting the same URL mid-load. Attaching registers with Aria and the
 * lifecycle owner, and detaching undoes both; detaching and onStop both clear the animation.
 */
package com.pelnemex.erban.libcommon.widget.svga

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.arialyy.annotations.Download
import com.arialyy.annotations.DownloadGroup
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadGroupTask
import com.arialyy.aria.core.task.DownloadTask
import com.juxiao.library_utils.log.LogUtil
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelnemex.erban.libcommon.utils.ImageUrlUtils
import com.pelnemex.erban.libcommon.utils.lifecycleOwner
import com.pelnemex.erban.libcommon.utils.isResumed

/**
 * @desc 将 SVGAImageView 与 Aria 耦合, 使用场景有限,不建议使用
 */
@Deprecated("下载逻辑直接集成到自定义 View 中通常是弊大于利,违法设计原则",ReplaceWith("使用 SVGALifecycleImageView"))
class CustomDownloadSvgaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SvgaBaseView(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    /**
     * Set before each startSvga call and cleared by the start, stop and finish callbacks and by
     * onStop.
     */
    private var loading = false
    /**
     * True only once a lifecycle owner was found on attach, so detach removes the observer only in
     * that case.
     */
    private var lifecycleRegistered = false

    /**
     * Receives true when playback starts and false when it stops or finishes.
     */
    var svgStateListener: ((Boolean) -> Unit)? = null
    var resume = false

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // With resume false, the stored URL is not replayed here.
        if (!resume) return
        LogUtil.d("CustomDownloadSVGAView", "onResume")
        url?.let {
            loading = true
            startSvga(it, svgaWidth, svgaHeight, mSVGADynamicEntity, voiceUrl)
        }
    }

    override fun playSvgFile(
        svgFilePath: String,
        voiceFilePath: String?
    ) {
        // Files arriving while not resumed are not played.
        if (isResumed) {
            super.playSvgFile(svgFilePath, voiceFilePath)
        }
    }

    override fun onSvgStopped() {
        super.onSvgStopped()
        loading = false
        svgStateListener?.invoke(false)
    }

    override fun onSvgStarted() {
        super.onSvgStarted()

        visibility = View.VISIBLE
        loading = false
        svgStateListener?.invoke(true)

    }

    override fun onSvgFinished() {
        super.onSvgFinished()
        loading = false
        svgStateListener?.invoke(false)
    }


    /**
     * Aria calls these annotated methods on the object registered in onAttachedToWindow; each
     * forwards to the matching base handler.
     */
    @DownloadGroup.onTaskRunning
    fun dispatchGroupTask(task: DownloadGroupTask?) {
        handleGroupTask(task)
    }

    @DownloadGroup.onTaskFail
    fun dispatchGroupTaskFail(task: DownloadGroupTask?, e: Exception?) {
        handleGroupTaskFail(task, e)
    }


    @Download.onTaskRunning
    fun dispatchTask(task: DownloadTask?) {
        handleTask(task)
    }

    @Download.onTaskFail
    fun dispatchTaskFail(task: DownloadTask?, e: Exception?) {
        handleTaskFail(task, e)
    }

    fun setSvgaUrl(svgaUrl: String?) {
        loadSvga(svgaUrl)
    }

    /**
     * 设置svga源并打开
     * @param svgaUrl 地址
     * @param frameWidth svga宽度
     * @param frameHeight svga高度
     */
    @JvmOverloads
    fun loadSvga(
        svgaUrl: String?,
        frameWidth: Int = 0,
        frameHeight: Int = 0,
        dynamicEntity: SVGADynamicEntity? = null,
        voiceUrl: String? = null
    ) {
        LogUtil.d("CustomDownloadSVGAView", "setSvgaUrl:$svgaUrl")

        // If conversion throws, the raw URL is used unchanged.
        val processedUrl = try {
            ImageUrlUtils.convertUrl(svgaUrl, ImageUrlUtils.urlConfig)
        }catch (e:Exception){
            svgaUrl
        }

        if (isResumed) {
            // For example, calling again with the same URL while playing or loading returns early;
            // a different URL, or the same one after it stopped, restarts playback.
            if (processedUrl == this.url && (isPlaying() || loading)) {
                return
            }
            processedUrl?.let {
                loading = true
                startSvga(it, frameWidth, frameHeight, dynamicEntity, voiceUrl)
            }
        } else {
            // A zero size keeps the previously stored width or height.
            if (frameWidth != 0) {
                svgaWidth = frameWidth
            }
            if (frameHeight != 0) {
                svgaHeight = frameHeight
            }
            mSVGADynamicEntity = dynamicEntity
            this.voiceUrl = voiceUrl
            url = processedUrl
        }
    }



    override fun onAttachedToWindow() {
        Aria.download(this).register()
        lifecycleOwner?.let {
            it.lifecycle.addObserver(this)
            lifecycleRegistered = true
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        Aria.download(this).unRegister()
        if (lifecycleRegistered) {
            LogUtil.d("CustomDownloadSVGAView", "removeObserver")
            lifecycleOwner?.lifecycle?.removeObserver(this)
        }
        clearSvga()
        super.onDetachedFromWindow()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        LogUtil.d("CustomDownloadSVGAView", "onStop")
        loading = false

        // Stays invisible until onSvgStarted shows the view again.
        visibility = View.INVISIBLE

        clearSvga()
    }
}
