/*
 * Callback that the receiver gifts dialog invokes after its confirm button dismisses it.
 */
package com.norroro.mobile.feature.old.dialog

interface ReceiverGiftsListBottomSheetDialogDelegate {
    fun onConfirm()

}
