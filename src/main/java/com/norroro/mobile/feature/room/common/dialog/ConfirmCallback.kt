/*
 * Declares a single no-argument hook, onConfirm, for reporting a confirmation.
 */
package com.norroro.mobile.feature.room.common.dialog

interface ConfirmCallback {

    fun onConfirm()

}
