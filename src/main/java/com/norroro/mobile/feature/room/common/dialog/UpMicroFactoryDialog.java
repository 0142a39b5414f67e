/*
 * Sets up a reminder dialog's title, gold tip line and button labels for an integer type. It uses
 * the views and the type inherited from BaseRemindDialog. onCreate reads the room message from the
 * arguments only for types 0, 1 and 5. handleOtherType then sends each known type to one setup
 * method. Types 0 and 1 give the free or charge invite texts, 2, 3 and 5 give the up or down mic
 * texts, 4 gives the gold note, and 6 gives the owner invite. Any other type leaves the views
 * unchanged.
 */
package com.norroro.mobile.feature.room.common.dialog;

import android.os.Bundle;
import android.view.View;

import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.VideoRoomMessage;
import com.pelnemex.xchat_core.components.AvRoomDataManager;

/**
 * @Description 升麦对话框
 */
public class UpMicroFactoryDialog extends BaseRemindDialog implements View.OnClickListener {

    /**
     * Only set for types 0, 1 and 5 (see onCreate). For other types it stays null, and if it is
     * missing the charge title gets an empty gold amount.
     */
    private VideoRoomMessage roomMessage;

    @Override
    protected void handleOtherType(int type) {
        if (type == 6) {
            showOwnerInvite();
        } else if (type == 0) {
            showFreeOrChargeState(type);
        } else if (type == 1) {
            showFreeOrChargeState(type);
        } else if (type == 2 || type == 5) {
            updateMicroState(type);
        } else if (type == 3) {
            updateMicroState(type);
        } else if (type == 4) {
            showSendGoldNote();
        }
    }


    private void showSendGoldNote() {
        if (goldTipView.getVisibility() == View.VISIBLE)
            goldTipView.setVisibility(View.GONE);
        titleView.setText(R.string.send_gold_note);
    }

    private void updateMicroState(int type) {
        // Each type changes the tip only when it is not already in the target state. Type 5 also
        // relabels both buttons, and those labels stay until the free or charge setup resets them.
        if (type == 2 && goldTipView.getVisibility() == View.GONE) {
            goldTipView.setVisibility(View.VISIBLE);
        } else if (type == 3 && goldTipView.getVisibility() == View.VISIBLE) {
            goldTipView.setVisibility(View.GONE);
        } else if (type == 5) {
            if (goldTipView.getVisibility() == View.VISIBLE) {
                goldTipView.setVisibility(View.GONE);
            }
            confirmButton.setText(R.string.todo16);
            cancelButton.setText(R.string.todo17);
        }
        // Type 2 gives the upper-mic title and type 3 the lower-mic title. Type 5 falls through to
        // the charge prompt. For example, a message with a needed gold of 30 formats "30" into
        // s_take_mic_whether_to_charge.
        titleView.setText(type == 2 ? getString(R.string.user_upper_micro) :
                (type == 3) ? getString(R.string.user_lower_micro) : getString(R.string.s_take_mic_whether_to_charge, roomMessage != null ? String.valueOf(roomMessage.getNeedGold()) : ""));
    }

    private void showOwnerInvite() {
        goldTipView.setVisibility(View.GONE);
        titleView.setText(R.string.owner_invite_enter_room);
    }

    private void showFreeOrChargeState(int type) {
        // For type 1 the tip is shown and filled only if it was GONE. If it was already visible,
        // its text is not refreshed. The room's own upMicText takes priority, and "20" formatted
        // into upper_cost is the fallback.
        if (type == 1 && goldTipView.getVisibility() == View.GONE) {
            goldTipView.setVisibility(View.VISIBLE);
            RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
            if (roomInfo != null && StringUtils.isNotEmpty(roomInfo.getUpMicText()))
                goldTipView.setText(roomInfo.getUpMicText());
            else {
                goldTipView.setText(getString(R.string.upper_cost, "20"));
            }
        } else if (type == 0 && goldTipView.getVisibility() == View.VISIBLE) {
            goldTipView.setVisibility(View.GONE);
        }

        // Resetting both labels here undoes the relabelling that type 5 applies.
        confirmButton.setText(R.string.s_confirm);
        cancelButton.setText(getString(R.string.s_cancel));

        // The charge invite title is the default, and only type 0 switches to the free one.
        int res = R.string.owner_invite_charge;
        if (type == 0)
            res = R.string.owner_invite_free;

        String str = "";
        if (roomMessage != null && roomMessage.getMotherMember() != null) {
            roomMessage.getMotherMember().getGender();
        }

        str = getString(R.string.todo26);

        titleView.setText(getString(res, str));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type is read after super.onCreate, so it holds whatever the base class has set by that
        // point.
        if (type == 1 || type == 0 || type == 5) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // A missing argument bundle leaves roomMessage null, and the tip and title code
                // above allows for that.
                roomMessage = (VideoRoomMessage) bundle.getSerializable("roomMessage");
            }
        }
    }
}
