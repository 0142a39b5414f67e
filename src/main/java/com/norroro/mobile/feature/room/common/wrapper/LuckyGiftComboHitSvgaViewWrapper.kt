/*
 * Plays a one-shot SVGA animation over a parent ViewGroup when a lucky gift combo reaches a new
 * tier. showComboHit maps the combo count to the highest ComboHitType whose minQuota it meets. It
 * checks that tier against the level last stored for the comboId in comboHitLevels, and only a
 * different tier reaches playLocalSvg. playLocalSvg works in a main-thread coroutine scope and
 * reuses a cached SVGADrawable when one exists. Otherwise it suspends on the effect download,
 * decodes the file, caches the result and starts the single animation view. release cancels the
 * scope, empties the cache and detaches the view.
 */
package com.norroro.mobile.feature.room.common.wrapper

import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.CacheMemoryUtils
import com.norroro.mobile.component.download.EffectDownloadListener
import com.norroro.mobile.component.download.EffectFileDownloadManager
import com.norroro.mobile.extend.isMeaningful
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pelnemex.erban.libcommon.widget.svga.ScreenDimens
import com.pelnemex.erban.libcommon.widget.svga.SVGAParserManager
import dimens.GiftConstants
import java.io.File
import java.util.Objects
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LuckyGiftComboHitSvgaViewWrapper(
    private val parent: ViewGroup,
) : SVGACallback {
    private val context: Context = parent.context
    /**
     * Memory cache of decoded drawables keyed by the ComboHitType.svga string; every playLocalSvg
     * call shares it and release empties it.
     */
    private val svgaCache: CacheMemoryUtils = CacheMemoryUtils.getInstance(7)
    /**
     * Main-dispatcher scope, so the cache lookup and cache-hit playback run on the UI thread;
     * release cancels it.
     */
    private val scope: CoroutineScope = MainScope()
    private val svgaView: SVGAImageView

    // 每个 comboId 最近一次播放的连击等级
    private val comboHitLevels = HashMap<Long, Int>()

    /**
     * The view fills the parent; clearsAfterStop blanks it once stopped, and loops = 1 plays each
     * tier animation a single time.
     */
    init {
        svgaView = SVGAImageView(context)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        svgaView.layoutParams = ViewGroup.LayoutParams(layoutParams)
        svgaView.clearsAfterStop = true
        svgaView.loops = 1

        parent.addView(svgaView)
    }

    /**
     * All four SVGACallback overrides are empty, so playback progress and completion change no
     * state here.
     */
    override fun onStep(frame: Int, percentage: Double) {}

    override fun onFinished() {}

    override fun onRepeat() {}

    override fun onPause() {}

    /**
     * Turns the callback download into a suspend call: onSuccess resumes with the local file path,
     * and onError throws the error inside playLocalSvg, which catches it.
     */
    private suspend fun downloadSvg(url: String) = suspendCoroutine<String> { cont ->
        EffectFileDownloadManager.download(url, object : EffectDownloadListener {
            override fun onSuccess(filePath: String) {
                cont.resume(filePath)
            }

            override fun onError(error: Throwable) {
                cont.resumeWithException(error)
            }
        })
    }

    /**
     * Every tier plays on the one shared view, so a new call replaces whatever drawable it was
     * showing.
     */
    private fun playLocalSvg(animationFileName: String, svgaImageview: SVGAImageView) {
        if (!animationFileName.isMeaningful()) return
        scope.launch {
            val drawable = svgaCache.get<Any>(animationFileName) as SVGADrawable?
            if (drawable != null) {
                svgaImageview.setImageDrawable(drawable)
                svgaImageview.startAnimation()
                return@launch
            }

            // A failed download ends this launch silently, with nothing shown and nothing cached.
            val svgPath = try {
                downloadSvg(animationFileName)
            } catch (e: Exception) {
                return@launch
            }

            // Passes the screen width for both size arguments; the drawable is cached only in
            // onComplete, so after a failed parse the next trigger tries the download and decode
            // again.
            SVGAParserManager.decodeFromInputStream(
                File(svgPath),
                object : SVGAParser.ParseCompletion {

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)
                        svgaCache.put(animationFileName, drawable)

                        svgaImageview.setImageDrawable(drawable)
                        svgaImageview.startAnimation()
                    }

                    // Parse errors are ignored and nothing plays for this trigger.
                    override fun onError() {
                    }
                },
                ScreenDimens.getScreenWidth(),
                ScreenDimens.getScreenWidth(),
            )
        }
    }

    /**
     * Tiers are listed by ascending minQuota, and showComboHit stores ordinal + 1 as the level
     * (ComboHit10 is 1, ComboHit1314 is 7); a null GiftConstants value makes requireNonNull throw
     * on first use of the enum.
     */
    enum class ComboHitType(
        val svga: String,
        var minQuota: Int,
        var isAnimationOver: Boolean,
    ) {
        ComboHit10(
            Objects.requireNonNull(GiftConstants.luckyGiftComboCount10Svga, "luckyGiftComboCount10Svga must not be null"), 10, false
        ),
        ComboHit20(
            Objects.requireNonNull(GiftConstants.luckyGiftComboCount20Svga, "luckyGiftComboCount20Svga must not be null"), 20, false
        ),

        ComboHit66(
            Objects.requireNonNull(GiftConstants.luckyGiftComboCount66Svga, "luckyGiftComboCount66Svga must not be null"), 66, false
        ),
        ComboHit99(
            Objects.requireNonNull(GiftConstants.luckyGiftComboCount99Svga, "luckyGiftComboCount99Svga must not be null"), 99, false
        ),
        ComboHit188(
            Objects.requireNonNull(GiftConstants.luckyGiftComboCount188Svga, "luckyGiftComboCount188Svga must not be null"),
            188,
            false
        ),
        ComboHit520(
            Objects.requireNonNull(GiftConstants.luckyGiftComboCount520Svga, "luckyGiftComboCount520Svga must not be null"),
            520,
            false
        ),
        ComboHit1314(
            Objects.requireNonNull(GiftConstants.luckyGiftComboCount1314Svga, "luckyGiftComboCount1314Svga must not be null"),
            1314,
            false
        ),
    }

    /**
     * Only giftType 10 is handled; a null model or any other type returns at once.
     */
    fun showComboHit(uiModel: LuckyGiftComboHitUiModel?) {
        if (uiModel == null || uiModel.giftType != 10) return

        // Thresholds are tested from highest to lowest, so the first match is the top tier
        // reached: count 75 fails 1314, 520, 188 and 99 but meets 66, giving level 3. A later
        // count of 80 finds level 3 stored and plays nothing, while 100 plays ComboHit99 and
        // stores 4.
        var comboHitType: ComboHitType? = null

        if (uiModel.luckyGiftComboHitCount >= ComboHitType.ComboHit1314.minQuota) {
            // 确保只在达到首次阈值时触发
            val currentLevel = comboHitLevels.get(uiModel.comboId)
            if (currentLevel == null || currentLevel != 7) {
                comboHitType = ComboHitType.ComboHit1314
                // 在确定要播放动画前，更新为新的最高等级
                comboHitLevels[uiModel.comboId] = 7
            }
        } else if (uiModel.luckyGiftComboHitCount >= ComboHitType.ComboHit520.minQuota) {
            val currentLevel = comboHitLevels.get(uiModel.comboId)
            if (currentLevel == null || currentLevel != 6) {
                comboHitType = ComboHitType.ComboHit520
                comboHitLevels[uiModel.comboId] = 6
            }
        } else if (uiModel.luckyGiftComboHitCount >= ComboHitType.ComboHit188.minQuota) {
            val currentLevel = comboHitLevels.get(uiModel.comboId)
            if (currentLevel == null || currentLevel != 5) {
                comboHitType = ComboHitType.ComboHit188
                comboHitLevels[uiModel.comboId] = 5
            }
        } else if (uiModel.luckyGiftComboHitCount >= ComboHitType.ComboHit99.minQuota) {
            val currentLevel = comboHitLevels.get(uiModel.comboId)
            if (currentLevel == null || currentLevel != 4) {
                comboHitType = ComboHitType.ComboHit99
                comboHitLevels[uiModel.comboId] = 4
            }
        } else if (uiModel.luckyGiftComboHitCount >= ComboHitType.ComboHit66.minQuota) {
            val currentLevel = comboHitLevels.get(uiModel.comboId)
            if (currentLevel == null || currentLevel != 3) {
                comboHitType = ComboHitType.ComboHit66
                comboHitLevels[uiModel.comboId] = 3
            }
        } else if (uiModel.luckyGiftComboHitCount >= ComboHitType.ComboHit20.minQuota) {
            val currentLevel = comboHitLevels.get(uiModel.comboId)
            if (currentLevel == null || currentLevel != 2) {
                comboHitType = ComboHitType.ComboHit20
                comboHitLevels[uiModel.comboId] = 2
            }
        } else if (uiModel.luckyGiftComboHitCount >= ComboHitType.ComboHit10.minQuota) {
            val currentLevel = comboHitLevels.get(uiModel.comboId)
            if (currentLevel == null || currentLevel != 1) {
                comboHitType = ComboHitType.ComboHit10
                comboHitLevels[uiModel.comboId] = 1
            }
        }

        // Still null when the count is below 10 or the tier equals the stored level.
        if (comboHitType != null) {
            playLocalSvg(comboHitType.svga, svgaView)
        }
    }

    /**
     * Cancels the scope's coroutines, drops every cached drawable, then stops the view and
     * detaches it from the parent.
     */
    fun release() {
        scope.cancel()
        svgaCache.clear()
        svgaView.stopAnimation()
        svgaView.clearAnimation()
        parent.removeView(svgaView)
    }
}
