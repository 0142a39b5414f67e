/*
 * Fills a ranking header with the top three entries of a list: avatar, number, nickname, country
 * icon, VIP badge, gender, level icon, worn medals and, for slots two and three, a distance value.
 * Callers set rankType and dateType through setRankAndDateType first, because that call swaps
 * backgrounds and visibilities and fixes the rankType read by every later step. bindData then
 * fills each slot from the list. For dateType 3 the first slot also calls resumePlayBackAnim,
 * which downloads an effect file and plays it on the a view; an AtomicBoolean blocks overlapping
 * starts. startCountDown updates a label once per second and gives its Disposable to the caller.
 */
package com.norroro.mobile.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.ResourceUtils
import com.norroro.mobile.component.download.EffectDownloadListener
import com.norroro.mobile.component.download.EffectFileDownloadManager
import com.norroro.mobile.extend.formatCount
import com.norroro.mobile.extend.showLongTime
import com.norroro.mobile.extend.setLeftDrawable
import com.norroro.mobile.extend.setRightDrawable
import com.norroro.mobile.feature.old.activity.UserInfoActivity
import com.norroro.mobile.utils.LevelUtils
import com.norroro.mobile.utils.NiceNumberPlayManager
import com.norroro.mobile.utils.RtlUtils
import com.norroro.mobile.utils.getAbbreviateNick
import com.lmlite.mobile.R
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.pelnemex.erban.databinding.LayoutRankingHeaderViewBinding
import com.pelnemex.xchat_core.bean.RankVoListBean
import app.image.loadImageInternal
import dimens.Dimens2
import dimens.GiftConstants
import main.thread.MainThreadScheduler
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 排行榜头部视图
 * 负责展示前三名用户的动画效果、头像、昵称、排名等信息
 */
class RankingHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once in init and attached to this view, so every setter below reaches its child
     * views through this one binding.
     */
    private val binding: LayoutRankingHeaderViewBinding
    /**
     * Called by onUserClick only when rankType is 4; for any other rankType a click opens
     * UserInfoActivity and this callback is ignored.
     */
    var onClickUserInfo: ((RankVoListBean.Rankvolist) -> Unit)? = null
    /**
     * Stays 2 until setRankAndDateType runs. It picks the level icon source, the distance icon,
     * click routing and the effect URL, so it must be set before bindData and resumePlayBackAnim.
     */
    private var rankType: Int = 2
    private var dateType: Int = 0
    /**
     * Used as both width and height for all three avatar image loads.
     */
    private val avatarSize = Dimens2.getSize60DpAlt()
    /**
     * Set to true when resumePlayBackAnim begins. It is cleared on each early exit, on download
     * failure, and by the listener's start, complete and failed callbacks, so a second call cannot
     * start another download while one is pending.
     */
    private val animating = AtomicBoolean(false)

    init {
        // Passing true as attachToParent adds the inflated layout directly as children of this
        // ConstraintLayout.
        binding = LayoutRankingHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

        // A loop count of Int.MAX_VALUE makes the effect repeat for as long as it plays once
        // startPlay is called.
        binding.a.setLoop(Int.MAX_VALUE)
        binding.a.setScaleType(ScaleType.CENTER_CROP)
        
        // Listen for animation completion
        binding.a.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                // Reset animating flag
                animating.set(false)
            }

            override fun onVideoComplete() {
                // Reset animating flag when animation completes
                animating.set(false)
            }

            override fun onVideoDestroy() {
                // Called when video is destroyed
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                // Called on each frame render
            }

            // With the flag cleared at start, resumePlayBackAnim relies on its isRunning check to
            // avoid restarting an effect that is already looping.
            override fun onVideoStart() {
                // Called when video starts playing
                // Reset animating flag to false once animation starts, so resumePlayBackAnim can be called again
                animating.set(false)
            }
        })
    }

    /**
     * 检查是否是 Charm 或 Room 排行榜
     */
    private fun isCharmOrRoomRank(): Boolean {
        // Only rankType 1 or 4 returns true. Every other value, including the default 2, falls
        // back to experience level and the lv icon set.
        return rankType == 1 || rankType == 4
    }

    /**
     * For dateType 3 the avatar goes into D and the effect is resumed; otherwise it goes into j.
     * This dateType is passed separately from setRankAndDateType, which is what makes a visible,
     * so both calls need the same value for the effect to play.
     */
    private fun setFirstUserData(scope: LifecycleCoroutineScope, data: RankVoListBean.Rankvolist, dateType: Int) {
        val context = this.context
        val defaultDrawableRes = R.drawable.ic_user_circle_avatar_placeholder

        if (dateType == 3) {
            binding.D.setOnClickListener { onMonthAvatarClick(data, it) }
            binding.D.loadImageInternal(
                context,
                data.avatar,
                avatarSize,
                avatarSize,
                defaultDrawableRes,
                defaultDrawableRes,
                isCircle = false,
                isGif = data.isAvatarGif
            )
            // Main.immediate runs the block at once when the caller is already on the main thread.
            // The isActive check skips the resume if the lifecycle scope is already cancelled.
            scope.launch(Dispatchers.Main.immediate) {
                if (isActive) {
                    resumePlayBackAnim(scope)
                }
            }
        } else {
            binding.j.setOnClickListener { onFirstAvatarClick(data, it) }
            binding.j.loadImageInternal(
                context,
                data.avatar,
                avatarSize,
                avatarSize,
                defaultDrawableRes,
                defaultDrawableRes,
                isCircle = false,
                isGif = data.isAvatarGif
            )
        }

        // The number is shown in its plain toString form, with no formatting.
        val erbanNo = data.erbanno.toString()
        binding.M.setText(erbanNo)

        if (data.isHasPrettyErbanNo) {
            val prettyErbanNoLevel = data.prettyErbanNoLevel
            NiceNumberPlayManager.play(prettyErbanNoLevel, binding.C)
            // The cast requires M's parent to be a FrameLayout; any other parent type throws
            // ClassCastException here.
            val layoutParams = binding.M.layoutParams as FrameLayout.LayoutParams
            val isRtl = RtlUtils.isRtl()
            // Sizes use system display metrics, so 2dp at density 3.0 becomes 6px. The 10dp goes
            // on the start side in LTR and on the end side in RTL, which always puts the gap on
            // the same side in reading terms.
            layoutParams.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                Resources.getSystem().displayMetrics
            ).toInt()
            layoutParams.marginStart = if (isRtl) {
                0
            } else {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
            }
            layoutParams.marginEnd = if (isRtl) {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
            } else {
                0
            }
            binding.M.layoutParams = layoutParams
        } else {
            binding.C.visibility = View.GONE
        }

        binding.N.text = data.nick

        // The country icon is requested at 18 by 12 dp, converted with system density; for
        // example, 54 by 36 px at density 3.0.
        binding.g.loadImageInternal(
            context,
            data.countryIcon,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
        )

        // A vipId of zero or below hides k. A positive id is mapped to a drawable by LevelUtils.
        if (data.vipId > 0) {
            binding.k.visibility = View.VISIBLE
            binding.k.setImageResource(LevelUtils.getVipLevelDrawable(data.vipId))
        } else {
            binding.k.visibility = View.GONE
        }

        setGenderIcon(binding.r, data.gender)

        // rankType 3 hides the level icon. Otherwise, charm level 12 on rankType 1 resolves the
        // mipmap "ml12", and experience level 12 on rankType 2 resolves "lv12".
        if (rankType != 3) {
            val showCharm = isCharmOrRoomRank()
            val level = if (showCharm) data.charmLevel else data.experLevel
            binding.n.setImageResource(getLevelIconRes(level, showCharm))
            binding.n.visibility = View.VISIBLE
        } else {
            binding.n.visibility = View.GONE
        }

        // 设置佩戴的勋章（展示前 5 个）
        binding.S.setUiModel(UserWornMedalsColumnUIModel.fromMedals(data.wearList?.take(5)))
    }

    /**
     * Both the month avatar and the first-slot avatar clicks just forward the entry to
     * onUserClick.
     */
    private fun onMonthAvatarClick(data: RankVoListBean.Rankvolist, view: View) {
        onUserClick(data)
    }

    private fun onFirstAvatarClick(data: RankVoListBean.Rankvolist, view: View) {
        onUserClick(data)
    }

    /**
     * Only gender 2 gets the female icon and gradient. Any other value, including 0 or an unknown
     * code, gets the male pair.
     */
    private fun setGenderIcon(view: ImageView, gender: Int) {
        if (gender == 2) {
            view.setImageResource(R.mipmap.ic_sex_female)
            view.setBackgroundResource(R.drawable.shape_gender_female_gradient)
        } else {
            view.setImageResource(R.mipmap.ic_sex_male)
            view.setBackgroundResource(R.drawable.shape_gender_male_gradient)
        }
    }

    private fun onSecondAvatarClick(data: RankVoListBean.Rankvolist, view: View) {
        onUserClick(data)
    }

    private fun onThirdAvatarClick(data: RankVoListBean.Rankvolist, view: View) {
        onUserClick(data)
    }

    /**
     * Same steps as the first slot, except the nickname is shortened through getAbbreviateNick,
     * the avatar always goes to q, and a distance row in K and H is added.
     */
    private fun setSecondUserData(data: RankVoListBean.Rankvolist) {
        binding.O.setText(data.erbanno.toString())

        if (data.isHasPrettyErbanNo) {
            NiceNumberPlayManager.play(data.prettyErbanNoLevel, binding.E)

            // Like the first slot, this cast requires O's parent to be a FrameLayout.
            val layoutParams = binding.O.layoutParams as FrameLayout.LayoutParams
            val isRtl = RtlUtils.isRtl()
            layoutParams.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                Resources.getSystem().displayMetrics
            ).toInt()
            layoutParams.marginStart = if (isRtl) {
                0
            } else {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
            }
            layoutParams.marginEnd = if (isRtl) {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
            } else {
                0
            }
            binding.O.layoutParams = layoutParams
        } else {
            binding.E.visibility = View.GONE
        }

        binding.P.text = data.nick.getAbbreviateNick()

        binding.h.loadImageInternal(
            context,
            data.countryIcon,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
        )

        if (data.vipId > 0) {
            binding.l.visibility = View.VISIBLE
            binding.l.setImageResource(LevelUtils.getVipLevelDrawable(data.vipId))
        } else {
            binding.l.visibility = View.GONE
        }

        setGenderIcon(binding.s, data.gender)

        if (rankType != 3) {
            val showCharm = isCharmOrRoomRank()
            val level = if (showCharm) data.charmLevel else data.experLevel
            binding.o.setImageResource(getLevelIconRes(level, showCharm))
            binding.o.visibility = View.VISIBLE
        } else {
            binding.o.visibility = View.GONE
        }

        // 设置佩戴的勋章（展示前 5 个）
        binding.T.setUiModel(UserWornMedalsColumnUIModel.fromMedals(data.wearList?.take(5)))

        binding.q.setOnClickListener { onSecondAvatarClick(data, it) }
        binding.q.loadImageInternal(
            context,
            data.avatar,
            avatarSize,
            avatarSize,
            R.drawable.ic_user_circle_avatar_placeholder,
            R.drawable.ic_user_circle_avatar_placeholder,
            isCircle = false,
            isGif = data.isAvatarGif
        )

        // 显示差距图标与数值
        val rankIcon = when (rankType) {
            // rankType 1 gets the charm icon and 4 the gold icon. Every other type, including 2
            // and 3, gets the charge gold icon.
            1 -> R.drawable.ic_rank_charm
            4 -> R.drawable.ic_rank_gold
            else -> R.drawable.ic_charge_gold
        }

        // In RTL the icon is put on the right of K so it still comes before the number in reading
        // order.
        if (RtlUtils.isRtl()) {
            binding.K.setRightDrawable(rankIcon)
        } else {
            binding.K.setLeftDrawable(rankIcon)
        }
        // The distance is formatted by formatCount, and H is shown only once K has its icon and
        // text.
        binding.K.text = formatCount(data.distance)
        binding.H.visibility = View.VISIBLE
    }

    private fun setThirdUserData(data: RankVoListBean.Rankvolist) {
        binding.Q.setText(data.erbanno.toString())

        if (data.isHasPrettyErbanNo) {
            NiceNumberPlayManager.play(data.prettyErbanNoLevel, binding.F)

            // This cast requires Q's parent to be a FrameLayout.
            val layoutParams = binding.Q.layoutParams as FrameLayout.LayoutParams
            val isRtl = RtlUtils.isRtl()
            layoutParams.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                Resources.getSystem().displayMetrics
            ).toInt()
            layoutParams.marginStart = if (isRtl) {
                0
            } else {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
            }
            layoutParams.marginEnd = if (isRtl) {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
            } else {
                0
            }
            binding.Q.layoutParams = layoutParams
        } else {
            binding.F.visibility = View.GONE
        }


        binding.R.text = data.nick.getAbbreviateNick()

        binding.i.loadImageInternal(
            context,
            data.countryIcon,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
        )

        if (data.vipId > 0) {
            binding.m.visibility = View.VISIBLE
            binding.m.setImageResource(LevelUtils.getVipLevelDrawable(data.vipId))
        } else {
            binding.m.visibility = View.GONE
        }

        setGenderIcon(binding.t, data.gender)

        if (rankType != 3) {
            val showCharm = isCharmOrRoomRank()
            val level = if (showCharm) data.charmLevel else data.experLevel
            binding.p.setImageResource(getLevelIconRes(level, showCharm))
            binding.p.visibility = View.VISIBLE
        } else {
            binding.p.visibility = View.GONE
        }

        // 设置佩戴的勋章（展示前 5 个）
        binding.U.setUiModel(UserWornMedalsColumnUIModel.fromMedals(data.wearList?.take(5)))

        binding.v.setOnClickListener { onThirdAvatarClick(data, it) }
        binding.v.loadImageInternal(
            context,
            data.avatar,
            avatarSize,
            avatarSize,
            R.drawable.ic_user_circle_avatar_placeholder,
            R.drawable.ic_user_circle_avatar_placeholder,
            isCircle = false,
            isGif = data.isAvatarGif
        )

        // 显示差距图标与数值
        val rankIcon = when (rankType) {
            1 -> R.drawable.ic_rank_charm
            4 -> R.drawable.ic_rank_gold
            else -> R.drawable.ic_charge_gold
        }

        if (RtlUtils.isRtl()) {
            binding.L.setRightDrawable(rankIcon)
        } else {
            binding.L.setLeftDrawable(rankIcon)
        }
        binding.L.text = formatCount(data.distance)
        binding.I.visibility = View.VISIBLE
    }

    /**
     * Turns the callback download into a suspend call. onSuccess resumes with the local file path,
     * and onError rethrows its Throwable at the call site. The listener must answer exactly once,
     * because resuming the same continuation twice throws IllegalStateException.
     */
    private suspend fun downloadEffectFile(url: String): String {
        return suspendCoroutine { continuation ->
            EffectFileDownloadManager.download(url, object : EffectDownloadListener {
                override fun onSuccess(path: String) {
                    continuation.resume(path)
                }

                override fun onError(e: Throwable) {
                    continuation.resumeWithException(e)
                }
            })
        }
    }

    /**
     * Builds a mipmap name from a prefix and the level and looks it up by name. Every level shown
     * therefore needs a matching mipmap; for example, charm level 5 needs ml5 and experience level
     * 5 needs lv5.
     */
    private fun getLevelIconRes(level: Int, isCharmLevel: Boolean): Int {
        return if (isCharmLevel) {
            ResourceUtils.getMipmapIdByName("ml$level")
        } else {
            ResourceUtils.getMipmapIdByName("lv$level")
        }
    }

    /**
     * rankType 4 passes the entry to onClickUserInfo, and nothing happens if that is null. All
     * other types open UserInfoActivity for the entry's uid, using the q view's context.
     */
    private fun onUserClick(userInfo: RankVoListBean.Rankvolist) {
        if (rankType == 4) {
            onClickUserInfo?.invoke(userInfo)
        } else {
            UserInfoActivity.start(binding.q.context, userInfo.uid)
        }
    }

    /**
     * 设置排行榜类型和时间类型
     */
    fun setRankAndDateType(type: Int, dateType: Int) {
        // Both values are stored before any layout change. rankType is read again later by the
        // slot setters, onUserClick and resumePlayBackAnim.
        this.rankType = type
        this.dateType = dateType

        // In RTL, w and x get 10dp end padding. In LTR their padding is left as it is.
        val isRtl = RtlUtils.isRtl()
        if (isRtl) {
            binding.w.setPadding(
                0,
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt(),
                0
            )
            binding.x.setPadding(
                0,
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt(),
                0
            )
        }

        // 根据排行榜类型设置背景
        val frontBgRes = when (type) {
            // Types other than 1, 2 and 4 map to 0 and leave the current w and x backgrounds in
            // place.
            1 -> R.drawable.bg_rank_charm_front
            2 -> R.drawable.bg_rank_wealth_front
            4 -> R.drawable.bg_rank_room_front
            else -> 0
        }
        if (frontBgRes != 0) {
            binding.w.setBackgroundResource(frontBgRes)
            binding.x.setBackgroundResource(frontBgRes)
        }

        // 月榜时显示特殊布局
        if (dateType == 3) {
            binding.a.visibility = View.VISIBLE
            binding.D.visibility = View.VISIBLE
            binding.G.visibility = View.GONE
            binding.u.visibility = View.GONE
        } else {
            // For types other than 1, 2 and 4, f keeps whatever image it already has.
            val avatarBgRes = when (type) {
                1 -> R.drawable.ic_rank_charm_avatar_box
                2 -> R.drawable.ic_rank_wealth_avatar_box
                4 -> R.drawable.ic_rank_room_avatar_box
                else -> 0
            }
            if (avatarBgRes != 0) {
                binding.f.setImageResource(avatarBgRes)
            }

            val topBgRes = when (type) {
                // dateType 1 picks the day background. Any other value that reaches this branch,
                // for example 2, gets the weekly one.
                1 -> if (dateType == 1)
                    R.drawable.bg_rank_charm_day else R.drawable.bg_rank_charm_weekly

                2 -> if (dateType == 1)
                    R.drawable.bg_rank_wealth_day else R.drawable.bg_rank_wealth_weekly

                4 -> if (dateType == 1)
                    R.drawable.bg_rank_room_day else R.drawable.bg_rank_room_weekly

                else -> 0
            }
            if (topBgRes != 0) {
                binding.u.setBackgroundResource(topBgRes)
            }

            // In RTL the j avatar's horizontal bias is set to 0.52. Nothing resets it for LTR.
            if (isRtl) {
                // LayoutParams here resolves to ConstraintLayout.LayoutParams, so j's parent must
                // be a ConstraintLayout for this cast to work.
                val layoutParams = binding.j.layoutParams as LayoutParams
                layoutParams.horizontalBias = 0.52f
                binding.j.layoutParams = layoutParams
            }
        }
    }

    /**
     * 恢复播放动画
     */
    fun resumePlayBackAnim(scope: LifecycleCoroutineScope) {
        // Don't resume if already animating
        if (animating.get()) {
            // A call made while a start is already pending returns with no effect.
            return
        }
        animating.set(true)

        // The effect plays only when a is visible, which happens for dateType 3, and not already
        // running. In every other case the flag is released at once.
        if (binding.a.visibility == View.VISIBLE && !binding.a.isRunning) {
            // rankType 3, or any value other than 1, 2 and 4, maps to an empty URL. That path
            // clears the flag and returns without downloading.
            val url = when (rankType) {
                1 -> GiftConstants.RANK_CHARM_ANIM
                2 -> GiftConstants.RANK_WEALTH_ANIM
                4 -> GiftConstants.RANK_ROOM_ANIM
                else -> ""
            }

            if (url.isEmpty()) {
                animating.set(false)
                return
            }

            // Start animation
            scope.launch {
                val effectFilePath = try {
                    downloadEffectFile(url)
                } catch (e: Exception) {
                    animating.set(false)
                    return@launch
                }
                // Playback starts from the downloaded file. The flag is cleared afterwards by the
                // listener's onVideoStart, onFailed or onVideoComplete.
                withContext(Dispatchers.Main) {
                    binding.a.startPlay(File(effectFilePath))
                }
            }
        } else {
            // Animation is already running or view is not visible, reset flag
            animating.set(false)
        }
    }

    /**
     * 绑定前三名数据
     */
    fun bindData(scope: LifecycleCoroutineScope, data: List<RankVoListBean.Rankvolist>, dateType: Int) {
        // getOrNull means a list shorter than three fills only the slots it has. An empty list
        // changes nothing, and slots without data keep their earlier content.
        data.getOrNull(0)?.let {
            setFirstUserData(scope, it, dateType)
        }
        data.getOrNull(1)?.let {
            setSecondUserData(it)
        }
        data.getOrNull(2)?.let {
            setThirdUserData(it)
        }
    }

    /**
     * 开始倒计时
     * @param countDownSeconds 倒计时总秒数
     * @param gmt GMT 时区偏移
     * @param onComplete 倒计时完成回调
     * @param onDisposable 倒计时订阅回调
     */
    fun startCountDown(
        countDownSeconds: Long,
        gmt: Int,
        onComplete: () -> Unit,
        onDisposable: (Disposable) -> Unit
    ) {
        // intervalRange emits 0 up to countDownSeconds minus 1, one per second, with the first
        // emission at once. The map turns these into a falling count; for example, 3 gives 3, 2, 1
        // and then completes, so 0 is never shown. A count of 0 completes with no tick, and a
        // negative count is rejected by intervalRange.
        Observable.intervalRange(0, countDownSeconds, 0, 1, TimeUnit.SECONDS)
            .map { countDownSeconds - it }
            .subscribeOn(Schedulers.io())
            .observeOn(MainThreadScheduler.getMainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // The caller gets the Disposable before the first tick, so it can stop the
                    // updates to J when the screen goes away.
                    onDisposable(d)
                }

                @SuppressLint("SetTextI18n")
                override fun onNext(t: Long) {
                    // A positive offset gets an explicit plus sign: 8 becomes "+8", -5 stays "-5"
                    // and 0 stays "0".
                    val gmtString = if (gmt > 0) {
                        "+$gmt"
                    } else {
                        "$gmt"
                    }
                    binding.J.text = "Count Down （GMT$gmtString）：${showLongTime(t)}"
                }

                override fun onError(e: Throwable) {

                }

                // Runs after the tick that shows 1, or at once when countDownSeconds is 0.
                override fun onComplete() {
                    onComplete()
                }
            })
    }
}
