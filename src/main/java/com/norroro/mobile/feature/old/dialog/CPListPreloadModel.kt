/*
 * Data class wrapping a single UserInfo; create just calls the constructor.
 */
package com.norroro.mobile.feature.old.dialog

import com.pelnemex.xchat_core.bean.UserInfo

data class CPListPreloadModel(val userInfo: UserInfo) {
    companion object {
        fun create(info: UserInfo): CPListPreloadModel = CPListPreloadModel(info)
    }
}
