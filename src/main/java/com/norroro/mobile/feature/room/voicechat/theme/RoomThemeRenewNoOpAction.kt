/*
 * A no-argument action whose empty body leaves all state unchanged.
 */
package com.norroro.mobile.feature.room.voicechat.theme

private object RoomThemeRenewNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
