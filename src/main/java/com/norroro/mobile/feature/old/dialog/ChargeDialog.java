/*
 * Shows a two-button prompt where cancel only closes the dialog and confirm opens the wallet
 * screen through WalletActivity.start with the host activity, then closes.
 */
package com.norroro.mobile.feature.old.dialog;

import android.os.Bundle;
import android.view.View;

import com.norroro.mobile.feature.old.activity.WalletActivity;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment;

public class ChargeDialog extends BaseDialogFragment {

    public static ChargeDialog newInstance() {
        return new ChargeDialog();
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.dialog_give_gift_charge;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            // The wallet screen is started before dismiss(), so the host activity is read while
            // the dialog is still showing.
            WalletActivity.start(getActivity());
            dismiss();
        });
    }
}
