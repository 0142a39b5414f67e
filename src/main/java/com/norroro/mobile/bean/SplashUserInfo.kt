/*
 * Pairs a user's erbanNo with an avatar string and holds no logic.
 */
package com.norroro.mobile.bean

data class SplashUserInfo(
    val erbanNo: Int,
    val avatar: String
)
