/*
 * Hosts effect players keyed by a type string ("svga" and "vap"), each built with this view, and
 * routes play, stop and loop settings to them. Assigning a listener here pushes it to every player
 * registered at that moment. play stops the previously used player before asking the player for
 * the new type to play the URL.
 */
package com.norroro.mobile.widget.effect

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.norroro.mobile.widget.effect.player.EffectPlayer
import com.norroro.mobile.widget.effect.player.SvgaEffectPlayer
import com.norroro.mobile.widget.effect.player.VapEffectPlayer

/**
 * 特效播放 view
 * 封装 VapEffectPlayer, SvgaEffectPlayer实例
 */
open class EffectView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Keyed by the type string passed to play and stop; a type with no entry finds no player.
     */
    protected open val effectPlayers: MutableMap<String, EffectPlayer> = mutableMapOf()

    /**
     * Set by each play; the next play calls stop on it first.
     */
    protected open var prevEffectPlayer: EffectPlayer? = null

    var effectPlayerListener: EffectPlayerListener? = null
        set(value) {
            field = value
            for (entry in effectPlayers.entries){
                // A player added to the map after this assignment does not receive the listener.
                entry.value.setListener(field)
            }
        }

    init {
        effectPlayers["svga"] = SvgaEffectPlayer(this)
        effectPlayers["vap"] = VapEffectPlayer(this)
    }

    fun releaseSvga() {
        effectPlayers["svga"]?.release()
    }

    /**
     * A null type or a type with no registered player yields null.
     */
    protected open fun getEffectPlayer(type: String?): EffectPlayer? {
        return type?.let { effectPlayers[it] }
    }

    open fun play(effectUrl: String, type: String) {
        if (effectUrl.isEmpty() || type.isEmpty()) {
            return
        }

        // The previous player is stopped even when the new type maps to no player, and
        // prevEffectPlayer then becomes null.
        prevEffectPlayer?.stop()
        val effectPlayer = getEffectPlayer(type)
        effectPlayer?.play(effectUrl)
        prevEffectPlayer = effectPlayer
    }

    /**
     * type 为空时停止所有播放器
     */
    @JvmOverloads
    open fun stop(type: String? = null) {
        // A null or empty type stops every registered player; an unknown non-empty type stops
        // nothing.
        if (type.isNullOrEmpty()) {
            effectPlayers.forEach {
                it.value.stop()
            }
        } else {
            getEffectPlayer(type)?.stop()
        }
    }

    fun setLoop(loop: Int) {
        for (entry in effectPlayers.entries){
            entry.value.setLoop(loop)
        }
    }
}
