package com.norroro.mobile.feature.room.common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.lmlite.mobile.R;

/**
 * Tells the user which gift a burst gift won them and how many: the gift's picture, "name xN" and
 * an OK button that closes it.
 */
public class RewardGiftDialog extends DialogFragment {

    public static RewardGiftDialog newInstance(String giftName, int giftNum, String picUrl) {
        Bundle args = new Bundle();
        args.putString("giftName", giftName);
        args.putInt("giftNum", giftNum);
        args.putString("picUrl", picUrl);
        RewardGiftDialog dialog = new RewardGiftDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        ImageView giftImage = new ImageView(requireContext());
        int size = SizeUtils.dp2px(80);
        giftImage.setMinimumWidth(size);
        giftImage.setMinimumHeight(size);
        giftImage.setAdjustViewBounds(true);
        giftImage.setMaxHeight(size);
        Glide.with(this).load(args.getString("picUrl")).into(giftImage);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.empty_s_congratulations2)
                .setMessage(args.getString("giftName", "") + " x" + args.getInt("giftNum"))
                .setView(giftImage)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
