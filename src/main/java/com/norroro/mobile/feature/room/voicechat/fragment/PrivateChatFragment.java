/*
 * Shows a one-to-one chat inside a room screen by hosting the chat UI's MessageFragment as a
 * child, framed by a title, a back arrow and a close button. setupViews builds a
 * SessionCustomization with image and gift actions and a sticker panel. It passes that, the
 * session type and the audio-room flag to the child through the argument bundle, then sets the
 * title from SessionHelper2 and again from a user-info request. A SessionHelper2 listener is added
 * in onCreate and removed in onDestroy, and it re-reads the title whenever a changed account list
 * contains this chat's account. Activity results and message-list refreshes are passed on to the
 * child.
 */
package com.norroro.mobile.feature.room.voicechat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.norroro.mobile.base.fragment.BaseMvpFragment;
import com.norroro.mobile.feature.room.common.activity.RoomChatActivity;
import com.norroro.mobile.feature.session.actions.GiftAction;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.presenter.INimMessageView;
import com.netease.nim.uikit.presenter.NimTeamMsgPresenter;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.actions.ImageAction;
import com.netease.nim.uikit.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionHelper2;
import app.session.SessionNotifier;

import app.config.UserInfoService;

import core.ServiceLocator;

@CreatePresenter(NimTeamMsgPresenter.class)
public class PrivateChatFragment
        extends BaseMvpFragment<INimMessageView, NimTeamMsgPresenter>
        implements INimMessageView {
    //返回按钮 标题
    private ImageView backView;
    private TextView titleView;
    /**
     * Peer id of this chat, read from the "account" argument; setupViews parses it with
     * Long.parseLong, so it must hold a decimal number.
     */
    protected String account;
    private SessionTypeEnum sessionType;
    private MessageFragment messageFragment;
    private SessionCustomization sessionCustomization;
    private boolean audioRoom = false;
    private SessionNotifier.SessionListener userInfoObserver;//监听接口

    @Override
    public int getLayoutId() {
        return R.layout.fragment_private_chat;
    }

    @Override
    protected boolean needSetupStatusBar(int i) {
        return false;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        // setupViews reads all three of these fields, so they need to be set before it runs.
        account = bundle.getString("account", "");
        sessionType = (SessionTypeEnum) bundle.getSerializable("type");
        audioRoom = bundle.getBoolean("audio_room");
    }

    /**
     * Finishes the whole host activity, whereas the back arrow only hides this chat inside
     * RoomChatActivity.
     */
    private void onCloseClick(View v) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    // 点击返回
    private void onBackClick(View v) {
        // With any host other than a RoomChatActivity, the back arrow does nothing.
        if (context != null && context instanceof RoomChatActivity) {
            ((RoomChatActivity)context).dismissChatFragment();
        }
    }

    @Override
    public void setupViews() {
        titleView = rootView.findViewById(R.id.tv_list_data_title);
        backView = rootView.findViewById(R.id.iv_private_chat_back);
        rootView.findViewById(R.id.tv_close).setOnClickListener(this::onCloseClick);
        messageFragment = new MessageFragment();
        // Reuses this fragment's own argument bundle, so the child gets the same keys, "account"
        // included, plus the ones put below; a fresh bundle is made only when there are no
        // arguments.
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }

        sessionCustomization = new SessionCustomization();
        // 定制化展示消息
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new GiftAction());
        sessionCustomization.actions = actions;
        sessionCustomization.withSticker = true;
        // 设置背景图片
        sessionCustomization.backgroundUri = "android.resource://" + AppUtils.getAppPackageName() + "/drawable/nim_bg_audio_room_message_content";

        // The child reads its setup from these keys; "type" and "audio_room" are written with the
        // values taken in initArguments.
        args.putSerializable("customization", sessionCustomization);
        args.putSerializable("type", sessionType);
        args.putBoolean("audio_room", audioRoom);
        messageFragment.setArguments(args);
        // The child itself goes into fl_room_msg_container, while msg_fragment_container is only
        // the id handed to the child through setContainerId.
        messageFragment.setContainerId(R.id.msg_fragment_container);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_room_msg_container, messageFragment)
                .commit();

        // 更新用户昵称
        refreshTitle();

        // 更新中东属地
        ServiceLocator.getCore(UserInfoService.class).requestUserInfo(Long.parseLong(account), new NetCallback<UserInfo>() {
            @Override
            public void onSuccess(String path, UserInfo data) {
                // The nickname from the server replaces the display name that refreshTitle set
                // from SessionHelper2.
                titleView.setText(data.getNick());

                // 和对应用户的中东状态进行匹配
                UserInfo selfUserInfo = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
                // Without the signed-in user's info, the same-area flag is never passed to the
                // child.
                if (selfUserInfo != null) {
                    // True when both users have the same isTheMiddleEast value: self true with
                    // peer true gives true, self false with peer false gives true, and any mixed
                    // pair gives false.
                    messageFragment.userAndSameArea((selfUserInfo.isTheMiddleEast() && data.isTheMiddleEast()) || (!selfUserInfo.isTheMiddleEast() && !data.isTheMiddleEast()));
                }
            }

            // A failed request keeps the title from refreshTitle and leaves the same-area flag
            // unset.
            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    @Override
    public void bindEvents() {
        backView.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes first to the hosted MessageFragment and then to the customization; both
        // null checks let this run even when setupViews has not yet created them.
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (sessionCustomization != null) {
            sessionCustomization.onActivityResult(getActivity(), requestCode, resultCode, data);
        }
    }

    private void onAccountListChanged(List<String> accounts) {
        // Only changes that include this chat's account refresh the title; changes for other
        // accounts are ignored.
        if (accounts.contains(account)) {
            refreshTitle();
        }
    }

    private void refreshTitle() {
        String displayName = SessionHelper2.getDisplayName(account, sessionType);
        // The listener is added in onCreate, so a change can arrive before setupViews has found
        // titleView; in that case the title update is skipped.
        if (titleView != null) {
            titleView.setText(displayName);
        }
    }

    private void addUserInfoObserver() {
        // The method reference is made once and kept, so removeListener gets the very instance
        // that addListener got; a fresh this::onAccountListChanged would be a different object.
        if (userInfoObserver == null) {
            userInfoObserver = this::onAccountListChanged;
        }
        SessionHelper2.addListener(userInfoObserver);
    }

    private void removeUserInfoObserver() {
        if (userInfoObserver != null) {
            SessionHelper2.removeListener(userInfoObserver);
        }
    }

    /**
     * 注册/注销观察者
     */
    private void registerObservers(boolean register) {
        if (register) {
            addUserInfoObserver();
        } else {
            removeUserInfoObserver();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added here and removed in onDestroy, so title updates are heard for the whole fragment
        // life, not only while its view exists.
        registerObservers(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerObservers(false);
    }


    // 刷新聊天记录
    public void refreshMessageList() {
        // The child is added with a plain commit, which runs later, so calls made before it is
        // attached are dropped rather than forwarded.
        if (messageFragment != null && messageFragment.isAdded()) {
            messageFragment.refreshMessageList();
        }
    }
}
