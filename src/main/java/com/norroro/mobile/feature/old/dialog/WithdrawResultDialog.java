/*
 * Shows a fixed result message from its layout in a full-width, content-high window, with one
 * confirm button that closes it.
 */
package com.norroro.mobile.feature.old.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment;

public class WithdrawResultDialog extends BaseDialogFragment<Object> {


    @Override
    protected int setContentLayoutId() {
        return R.layout.dialog_verified_withdraw;
    }

    @Override
    protected void setWindowLayout(Window window) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); //设置dialog的长宽
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View confirm = view.findViewById(R.id.dt_confirm);
        // The tap closes the dialog without notifying any listener.
        confirm.setOnClickListener(v -> {
            dismiss();
        });
    }
}
