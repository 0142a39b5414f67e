package com.norroro.mobile.feature.room.common.view

/**
 * Every callback takes no arguments and returns nothing, so implementers get no event data.
 */
interface RedPackageFloatListener {
    fun onGrab()
    fun onRefresh2()
    fun onDismiss()
}
