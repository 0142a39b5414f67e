/*
 * Shows a draggable rocket widget in a room: a Lottie animation for the current progress tier, or,
 * while a countdown runs, the full-level animation plus remaining time, with the host asked to
 * play a boom SVGA. bindUiModel is the entry point. It hides on disabled or out-of-range input,
 * picks assets through the companion helpers, and starts a BombCountDownTimer whose onTick and
 * onFinish call back into this view. onFinish advances the level and binds again. Construction
 * overwrites the shared EggLevel thresholds from config, and calculateLevelProgress reads those
 * thresholds, so their values are global.
 */
package com.norroro.mobile.feature.room.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.norroro.mobile.component.BottomDragFloatLayout
import com.norroro.mobile.feature.old.dialog.LotteryEggInfoDialog
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.RtlUtils
import com.norroro.mobile.utils.weak
import com.pelnemex.erban.databinding.ViewBombFloatBinding
import com.pelnemex.xchat_core.bean.SignGift
import com.pelnemex.xchat_core.components.AvRoomDataManager
import app.config.AppConfigService
import app.image.DateFormatter
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.JvmStatic
import core.ServiceLocator

/**
 * 爆炸火箭悬浮：按 [BombUiModel] 展示进度动效或倒计时，展示控制在 [bindUiModel] 内完成。
 */
class BombFloatView constructor(
    context: Context,
    attrs: AttributeSet?,
) : BottomDragFloatLayout(context, attrs), BombCountDownTimerDelegate {

    companion object {
        /** 有效蛋等级为 0 until 此值（L0..L7）；越界时隐藏并重置火箭。 */
        const val MAX_EGG_LEVEL = 8

        /** 满级 json 与爆炸 SVGA 资源（SVGA 仅有 level_1..5_boom，6、7 级沿用 level_5_boom） */
        @JvmStatic
        private fun resolveBombAssets(level: Int): Pair<String?, String?> {
            // Both are vals without initializers; every when branch must assign each exactly once.
            val svgaName: String?
            val jsonName: String?
            when (level) {
                // Level 0 or 8+ falls to else and yields (null, null), so bindUiModel then starts
                // no countdown.
                1 -> {
                    jsonName = "level_1_100.json"
                    svgaName = "level_1_boom.svga"
                }

                2 -> {
                    jsonName = "level_2_100.json"
                    svgaName = "level_2_boom.svga"
                }

                3 -> {
                    jsonName = "level_3_100.json"
                    svgaName = "level_3_boom.svga"
                }

                4 -> {
                    jsonName = "level_4_100.json"
                    svgaName = "level_4_boom.svga"
                }

                5 -> {
                    jsonName = "level_5_100.json"
                    svgaName = "level_5_boom.svga"
                }

                6 -> {
                    jsonName = "level_6_100.json"
                    svgaName = "level_5_boom.svga"
                }

                7 -> {
                    jsonName = "level_7_100.json"
                    svgaName = "level_5_boom.svga"
                }

                else -> {
                    jsonName = null
                    svgaName = null
                }
            }
            // Prefixes the asset folder, e.g. level 3 gives ("lottie/level_3_100.json",
            // "lottie/level_3_boom.svga").
            return Pair(
                if (jsonName.isNullOrEmpty()) null else "lottie/$jsonName",
                if (svgaName.isNullOrEmpty()) null else "lottie/$svgaName"
            )
        }

        /** 积分进度 json：随 progress 增长取 5/15/25/.../100 各档资源；progress 为负时返回空串 */
        @JvmStatic
        private fun resolveProgressJsonPath(progress: Float, level: Int): String {
            // Checks run in ascending order and the last satisfied one wins, e.g. progress 0.5 at
            // level 2 passes 0.45 but not 0.6, giving "lottie/level_2_45.json"; anything above 1
            // maps to the 100 file.
            var jsonPath = ""
            if (progress >= 0f) jsonPath = "level_${level}_5.json"
            if (progress >= 0.15) jsonPath = "level_${level}_15.json"
            if (progress >= 0.25) jsonPath = "level_${level}_25.json"
            if (progress >= 0.35) jsonPath = "level_${level}_35.json"
            if (progress >= 0.45) jsonPath = "level_${level}_45.json"
            if (progress >= 0.6) jsonPath = "level_${level}_60.json"
            if (progress >= 0.7) jsonPath = "level_${level}_70.json"
            if (progress >= 0.8) jsonPath = "level_${level}_80.json"
            if (progress >= 0.9) jsonPath = "level_${level}_90.json"
            if (progress >= 1f) jsonPath = "level_${level}_100.json"
            // NaN fails every comparison, so it also yields the empty string.
            return if (jsonPath.isEmpty()) "" else "lottie/$jsonPath"
        }

        /**
         * 按等级所在经验区间计算当前进度；结果不大于 0 时返回 0。
         */
        @JvmStatic
        fun calculateLevelProgress(eggLevel: Int, rocketWater: Double): Float {
            // Each level measures rocketWater from the previous threshold to its own, e.g. with L1
            // = 100 and L2 = 300, level 2 at water 200 gives (200 - 100) / (300 - 100) = 0.5; the
            // result is not capped at 1.
            val progress = when (eggLevel) {
                1 -> (((rocketWater - EggLevel.L0.expValue).toFloat()) / (EggLevel.L1.expValue - EggLevel.L0.expValue))
                2 -> (((rocketWater - EggLevel.L1.expValue).toFloat()) / (EggLevel.L2.expValue - EggLevel.L1.expValue))
                3 -> (((rocketWater - EggLevel.L2.expValue).toFloat()) / (EggLevel.L3.expValue - EggLevel.L2.expValue))
                4 -> (((rocketWater - EggLevel.L3.expValue).toFloat()) / (EggLevel.L4.expValue - EggLevel.L3.expValue))
                5 -> (((rocketWater - EggLevel.L4.expValue).toFloat()) / (EggLevel.L5.expValue - EggLevel.L4.expValue))
                6 -> (((rocketWater - EggLevel.L5.expValue).toFloat()) / (EggLevel.L6.expValue - EggLevel.L5.expValue))
                7 -> (((rocketWater - EggLevel.L6.expValue).toFloat()) / (EggLevel.L7.expValue - EggLevel.L6.expValue))
                else -> 0f
            }
            // NaN also fails this test and becomes 0.
            return if (progress > 0) progress else 0f
        }
    }

    /**
     * Disposed in onDetachedFromWindow.
     */
    internal val disposables = CompositeDisposable()
    private val binding = ViewBombFloatBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Non-null only while a countdown runs; hasCountdown reads it to keep the progress animation
     * from replacing the countdown.
     */
    private var countDownTimer: BombCountDownTimer? = null
    /**
     * Only one dialog is kept; the previous one is dismissed before a new one is shown.
     */
    private var signGiftDialog: LotteryEggInfoDialog? = null

    /**
     * 当前展示的爆炸 UI 模型。
     */
    var uiModel: BombUiModel? = null

    /** 完成回调。 */
    override var completion: (() -> Unit)? = null

    /** 宿主实现，用于播放本地爆炸 SVGA；弱引用持有。 */
    var delegate: BombFloatViewDelegate? by weak()

    /**
     * Invoking completion cancels both the animation and any timer.
     */
    init {
        completion = { stopPlayLottie() }

        // 用配置中的火箭经验值覆盖各等级默认值，缺失时保留原值
        val rocket = ServiceLocator.getCore(AppConfigService::class.java).getBlastRocket()
        // These are assignments to shared enum entries, so every new instance re-applies the
        // config for all users of EggLevel.
        EggLevel.L0.expValue = rocket?.show ?: EggLevel.L0.expValue
        EggLevel.L1.expValue = rocket?.grade1 ?: EggLevel.L1.expValue
        EggLevel.L2.expValue = rocket?.grade2 ?: EggLevel.L2.expValue
        EggLevel.L3.expValue = rocket?.grade3 ?: EggLevel.L3.expValue
        EggLevel.L4.expValue = rocket?.grade4 ?: EggLevel.L4.expValue
        EggLevel.L5.expValue = rocket?.grade5 ?: EggLevel.L5.expValue
        EggLevel.L6.expValue = rocket?.grade6 ?: EggLevel.L6.expValue
        EggLevel.L7.expValue = rocket?.grade7 ?: EggLevel.L7.expValue
    }

    /**
     * Starts hidden at 65 by 100 dp; the parent must be a RelativeLayout because
     * onAttachedToWindow casts it.
     */
    constructor(context: Context, parentContainer: RelativeLayout) : this(context, null) {
        layoutParams = ViewGroup.LayoutParams(Dimens.dpToPx(65), Dimens.dpToPx(100))
        parentContainer.addView(this)
        setFloatVisible(false)
    }

    internal fun showSignGiftDialog(giftBean: SignGift) {
        if (signGiftDialog != null) {
            signGiftDialog?.dismiss()
        }
        signGiftDialog = null
        signGiftDialog = LotteryEggInfoDialog(context)
        signGiftDialog?.show()
        signGiftDialog?.setSignGift(giftBean)
    }

    /**
     * E.g. countDownInSec 0 and no timer gives false; either one alone gives true.
     */
    internal fun hasCountdown(): Boolean {
        return countDownTimer != null || (uiModel?.countDownInSec ?: 0L) > 0L
    }

    private fun playLottie(result: LottieComposition) {
        binding.c.setComposition(result)
        // A composition left at its end would otherwise not replay; rewinding makes playAnimation
        // start from the beginning.
        if (binding.c.progress == 1f) binding.c.progress = 0f
        binding.c.playAnimation()
    }

    private fun stopPlayLottie() {
        binding.c.cancelAnimation()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 根据 [uiModel] 更新悬浮展示与动效。
     * - [BombUiModel.isShow] 为 false 或 [enabled] 为 false：停止动效并隐藏。
     * - 等级越界：隐藏并重置火箭。
     * - [BombUiModel.countDownInSec] > 0：播放满级动效与爆炸 SVGA，进度置 0 并开始倒计时，结束时在 [onFinish] 推进等级。
     * - 无倒计时：显示 progress 与 level 对应 json。
     */
    fun bindUiModel(uiModel: BombUiModel, enabled: Boolean) {
        // stopPlayLottie also cancels a running timer, so hiding ends the countdown.
        if (!uiModel.isShow || !enabled) {
            stopPlayLottie()
            hide()
            return
        }
        // This path neither stores the model nor plays anything; resetRocket rebinds a default
        // model.
        if (uiModel.level !in 0 until MAX_EGG_LEVEL) {
            hide()
            resetRocket()
            return
        }
        // The model is stored only after the checks pass, so onFinish advances the model that was
        // last accepted.
        show2()
        this.uiModel = uiModel
        val countDownInSec = uiModel.countDownInSec
        // Assets here come from bombSvgaLevel, not level.
        if (countDownInSec > 0) {
            val (jsonName, svgaName) = resolveBombAssets(uiModel.bombSvgaLevel)
            if (!jsonName.isNullOrBlank() && !svgaName.isNullOrBlank()) {
                // The flag is cleared after one play, so rebinding the same model during the
                // countdown does not replay the SVGA.
                if (uiModel?.isPlayBombSvga == true) {
                    delegate?.playLocalSvg(svgaName)
                }
                uiModel?.isPlayBombSvga = false

                // The listener fires when the composition has loaded; the visibility change and
                // progress reset happen immediately.
                LottieCompositionFactory.fromAsset(context, jsonName).addListener { result ->
                    playLottie(result)
                }.apply { binding.a.visibility = VISIBLE }.apply { uiModel?.progress = 0.0f }

                // The old timer is cancelled first so only one timer calls onTick and onFinish.
                countDownTimer?.cancel()
                countDownTimer = BombCountDownTimer(countDownInSec)
                countDownTimer?.delegate = this@BombFloatView
                countDownTimer?.start()
            }
        } else if (!hasCountdown()) {
            binding.a.visibility = GONE
            LottieCompositionFactory.fromAsset(
                context,
                resolveProgressJsonPath(uiModel.progress, uiModel.level)
            ).apply {
                addListener { result ->
                    playLottie(result)
                }
            }
        }
    }

    /**
     * Stopping here also cancels the timer, so onFinish cannot rebind a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.dispose()
        stopPlayLottie()
    }

    /**
     * Requires roomInfo to be non-null; each !! throws otherwise.
     */
    fun resetRocket() {
        AvRoomDataManager.getInstance().roomInfo!!.blastGrade = "-1" //爆炸等级
        AvRoomDataManager.getInstance().roomInfo!!.rocketGrade = "1" //火箭等级
        AvRoomDataManager.getInstance().roomInfo!!.rocketTime = -1 //倒计时时间
        AvRoomDataManager.getInstance().roomInfo!!.rocketWater = 0.0 //火箭进度
        val roomInfo = AvRoomDataManager.getInstance().roomInfo
        // The stopPlayLottie that follows cancels anything this bind started.
        bindUiModel(BombUiModel(), roomInfo?.isShowEgg == true)
        stopPlayLottie()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, e.g. 65,400 ms becomes 65 seconds.
        val timeStr = DateFormatter.format((millisUntilFinished / 1000).toInt())
        binding.a.text = timeStr
    }

    /**
     * 倒计时结束：清零进度与倒计时，推进等级后重新绑定。
     */
    override fun onFinish() {
        // Both the timer and countDownInSec are cleared, so hasCountdown returns false and the
        // rebind shows the progress animation.
        countDownTimer?.cancel()
        countDownTimer = null
        uiModel?.let {
            it.progress = 0f
            it.isPlayBombSvga = false
            // Both levels advance together, e.g. level 7 becomes 8, equal to MAX_EGG_LEVEL, so the
            // rebind hides the view and resets the rocket.
            it.bombSvgaLevel = it.bombSvgaLevel + 1
            it.level = it.level + 1
            it.isShowCountDown = false
            it.countDownInSec = 0
            bindUiModel(it, AvRoomDataManager.getInstance().roomInfo?.isShowEgg == true)
        }
    }

    // 按屏幕尺寸定位：RTL 时贴父布局末端，否则用 marginStart 推到右侧；顶部留出距屏幕底部 380dp。
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws ClassCastException if the parent is not a RelativeLayout.
        val group = parent as RelativeLayout
        val layoutParams = layoutParams as RelativeLayout.LayoutParams

        val top = Dimens.screenHeight - com.blankj.utilcode.util.SizeUtils.dp2px(380f)
        // Screen width minus view width minus 10 px (raw pixels, not dp), e.g. 1080 - 195 - 10 =
        // 875.
        val end = Dimens.screenWidth - layoutParams.width - 10

        if (RtlUtils.isRtl()) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.marginEnd = 10
        } else {
            layoutParams.marginStart = end
        }
        layoutParams.topMargin = top
        this.layoutParams = layoutParams
        // The parent is invalidated so the changed margins are drawn.
        group.invalidate()
    }
}
