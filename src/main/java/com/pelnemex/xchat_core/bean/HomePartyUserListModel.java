package com.pelnemex.xchat_core.bean;

import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.net.callback.NetCallback;
import com.pelnemex.xchat_core.repository.RoomRepository4;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import account.user.LoginApi;
import app.api.ApiCallbacks;
import core.ServiceLocator;
import dimens.ApiUrls;

/**
 * The user lists of a party room: its contribution (consume) list and its online members, one page
 * at a time.
 */
public class HomePartyUserListModel {

    private final RoomRepository4 roomRepository = new RoomRepository4();

    /** The contribution list of the room owned by roomUid. */
    public void onRequestRoomConsumeList(long roomUid, NetCallback<List<RoomConsumeInfo>> callback) {
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
        params.put("uid", String.valueOf(roomUid));
        ApiCallbacks.getInstance().get(ApiUrls.roomCtrbQueryUrl(), params, callback);
    }

    /**
     * The page at index of the current room's members of listType (1 the audience, 2 the owner and
     * admins); the answer is the whole IMReportResult.
     */
    public void getMembers(int listType, int index, ApiCallbacks.Callback callback) {
        roomRepository.getMembers(listType, index, callback);
    }

    /** Wraps each member with its uid, in the same order. */
    public List<OnlineChatMember> memberToOnlineMember(List<ChatRoomMember> members) {
        List<OnlineChatMember> result = new ArrayList<>();
        if (members == null) {
            return result;
        }
        for (ChatRoomMember member : members) {
            OnlineChatMember onlineChatMember = new OnlineChatMember();
            onlineChatMember.setUid(member.getUid());
            onlineChatMember.setChatRoomMember(member);
            result.add(onlineChatMember);
        }
        return result;
    }
}
