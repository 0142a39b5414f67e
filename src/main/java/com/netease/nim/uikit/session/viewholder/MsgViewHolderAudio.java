/*
 * Shows a voice message as a text row whose text is its length, and plays the attachment's file
 * when the bubble is tapped.
 */
package com.netease.nim.uikit.session.viewholder;

import android.media.MediaPlayer;

import com.juxiao.library_utils.log.LogUtil;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;

import java.io.IOException;

/**
 * A voice message: its length in a text bubble; a tap plays the recorded file.
 */
public class MsgViewHolderAudio extends MsgViewHolderText {

    public MsgViewHolderAudio(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getDisplayText() {
        // The duration is divided by 1000 as an integer, so 4500 shows as 4.
        return context.getString(R.string.s_voice_message_length, ((AudioAttachment) message.getAttachment()).getDuration() / 1000);
    }

    @Override
    protected void onItemClick() {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(((AudioAttachment) message.getAttachment()).getPath());
            // The player releases itself when playback finishes. The catch below releases it when
            // setup fails.
            player.setOnCompletionListener(MediaPlayer::release);
            // prepare runs synchronously, so the file is opened on the calling thread before
            // start.
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            LogUtil.e("voice message: " + e.getMessage());
            player.release();
        }
    }
}
