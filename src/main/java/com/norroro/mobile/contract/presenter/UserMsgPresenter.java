/*
 * Supplies a friends and messages view with paged server lists (visitors, friends, cross items,
 * search suggestions), local instant-messaging data (friend check, recent contacts) and one
 * outgoing custom message. The server lists share the GiftRepository created in the constructor,
 * except the paged cross-item load, which builds a new UserListRepository on each call. Every
 * server-list callback turns onFailure into its own onSuccess with null data, so along that path
 * the view gets null on an error and cannot tell it apart from an answer with no data. Each
 * callback skips the view once it has detached.
 */
package com.norroro.mobile.contract.presenter;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelnemex.xchat_core.bean.AcrossItemInfo;
import com.pelnemex.xchat_core.bean.FriendUser;
import com.pelnemex.xchat_core.bean.UserVisitorVisitorRecordResult;
import com.pelnemex.xchat_core.im.attachment.StrangerUnreadCountAttachment;
import com.pelnemex.xchat_core.net.callback.NetCallback;
import com.pelnemex.xchat_core.repository.GiftRepository;
import com.pelnemex.xchat_core.repository.UserListRepository;

import java.util.List;

import app.view.contract.FriendView;

public class UserMsgPresenter extends FileUploadPresenter<FriendView> {

    /**
     * Shared by the visitor, friend, cross-item and search requests.
     */
    private GiftRepository userRepository;

    public UserMsgPresenter() {
        userRepository = new GiftRepository();
    }

    /**
     * 查询来访用户
     */
    public void loadVisitorRecord(int page, String erban) {
        // Uses the same repository call as loadAcrossItems; only the data type the callback
        // expects is different.
        userRepository.postPagedRequest(page, erban, new NetCallback<UserVisitorVisitorRecordResult>() {
            @Override
            public void onSuccess(String msg, UserVisitorVisitorRecordResult data) {
                if (getMvpView() != null) {
                    getMvpView().showVisitorRecord(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure is reported as a success with null data, so showVisitorRecord must
                // accept null.
                onSuccess(msg, null);
            }
        });
    }


    /**
     * 加载朋友列表
     */
    public void loadFriends(int page) {
        userRepository.getPagedRecords(page, new NetCallback<List<FriendUser>>() {
            @Override
            public void onSuccess(String msg, List<FriendUser> data) {
                if (getMvpView() != null)
                    getMvpView().showFriends(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                onSuccess(msg, null);
            }
        });
    }

    /**
     * 加载AcrossItem列表
     */
    public void loadAcrossItems(int page, String erban) {
        userRepository.postPagedRequest(page, erban, new NetCallback<List<AcrossItemInfo>>() {
            @Override
            public void onSuccess(String msg, List<AcrossItemInfo> data) {
                if (getMvpView() != null)
                    getMvpView().showAcrossItems(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                onSuccess(msg, null);
            }
        });

    }

    /**
     * 分页加载AcrossItem列表
     */
    public void loadAcrossItemsPaged(int page, int pagesize) {
        // Builds a new repository on every call instead of using the field; page and pagesize are
        // passed through as given.
        new UserListRepository().getUserList(page, pagesize, new NetCallback<List<AcrossItemInfo>>() {
            @Override
            public void onSuccess(String msg, List<AcrossItemInfo> data) {
                if (getMvpView() != null)
                    getMvpView().showAcrossItems(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                onSuccess(msg, null);
            }
        });

    }

    /**
     * 检查某个用户是否为好友
     *
     * @param account       某用户的id
     */
    public boolean isFriend(String account) {
        // Answers synchronously from the NIM SDK's friend service instead of going through a
        // repository callback.
        return NIMClient.getService(FriendService.class).isMyFriend(account);

    }

    /**
     * 加载会话列表
     */
    public void loadRecentContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                // The result code and the exception are ignored, so whatever list the SDK returns,
                // even from a failed query, goes straight to the view.
                if (getMvpView() != null)
                    getMvpView().showRecentContacts(result);
            }
        });


    }

    /**
     * 搜索朋友
     */
    public void searchFriends(String key) {

        // The search always asks for page 1 with the key, so only the first page of matches can be
        // shown.
        userRepository.getGiftRecordsByErbanNo(1, key, new NetCallback<List<FriendUser>>() {
            @Override
            public void onSuccess(String msg, List<FriendUser> data) {
                if (getMvpView() != null)
                    getMvpView().showFriendSuggestions(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                onSuccess(msg, null);
            }
        });

    }

    /**
     * 发送自定义未读信息
     */
    public void sendUnreadCountMessage(int unReadCount, long time, String content) {

        CustomMessageConfig config = new CustomMessageConfig();
        // Turning off enableUnreadCount keeps this message from raising the receiver's unread
        // counter, while the attachment carries its own count.
        config.enableUnreadCount = false;
        // Both constructor arguments are fixed values passed as given.
        StrangerUnreadCountAttachment attachment = new StrangerUnreadCountAttachment(42, 1);
        attachment.setUnreadCount(unReadCount);
        attachment.setTime(time);
        attachment.setContent(content);
        // The message is sent point-to-point to a fixed account with empty text, so the attachment
        // is the whole payload.
        IMMessage message = MessageBuilder.createCustomMessage("1861844", SessionTypeEnum.P2P, "", attachment, config);
        // The second argument false is the SDK's resend flag, which marks this as a first send
        // rather than a resend.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }
}
