/*
 * Offers static factories for the fragment_game_ranking layout that return the result as this
 * binding type. This type has no view fields, so callers reach views only through the root of the
 * returned binding. Each non-deprecated overload fills in DataBindingUtil's default component and
 * forwards to a deprecated overload, which calls ViewDataBinding and casts the result.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for fragment_game_ranking.
 */
public abstract class FragmentFenteVelBinding extends ViewDataBinding {

    /**
     * Takes no views, because this type declares none; the arguments go straight to
     * ViewDataBinding.
     */
    protected FragmentFenteVelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentFenteVelBinding inflate(LayoutInflater inflater) {
        // Forwards to the two-argument overload, so the layout is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFenteVelBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // As with LayoutInflater, root provides the layout parameters, and attachToRoot true also
        // adds the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFenteVelBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding that ViewDataBinding creates for
        // fragment_game_ranking is of this type.
        return (FragmentFenteVelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_ranking, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentFenteVelBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Behaves like the four-argument overload with root null and attachToRoot false.
        return (FragmentFenteVelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_ranking, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentFenteVelBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_game_ranking instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFenteVelBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentFenteVelBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_game_ranking);
    }
}
