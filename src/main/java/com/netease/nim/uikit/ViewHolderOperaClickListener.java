package com.netease.nim.uikit;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Button clicks inside chat message cards that the screen showing the chat handles, set with
 * NimUIKit.setViewHolderOperaClickListener: the guild cards.
 */
public interface ViewHolderOperaClickListener {

    /** Opens the page of the guild guildId. */
    void onEnterGuild(long guildId);

    /** The join button of a guild invitation: guildId, the inviting president's uid, the message. */
    void onInviteAnchorClick(long guildId, String presidentUid, IMMessage message);
}
