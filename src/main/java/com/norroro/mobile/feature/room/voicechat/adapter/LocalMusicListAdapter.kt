/*
 * Shows local songs with a name, a "min:sec" duration and an artist. Rows alternate between grey
 * and white backgrounds. Each row shows either an add button or an "ok" mark, depending on whether
 * the song is already in the player list. Taps on the add button go to the adapter's child-click
 * listener for the host to handle.
 */
package com.norroro.mobile.feature.room.voicechat.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.image.DateFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.LocalMusicInfo

/**
 * <p> 本地音乐 列表适配器 </p>
 */
class LocalMusicListAdapter : BaseQuickAdapter<LocalMusicInfo?, BaseViewHolder>(
    R.layout.activity_local_music_list_item
) {
    override fun convert(helper: BaseViewHolder, item: LocalMusicInfo?) {
        // A null item leaves the recycled row exactly as its last binding set it.
        item?.let {
            // Rows at even positions (0, 2, 4) are grey and rows at odd positions are white.
            helper.setBackgroundColor(
                R.id.container,
                ContextCompat.getColor(
                    mContext, if (helper.bindingAdapterPosition % 2 == 0) {
                        R.color.color_EEEEEE
                    } else {
                        R.color.white
                    }
                )
            )
            helper.getView<AppCompatTextView>(R.id.music_name).text = it.songName
            // 时间长度
            val timeLen: String? = DateFormatter.format(it.duration, "min:sec")
            helper.getView<AppCompatTextView>(R.id.tv_duration).text = timeLen
            // 艺术家
            helper.getView<AppCompatTextView>(R.id.artist_name).text = it.artistNames
            // 是否被选中 不显示添加
            helper.setGone(R.id.add_btn, !it.isInPlayerList)
            // 已选中 显示
            helper.setGone(R.id.ok_btn, it.isInPlayerList)
            // Registers the add button so that a tap reaches the host through the adapter's
            // child-click callback.
            helper.addOnClickListener(R.id.add_btn)
        }
    }
}
