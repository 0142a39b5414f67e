/*
 * Pairs a recent contact with a mutable selected flag, false by default.
 */
package com.norroro.mobile.feature.share

import com.netease.nimlib.sdk.msg.model.RecentContact

data class RecentContactWrapper(
    val recentContact: RecentContact,
    var selected: Boolean = false
)
