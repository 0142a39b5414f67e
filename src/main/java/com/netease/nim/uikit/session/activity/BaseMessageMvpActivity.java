/*
 * Base activity for a chat screen that hosts a MessageFragment and routes every send through it.
 * onCreate sets the layout, reads the session id and customization from the intent, lets the
 * subclass build its views, and then creates the fragment for the subclass's session type.
 * Activity results and back presses go to the fragment first. Any message sent while no fragment
 * exists is dropped without notice. isResume tracks whether the screen is between onResume and
 * onStop.
 */
package com.netease.nim.uikit.session.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.base.BaseNimMvpActivity;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter;
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.xchat_core.attachment.FirstChatAttachment;

import account.user.LoginApi;
import core.ServiceLocator;

/**
 * 消息收发主界面, 在这里完成主界面加载，消息收发功能
 */
public abstract class BaseMessageMvpActivity<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>> extends BaseNimMvpActivity<V, P> {

    protected MessageFragment messageFragment;
    protected String sessionId; // 聊天对象的 ID，如果是单聊，为用户帐号，如果是群聊，为群组 ID

    protected SessionTypeEnum sessionType; // 聊天类型：单聊或群组

    private SessionCustomization customization; // 定制化单聊或者群聊界面

    protected boolean isResume = false;


    /**
     * Also sets the sessionType field as a side effect. The intent's own extras bundle is reused
     * as the fragment arguments, with the type added under "type". If the intent has no extras,
     * the fragment gets null arguments and receives no type.
     */
    private MessageFragment fragment(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
        MessageFragment fragment = new MessageFragment();

        // arguments传递
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            arguments.putSerializable("type", sessionType);
        }
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);

        return fragment;
    }

    protected abstract int getContentViewId();

    protected abstract void initView();

    protected abstract SessionTypeEnum initSessionType();

    /**
     * Reads the logged-in user's uid from the login service located through ServiceLocator.
     */
    public long getCurrentUserId() {
        return ServiceLocator.getCore(LoginApi.class).getUid2();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to handle the back press. The default back behaviour
        // runs only when there is no fragment or the fragment did not consume the press.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBarColor();
        setContentView(getContentViewId());

        // parseIntent must run before the fragment is built and before any send, because
        // sendSafetyMsg addresses its message to sessionId.
        parseIntent();
        initView();

        messageFragment = (MessageFragment) switchContent(fragment(initSessionType()));
    }

    @Override
    protected void onDestroy() {
        if (messageFragment != null) {
            // commitAllowingStateLoss is used because onDestroy can run after the state has been
            // saved, where a plain commit throws IllegalStateException.
            getSupportFragmentManager().beginTransaction().remove(messageFragment).commitAllowingStateLoss();
            messageFragment = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The flag is cleared in onStop rather than onPause, so it stays true while the screen is
        // paused but still visible.
        isResume = false;
    }

    /**
     * ***************************** 启动/注销 ****************************
     */
    protected void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
        // Null when the intent carries no customization, and the result forwarding above allows
        // for that.
        customization = (SessionCustomization) getIntent().getSerializableExtra("customization");
    }

    /**
     * ********************************* 消息收发 **********************************
     */
    // 发送消息
    protected void sendMessage(IMMessage msg) {
        if (messageFragment == null) {
            return;
        }
        messageFragment.sendNimMessage(msg, null);
    }

    /**
     * 发送第一条消息
     */
    protected void sendSafetyMsg() {
        // Builds an empty-content custom message with push, history and unread counting all turned
        // off. It stamps the sender's uid onto the attachment and sends it without a callback.
        CustomMessageConfig messageConfig = new CustomMessageConfig();
        // 推送
        messageConfig.enablePush = false;
        // 离线消息
        messageConfig.enableHistory = false;
        // 未读消息
        messageConfig.enableUnreadCount = false;
        IMMessage msg = MessageBuilder.createCustomMessage(sessionId, sessionType, "",
                new FirstChatAttachment(88, 1), messageConfig);
        ((FirstChatAttachment) msg.getAttachment()).setSendUid(getCurrentUserId());
        sendMessage(msg);
    }

    public void showRechargeTipDialog() {
        if (NimUIKit.getSessionListener() != null) {
            // The dialog appears only if a session listener is registered, and confirming opens
            // its charge screen.
            getDialogManager().showOkCancelDialog("余额不足，是否充值？", true, () -> {
                NimUIKit.getSessionListener().showChargeActivity();
            });
        }
    }

    /**
     * Same as the one-argument send, but passes a callback to the fragment. The callback is never
     * invoked when there is no fragment.
     */
    protected void sendMessage(IMMessage msg, RequestCallback<Void> VoidRequestCallback) {
        if (messageFragment == null) {
            return;
        }
        messageFragment.sendNimMessage(msg, VoidRequestCallback);
    }
}
