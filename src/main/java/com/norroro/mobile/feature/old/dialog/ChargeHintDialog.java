/*
 * Shows a non-cancelable text prompt with cancel and confirm buttons in a full-width window, and
 * hands every button tap to a caller-supplied listener. newInstance stores the text and listener
 * in fields, onViewCreated fills in the text and routes both buttons to onClick, and onClick
 * passes the tapped view and the dialog itself. onClick does not dismiss, so the listener must
 * tell the buttons apart by view id and close the dialog itself.
 */
package com.norroro.mobile.feature.old.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment;

public class ChargeHintDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Set only by newInstance and kept in fields rather than in the arguments Bundle.
     */
    private String content;
    private OnHintActionListener listener;

    public static ChargeHintDialog newInstance(String content, OnHintActionListener listener) {
        ChargeHintDialog dialog = new ChargeHintDialog();
        dialog.listener = listener;
        dialog.content = content;
        // Back presses and outside taps do not close the dialog, so the buttons and the listener
        // decide when it goes away.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.layout_ok_cancel_dialog;
    }

    @Override
    protected void setWindowLayout(Window window) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); //设置dialog的长宽
    }


    @Override
    public void onClick(View v) {
        // With a null listener, both buttons do nothing and the dialog stays open.
        if (listener != null) {
            listener.onHintAction(v, this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView contentTv = view.findViewById(R.id.tv_content);
        contentTv.setText(content);
        DrawableTextView cancelTv = (DrawableTextView) view.findViewById(R.id.dt_cancel);
        DrawableTextView okTv = (DrawableTextView) view.findViewById(R.id.dt_confirm);
        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
    }

    public interface OnHintActionListener {
        void onHintAction(View view, ChargeHintDialog dialog);
    }

}
