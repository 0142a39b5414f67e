/*
 * Callbacks for turntable status updates (gold, people, sign flag) and for refresh requests.
 */
package com.norroro.mobile.feature.room.common.dialog

interface TurntableResultListener {
    fun onStatusChanged(gold: String, people: String, sign: Boolean)
    fun onRefresh()
}
