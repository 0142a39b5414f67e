/*
 * Single-method listener; implementers react in onDismiss, which takes no arguments.
 */
package com.norroro.mobile.feature.old

interface OnlineUserCallback {
    fun onDismiss()
}
