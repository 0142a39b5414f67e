package com.norroro.mobile.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.image.loadImageInternal
import com.lmlite.mobile.R
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.weak
import com.pelnemex.erban.databinding.ViewSuperGiftFullServiceNoticeBannerBinding
import java.util.LinkedList

/**
 * The banner that tells every room about a big gift: it slides in from the end, stays three
 * seconds and slides out. Banners that come while one shows wait their turn; one that may be
 * interrupted ([SuperGiftFullServiceNoticeBannerUIModel.isInterrupt]) gives way to the next at
 * once. A tap hands the banner to the delegate (to go to the sender's room).
 */
class SuperGiftFullServiceNoticeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: ViewSuperGiftFullServiceNoticeBannerBinding? =
        ViewSuperGiftFullServiceNoticeBannerBinding.inflate(LayoutInflater.from(context), this, true)
        private set

    private var itemCallback: MineItemCallback? by weak()

    private val pending = LinkedList<SuperGiftFullServiceNoticeBannerUIModel>()

    private var current: SuperGiftFullServiceNoticeBannerUIModel? = null

    private var animator: AnimatorSet? = null

    init {
        binding?.root?.visibility = View.INVISIBLE
        setOnClickListener { current?.let { itemCallback?.onItemClick(it) } }
    }

    fun setDelegate(delegate: MineItemCallback?) {
        itemCallback = delegate
    }

    fun show(uiModel: SuperGiftFullServiceNoticeBannerUIModel) {
        pending.add(uiModel)
        val showing = current
        if (showing == null) {
            showNext()
        } else if (showing.isInterrupt) {
            animator?.cancel()
        }
    }

    private fun showNext() {
        val root = binding?.root ?: return
        val uiModel = pending.poll() ?: return
        current = uiModel
        root.setBackgroundResource(uiModel.backgroundRes)
        root.findViewById<TextView>(R.id.tv_content)?.text = context.getString(
            R.string.super_gift_notice_content,
            uiModel.nick.orEmpty(),
            uiModel.targetNick.orEmpty(),
            uiModel.giftName.orEmpty(),
            uiModel.giftNum
        )
        root.findViewById<ImageView>(R.id.iv_avatar)?.loadImageInternal(
            context, uiModel.avatar, Dimens.dpToPx(36), Dimens.dpToPx(36), isCircle = true
        )
        root.findViewById<ImageView>(R.id.iv_gift)?.loadImageInternal(
            context, uiModel.giftUrl, Dimens.dpToPx(40), Dimens.dpToPx(40)
        )
        val distance = Dimens.screenWidth.toFloat()
        val enter = ObjectAnimator.ofFloat(root, View.TRANSLATION_X, distance, 0f).setDuration(300)
        val exit = ObjectAnimator.ofFloat(root, View.TRANSLATION_X, 0f, -distance).setDuration(300)
        exit.startDelay = 3000
        animator = AnimatorSet().apply {
            playSequentially(enter, exit)
            addListener(SuperGiftBannerAnimatorListener(this@SuperGiftFullServiceNoticeBannerView))
            start()
        }
    }

    /** Hides the banner. */
    fun dismiss() {
        binding?.root?.visibility = View.INVISIBLE
    }

    /** Forgets the banner that just left and shows the next one, if any. */
    fun releaseLocal() {
        current = null
        animator = null
        post { if (current == null) showNext() }
    }

    override fun onDetachedFromWindow() {
        pending.clear()
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        current = null
        super.onDetachedFromWindow()
    }
}
