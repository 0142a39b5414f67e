/*
 * Shows each room sound effect as an icon from its iconId with its name underneath, and skips null
 * items.
 */
package com.norroro.mobile.feature.room.voicechat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lmlite.mobile.R
import room.seats.SoundEffectsInfo

/**
 * - 房间中 音效列表适配器 -
 */
class SoundEffectsAdapter : BaseQuickAdapter<SoundEffectsInfo?, BaseViewHolder>(
    R.layout.dialog_sound_effects_list_item
) {
    override fun convert(helper: BaseViewHolder, item: SoundEffectsInfo?) {
        item?.let {
            // iconId is used directly as a drawable resource id.
            helper.setImageResource(R.id.iv_sound_effects, item.iconId)
            helper.setText(R.id.tv_sound_effects, item.name)
        }
    }
}
