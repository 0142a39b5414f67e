/*
 * Edits the room's play tip text and its remind switch, both prefilled from the presenter's room
 * info. A text watcher rejects edits that exceed the EditText's max lines by restoring the last
 * accepted text. It also enables save only when the trimmed text has at least 10 characters.
 * Saving sends the text and the switch as 1 or 0 through submitRoomInfo behind a progress dialog.
 * showRedPacketResult then closes the screen on success or shows the failure message.
 */
package com.norroro.mobile.feature.room.common.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.view.contract.TurntableView;
import callback.SimpleTextWatcher;

import com.juxiao.androidx.widget.AppToolBar;
import com.juxiao.androidx.widget.DrawableTextView;
import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.VideoRoomDetailPresenter;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.bean.RoomInfo;

@CreatePresenter(VideoRoomDetailPresenter.class)
public class RoomPlayTipActivity extends BaseMvpActivity<TurntableView, VideoRoomDetailPresenter<TurntableView>> implements TurntableView {

    CheckBox remindCheckBox;

    DrawableTextView saveButton;

    AppToolBar toolbar;

    EditText playTipEdit;

    /**
     * Last text that fit within the line limit. The watcher restores it when an edit overflows.
     */
    private String lastText;

    private final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Restoring the text inside afterTextChanged fires the watcher again. The second pass
            // fits, so it stores lastText and recomputes the save state.
            if (RoomPlayTipActivity.this.playTipEdit.getLineCount() > RoomPlayTipActivity.this.playTipEdit.getMaxLines()) {
                RoomPlayTipActivity.this.playTipEdit.setText(RoomPlayTipActivity.this.lastText);
                RoomPlayTipActivity.this.toast(R.string.s_you_can_only_enter_15_lines_at_most);
                RoomPlayTipActivity.this.playTipEdit.setSelection(RoomPlayTipActivity.this.lastText.length());
                return;
            }
            RoomPlayTipActivity.this.lastText = editable != null ? editable.toString() : "";
            // For example, "  abcdefghijk  " trims to 11 characters and enables save, while 9
            // characters keep it disabled.
            RoomPlayTipActivity.this.saveButton.setEnabled(RoomPlayTipActivity.this.playTipEdit.getText().toString().trim().length() >= 10);
        }
    };

    private void onSaveClick(View view) {
        submitPlayTip();
    }

    private void onRemindChecked(CompoundButton compoundButton, boolean isChecked) {
        // The checked state itself is ignored, and toggling only recomputes the same length rule.
        this.saveButton.setEnabled(this.playTipEdit.getText().toString().trim().length() >= 10);
    }

    private void submitPlayTip() {
        String playTip = this.playTipEdit.getText().toString();
        // This checks the raw text untrimmed, so whitespace-only text passes here.
        if (TextUtils.isEmpty(playTip)) {
            toast(R.string.s_the_room_entry_reminder_cannot_be_empty);
            return;
        }
        // The progress dialog stays up until showRedPacketResult dismisses it.
        getDialogHelper().showProgress();
        getMvpPresenter().submitRoomInfo(playTip, this.remindCheckBox.isChecked() ? 1 : 0);
    }

    private void initView() {
        back(this.toolbar);
        RoomInfo roomInfo = getMvpPresenter().getRoomInfo();
        if (roomInfo != null) {
            // Prefilling happens before the watcher and the check listener are attached. So
            // neither fires, and the save state is not recomputed for the prefilled text.
            if (StringUtils.isNotEmpty(roomInfo.getPlayInfo())) {
                this.playTipEdit.setText(roomInfo.getPlayInfo());
            }
            this.remindCheckBox.setChecked(roomInfo.getRemindSwitch() == 1);
        }
        this.saveButton.setOnClickListener(view -> onSaveClick(view));
        this.playTipEdit.addTextChangedListener(this.textWatcher);
        this.remindCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> onRemindChecked(compoundButton, isChecked));
    }

    @Override
    public void showRedPacketResult(boolean isSuccess, String failedMsg) {
        getDialogHelper().dismissDialog();
        if (isSuccess) {
            toast(R.string.s_operate_successfully);
            finish();
            return;
        }
        // The server's failure message is appended to the generic failure string, and the screen
        // stays open.
        toast(getString(R.string.s_operation_failed) + failedMsg);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_room_play_tip);
        this.toolbar = (AppToolBar) findViewById(R.id.toolbar);
        this.playTipEdit = (EditText) findViewById(R.id.et_room_play);
        this.remindCheckBox = (CheckBox) findViewById(R.id.ck_tips);
        this.saveButton = (DrawableTextView) findViewById(R.id.dt_save);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the watcher registered in initView.
        this.playTipEdit.removeTextChangedListener(this.textWatcher);
    }
}
