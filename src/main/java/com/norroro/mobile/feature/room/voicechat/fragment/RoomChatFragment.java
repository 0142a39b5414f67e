/*
 * Shows the recent private conversations list inside a room chat screen and decides where a tapped
 * conversation leads. initiate places a PrivateChatListFragment as a child and gives it a listener
 * that calls handleContact. handleContact compares the contact id with fixed pairs of ids. Each
 * pair opens its own list screen, two of them only for a VIP user, robot ids open the system
 * notice screen, and any other contact opens a chat through the host, which must be a
 * RoomChatActivity for that cast to work. onDestroyView removes the child list and drops the
 * listener.
 */
package com.norroro.mobile.feature.room.voicechat.fragment;

import androidx.fragment.app.FragmentTransaction;

import com.norroro.mobile.base.fragment.BaseMvpFragment;
import com.norroro.mobile.contract.presenter.RoomFramePresenter;
import com.norroro.mobile.feature.old.activity.RecentContactListActivity;
import com.norroro.mobile.feature.old.activity.StrangerListActivity;
import com.norroro.mobile.feature.old.activity.SystemNoticeActivity;
import com.norroro.mobile.feature.old.activity.ThumbListMyActivity;
import com.norroro.mobile.feature.old.fragment.PrivateChatListFragment;
import com.norroro.mobile.feature.old.RecentContactClickListener;
import com.norroro.mobile.feature.room.common.activity.RoomChatActivity;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.xchat_core.bean.UserInfo;

import app.config.UserInfoService;
import app.view.contract.UserDetailView;

import core.ServiceLocator;

@CreatePresenter(RoomFramePresenter.class)
public class RoomChatFragment extends BaseMvpFragment<UserDetailView, RoomFramePresenter> implements UserDetailView {

    private PrivateChatListFragment chatListFragment;

    /**
     * Forwards each tapped RecentContact to handleContact.
     */
    private RecentContactClickListener itemClickListener = new RecentContactClickListener() {
        @Override
        public void onItemClick(RecentContact recentContact) {
            handleContact(recentContact);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_chat;
    }

    @Override
    protected boolean needSetupStatusBar(int i) {
        return false;
    }

    @Override
    public void initiate() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        chatListFragment = PrivateChatListFragment.newInstance(0, true);
        chatListFragment.setOnItemClickListener(itemClickListener);

        // replace drops any fragment already in fl_msg_content before the new list is shown.
        transaction.replace(R.id.fl_msg_content, chatListFragment).commit();
    }

    @Override
    public void onDestroyView() {
        if (chatListFragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the fragment state
            // has been saved, where a plain commit would throw.
            getChildFragmentManager().beginTransaction().remove(chatListFragment).commitAllowingStateLoss();
            chatListFragment = null;
        }
        itemClickListener = null;
        super.onDestroyView();
    }


    private void handleContact(RecentContact recentContact) {
        // Ids are compared as exact strings in this order, so the first matching branch wins; the
        // robot check and the default chat are reached only when every fixed pair fails.
        if (recentContact.getContactId().equals("376") || recentContact.getContactId().equals("1861844")) {
            // 陌生人消息助手
            StrangerListActivity.start(context);
        } else if (recentContact.getContactId().equals("1094290") || recentContact.getContactId().equals("444")) {
            ThumbListMyActivity.launch(getActivity(), 1);
            // The unread count for that id is cleared as its screen opens.
            NIMClient.getService(MsgService.class).clearUnreadCount(recentContact.getContactId(), SessionTypeEnum.P2P);
        } else if (recentContact.getContactId().equals("1094275") || recentContact.getContactId().equals("443")) {
            UserInfo selfUserInfo = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
            // When no self info is loaded or the user is not VIP, the tap does nothing and the
            // unread count stays.
            if (selfUserInfo != null && selfUserInfo.getVipStatus()) {
                ThumbListMyActivity.launch(getActivity(), 2);
                NIMClient.getService(MsgService.class).clearUnreadCount(recentContact.getContactId(), SessionTypeEnum.P2P);
            }
        } else if (recentContact.getContactId().equals("1094296") || recentContact.getContactId().equals("445")) {
            UserInfo selfUserInfo = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
            // Same VIP rule as the branch above: without it, nothing opens and nothing is cleared.
            if (selfUserInfo != null && selfUserInfo.getVipStatus()) {
                RecentContactListActivity.start(getActivity(), 1);
                NIMClient.getService(MsgService.class).clearUnreadCount(recentContact.getContactId(), SessionTypeEnum.P2P);
            }
        } else if (recentContact.getContactId().equals("1094299") || recentContact.getContactId().equals("446")) {
            RecentContactListActivity.start(getActivity(), 2);
            NIMClient.getService(MsgService.class).clearUnreadCount(recentContact.getContactId(), SessionTypeEnum.P2P);
        } else if (NimUIKit.isRobotUid(recentContact.getContactId())) {
            // 系统消息点进去
            SystemNoticeActivity.Launcher.start(context);
        } else {
            ((RoomChatActivity) context).openSession(recentContact.getContactId(), recentContact.getSessionType());
        }
    }

}
