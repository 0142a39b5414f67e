/*
 * Each invocation builds a new dialog chain from the held builder and processes it.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import com.norroro.mobile.utils.dialog.DialogChain

private class EndInnerPkAction(
    private val builder: DialogChain.Builder,
) : () -> Unit {
    override fun invoke() = runChain()

    private fun runChain(
    ) = builder.build().process()
}
