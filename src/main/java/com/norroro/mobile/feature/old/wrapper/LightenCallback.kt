/*
 * Listener notified with a lighten total and an optional lighten value.
 */
package com.norroro.mobile.feature.old.wrapper

interface LightenCallback {

    fun onLightenUpdated(sumOf: Int, lightenVal: Int?)
}
