/*
 * Serializable holder for one country entry, with flags for recommended, own-country and more
 * entries.
 */
package com.norroro.mobile.view

import com.pelnemex.xchat_core.bean.CountryInfo
import java.io.Serializable

data class HomeCountry(val country: CountryInfo? = null, val recomend: Boolean = false, val myselfCountry: Boolean = false, val more: Boolean = false) : Serializable
