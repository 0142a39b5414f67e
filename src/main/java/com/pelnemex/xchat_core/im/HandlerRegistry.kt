/*
 * Maps IM message type 100030 to one shared OnlineMemberHandler; getHandler throws for any
 * unregistered type.
 */
package com.pelnemex.xchat_core.im

import android.util.SparseArray
import im.handler.OnlineMemberHandler
import im.strategy.ImStrategy

class HandlerRegistry{
    companion object{

        val handlers : SparseArray<ImStrategy>  = SparseArray<ImStrategy>().apply {
            put(100030, OnlineMemberHandler())
        }

        fun getHandler(type:Int): ImStrategy = handlers[type]

    }
}
