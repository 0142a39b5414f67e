/*
 * Packs a user's personality labels, uid, nickname and the self-view flag into one display model.
 */
package com.norroro.mobile.view

import com.pelnemex.xchat_core.bean.UserInfo

data class PersonalityTagsUIModel(
    val allLabelsList: List<String>,
    val isMySelf: Boolean,
    val userID: Long,
    val nickname: String
) {

    companion object {
        fun fromUserInfo(
            allLabels: List<String>?,
            isMySelf: Boolean,
            userInfo: UserInfo
        ): PersonalityTagsUIModel {
            // A null label list becomes an empty list, so allLabelsList is never null.
            return PersonalityTagsUIModel(
                allLabels ?: ArrayList<String>(),
                isMySelf,
                userInfo.uid,
                userInfo.nick
            )
        }
    }

}
