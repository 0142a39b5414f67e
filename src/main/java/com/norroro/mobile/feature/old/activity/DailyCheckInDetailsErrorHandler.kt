/*
 * Error callback for the daily check-in details request; discards the throwable.
 */
package com.norroro.mobile.feature.old.activity

internal object DailyCheckInDetailsErrorHandler : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
    }
}
