/*
 * Stateless singleton action that leaves the MojitoBuilder untouched, for RecyclerView callers.
 */
package com.norroro.mobile.view

import net.mikaelzero.mojito.MojitoBuilder

// RecyclerView，什么都不做
internal object RecyclerViewEmptyBuilder : (MojitoBuilder) -> Unit {
    override fun invoke(mojitoBuilder: MojitoBuilder) {
        // 什么都不处理
    }
}
