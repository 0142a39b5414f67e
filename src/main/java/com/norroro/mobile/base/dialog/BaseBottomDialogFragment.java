package com.norroro.mobile.base.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * BaseDialogFragment pinned to the bottom of the screen at full width. After the view hooks of
 * BaseDialogFragment have run, onReady is called.
 */
public abstract class BaseBottomDialogFragment extends BaseDialogFragment {

    public BaseBottomDialogFragment() {
        setGravity(Gravity.BOTTOM);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onReady();
    }

    protected void onReady() {
    }
}
