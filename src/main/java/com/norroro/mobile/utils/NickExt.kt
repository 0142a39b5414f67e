package com.norroro.mobile.utils

import com.pelnemex.xchat_core.bean.UserInfo

/**
 * The nick cut to UserInfo.ELLIPSIZE_NICK_LENGTH characters with an ellipsis, as the profile shows
 * it; a null nick gives "".
 */
fun String?.getAbbreviateNick(): String {
    val nick = this ?: return ""
    return if (nick.length > UserInfo.ELLIPSIZE_NICK_LENGTH) nick.substring(0, UserInfo.ELLIPSIZE_NICK_LENGTH) + "…" else nick
}
