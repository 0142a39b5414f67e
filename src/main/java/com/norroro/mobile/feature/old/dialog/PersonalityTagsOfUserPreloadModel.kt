/*
 * Holds a user's tag strings, ID, nickname and a flag for whether that user is oneself; create
 * only forwards its arguments to the constructor, adding no defaults or checks.
 */
package com.norroro.mobile.feature.old.dialog

data class PersonalityTagsOfUserPreloadModel(
    val tagList: List<String>,
    val userID: Long,
    val nickname: String,
    val isMySelf: Boolean,
) {

    companion object {

        fun create(
            tagList: List<String>,
            userID: Long,
            nickname: String,
            isMySelf: Boolean,
        ): PersonalityTagsOfUserPreloadModel {
            return PersonalityTagsOfUserPreloadModel(
                tagList = tagList,
                userID = userID,
                nickname = nickname,
                isMySelf = isMySelf,
            )
        }
    }
}
