/*
 * Notice dialog inviting the user to a member's room: newInstance copies the member's profile into
 * the arguments, initArguments reads them back, and onViewCreated shows the nickname, avatar and a
 * gender icon. Enter and close report to the button listener's confirm and cancel callbacks. Both
 * then dismiss, which through the notice base class also removes the dialog from
 * NoticeDialogManager.
 */
package com.norroro.mobile.feature.room.common.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.juxiao.library_utils.DisplayUtils;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.im.ChatRoomMember;

import app.image.AvatarLoader;

public class InviteRoomDialog extends AbstractNoticeDialogFragment {

    private int age;
    private String avatarUrl;
    private int gender;
    private String height;
    private String province;
    private String nick;

    public static InviteRoomDialog newInstance(ChatRoomMember chatRoomMember) {

        Bundle args = new Bundle();
        InviteRoomDialog fragment = new InviteRoomDialog();
        args.putInt("KEY_AGE", chatRoomMember.getAge());
        args.putString("KEY_NICK", chatRoomMember.getNick());
        args.putInt("KEY_GENDER", chatRoomMember.getGender());
        args.putString("KEY_AVATAR", chatRoomMember.getAvatar());
        args.putString("KEY_HEIGHT", chatRoomMember.getHeight());
        args.putString("KEY_PROVINCE", chatRoomMember.getProvince());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments(@NonNull Bundle bundle) {
        avatarUrl = bundle.getString("KEY_AVATAR");
        nick = bundle.getString("KEY_NICK");
        height = bundle.getString("KEY_HEIGHT");
        age = bundle.getInt("KEY_AGE");
        // A missing gender reads as 0, which shows the male icon since only 2 selects the female
        // one.
        gender = bundle.getInt("KEY_GENDER", 0);
        province = bundle.getString("KEY_PROVINCE");
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ImageView avatarView = view.findViewById(R.id.avatar);
        TextView nickView = view.findViewById(R.id.nick);
        ImageView sexView = view.findViewById(R.id.iv_sex);
        View cancelView = view.findViewById(R.id.iv_close);
        View confirmView = view.findViewById(R.id.iv_enter_room);

        nickView.setText(nick);
        AvatarLoader.load(getContext(), avatarUrl, avatarView, true);

        sexView.setImageResource(gender == 2 ? R.mipmap.ic_dynamic_female : R.mipmap.ic_dynamic_male);

        // The listener runs first, then dismiss, so the callback runs while the fragment is still
        // attached; with no listener set, the tap still closes the dialog.
        confirmView.setOnClickListener(v -> {
            if (getBtnClickListener() != null) {
                getBtnClickListener().onConfirmClick();
            }
            dismiss();
        });
        cancelView.setOnClickListener(v -> {
            if (getBtnClickListener() != null) {
                getBtnClickListener().onCancelClick();
            }
            dismiss();
        });

    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.layout_invite_room;
    }

    @Override
    protected void setWindowLayout(Window window) {
        // Width is the screen width less 54dp in pixels: at a density of 3, 54dp is about 162px,
        // so a 1080px-wide screen gives a 918px window.
        int screenWidth = DisplayUtils.getScreenWidth(mContext);

        window.setLayout(screenWidth - DisplayUtils.dip2px(getContext(), 54f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
