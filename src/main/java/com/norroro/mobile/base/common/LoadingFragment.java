/*
 * Shows a loading spinner tinted with the theme color over an optional background color. The color
 * comes from saved state when the fragment is recreated and from its arguments otherwise.
 * onSaveInstanceState writes the color back so it survives the next recreation. The factories
 * store their values under NoDataFragment's keys.
 */
package com.norroro.mobile.base.common;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lmlite.mobile.R;

public class LoadingFragment extends AbsStatusFragment {
    private int backgroundColor;

    public static LoadingFragment newInstanceWithDrawable(@DrawableRes int drawableRes) {
        Bundle args = new Bundle();
        args.putInt(NoDataFragment.DRAWABLE_PARAM, drawableRes);
        LoadingFragment noDataFragment = new LoadingFragment();
        noDataFragment.setArguments(args);
        return noDataFragment;
    }

    /**
     * A color of 0 cannot be told apart from no color here, so it leaves the layout's background
     * in place.
     */
    public static LoadingFragment newInstanceWithDrawableAndColor(@DrawableRes int drawableRes, @ColorInt int color) {
        Bundle args = new Bundle();
        args.putInt(NoDataFragment.DRAWABLE_PARAM, drawableRes);
        args.putInt(NoDataFragment.BACKGROUND_COLOR_PARAM, color);
        LoadingFragment noDataFragment = new LoadingFragment();
        noDataFragment.setArguments(args);
        return noDataFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_loading, container, false);
        ProgressBar progressBar = view.findViewById(R.id.loading_progress);
        if (savedInstanceState != null) {
            backgroundColor = savedInstanceState.getInt(NoDataFragment.BACKGROUND_COLOR_PARAM, 0);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                backgroundColor = bundle.getInt(NoDataFragment.BACKGROUND_COLOR_PARAM, 0);

            }
        }
        // Only non-zero values are applied; 0, the default when no color was passed, keeps the
        // layout's own background.
        if (backgroundColor != 0) {
            view.setBackgroundColor(backgroundColor);
        }

        // The tint reads the Context stored in onAttach, which has already run when onCreateView
        // is called; SRC_IN keeps the spinner's shape and replaces its color.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.yy_theme), PorterDuff.Mode.SRC_IN);
        return view;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The field is saved rather than the argument, so a color restored from earlier saved
        // state is kept across repeated recreation.
        outState.putInt(NoDataFragment.BACKGROUND_COLOR_PARAM, backgroundColor);
    }
}
