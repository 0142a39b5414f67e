/*
 * Mutable holder of personality label options. The create factory sets only the charm and upload
 * flags, so both user infos start as null until assigned.
 */
package com.norroro.mobile.feature.old.dialog

import com.pelnemex.xchat_core.bean.UserInfo

data class PersonalityLabelPreloadModel(
    var isCharm: Boolean = false,
    var isUpload: Boolean = false,
    var userInfo: UserInfo? = null,
    var cacheUserInfo: UserInfo? = null

) {

    companion object {
        fun create(isCharm: Boolean, upload: Boolean): PersonalityLabelPreloadModel{
            return PersonalityLabelPreloadModel(
                isCharm,
                upload
            )
        }
    }

}
