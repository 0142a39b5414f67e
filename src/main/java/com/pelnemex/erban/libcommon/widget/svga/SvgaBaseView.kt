/*
 * startSvga records the request, then either plays the cached file at once or starts an Aria
 * download. A subclass forwards Aria events to the handle* methods, which match the task against
 * this view's url and then call playSvgFile. playSvgFile decodes the file, starts the animation
 * and, when there is a clip, starts it on the shared VoiceService. A process-wide token counter
 * decides which view owns that clip, so a view stops it only while the clip is still its own.
 */
package com.pelnemex.erban.libcommon.widget.svga

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.arialyy.aria.core.task.DownloadGroupTask
import com.arialyy.aria.core.task.DownloadTask
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File

/**
 * An SVGA view that plays an animation from its url: the file, and its voice clip when there is
 * one, is taken from the SVGAParserManager cache or downloaded there through Aria first. A subclass
 * hands Aria's download events to the handle* methods.
 */
abstract class SvgaBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {

    var url: String? = null
    var svgaWidth = 0
    var svgaHeight = 0
    var mSVGADynamicEntity: SVGADynamicEntity? = null
    var voiceUrl: String? = null
    private var voicePlaying = false
    /**
     * The lastVoiceToken value taken when this view started its clip; stopVoice compares the two.
     */
    private var voiceToken = 0

    private companion object {
        /** Token of the clip most recently handed to the shared VoiceService. */
        var lastVoiceToken = 0
    }

    init {
        // Only the end of the animation is acted on; pause, repeat and step events are ignored.
        callback = object : SVGACallback {
            override fun onPause() {}

            override fun onFinished() {
                onSvgFinished()
            }

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}
        }
    }

    fun startSvga(
        svgaUrl: String,
        frameWidth: Int,
        frameHeight: Int,
        dynamicEntity: SVGADynamicEntity?,
        voiceUrl: String?
    ) {
        url = svgaUrl
        svgaWidth = frameWidth
        svgaHeight = frameHeight
        mSVGADynamicEntity = dynamicEntity
        this.voiceUrl = voiceUrl
        val voicePath = voiceUrl?.let { SVGAParserManager.getVoiceCachePath(it) }
        // Both files must be present to skip the download: with the svga cached but the voice file
        // missing, downloadByAria runs again for both urls. A null voicePath means there is no
        // clip, so only the svga cache counts.
        if (SVGAParserManager.isFileSVGACache(svgaUrl) && (voicePath == null || File(voicePath).exists())) {
            playSvgFile(SVGAParserManager.getFileSVGACachePath(svgaUrl), voicePath)
        } else {
            SVGAParserManager.downloadByAria(svgaUrl, voiceUrl)
        }
    }

    open fun playSvgFile(svgFilePath: String, voiceFilePath: String?) {
        SVGAParserManager.decodeFromInputStream(File(svgFilePath), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // A fresh empty SVGADynamicEntity is used when none was passed in.
                setVideoItem(videoItem, mSVGADynamicEntity ?: SVGADynamicEntity())
                startAnimation()
                if (voiceFilePath != null) {
                    voicePlaying = true
                    // Taking the next value of the shared counter makes this view the owner of the
                    // clip now playing. Example: view A takes token 1 and view B then takes 2, so
                    // A's stopVoice sees 1 ≠ 2 and leaves B's clip playing.
                    voiceToken = ++lastVoiceToken
                    VoiceService.getInstance().play(
                        VoiceModel(0, null, Uri.fromFile(File(voiceFilePath)), VoiceConfig.create(loops <= 0))
                    )
                }
                // Called only after a successful decode; a decode error goes to onSvgStopped
                // instead.
                onSvgStarted()
            }

            override fun onError() {
                onSvgStopped()
            }
        }, svgaWidth, svgaHeight)
    }

    fun isPlaying(): Boolean = isAnimating

    fun clearSvga() {
        stopAnimation(true)
        releaseResources()
        stopVoice()
    }

    private fun stopVoice() {
        if (voicePlaying) {
            voicePlaying = false
            // The service is stopped only while the latest clip is this view's own; otherwise the
            // flag is just cleared.
            if (voiceToken == lastVoiceToken) {
                VoiceService.getInstance().stop()
            }
        }
    }

    /** The file could not be fetched or read, so nothing plays. */
    open fun onSvgStopped() {}

    open fun onSvgStarted() {}

    open fun onSvgFinished() {
        stopVoice()
    }

    /**
     * With no url set nothing matches; otherwise a task counts as this view's only when its url
     * equals the real download url derived from the current url.
     */
    private fun isOwnUrl(taskUrl: String?): Boolean {
        val current = url ?: return false
        return taskUrl != null && taskUrl == SVGAParserManager.getRealDownloadUrl(current)
    }

    fun handleGroupTask(task: DownloadGroupTask?) {
        val current = url ?: return
        // The group is recognised by its first sub-entity's url, which must be this view's svga
        // download; the clip path comes from voiceUrl again.
        if (task != null && task.isComplete && isOwnUrl(task.entity?.subEntities?.getOrNull(0)?.realUrl)) {
            playSvgFile(
                SVGAParserManager.getFileSVGACachePath(current),
                voiceUrl?.let { SVGAParserManager.getVoiceCachePath(it) }
            )
        }
    }

    fun handleGroupTaskFail(task: DownloadGroupTask?, e: Exception?) {
        if (isOwnUrl(task?.entity?.subEntities?.getOrNull(0)?.realUrl)) {
            onSvgStopped()
        }
    }

    /**
     * A single-task download plays with no clip, even when voiceUrl is set.
     */
    fun handleTask(task: DownloadTask?) {
        val current = url ?: return
        if (task != null && task.isComplete && isOwnUrl(task.key)) {
            playSvgFile(SVGAParserManager.getFileSVGACachePath(current), null)
        }
    }

    /**
     * Matched the same way, so a failure for a url this view has since replaced is ignored.
     */
    fun handleTaskFail(task: DownloadTask?, e: Exception?) {
        if (isOwnUrl(task?.key)) {
            onSvgStopped()
        }
    }
}
