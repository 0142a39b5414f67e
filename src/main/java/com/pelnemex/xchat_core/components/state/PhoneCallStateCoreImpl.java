package com.pelnemex.xchat_core.components.state;

import com.juxiao.library_utils.log.LogUtil;

import app.notify2.TextEventListener;

/**
 * The instance ServiceLocator builds for TextEventListener: keeps the last phone-call state text it
 * was told about.
 */
public class PhoneCallStateCoreImpl implements TextEventListener {

    private static final String TAG = "PhoneCallStateCore";

    private volatile String lastText;

    @Override
    public void notifyText(String text) {
        lastText = text;
        LogUtil.d(TAG, "state: " + text);
    }
}
