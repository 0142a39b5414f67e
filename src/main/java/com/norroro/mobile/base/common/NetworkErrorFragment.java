/*
 * Shows the network-error page and, unless disabled, makes the whole view a retry target. A click
 * first checks connectivity: when the network is up it forwards to the listener set through
 * setRetryListener, otherwise it only shows the network toast. The reload flag and background
 * color come from saved state, then arguments, then defaults, and onSaveInstanceState stores both
 * again.
 */
package com.norroro.mobile.base.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.GiftPicItem;

public class NetworkErrorFragment extends AbsStatusFragment {
    private boolean clickReloadEnabled = true;
    private int backgroundColor;

    /**
     * Only the reload flag is written, so the background color read in onCreateView is 0 and the
     * layout's own background is kept.
     */
    public static NetworkErrorFragment newInstance(boolean isClickReload) {
        Bundle args = new Bundle();
        args.putBoolean("isClickReload", isClickReload);
        NetworkErrorFragment fragment = new NetworkErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_network_error, container, false);
        if (savedInstanceState != null) {
            clickReloadEnabled = savedInstanceState.getBoolean("isClickReload", true);
            backgroundColor = savedInstanceState.getInt(NoDataFragment.BACKGROUND_COLOR_PARAM, 0);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                clickReloadEnabled = bundle.getBoolean("isClickReload", true);
                backgroundColor = bundle.getInt(NoDataFragment.BACKGROUND_COLOR_PARAM, 0);

            } else {
                clickReloadEnabled = true;
            }
        }
        // With reload disabled the view gets no click listener, so taps do nothing and no
        // connectivity check runs.
        if (clickReloadEnabled)
            v.setOnClickListener(clickListener2);
        if (backgroundColor != 0) {
            v.setBackgroundColor(backgroundColor);
        }
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(NoDataFragment.BACKGROUND_COLOR_PARAM, backgroundColor);
        outState.putBoolean("isClickReload", clickReloadEnabled);
    }

    private View.OnClickListener clickListener2 = view ->{
        if (GiftPicItem.isNetworkAvailable(getActivity())) {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        } else {
            showNetworkNotCapableToast();
        }
    };
}
