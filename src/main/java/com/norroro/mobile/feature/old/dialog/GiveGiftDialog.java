/*
 * Confirms sending a gift by showing its picture. Cancel closes the dialog, and confirm runs the
 * single-click listener, if one is set, and then closes. newInstance stores the picture URL in the
 * arguments Bundle under GIFT_PIC, so it survives fragment recreation, and initArguments reads it
 * back into giftPic for onViewCreated.
 */
package com.norroro.mobile.feature.old.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment;

import app.image.AvatarLoader;

public class GiveGiftDialog extends BaseDialogFragment<Object> {

    private String giftPic;

    public static GiveGiftDialog newInstance(String giftPic) {
        GiveGiftDialog dialog = new GiveGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putString("GIFT_PIC", giftPic);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        // The key must match the one written in newInstance, or giftPic stays null.
        giftPic = arguments.getString("GIFT_PIC");
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.dialog_give_gift;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView giftImg = (ImageView) view.findViewById(R.id.gift_img);
        AvatarLoader.load(getContext(), giftPic, giftImg);

        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            if (getSingleClickListener() != null) {
                getSingleClickListener().onBtnClick();
            }
            dismiss();
        });
    }
}
