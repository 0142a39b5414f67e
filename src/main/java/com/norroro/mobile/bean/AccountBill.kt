/*
 * Bill list wrapper; the list may be null. @Keep keeps it from being stripped or renamed by code
 * shrinking.
 */
package com.norroro.mobile.bean

import androidx.annotation.Keep

@Keep
data class AccountBill(
    val billList: List<Bill>?
)
