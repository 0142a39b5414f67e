/*
 * Abstract binding that uses the activity_game_ranking_details layout and exposes its FrameLayout
 * container and AppToolBar as public final fields. The concrete subclass finds both views and
 * passes them in through the protected constructor. Every static inflate and bind path ends in
 * ViewDataBinding with that layout id and casts the result to this type. When the caller gives no
 * component, DataBindingUtil's default one is used.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for activity_game_ranking_details.
 */
public abstract class ActivityFenteVelDetailsBinding extends ViewDataBinding {

    /**
     * The view with id fl_container, which the subclass reads from slot 1 of the mapped views.
     */
    @NonNull
    public final FrameLayout flContainer;

    /**
     * The AppToolBar with id title.
     */
    @NonNull
    public final AppToolBar title;

    /**
     * Container comes first, then the toolbar: the subclass passes bindings[1] and bindings[2] in
     * that order.
     */
    protected ActivityFenteVelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContainer,
        AppToolBar title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.title = title;
    }

    @NonNull
    public static ActivityFenteVelDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFenteVelDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload reaches this one or the next, and the layout id is always
     * activity_game_ranking_details.
     */
    @NonNull
    @Deprecated
    public static ActivityFenteVelDetailsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFenteVelDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_ranking_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityFenteVelDetailsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityFenteVelDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_ranking_details, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityFenteVelDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFenteVelDetailsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityFenteVelDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_game_ranking_details);
    }
}
