/*
 * Reminder dialog that reads a type, a title text and a note from its arguments, looks up its
 * views once the view exists, and then fills them by type. Type 8 binds the title and note, and
 * every other type goes to the handleOtherType hook, which does nothing here. Both buttons simply
 * close it.
 */
package com.norroro.mobile.feature.room.common.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment;
import com.pelnemex.erban.libcommon.utils.StringUtils;

public class BaseRemindDialog extends BaseDialogFragment implements View.OnClickListener {

    protected String content = "";
    protected String showNote = "";

    protected int type;
    protected DrawableTextView cancelButton;
    protected DrawableTextView confirmButton;
    protected TextView goldTipView;
    protected TextView titleView;

    /**
     * An empty content leaves the layout's own title text in place; the note row is shown only
     * when the note is non-empty and hidden otherwise.
     */
    private void bindContent() {
        if (StringUtils.isNotEmpty(this.content)) {
            this.titleView.setText(this.content);
        }
        this.goldTipView.setVisibility(StringUtils.isNotEmpty(this.showNote) ? View.VISIBLE : View.GONE);
        this.goldTipView.setText(this.showNote);
    }

    private void applyType() {
        int type = this.type;
        if (type == 8) {
            bindContent();
        } else {
            handleOtherType(type);
        }
    }

    /**
     * Hook for subclasses; it runs from onViewCreated after all four view fields are set, so
     * overrides can use them.
     */
    protected void handleOtherType(int type) {
    }

    @Override
    protected void initArguments(@NonNull Bundle bundle) {
        // A missing type reads as 0, which is not 8, so nothing is bound unless a subclass handles
        // it; missing texts read as empty strings.
        this.type = bundle.getInt("KEY_TYPE", 0);
        this.content = bundle.getString("KEY_CONTENT", "");
        this.showNote = bundle.getString("KEY_SHOW_NOTE", "");
    }

    public void onClick(View view) {
        int id = view.getId();
        // Cancel and confirm both only dismiss; clicks from any other view are ignored.
        if (id != R.id.dt_cancel) {
            if (id == R.id.dt_confirm) {
                dismiss();
                return;
            }
            return;
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.titleView = (TextView)view.findViewById(R.id.tv_title);
        this.goldTipView = (TextView)view.findViewById(R.id.tv_gold_tip);
        this.confirmButton = (DrawableTextView)view.findViewById(R.id.dt_confirm);
        this.cancelButton = (DrawableTextView)view.findViewById(R.id.dt_cancel);
        this.confirmButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        // Must follow the lookups above, since bindContent writes to titleView and goldTipView.
        applyType();
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.dialog_room_lian_mai;
    }

    @Override
    protected boolean setOnTouchOutSideCancel() {
        return true;
    }

    @Override
    protected void setWindowLayout(Window window) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
        window.setLayout(getScreenWidth(32.0f), -2);
    }

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, null);
    }
}
