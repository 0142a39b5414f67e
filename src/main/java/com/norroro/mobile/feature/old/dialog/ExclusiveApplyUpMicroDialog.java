/*
 * Asks the user to confirm a request, runs the single-click listener from BaseDialogFragment on
 * confirm, and closes on either button. A spend notice is shown or hidden based on the gender
 * value of the current user, which comes from UserInfoService through ServiceLocator. The window
 * is as wide as the screen minus 54 dp and as tall as its content.
 */
package com.norroro.mobile.feature.old.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.juxiao.library_utils.DisplayUtils;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment;
import com.pelnemex.xchat_core.bean.UserInfo;

import core.ServiceLocator;

import app.config.UserInfoService;

public class ExclusiveApplyUpMicroDialog extends BaseDialogFragment<Object> {
    public static ExclusiveApplyUpMicroDialog newInstance() {
        return new ExclusiveApplyUpMicroDialog();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View cancel = view.findViewById(R.id.dt_cancel);
        View confirm = view.findViewById(R.id.dt_confirm);
        View tvSpend = view.findViewById(R.id.tv_spend);
        cancel.setOnClickListener(v -> {
            dismiss();
        });

        confirm.setOnClickListener(v -> {
            // The listener is optional, and with none set confirm only closes the dialog.
            if (getSingleClickListener() != null) {
                getSingleClickListener().onBtnClick();
            }
            dismiss();
        });

        UserInfoService serviceImpl = ServiceLocator.getCore(UserInfoService.class);
        UserInfo userInfo = serviceImpl.getSelfUserInfo();
        // Null user info fails this test, so the spend notice stays visible when no user is
        // loaded.
        if (userInfo != null && userInfo.getGender() == 2) {
            tvSpend.setVisibility(View.GONE);
        } else {
            tvSpend.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.layout_exclusive_apply_up_micro;
    }

    @Override
    protected void setWindowLayout(Window window) {
        // Subtracts 54 dp in pixels from the screen width; for example, a 1080 px screen at
        // density 3 gives 1080 − 162 = 918 px.
        int mesureWidth = DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dip2px(getContext(), 54.0F);
        window.setLayout(mesureWidth, ViewGroup.LayoutParams.WRAP_CONTENT); //设置dialog的长宽

    }
}
