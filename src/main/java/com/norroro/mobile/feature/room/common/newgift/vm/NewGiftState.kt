/*
 * Mavericks state for a gift panel: level-experience request result, on-mic members, a select-all
 * flag, and displayed progress values.
 */
package com.norroro.mobile.feature.room.common.newgift.vm

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState
import com.blankj.utilcode.util.StringUtils
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.LevelExperienceGetResponse
import com.pelnemex.xchat_core.bean.MicMemberInfo

data class NewGiftState(
    val userLevelExperience: Async<LevelExperienceGetResponse> = Uninitialized,
    val microphoneMemberList: List<MicMemberInfo> = emptyList(),
    val isSelectedAll: Boolean = false,
    val expText: String = StringUtils.getString(R.string.s_1590__exp_if_sent, "0"),
    val secondaryProgress: Int = 0,
) : MavericksState
