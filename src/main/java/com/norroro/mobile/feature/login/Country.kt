/*
 * A login country record; @Keep stops code shrinking from removing or renaming it.
 */
package com.norroro.mobile.feature.login

import androidx.annotation.Keep

@Keep
class Country(
    val name: String,
    val short: String,
    val url: String,
    val areaCode: String
)
