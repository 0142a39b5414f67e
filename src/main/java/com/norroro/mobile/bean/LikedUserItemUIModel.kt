/*
 * Holds the title and formatted date for a liked-user row, and init builds a placeholder with the
 * localized title and an empty date.
 */
package com.norroro.mobile.bean

import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.BasicConfig

data class LikedUserItemUIModel(
    val title: String,
    val formattedInDate: String
) {
    companion object {
        fun init(): LikedUserItemUIModel {
            val title = BasicConfig.appContext.getString(R.string.s_121_like_me)
            return LikedUserItemUIModel(title = title, formattedInDate = "")
        }
    }
}
