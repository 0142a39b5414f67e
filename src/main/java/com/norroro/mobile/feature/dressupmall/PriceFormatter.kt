package com.norroro.mobile.feature.dressupmall

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Number formatting for prices and bill amounts: at most two decimals, no trailing zeros, Latin
 * digits in every locale (12.50 shows as "12.5", 3.0 as "3").
 */
object PriceFormatter {

    @JvmStatic
    fun formatter(): DecimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.ENGLISH)).apply {
        roundingMode = RoundingMode.HALF_UP
    }

    @JvmStatic
    fun getFormatter(): DecimalFormat = formatter()

    /** The number of columns the mall's style column lays its styles out in. */
    @JvmStatic
    fun columnSpanConfig(): Int = 1

    /** Fails the current load with [message]. */
    @JvmStatic
    fun throwError(message: String): Nothing = throw IllegalStateException(message)
}
