/*
 * Plays a one-shot entrance banner for a user joining a room: an SVGA animation rendered in this
 * view while the whole view slides across the screen at 62% of its height. playEntranceAnimation
 * picks a bundled asset or a remote file, and each is decoded asynchronously into a drawable built
 * with the user's avatar, nickname and levels. It then starts the slide at once, so the slide does
 * not wait for decoding. The slide's listener shows the view when the slide starts. When it ends,
 * the listener stops and clears the SVGA and hides the view again.
 */
package com.norroro.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.TranslateAnimation
import com.norroro.mobile.component.download.EffectDownloadListener
import com.norroro.mobile.component.download.EffectFileDownloadManager
import com.norroro.mobile.extend.isMeaningful
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.RtlUtils
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pelnemex.erban.libcommon.utils.ImageUrlUtils
import com.pelnemex.erban.libcommon.widget.svga.SVGAParserManager
import com.pelnemex.xchat_core.bean.RoomEffectInfo
import com.pelnemex.xchat_core.bean.RoomMemberComeInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 用户进场横幅动画view
 */
class NewComingUserFloatingBannerView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {

    /**
     * Vertical position reapplied on each play; for a 2000px-tall screen it is 1240px.
     */
    private val bannerOffsetY = Dimens.screenHeight * 0.62f
    private var slideAnimation: TranslateAnimation? = null

    /**
     * Starts hidden; each SVGA plays once and clears its frame when finished.
     */
    init {
        visibility = GONE
        fillMode = FillMode.Clear
        loops = 1
    }

    /**
     * Piecewise-linear easing in three segments: fast entry, slow crawl, fast exit. Each offset
     * equals the value the previous segment reaches at its break, so the curve has no jumps, and the
     * last segment ends at 1. The LTR branch reuses the two speed values with its own breaks and
     * offsets.
     */
    private fun Float.interpolateSlide(
        rtlBreak1: Float, rtlSpeed1: Float,
        rtlBreak2: Float, rtlOffset1: Float, rtlSpeed2: Float,
        rtlOffset2: Float,
        ltrBreak1: Float, ltrBreak2: Float,
        ltrOffset1: Float, ltrOffset2: Float
    ): Float {
        return if (RtlUtils.isRtl()) {
            when {
                this < rtlBreak1 -> this * rtlSpeed1
                this < rtlBreak2 -> rtlOffset1 + (this - rtlBreak1) * rtlSpeed2
                else -> rtlOffset2 + (this - rtlBreak2) * (1 - rtlOffset2) / (1 - rtlBreak2)
            }
        } else {
            when {
                this < ltrBreak1 -> this * rtlSpeed1
                this < ltrBreak2 -> ltrOffset1 + (this - ltrBreak1) * rtlSpeed2
                else -> ltrOffset2 + (this - ltrBreak2) * (1 - ltrOffset2) / (1 - ltrBreak2)
            }
        }
    }

    /**
     * Combines the decoded video with a dynamic entity built from the member's avatar, nickname,
     * charm level and experience level; both SVGA paths go through here.
     */
    private fun createDrawable(
        info: RoomMemberComeInfo,
        videoItem: SVGAVideoEntity
    ): SVGADrawable {
        val dynamicEntity: SVGADynamicEntity =
            buildEntranceSvga(
                info.userAvatar,
                info.nickName,
                info.charmLevel,
                info.experLevel,
            )
        return SVGADrawable(videoItem, dynamicEntity)
    }

    /**
     * 根据下载任务管理器，将下载的file路径回调出来
     */
    private suspend fun String.downloadEffectFile(): File? {
        // Bridges the download manager's callback to a suspension. onSuccess resumes with a File
        // for the given path, and onError rethrows the error into the caller, where
        // loadRemoteEntranceEffect catches it.
        return suspendCoroutine { continuation ->
            EffectFileDownloadManager.download(this@downloadEffectFile.decryptUrl()!!, object : EffectDownloadListener {
                override fun onError(e: Throwable) {
                    continuation.resumeWithException(e)
                }

                override fun onSuccess(filePath: String) {
                    continuation.resumeWith(Result.success(File(filePath)))
                }
            })
        }
    }

    /**
     * 解密url，失败时返回原url
     */
    private fun String.decryptUrl(): String? {
        var url: String? = this
        try {
            url = ImageUrlUtils.decrypt(this, ImageUrlUtils.KEY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return url
    }

    /**
     * 解析特效svga.
     */
    private fun loadVipEffect(
        info: RoomMemberComeInfo
    ) {
        // The asset path comes from the member's vipId and is decoded at a 400 by 180 frame; on
        // success the drawable is set and the SVGA started.
        val effectPath = getSvgaPath(info.vipId)
        SVGAParserManager.decodeFromAssets(effectPath, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val svgaDrawable = createDrawable(info, videoItem)
                setImageDrawable(svgaDrawable)
                startAnimation()
            }

            override fun onError() {}
        }, frameWidth = 400, frameHeight = 180)
    }

    /**
     * 解析根据后台的配置，解析外链特效svga.
     */
    private fun loadRemoteEntranceEffect(
        scope: CoroutineScope,
        roomEffectInfo: RoomEffectInfo,
        uiModel: RoomMemberComeInfo
    ) {
        // RTL uses urlAr and LTR uses url. An unusable URL returns before launching, so no SVGA is
        // set while the slide still runs.
        val tempUrl = if (RtlUtils.isRtl()) roomEffectInfo.urlAr else roomEffectInfo.url
        if (!tempUrl.isMeaningful()) return
        scope.launch {
            // A failed download becomes null and ends the coroutine without any output.
            val inputSteam = try {
                tempUrl.downloadEffectFile()
            } catch (e: Exception) {
                null
            } ?: return@launch
            // The downloaded File is passed to decodeFromInputStream with the same 400 by 180
            // frame as the asset path.
            SVGAParserManager.decodeFromInputStream(inputSteam, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val svgaDrawable = createDrawable(uiModel, videoItem)
                    setImageDrawable(svgaDrawable)
                    startAnimation()
                }

                override fun onError() {}
            }, frameWidth = 400, frameHeight = 180)
        }
    }

    /**
     * 播放进场j动画
     */
    fun playEntranceAnimation(scope: CoroutineScope, uiModel: RoomMemberComeInfo, isShow: Boolean) {
        // Resetting y on every call puts each banner at bannerOffsetY.
        if (!isShow) return
        y = bannerOffsetY
        // The remote effect is used only when this info is present, isHasSVG is true and, in RTL,
        // urlAr is non-empty. For example, RTL with an empty urlAr falls back to the bundled asset
        // even if isHasSVG is true.
        val urlEffect = uiModel.roomEffectInfo

        //播放获取到的svga数据
        if (urlEffect == null) {
            loadVipEffect(uiModel)
        } else if (RtlUtils.isRtl() == true && urlEffect.urlAr.isEmpty()) {
            //当前为阿拉伯语言环境，且svga地址为空，播放本地svga
            loadVipEffect(uiModel)
        } else if (urlEffect.isHasSVG) {
            loadRemoteEntranceEffect(scope, urlEffect, uiModel)
        } else {
            loadVipEffect(uiModel)
        }

        val screenWidth = ScreenUtil.getDisplayWidth().toFloat()
        // The translation runs from one off-screen edge to the other, covering twice the screen
        // width: RTL moves left to right and LTR right to left. With the easing, for width W the
        // LTR crawl moves x from 0.04W to -0.0548W, passing its laid-out position, while the RTL
        // crawl moves from -0.22W to -0.1216W.
        slideAnimation = if (RtlUtils.isRtl() == true) {
            TranslateAnimation(-screenWidth, screenWidth, 0f, 0f)
        } else {
            TranslateAnimation(screenWidth, -screenWidth, 0f, 0f)
        }
        slideAnimation?.setRepeatCount(0)
        slideAnimation?.setDuration(3200L)

        // Over 3200ms, RTL reaches 0.13*3.0=0.39 at 416ms, then 0.39+0.82*0.06=0.4392 at 3040ms,
        // and 1 at the end. LTR reaches 0.48 at 512ms, 0.5274 at 3040ms, and 1 at the end.
        slideAnimation?.interpolator = Interpolator { input -> input.interpolateSlide(
            rtlBreak1 = 0.13f,
            rtlSpeed1 = 3.0f,
            rtlBreak2 = 0.95f,
            rtlOffset1 = 0.39f,
            rtlSpeed2 = 0.06f,
            rtlOffset2 = 0.43919998f,
            ltrBreak1 = 0.16f,
            ltrBreak2 = 0.95f,
            ltrOffset1 = 0.48f,
            ltrOffset2 = 0.5274f
        ) }

        slideAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // The SVGA is stopped and cleared when the slide ends, whether or not its decode
                // had finished.
                this@NewComingUserFloatingBannerView.stopAnimation(true)
                this@NewComingUserFloatingBannerView.clear()
                visibility = GONE // 动画结束后隐藏自身
            }

            override fun onAnimationRepeat(p0: Animation?) = Unit
        })
        startAnimation(slideAnimation)
    }

    override fun onDetachedFromWindow() {
        slideAnimation?.cancel()
        super.onDetachedFromWindow()
    }

}
