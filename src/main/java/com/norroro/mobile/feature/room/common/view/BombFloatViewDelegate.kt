package com.norroro.mobile.feature.room.common.view

/**
 * BombFloatView 宿主回调，由宿主实现。
 */
interface BombFloatViewDelegate {
    /** 播放本地爆炸 SVGA，由 BombFloatView 在开始爆炸倒计时时调用。 */
    fun playLocalSvg(localSvgName: String)
}
