/*
 * DiffUtil callback for two chat-room member lists. Rows are the same item when their accounts are
 * equal, and unchanged when both account and nickname are equal, so changes to any other member
 * field trigger no rebind.
 */
package com.norroro.mobile.feature.room.voicechat.other;

import androidx.recyclerview.widget.DiffUtil;

import com.pelnemex.xchat_core.im.ChatRoomMember;

import java.util.List;
import java.util.Objects;

public class UserListDiffCallback extends DiffUtil.Callback {
    private List<ChatRoomMember> oldList;
    private List<ChatRoomMember> newList;

    public UserListDiffCallback(List<ChatRoomMember> oldList, List<ChatRoomMember> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so DiffUtil never asks for its items.
        return this.oldList == null ? 0 : this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList == null ? 0 : this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals treats two null accounts as the same member.
        return Objects.equals(this.oldList.get(oldItemPosition).getAccount(), this.newList.get(newItemPosition).getAccount());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ChatRoomMember oldChatRoomMember = this.oldList.get(oldItemPosition);
        ChatRoomMember newChatRoomMember = this.newList.get(newItemPosition);
        // The account is compared again so the check also holds when contents are compared on
        // their own.
        return Objects.equals(oldChatRoomMember.getAccount(), newChatRoomMember.getAccount()) && Objects.equals(oldChatRoomMember.getNick(), newChatRoomMember.getNick());
    }
}
