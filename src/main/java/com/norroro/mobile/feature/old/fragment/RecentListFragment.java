/*
 * Routes taps on recent conversations shown by a child list fragment. setupViews embeds a
 * PrivateChatListFragment in the recent container, and initiate then attaches a click listener to
 * it, so setupViews must run first. Each tap goes to dispatchContactClick first. That method sends
 * a fixed set of contact IDs to dedicated list screens and clears their unread count. Any other
 * contact opens a chat session, either inside a hosting RoomChatActivity or through NimUIKit.
 */
package com.norroro.mobile.feature.old.fragment;

import com.norroro.mobile.base.fragment.BaseMvpFragment;
import com.norroro.mobile.contract.presenter.UserMsgPresenter;
import com.norroro.mobile.feature.old.RecentContactClickListener;
import com.norroro.mobile.feature.old.activity.RecentContactListActivity;
import com.norroro.mobile.feature.old.activity.StrangerListActivity;
import com.norroro.mobile.feature.old.activity.ThumbListMyActivity;
import com.norroro.mobile.feature.room.common.activity.RoomChatActivity;
import com.norroro.mobile.utils.ContactHelper;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.xchat_core.bean.UserInfo;

import core.ServiceLocator;

import app.config.UserInfoService;

import app.view.contract.FriendView;

@CreatePresenter(UserMsgPresenter.class)
public class RecentListFragment extends BaseMvpFragment<FriendView, UserMsgPresenter> implements FriendView {

    /**
     * Created in setupViews and only read in initiate, so it is null until setupViews has run.
     */
    private PrivateChatListFragment contactFragment;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recent_list;
    }

    @Override
    public void setupViews() {
        // replace rather than add, so calling setupViews again swaps out the previous list instead
        // of stacking a second copy in the container.
        contactFragment = PrivateChatListFragment.newInstance(1);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.recent_container, contactFragment)
                .commit();
    }

    @Override
    public void initiate() {
        contactFragment.setOnItemClickListener(new RecentContactClickListener() {
            @Override
            public void onItemClick(RecentContact recent) {
                // When hosted by RoomChatActivity, contacts that are not intercepted open through
                // that activity's openSession, which is given the contact's own session type.
                if (getActivity() instanceof RoomChatActivity) {
                    if(!dispatchContactClick(recent)){
                        ((RoomChatActivity) getActivity()).openSession(recent.getContactId(),
                            recent.getSessionType());
                    }
                } else {
                    if(!dispatchContactClick(recent)){
                        // Outside the room screen only Team and P2P contacts open a session, and
                        // any other session type is ignored with no feedback.
                        if (recent.getSessionType() == SessionTypeEnum.Team) {
                            NimUIKit.startTeamSession(getActivity(), recent.getContactId());
                        } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                            NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                        }
                    }
                }
            }

            // Supplies the preview text for attachment messages by delegating to ContactHelper
            // with the same contact and attachment.
            public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
                return ContactHelper.getDigestOfAttachment(recent, attachment);
            }
        });
    }

    // Opens the dedicated list screen for special system accounts; returns true when the click was handled.
    private boolean dispatchContactClick(RecentContact recentContact){
        // IDs are matched in pairs, and each pair leads to one destination. The comparisons are
        // exact string matches, so any ID not listed falls through to the normal session path.
        if (recentContact.getContactId().equals("376") || recentContact.getContactId().equals("1861844")) {

            // This pair opens the stranger list and, unlike the later branches, leaves the unread
            // count unchanged.
            StrangerListActivity.start(getActivity());

            return true;
        } else if(recentContact.getContactId().equals("1094290") || recentContact.getContactId().equals("444")){
            ThumbListMyActivity.launch(getActivity(),1);

            // Clears the unread count of the P2P session with this ID, so the row's count resets
            // once its list screen opens.
            NIMClient.getService(MsgService.class).clearUnreadCount(recentContact.getContactId(),
                SessionTypeEnum.P2P);

            return true;
        } else if(recentContact.getContactId().equals("1094275") || recentContact.getContactId().equals("443")){
            // A null self profile fails the check below and is handled the same way as a non-VIP
            // user.
            UserInfo info = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();

            if (info != null && info.getVipStatus()) {
                ThumbListMyActivity.launch(getActivity(),2);

                NIMClient.getService(MsgService.class).clearUnreadCount(recentContact.getContactId(),
                    SessionTypeEnum.P2P);
            }

            // Returns true even when the VIP check fails, so a non-VIP tap opens nothing and never
            // falls back to a normal chat session.
            return true;
        } else if(recentContact.getContactId().equals("1094296") || recentContact.getContactId().equals("445")){
            UserInfo info = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();

            if (info != null && info.getVipStatus()) {
                // Same VIP gate as the branch above, but it opens RecentContactListActivity with
                // argument 1.
                RecentContactListActivity.start(getActivity(),1);

                NIMClient.getService(MsgService.class).clearUnreadCount(recentContact.getContactId(),
                    SessionTypeEnum.P2P);
            }

            return true;
        }else if( recentContact.getContactId().equals("1094299") || recentContact.getContactId().equals("446") ){
            // This branch has no VIP check, so this pair always opens RecentContactListActivity
            // with argument 2.
            RecentContactListActivity.start(getActivity(), 2);

            NIMClient.getService(MsgService.class).clearUnreadCount(recentContact.getContactId(),
                SessionTypeEnum.P2P);

            return true;
        }

        // Any other contact ID returns false, which lets the caller open a normal chat session.
        return false;
    }
}
