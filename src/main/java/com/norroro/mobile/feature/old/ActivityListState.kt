/*
 * Holds the check flag; null until check is first called.
 */
package com.norroro.mobile.feature.old

import com.airbnb.mvrx.MavericksState

data class ActivityListState(
    val check: Boolean? = null,
) : MavericksState
