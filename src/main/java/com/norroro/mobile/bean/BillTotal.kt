/*
 * Income and expense totals, with display strings formatted by PriceFormatter.
 */
package com.norroro.mobile.bean

import androidx.annotation.Keep
import com.norroro.mobile.feature.dressupmall.PriceFormatter

@Keep
data class BillTotal (
    val income: Double,
    val expenses: Double
) {

    /**
     * Formatted again on every read instead of being stored.
     */
    val incomeFormat: String
        get() = PriceFormatter.formatter().format(income)

    val expensesFormat: String
        get() = PriceFormatter.formatter().format(expenses)
}
