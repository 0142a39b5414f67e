/*
 * Contract for building peer-to-peer custom IM messages that share a guild invitation, a room or
 * an activity. It also declares two network calls: one asks whether a chat with another user is
 * the first one, and the other changes a guild's president. Both network results come back through
 * callbacks.
 */
package com.pelnemex.xchat_core.components.nim;

import core.ServiceInterface;

import callback.ResultCallback;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelnemex.xchat_core.bean.FirstChatFlagInfo;
import com.pelnemex.xchat_core.bean.GuildInfo;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.ShareActivityInfo;
import com.pelnemex.xchat_core.net.callback.NetCallback;

public interface NimMessageService extends ServiceInterface {

    boolean isEnabled();

    IMMessage createInviteAnchorMessage(long sessionId, String guildAvatar, GuildInfo guildInfo);

    IMMessage createRoomShareMessage(long sessionId, RoomInfo roomInfo);


    IMMessage createShareActivityMessage(long sessionId, ShareActivityInfo shareActivityInfo);

    void queryFirstChatFlag(String otherUid, ResultCallback<FirstChatFlagInfo> callback);

    void updateGuildPresident(long guildId, String presidentUid, NetCallback<Object> callback);

}
