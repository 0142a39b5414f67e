/*
 * Shows the current play queue with alternating row colours, a duration and an artist. The song's
 * title is tinted in the app colour when the song is the one playing. The playing song is read
 * once, from the MusicPlayerView core, when the adapter is built. Showing a different playing
 * track therefore needs a new adapter. Taps on a row's delete button go to the child-click
 * listener.
 */
package com.norroro.mobile.feature.room.voicechat.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.image.DateFormatter
import app.music.MusicPlayerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.LocalMusicInfo
import core.ServiceLocator

/**
 * <p> 播放列表适配器 </p>
 */
class MusicPlayerListAdapter : BaseQuickAdapter<LocalMusicInfo?, BaseViewHolder>(
    R.layout.activity_add_music_list_item
) {
    /**
     * Assigned only in init and never refreshed, so the highlight reflects the song playing at
     * construction time.
     */
    private val playingMusic: LocalMusicInfo?
    override fun convert(helper: BaseViewHolder, item: LocalMusicInfo?) {
        item?.let {
            helper.setBackgroundColor(
                R.id.container, ContextCompat.getColor(
                    mContext, if (helper.bindingAdapterPosition % 2 == 0) {
                        R.color.color_EEEEEE
                    } else {
                        R.color.white
                    }
                )
            )
            // The name is tinted only when a song is playing and its localId equals this row's
            // localId. A null playing song or a different id gives the default dark grey.
            helper.getView<AppCompatTextView>(R.id.music_name).run {
                text = it.songName
                setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        playingMusic?.let { music ->
                            // 播放对象存在 id 一致
                            if (music.localId == item.localId) R.color.appColor else R.color.color_333333
                        } ?: R.color.color_333333
                    )
                )
            }
            helper.getView<AppCompatTextView>(R.id.tv_duration).text =
                (DateFormatter.format(
                    it.duration,
                    "min:sec"
                ))
            helper.getView<AppCompatTextView>(R.id.artist_name).text =
                it.artistNames
            // Lets the host receive delete taps for this row through the child-click callback.
            helper.addOnClickListener(R.id.delete_btn)
        }
    }

    init {
        // 得到当前正在播放的音乐
        val musicPlayerView: MusicPlayerView = ServiceLocator.getCore(MusicPlayerView::class.java)
        playingMusic = musicPlayerView.currentMusic
    }
}
