/*
 * A banner container that polls a bounded RoomCounter queue every 250 ms on an io thread and hands
 * items to a relay observed on the main thread. isAnimationRunning gates the poll, so only one
 * item is in flight until the relay's error handler clears the flag. Attaching hides the parent
 * and sets up both subscriptions. Detaching runs reset, which disposes them, empties the queue and
 * cancels animations.
 */
package com.norroro.mobile.feature.room.common.view

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.juxiao.library_utils.log.LogUtil
import core.ServiceLocator
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import main.thread.MainThreadScheduler
import io.reactivex.schedulers.Schedulers

class FlyBannerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

  companion object

  private val disposables = CompositeDisposable()

  /**
   * This flag is written on the io poll thread and on the main thread, so it is volatile to keep
   * each thread's view of it current.
   */
  @Volatile
  var isAnimationRunning = false

  @Volatile
  private var running = false
  private var animatorSet: AnimatorSet? = null

  private val eventRelay = PublishRelay.create<RoomCounter>()

  /**
   * The queue holds at most 8 pending banners.
   */
  private val bannerQueue = ArrayBlockingQueue<RoomCounter>(8)


  fun reset() {
    ServiceLocator.removeClient(this)
    disposables.dispose()
    disposables.clear()
    running = false
    bannerQueue.clear()
    animatorSet?.cancel()
    animation?.cancel()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    ServiceLocator.addClient(this)
    val parent = parent as? ViewGroup
    // The parent view is hidden every time this view is attached.
    parent?.visibility = View.GONE
    // Once reset has disposed the container, isDisposed stays true, so a later attach creates no
    // subscriptions.
    if (!disposables.isDisposed) {
      Observable.interval(250, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())

        .subscribe({
          if (!isAnimationRunning) {
            // take() blocks the io worker until a banner is queued.
            val counter = bannerQueue.take()
            // The flag is set before accept, so the next 250 ms ticks skip the queue until the
            // handler resets it.
            isAnimationRunning = true
            eventRelay.accept(counter)
          }
        }, { error ->
          Log.e("FlyBannerView", "interval error: ${error.localizedMessage}")
        })
        .addTo(disposables)

      eventRelay.subscribeOn(MainThreadScheduler.getMainThread())
        .observeOn(MainThreadScheduler.getMainThread())
        .subscribe({
          // Every emitted banner ends the stream through the error handler.
          it.count
          throw IllegalArgumentException("FlyBannerView")
        }, { error ->
          isAnimationRunning = false
          LogUtil.e("FlyBannerView", "eventProducerRelay error: ${error.localizedMessage}")
        })
        .addTo(disposables)
    }
  }

  override fun onDetachedFromWindow() {
    reset()
    super.onDetachedFromWindow()
  }
}
