/*
 * Chat input bar with a send button and a floating-message checkbox. Text changes on the EditText
 * pass through one fixed watcher to an optional extra watcher. Sending checks the floating length
 * limit and then hands the text to SendBtnClickListener. Touches reaching the layout itself hide
 * the bar and keyboard. The AitTextChangeListener callbacks edit the text at given offsets.
 * release detaches the watcher and drops all callbacks.
 */
package com.norroro.mobile.feature.room.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;

import callback.SimpleTextWatcher;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.ait.AitTextChangeListener;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.erban.libcommon.utils.ToastUtils2;

public class InputMsgView extends RelativeLayout implements AitTextChangeListener, CompoundButton.OnCheckedChangeListener {
    private EditText inputEdit;
    private CheckBox floatingCheckBox;
    /**
     * Registered once on the EditText. It forwards every callback to extraTextWatcher, so callers
     * can swap or clear that watcher without touching the EditText.
     */
    private TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (extraTextWatcher != null) {
                extraTextWatcher.onTextChanged(charSequence, i, i1, i2);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (extraTextWatcher != null) {
                extraTextWatcher.beforeTextChanged(charSequence, i, i1, i2);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (extraTextWatcher != null) {
                extraTextWatcher.afterTextChanged(editable);
            }
        }
    };
    private TextWatcher extraTextWatcher;
    private SendBtnClickListener sendBtnListener;

    public InputMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.layout_input_msg, this);
        View sendBtn = findViewById(R.id.input_send);
        floatingCheckBox = findViewById(R.id.ck_btn);
        inputEdit = findViewById(R.id.input_edit);

        // Runs for touches that reach the layout itself. It returns false, so the touch is not
        // consumed.
        setOnTouchListener((v, event) -> onTouchOutside(v, event));
        sendBtn.setOnClickListener(v -> onSendClick(v));
        floatingCheckBox.setOnCheckedChangeListener(this);
        inputEdit.addTextChangedListener(textWatcher);
    }

    private boolean onTouchOutside(View v, MotionEvent event) {
        inputEdit.clearFocus();
        // Hides the whole bar, not just the keyboard; hideKeyboard also notifies onHide.
        setVisibility(View.GONE);
        hideKeyboard();
        return false;
    }

    /**
     * With floating checked, a trimmed message over 16 characters only shows a toast. For example,
     * 17 characters are rejected and 16 are sent. Without a listener, nothing happens.
     */
    private void onSendClick(View v) {
        String message = inputEdit.getText().toString().trim();
        if (floatingCheckBox.isChecked() && StringUtils.isNotEmpty(message) && message.length() > 16) {
            ToastUtils2.show(getResources().getString(R.string.text_msg_floating_error));
        } else {
            if (sendBtnListener != null) {
                // Sends the untrimmed text, while the length check used the trimmed text.
                sendBtnListener.onSend(getInputText(), floatingCheckBox.isChecked());
                // Unchecking also fires onCheckedChanged, which sets the same close hint.
                floatingCheckBox.setChecked(false);
                inputEdit.setHint(R.string.floating_close_hint);
            }
        }
    }

    /**
     * Silently does nothing when no input method service is available.
     */
    private void showKeyboard() {
        InputMethodManager imm=null;
        if (getContext() != null) {
            imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (imm == null) {
            return;
        }
         /*
        InputMethodManager.SHOW_FORCED：强制显示输入法，不管当前处于什么状态下。
        InputMethodManager.SHOW_IMPLICIT - 表明不一定要显示输入法。虽然调用显示时的请求，代表用户想看到输入法，
        但你不一定要让它显示出来，而输入法有自己的主意the soft input area may be hidden by the input method because of the user's explicit intention
         */
        imm.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
    }

    public void setExtraTextWatcher(TextWatcher extraTextWatcher) {
        this.extraTextWatcher = extraTextWatcher;
    }

    /**
     * onHide is called only after the keyboard was asked to hide; if the service is missing, there
     * is no onHide.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        if (sendBtnListener != null) {
            sendBtnListener.onHide();
        }
    }

    public String getInputText() {
        return inputEdit.getText().toString();
    }

    /**
     * After this, textWatcher is null and the forwards stop. A second call skips the removal.
     */
    public void release() {
        if (inputEdit != null && textWatcher != null) {
            inputEdit.removeTextChangedListener(textWatcher);
            textWatcher = null;
        }
        if (extraTextWatcher != null) {
            extraTextWatcher = null;
        }
        if (sendBtnListener != null) {
            sendBtnListener = null;
        }
    }

    /**
     * Requests the keyboard 80 ms later through the view's message queue rather than immediately.
     */
    public void showKeyboardDelayed() {
        postDelayed(() -> showKeyboard(), 80);
    }

    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The hint tells the user whether the next send is floating.
        inputEdit.setHint(isChecked ? R.string.floating_open_hint : R.string.floating_close_hint);
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        // Inserts the content at the given offset; length is not used.
        inputEdit.getEditableText().insert(start, content);
    }

    @Override
    public void onTextDelete(int start, int length) {
        inputEdit.getEditableText().replace(start, start + length - 1, "");
    }

    /**
     * Null becomes empty text. The cursor moves to the end and the field takes focus.
     */
    public void setInputText(String text) {
        if (text == null) {
            text = "";
        }

        inputEdit.setText(text);
        inputEdit.setSelection(text.length());
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
    }

    public void setOnSendBtnClickListener(SendBtnClickListener listener) {
        sendBtnListener = listener;
    }

    /**
     * onSend gets the raw input text and the floating flag; onHide follows each hideKeyboard.
     */
    public interface SendBtnClickListener {
        void onSend(String content, boolean isFloating);

        void onHide();
    }
}
