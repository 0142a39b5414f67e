/*
 * Card data for the seat-style picker. Each item pairs a MicrophoneSeatsType with its title and
 * large icon, and the view holder reads selected to choose the card background.
 */
package com.norroro.mobile.feature.room.common.adapter

import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.view.microview.MicrophoneSeatsType
import com.lmlite.mobile.R

/**
 * 麦位样式切换时，具体div的卡片数据结构
 */
data class MicSeatTypeItem(
    /* 标题 */
    val title: String,
    /* 是否被选中了  */
    var selected: Boolean = false,
    /* 麦位样式 */
    val microphoneSeatsType: MicrophoneSeatsType,
    /* 麦位样式class流派的大图标 */
    @DrawableRes
    val bigDrawableRes: Int,
) {
    companion object {
        /**
         * Builds a new list on each call, with titles resolved at that moment from each type's
         * stringResID. Items come in the order 5, 10 and 15 seats, and none is selected.
         */
        fun createDefaultItems(): List<MicSeatTypeItem> {
            val classic = MicSeatTypeItem(StringUtils.getString(MicrophoneSeatsType.SeatsOf5.stringResID),
                false,
                MicrophoneSeatsType.SeatsOf5,
                R.drawable.ic_micro_type_classic)
            val party =
                MicSeatTypeItem(StringUtils.getString(MicrophoneSeatsType.SeatsOf10.stringResID),
                    false,
                    MicrophoneSeatsType.SeatsOf10,
                    R.drawable.ic_micro_type_party)
            val carnival =
                MicSeatTypeItem(StringUtils.getString(MicrophoneSeatsType.SeatsOf15.stringResID),
                    false,
                    MicrophoneSeatsType.SeatsOf15,
                    R.drawable.ic_micro_type_carnanal)
            return arrayListOf(classic, party, carnival)
        }
    }
}
