package com.netease.nim.uikit.session;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * How a chat screen is set up: the action buttons under the input (picture, gift, ...), whether
 * stickers are offered and the background picture. It travels in the screen's extras.
 */
public class SessionCustomization implements Serializable {

    /** The action buttons, in the order shown. */
    public ArrayList<BaseAction> actions;

    public boolean withSticker;

    /** The background picture's uri; null keeps the default background. */
    public String backgroundUri;

    /**
     * Hands a result of a screen that one of the actions started back to the actions.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (actions == null) {
            return;
        }
        for (BaseAction action : actions) {
            action.onActivityResult(requestCode, resultCode, data);
        }
    }
}
