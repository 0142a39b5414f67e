package com.norroro.mobile.utils.dialog

/**
 * One dialog of a [DialogChain]. [intercept] shows the dialog (or decides not to) and must call
 * [DialogChain.process] once it is done, so that the next dialog of the chain is shown.
 */
interface DialogInterceptor {
    fun intercept(chain: DialogChain)

    /** Closes the dialog if it is showing; by default there is nothing to close. */
    fun clear() {
    }
}
