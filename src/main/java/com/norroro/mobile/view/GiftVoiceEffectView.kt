/*
 * Plays gift animations one at a time from a queue, each an SVGA file optionally paired with a
 * voice clip. playNext takes the next model, and prepare either shows cached files directly or
 * starts an Aria download: a single SVGA, or an SVGA and voice pair as one group. The Aria
 * callbacks resume the item once a download matching currentUrl arrives. showSvga reuses or
 * decodes a drawable and starts it. The final animation step, a failed download, a decode error or
 * a non-resumed view all go through finishPlayback, which stops the voice, clears busy and pulls
 * the next item.
 */
package com.norroro.mobile.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import com.arialyy.annotations.Download
import com.arialyy.annotations.DownloadGroup
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadGroupTask
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.juxiao.library_utils.log.LogUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pelnemex.erban.libcommon.utils.isResumed
import com.pelnemex.erban.libcommon.widget.svga.ScreenDimens
import com.pelnemex.erban.libcommon.widget.svga.SVGAParserManager
import com.pelnemex.erban.libcommon.widget.svga.VoiceConfig
import com.pelnemex.erban.libcommon.widget.svga.VoiceModel
import com.pelnemex.erban.libcommon.widget.svga.VoiceService
import crash.CrashReporter
import language.AppLanguage
import java.io.File
import java.util.concurrent.ArrayBlockingQueue

@Deprecated("不再使用")
class GiftVoiceEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set while one item is being prepared or shown; playNext returns early while it is true, so
     * the next item starts only after finishPlayback clears it.
     */
    @Volatile
    private var busy = false
    /**
     * SVGA URL of the item in progress, compared with finished or failed downloads so that results
     * for other URLs are ignored.
     */
    private var currentUrl: String? = null
    /**
     * Holds at most 50 pending items; playNext discards all of them if the view is not resumed
     * when it polls.
     */
    private val queue = ArrayBlockingQueue<GiftVoiceEffectViewUIModel>(50)
    /**
     * Named cache of up to 15 decoded drawables, keyed by local file path.
     */
    private val memoryCache = CacheMemoryUtils.getInstance("key_svga_memory_cache", 15)

    private val callback = object : SVGACallback {
        override fun onPause() {
            LogUtil.d(TAG, "onPause")
        }

        // Playback ends here once percentage reaches 1.0 rather than in onFinished, so with loops
        // = 1 the next item starts after the single pass.
        override fun onStep(frame: Int, percentage: Double) {
            LogUtil.d(TAG, "onStep：$frame  $percentage")
            if (percentage >= 1.0) {
                finishPlayback()
            }
        }

        override fun onFinished() {
            LogUtil.d(TAG, "onFinished")
        }

        override fun onRepeat() {
            LogUtil.d(TAG, "onRepeat")
        }
    }
    private val svgaImageView: SVGAImageView

    init {
        // With loops = 1 each item plays once, and FillMode.Clear blanks the view after the last
        // frame.
        this@GiftVoiceEffectView.svgaImageView = SVGAImageView(context).apply {
            loops = 1
            clearsAfterDetached = true
            setCallback(callback)
            fillMode = SVGAImageView.FillMode.Clear
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        // Registering makes Aria deliver the annotated task methods below; onDetachedFromWindow
        // undoes it.
        Aria.download(this).register()
        addView(svgaImageView)
        // Mirrors the animation for right-to-left app locales.
        ViewCompat.setLayoutDirection(svgaImageView, TextUtilsCompat.getLayoutDirectionFromLocale(AppLanguage.getLocale()))
    }

    private fun playNext() {
        if (busy) return
        val uiModel = queue.poll()
        if (uiModel != null) {
            // The polled item is already removed; when the view is not resumed, the rest of the
            // queue is dropped too and busy stays false.
            if (!this@GiftVoiceEffectView.isResumed) {
                LogUtil.i(TAG, "currentState != Lifecycle.State.RESUMED, clear blockingDeque")
                queue.clear()
                return
            }
            busy = true
            prepare(uiModel)
        }
    }

    private fun prepare(uiModel: GiftVoiceEffectViewUIModel) {
        LogUtil.i(TAG, "prepare svga file download $uiModel")
        currentUrl = uiModel.svgaUrl

        val voiceUrl = uiModel.voiceUrl
        // Without a voice clip only the SVGA is needed; it is shown from the cache path if
        // present, otherwise downloaded there and shown by onTaskComplete.
        if (voiceUrl.isNullOrBlank()) {
            val cachePath = SVGAParserManager.getFileSVGACachePath(uiModel.svgaUrl)
            val file = FileUtils.isFileExists(cachePath)
            if (file) {
                LogUtil.d(TAG, "load local data -> ${uiModel.svgaUrl}")
                // 使用本地文件
                showSvga(cachePath)
            } else {
                LogUtil.d(TAG, "load remote data -> ${uiModel.svgaUrl}")
                // 使用远程文件流
                Aria.download(this).load(uiModel.svgaUrl).setFilePath(cachePath).ignoreCheckPermissions()
                    .ignoreFilePathOccupy().create()
            }
        } else {
            val cachePath = SVGAParserManager.getFileSVGACachePath(uiModel.svgaUrl)
            val voiceUri = SVGAParserManager.getVoiceCachePath(voiceUrl)
            // The download is skipped only if both files are cached; if either is missing, both
            // are fetched again as a group.
            if (FileUtils.isFileExists(cachePath) && FileUtils.isFileExists(voiceUri)) {
                showSvga(cachePath)
                // 播放语音
                VoiceService.getInstance().play(
                    VoiceModel(
                        System.currentTimeMillis(),
                        null,
                        Uri.parse(voiceUri),
                        VoiceConfig.create(false)
                    )
                )
            } else { // download svga & voice files as one group
                // The URL order fixes the sub-entity order: onGroupTaskComplete treats index 0 as
                // the SVGA and index 1 as the voice, and matches index 0 against currentUrl.
                Aria.download(this).loadGroup(
                    mutableListOf(
                        uiModel.svgaUrl,
                        uiModel.voiceUrl,
                    )
                )
                    .setDirPath(SVGAParserManager.DOWNLOAD_VOICE_CACHE_PATH)
                    .setSubFileName(
                        mutableListOf(
                            SVGAParserManager.getSVGAName(uiModel.svgaUrl),
                            SVGAParserManager.getVoiceName(voiceUrl),
                        )
                    )
                    .unknownSize()
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .create()
            }
        }
    }

    /**
     * Only failures pass a throwable, which is reported before the state is reset.
     */
    private fun finishPlayback(throwable: Throwable? = null) {
        if (throwable != null) {
            CrashReporter.report(throwable)
            LogUtil.e(TAG, throwable.localizedMessage)
        }

        VoiceService.getInstance().stop()
        busy = false
        // Chains to the next queued item, so playback continues until the queue is empty.
        playNext()
    }

    private fun showSvga(path: String) {
        // A cached drawable is reused only while resumed; otherwise the file is decoded again, and
        // onComplete decides whether to show it or skip the item.
        val cachedDrawable = memoryCache.get<Any>(path) as SVGADrawable?
        if (cachedDrawable != null && isResumed) {
            svgaImageView.setImageDrawable(cachedDrawable)
            svgaImageView.startAnimation()
            return
        }

        // Decodes at full screen width and height; onError ends the item with a report so the
        // queue keeps moving.
        SVGAParserManager.decodeFromInputStream(File(path),
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    if (isResumed) {
                        val drawable = SVGADrawable(videoItem)

                        memoryCache.put(path, drawable)
                        svgaImageView.setImageDrawable(drawable)
                        svgaImageView.startAnimation()
                    } else {
                        finishPlayback()
                    }
                }

                override fun onError() {
                    finishPlayback(Throwable("error SVGA can not show: $path"))
                }
            }, frameWidth = ScreenDimens.getScreenWidth(), frameHeight = ScreenDimens.getScreenHeight()
        )
    }

    @DownloadGroup.onTaskComplete
    fun onGroupTaskComplete(task: DownloadGroupTask?) {
        task ?: return
        LogUtil.d(TAG, "onGroupTaskComplete -->.111 :")
        // A group is accepted only if its first sub-entity is the current SVGA and it has exactly
        // two files; other groups are ignored and leave the current item running.
        val map = if (currentUrl == task.entity.subEntities?.getOrNull(0)?.realUrl && task.entity.subEntities?.size == 2) {
            task.entity.subEntities
        } else {
            null
        }
        if (map != null) {
            LogUtil.d(TAG, "onGroupTaskComplete -->.222")
            if (isResumed) {
                showSvga(map[0].filePath)
                VoiceService.getInstance()
                    .play(VoiceModel(System.currentTimeMillis(), null, Uri.parse(map[1].filePath), VoiceConfig.create(false)))
            } else {
                finishPlayback()
            }
        }
    }

    @DownloadGroup.onTaskFail
    fun onGroupTaskFail(task: DownloadGroupTask?, e: Exception?) {
        task ?: return
        // Failures of other groups are ignored, so an older download cannot end the current item.
        if (currentUrl == task.entity.subEntities?.getOrNull(0)?.realUrl) {
            finishPlayback(e)
        }
    }

    @Download.onTaskComplete
    fun onTaskComplete(task: DownloadTask?) {
        task ?: return
        LogUtil.d(TAG, "onTaskComplete -->.111 :${task.downloadEntity.url}")
        // The file is read from the same cache path that prepare used as the download target.
        if (currentUrl == task.key) {
            if (isResumed) {
                val urlPath = SVGAParserManager.getFileSVGACachePath(task.downloadEntity.url)
                showSvga(urlPath)
            } else {
                finishPlayback()
            }
        }
    }

    @Download.onTaskFail
    fun onTaskFail(task: DownloadTask?, e: Exception?) {
        task ?: return
        if (currentUrl == task.key) {
            finishPlayback(e)
        }
    }

    /**
     * Aria callbacks are unregistered before finishPlayback resets the state, and the animation
     * and queue are cleared afterwards.
     */
    override fun onDetachedFromWindow() {
        memoryCache.clear()
        Aria.download(this).unRegister()
        finishPlayback()
        svgaImageView.clear()
        svgaImageView.stopAnimation(true)
        queue.clear()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val TAG = "GiftVoiceEffectView"
    }
}
