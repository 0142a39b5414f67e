/*
 * Stateless singleton action that leaves the MojitoBuilder as it is, for single-image callers.
 */
package com.norroro.mobile.view

import net.mikaelzero.mojito.MojitoBuilder

// 单图，什么都不处理
internal object SingleViewEmptyBuilder : (MojitoBuilder) -> Unit {
    override fun invoke(mojitoBuilder: MojitoBuilder) {
        // 什么都不处理
    }
}
