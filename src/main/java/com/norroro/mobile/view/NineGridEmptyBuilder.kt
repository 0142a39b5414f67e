/*
 * No-op action for nine-grid callers needing no extra MojitoBuilder configuration.
 */
package com.norroro.mobile.view

import net.mikaelzero.mojito.MojitoBuilder

internal object NineGridEmptyBuilder : (MojitoBuilder) -> Unit {
    override fun invoke(mojitoBuilder: MojitoBuilder) {
        // 什么都不处理
    }
}
