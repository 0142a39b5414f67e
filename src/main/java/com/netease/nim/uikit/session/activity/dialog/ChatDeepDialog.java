/*
 * A dialog that shows a title and a remaining count and reports its two buttons to the base
 * class's button listener, dismissing afterwards. Confirm passes true only when the count is
 * positive; for example, 0 passes false and 2 passes true.
 */
package com.netease.nim.uikit.session.activity.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment;

public class ChatDeepDialog extends BaseDialogFragment<Boolean> {
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_COUNT = "KEY_COUNT";
    private String title;
    private int remindTimes;

    /**
     * Both values go into the arguments bundle so that initArguments can read them back after
     * recreation.
     */
    public static ChatDeepDialog newInstance(String title,int remindCount) {
        Bundle bundle = new Bundle();
        ChatDeepDialog chatDeepDialog = new ChatDeepDialog();
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_COUNT, remindCount);
        chatDeepDialog.setArguments(bundle);
        return chatDeepDialog;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.dialog_chat_deep;
    }

    @Override
    protected void setWindowLayout(Window window) {
        window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initArguments(Bundle bundle) {
        title = bundle.getString(KEY_TITLE);
        remindTimes = bundle.getInt(KEY_COUNT);
    }

    @Override
    public void onDestroyView() {
        // Clearing the listener when the view is destroyed stops the dialog holding a reference to
        // the caller.
        if (getBtnClickListener() != null) {
            setOnBtnClickListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvTitle = view.findViewById(R.id.tv_tips);
        TextView tvCount = view.findViewById(R.id.tv_count);

        // The count is converted to a string before it is formatted into the count text.
        tvCount.setText(getString(R.string.vip_chat_deep_count, "" + remindTimes));

        tvTitle.setText(title);

        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> {
            if (getBtnClickListener() != null) {
                getBtnClickListener().onCancelClick();
            }
            dismiss();
        });
        view.findViewById(R.id.iv_confirm).setOnClickListener(v -> {
            if (getBtnClickListener() != null) {
                getBtnClickListener().onConfirmClick(remindTimes > 0);
            }
            dismiss();
        });
    }
}
