/*
 * Formats a Float without decimals, rounding: 12.6f gives "13".
 */
package com.norroro.mobile.feature.room.common.view

val Float.formatWholeNumber: String
    get() = String.format("%.0f", this)
