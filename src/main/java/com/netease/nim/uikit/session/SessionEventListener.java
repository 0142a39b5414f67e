package com.netease.nim.uikit.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What the chat screens ask the app to do, set with NimUIKit.setSessionListener. Only "find him"
 * (enter the room the chat partner is in) must be given; the other events do nothing unless
 * overridden.
 */
public interface SessionEventListener {

    /** Enters the room roomUid of type roomType; fromTeam is true when asked from a group chat. */
    void onFindHimClicked(Context context, long roomUid, int roomType, boolean fromTeam);

    default void onAvatarClicked(Context context, IMMessage message) {
    }

    default void onAvatarLongClicked(Context context, IMMessage message) {
    }

    /** Opens the url in the app's web page. */
    default void onEnterWebView(String url) {
    }

    /** Opens the recharge screen (the balance is too low). */
    default void showChargeActivity() {
    }
}
