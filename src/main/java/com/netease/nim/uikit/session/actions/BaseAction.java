package com.netease.nim.uikit.session.actions;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelnemex.xchat_core.components.nim.NimSessionContext;

import java.io.Serializable;

/**
 * A button under a chat's input (send a picture, a gift, ...). The chat gives it its session
 * through setContainer before it can be clicked.
 */
public abstract class BaseAction implements Serializable {

    private final int iconResId;
    private final int titleId;

    /** The chat the action works in; not kept when the action is serialized. */
    protected transient NimSessionContext container;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setContainer(NimSessionContext container) {
        this.container = container;
    }

    public NimSessionContext getContainer() {
        return container;
    }

    public FragmentActivity getActivity() {
        return container.activity;
    }

    /** The chat's id: the other user's account, or the group's id. */
    public String getAccount() {
        return container.sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return container.sessionType;
    }

    /**
     * For a group chat: true when the group is not among the current user's groups (the user has
     * left it or was removed), so the action must not be used.
     */
    protected boolean checkIsMyTeam() {
        return container.getTeam() == null;
    }

    protected void sendMessage(IMMessage message) {
        container.listener.sendMessage(message);
    }

    public abstract void onClick();

    /** A result of a screen this action started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
