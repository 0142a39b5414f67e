/*
 * Callback a dialog uses to report the uid of a selected user.
 */
package com.norroro.mobile.feature.old.dialog

interface OldDialogListener {

    fun onUserSelected(uid: Long)
}
