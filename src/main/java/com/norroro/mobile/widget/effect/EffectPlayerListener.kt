/*
 * Callbacks an effect player fires when playback starts and when it completes.
 */
package com.norroro.mobile.widget.effect

/**
 * 特效播放的监听类
 */
interface EffectPlayerListener {

    fun onStart()

    /**
     * 播放结束后回调
     */
    fun onComplete()

}
