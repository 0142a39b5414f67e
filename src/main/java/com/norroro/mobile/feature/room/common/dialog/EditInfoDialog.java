/*
 * Single-line input dialog: factory methods pack a title, a hint and an input type into the
 * arguments, initArguments unpacks them, and onViewCreated applies them to the views and wires the
 * confirm button and a live length counter. Confirm hands the trimmed text to the base class's
 * button listener.
 */
package com.norroro.mobile.feature.room.common.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment;

import callback.SimpleTextWatcher;

public class EditInfoDialog extends BaseDialogFragment<String> {
    private static final String KEY_INPUT_TYPE = "KEY_INPUT_TYPE";
    private static final String KEY_HINT_CONTENT = "KEY_HINT_CONTENT";
    private static final String KEY_TITLE = "KEY_TITLE"; // 输入框标题

    private EditText inputField; // 输入框
    private int inputType; // 输入框类型
    private String hint; // 输入框提示
    private TextView lengthView; // 输入框长度提示
    private String title; // 输入框标题

    /**
     * Input type 0 gives a plain text field.
     */
    public static EditInfoDialog newInstance(final String title, final String hint) {
        return newInstanceWithInputType(title, hint, 0);
    }

    public static EditInfoDialog newInstanceWithInputType(final String title, final String hint, final int inputType) {
        final EditInfoDialog dialog = new EditInfoDialog();
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_INPUT_TYPE, inputType);
        bundle.putString(KEY_HINT_CONTENT, hint);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Trims the text first, so "  ab " is delivered as "ab". Blank or whitespace-only input calls
     * onCancelClick instead and leaves the dialog open. Valid input is passed to onConfirmClick,
     * then the field is cleared and the dialog dismissed. Either callback is skipped when no
     * listener is set.
     */
    private void confirmInput() {
        final String input = inputField.getText().toString().trim();
        if (!TextUtils.isEmpty(input)) {
            if (getBtnClickListener() != null) {
                getBtnClickListener().onConfirmClick(input);
            }
            inputField.getText().clear();
            dismiss();
        } else {
            if (getBtnClickListener() != null) {
                getBtnClickListener().onCancelClick();
            }
        }
    }

    /**
     * Preset for naming a room, with the generic please-enter-content hint.
     */
    public static EditInfoDialog newRoomNameDialog() {
        return newTitledDialog(StringUtils.getString(R.string.s_room_name));
    }

    protected static EditInfoDialog newTitledDialog(final String title) {
        return newInstance(title, StringUtils.getString(R.string.s_please_enter_content));
    }

    @Override
    protected void initArguments(@NonNull final Bundle bundle) {
        title = bundle.getString(KEY_TITLE);
        // A missing input type reads as 0, which onViewCreated turns into text input.
        inputType = bundle.getInt(KEY_INPUT_TYPE);
        hint = bundle.getString(KEY_HINT_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final TextView titleView = view.findViewById(R.id.tv_title);
        inputField = view.findViewById(R.id.et_input);
        lengthView = view.findViewById(R.id.tv_name_length);

        titleView.setText(title);
        inputField.setHint(hint);

        // 0 为文本输入，其他为数字输入
        int type = inputType == 0 ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_NUMBER;
        inputField.setInputType(type);
        view.findViewById(R.id.dt_confirm).setOnClickListener(view1 -> confirmInput());
        inputField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Shows the current character count, spaces included, against a fixed 20, so
                // typing "abc" shows "3/20". The counter only changes on edits, so before the
                // first edit it shows whatever the layout holds.
                lengthView.setText(s.toString().length() + "/20");
            }
        });
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.dialog_room_edit_info;
    }

    @Override
    protected boolean setOnTouchOutSideCancel() {
        return true;
    }

    @Override
    protected void setWindowLayout(Window window) {
        // Width comes from the base class's getScreenWidth with 36 passed in; height wraps the
        // content.
        window.setLayout(getScreenWidth(36F), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
