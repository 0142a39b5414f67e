/*
 * Callback that delivers saved interest and feature labels, an upload flag and a cached user.
 */
package com.norroro.mobile.feature.old.dialog

import com.pelnemex.xchat_core.bean.UserInfo

interface OnPersonalityLabelsSaveListener {
    fun onLabelsSaved(
        labelInterests: List<String>,
        labelFeatures: List<String>,
        isUpload: Boolean,
        cacheUserInfo: UserInfo
    )
}
