/*
 * A dialog fragment that shows one tip text. newInstance stores the text in the fragment's
 * arguments under "message", initArguments copies it into a field, and initiateView writes that
 * field into tv_message_tips.
 */
package com.norroro.mobile.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment;

/**
 * Shows a tip message; a touch outside closes it.
 */
public class MessageTipsDialog extends BaseDialogFragment<Object> {

    private String message;

    public static MessageTipsDialog newInstance(String message) {
        MessageTipsDialog dialog = new MessageTipsDialog();
        Bundle bundle = new Bundle();
        // This key must match the one read back in initArguments.
        bundle.putString("message", message);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        message = bundle.getString("message");
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.dialog_message_tips;
    }

    @Override
    protected boolean setOnTouchOutSideCancel() {
        return true;
    }

    @Override
    protected void initiateView(View view) {
        ((TextView) view.findViewById(R.id.tv_message_tips)).setText(message);
    }
}
