/*
 * Declares the typed binding for fragment_ranking_type. It holds final references to five views of
 * that layout: a FrameLayout container, a RankHeaderView, a RecyclerView, a countdown TextView and
 * a plain header View. The fields are set once in the protected constructor from views the
 * subclass has already found, so callers can use them directly after inflate or bind. The static
 * overloads add the default binding component when none is given and delegate to ViewDataBinding
 * to inflate or bind fragment_ranking_type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.norroro.mobile.view.RankHeaderView;

/**
 * Base type for fragment_ranking_type.
 */
public abstract class FragmentRankingTypeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final RankHeaderView rankHeader;

    @NonNull
    public final RecyclerView rvDefault;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final View vRankingHeader;

    /**
     * The view arguments must arrive in the declared order, because the subclass passes array
     * slots 1 to 5 positionally to these parameters.
     */
    protected FragmentRankingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContainer,
        RankHeaderView rankHeader,
        RecyclerView rvDefault,
        TextView tvCountDown,
        View vRankingHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.rankHeader = rankHeader;
        this.rvDefault = rvDefault;
        this.tvCountDown = tvCountDown;
        this.vRankingHeader = vRankingHeader;
    }

    @NonNull
    public static FragmentRankingTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankingTypeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Forwards to the four-argument overload, which inflates into root and attaches only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankingTypeBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRankingTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentRankingTypeBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentRankingTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_type, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRankingTypeBinding bind(@NonNull View view) {
        // Binds an already inflated fragment_ranking_type view using the default component,
        // without inflating anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankingTypeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentRankingTypeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ranking_type);
    }
}
