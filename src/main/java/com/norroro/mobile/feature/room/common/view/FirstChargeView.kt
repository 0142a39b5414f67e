/*
 * An image button that picks its first-recharge artwork from a styled attribute and opens the
 * first-recharge web page when tapped. It also asks the user service whether the offer should be
 * shown. The mode is read only once, in init, before the background is chosen, so assigning
 * mCurrentMode later does not change the image. loadFirstChargeState answers through a callback,
 * and its request is held in disposables until the view leaves the window.
 */
package com.norroro.mobile.feature.room.common.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.data.service.UserService
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.observeOnMainThread
import com.lmlite.mobile.R
import dimens.ApiUrls
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.res.styleables.ResourceIdArrays

class FirstChargeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  private val disposables = CompositeDisposable()

  var WALLET_MODE = 0
    private set
  val Detail_MODE = 1
  val GIFT_MODE = 2
  var mCurrentMode: Int = WALLET_MODE
  var toggle: Boolean = false
  private val slideOutAnimator: ObjectAnimator
  private val slideInAnimator: ObjectAnimator

  init {
    mCurrentMode = WALLET_MODE
    this.context.obtainStyledAttributes(attrs, ResourceIdArrays.FirstChargeView).run {
      // Index 0 is the first attribute of the FirstChargeView styleable. If that attribute is
      // absent, the mode stays WALLET_MODE (0).
      mCurrentMode = getInt(0, mCurrentMode)
      recycle()
    }
    // The slide-out runs over 250 ms, from offset 1 to a full screen width left. The slide-in
    // mirrors it, starting one screen width right and ending at 1.
    slideOutAnimator = ObjectAnimator.ofFloat(this, "translationX", 1F, -Dimens.screenWidth.toFloat()).apply {
      duration = 250.toLong()
      target = this@FirstChargeView
      repeatCount = 0
    }

    slideInAnimator = ObjectAnimator.ofFloat(this, "translationX", Dimens.screenWidth.toFloat(), 1F).apply {
      duration = 250.toLong()
      target = this@FirstChargeView
      repeatCount = 0
    }
    setOnClickListener {
      openFirstChargeWeb(context, it)
    }
    // Mode 1 gets the room artwork, and mode 0 gets the wallet artwork. Any other value, such as
    // GIFT_MODE (2) or an unknown 5, falls through to the generic image.
    when (mCurrentMode) {
      WALLET_MODE -> setBackgroundResource(R.mipmap.ic_wallet_first_recharge)
      Detail_MODE -> setBackgroundResource(R.mipmap.ic_room_first_recharge)
      else -> setBackgroundResource(R.mipmap.ic_first_recharge)
    }
  }


  private fun openFirstChargeWeb(context: Context, view: View) {
    CommonWebViewActivity.start(context, ApiUrls.firstRechargeUrl())
  }


  fun loadFirstChargeState(resultCallBack: (Boolean) -> Unit) {
    UserService.instance.fetchFirstChargeInfo()
      .observeOnMainThread({
        // When the response has no data, the callback is never called. Callers should not wait on
        // it in that case.
        it.data?.run {
          resultCallBack(isShowFirstCharge)
        }
      }, { error ->
        LogUtil.e(error.localizedMessage)
        resultCallBack(false)
      })
      .addTo(disposables)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Disposing here drops a pending request, so its callback never fires. The container stays
    // disposed, so anything added to it later is disposed at once.
    disposables.dispose()
  }

}
