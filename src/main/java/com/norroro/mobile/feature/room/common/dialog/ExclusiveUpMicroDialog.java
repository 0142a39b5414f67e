/*
 * Notice dialog offering a member an exclusive mic spot. newInstance copies the member's age,
 * nickname, avatar and province into the arguments, and onViewCreated shows them along with a
 * spend line that depends on the current user's gender. Confirm reports to the button listener and
 * dismisses; cancel only dismisses. As a notice dialog, it is tracked by NoticeDialogManager from
 * show until its view is destroyed.
 */
package com.norroro.mobile.feature.room.common.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.im.ChatRoomMember;

import core.ServiceLocator;

import app.config.UserInfoService;

import app.image.AvatarLoader;

public class ExclusiveUpMicroDialog extends AbstractNoticeDialogFragment {

    private int age;
    private View cancelButton;
    private View confirmButton;
    private String nick;
    private String avatarUrl;
    private String city;
    private ImageView avatarView;
    private TextView nicknameView;
    private TextView ageCityView;
    private View spendView;

    public static ExclusiveUpMicroDialog newInstance(ChatRoomMember chatRoomMember) {

        Bundle args = new Bundle();
        ExclusiveUpMicroDialog fragment = new ExclusiveUpMicroDialog();
        args.putInt("KEY_AGE", chatRoomMember.getAge());
        args.putString("KEY_NICK", chatRoomMember.getNick());
        args.putString("KEY_AVATAR", chatRoomMember.getAvatar());
        // The province is stored under KEY_CITY and shown as the city.
        args.putString("KEY_CITY", chatRoomMember.getProvince());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments(@NonNull Bundle bundle) {
        nick = bundle.getString("KEY_NICK");
        city = bundle.getString("KEY_CITY");
        avatarUrl = bundle.getString("KEY_AVATAR");
        age = bundle.getInt("KEY_AGE", 0);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ageCityView = view.findViewById(R.id.tv_age_city);
        avatarView = view.findViewById(R.id.iv_avatar);
        nicknameView = view.findViewById(R.id.nickname_text_view);
        spendView = view.findViewById(R.id.tv_spend);
        cancelButton = view.findViewById(R.id.btn_cancel);
        confirmButton = view.findViewById(R.id.btn_confirm);

        nicknameView.setText(nick);
        // For age 22 and city "X", "22" is formatted into s_s_years and " | X" is appended; a null
        // city would append the text "null".
        ageCityView.setText(mContext.getString(R.string.s_s_years, age + "") + " | " + city);
        AvatarLoader.load(getContext(), avatarUrl, avatarView, true);

        final UserInfo info = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
        // Hidden only when the own user info exists and checkGender(2) is true; with no user info
        // loaded the line stays visible.
        spendView.setVisibility(info != null && info.checkGender(2) ? View.GONE : View.VISIBLE);

        cancelButton.setOnClickListener(v -> dismiss());
        // The callback fires before dismiss, so the listener runs while the dialog is still
        // attached.
        confirmButton.setOnClickListener(v -> {
            if (getBtnClickListener() != null) {
                getBtnClickListener().onConfirmClick();
            }
            dismiss();
        });
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.layout_exclusive_up_micro;
    }

}
