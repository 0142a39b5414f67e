/*
 * Shows a chat message that carries an OpenRoomTeamAttachment as a card with the room title and a
 * tag icon chosen by room type, and a tap on it leads the user to that room. inflateContentView
 * caches the two views, and bindContentView then fills them from the message's attachment.
 * onItemClick reads the room uid and type from the same attachment. If AvRoomDataManager holds no
 * room info, it launches the room directly; otherwise it passes uid and type to ServiceContractE
 * clients under "onInviteRoomFromTeam".
 */
package com.norroro.mobile.feature.session.holder;

import android.widget.ImageView;
import android.widget.TextView;

import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.pelnemex.xchat_core.attachment.OpenRoomTeamAttachment;
import com.pelnemex.xchat_core.components.AvRoomDataManager;

import app.service.ServiceContractE;
import core.ServiceLocator;

public class MsgViewHolderOpenRoomTeam extends MsgViewHolderBase {

    private TextView tvTitle;
    private ImageView ivTag;

    public MsgViewHolderOpenRoomTeam(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_open_room_team;
    }

    @Override
    protected void inflateContentView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivTag = (ImageView) findViewById(R.id.iv_tag);
    }

    @Override
    protected void bindContentView() {

        // The message's attachment must be an OpenRoomTeamAttachment; any other type makes this
        // cast throw ClassCastException.
        OpenRoomTeamAttachment attachmentGiftInfo = (OpenRoomTeamAttachment) message.getAttachment();
        tvTitle.setText(attachmentGiftInfo.getTitle());
        // room types 4 and 8 use the blind tag, all others the friend tag
        ivTag.setImageResource(attachmentGiftInfo.getRoomType() == 4
                        || attachmentGiftInfo.getRoomType() == 8 ?
                R.mipmap.ic_nim_custom_blind_tag :
                R.mipmap.ic_nim_custom_friend_tag);
    }

    @Override
    protected void onItemClick() {
        OpenRoomTeamAttachment attachmentGiftInfo = (OpenRoomTeamAttachment) message.getAttachment();
        long roomUid = attachmentGiftInfo.getRoomUid();
        int roomType = attachmentGiftInfo.getRoomType();
        // Both values must be positive, so an attachment with roomUid 0 or roomType 0 makes the
        // tap do nothing.
        if (roomUid > 0 && roomType > 0) {
            // A null room info leads to a direct launch; with a room already held, the request
            // goes out as a client notification with the uid and type as its arguments.
            if (AvRoomDataManager.getInstance().getRoomInfo() == null) {
                VoiceChatRoomLauncher.enterRoomByType(context, roomUid, roomType);
            } else {
                ServiceLocator.notifyClients(ServiceContractE.class, "onInviteRoomFromTeam", new Object[]{roomUid, roomType});
            }
        }
    }

    @Override
    protected int leftBackground() {
        // Returning 0 here and in rightBackground gives the base class no bubble background
        // resource for either side.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
