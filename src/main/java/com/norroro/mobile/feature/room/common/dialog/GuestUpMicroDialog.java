/*
 * Guest mic prompt whose title and artwork follow a gender code from the arguments. A non-empty
 * content replaces the generated title, and code 2 picks the female background and button images
 * while anything else picks the male ones. Tapping the button only dismisses.
 */
package com.norroro.mobile.feature.room.common.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment;
import com.pelnemex.erban.libcommon.utils.StringUtils;

public class GuestUpMicroDialog extends BaseDialogFragment<Object> {


    /**
     * The default of 1 is replaced in initArguments, where a missing KEY_GENDER reads as 0 and so
     * takes the male branch.
     */
    private int gender = 1;
    private String content = "";

    @Override
    protected void initArguments(@NonNull Bundle bundle) {
        gender = bundle.getInt("KEY_GENDER");
        content = bundle.getString("KEY_CONTENT");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView iv_confirm = view.findViewById(R.id.iv_confirm);
        iv_confirm.setOnClickListener(v -> dismiss());
        FrameLayout rootView = view.findViewById(R.id.rootView);
        TextView title = view.findViewById(R.id.title);
        if (StringUtils.isNotEmpty(content)) {
            title.setText(content);
        } else {
            // Gender 2 uses "女"; any other value, 0 included, uses "男".
            title.setText(getString(R.string.guest_upper_micro, gender == 2 ? "女" : "男"));
        }
        // The same gender == 2 test as the title keeps background, button and text in step.
        rootView.setBackgroundResource(gender == 2 ? R.mipmap.ic_room_guest_up_bg_female : R.mipmap.ic_room_guest_up_bg_male);
        iv_confirm.setImageResource(gender == 2 ? R.mipmap.ic_room_guest_btn_female : R.mipmap.ic_room_guest_btn_male);
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.dialog_room_guest_up_micro;
    }

    @Override
    protected void setWindowLayout(Window window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
