/*
 * Declares the binding type for balloon_follow_room_owner_tips, a layout with no exposed views, so
 * the class holds no fields and only offers factories. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.balloon_follow_room_owner_tips. The bind overloads
 * reach ViewDataBinding.bind with that id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Base type for balloon_follow_room_owner_tips.
 */
public abstract class BalloonFollowRoomOwnerTipsBinding extends ViewDataBinding {

    /**
     * The only constructor is protected, so instances come from a subclass such as
     * BalloonFollowRoomOwnerTipsBindingImpl, which passes a local field count of 0.
     */
    protected BalloonFollowRoomOwnerTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BalloonFollowRoomOwnerTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BalloonFollowRoomOwnerTipsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Keeps the caller's root and attach choice and only fills in the default component before
        // delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BalloonFollowRoomOwnerTipsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BalloonFollowRoomOwnerTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.balloon_follow_room_owner_tips, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static BalloonFollowRoomOwnerTipsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (BalloonFollowRoomOwnerTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.balloon_follow_room_owner_tips, null, false, bindingComponent);
    }

    @NonNull
    public static BalloonFollowRoomOwnerTipsBinding bind(@NonNull View view) {
        // The view is expected to be a root inflated from this layout. The library's result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BalloonFollowRoomOwnerTipsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (BalloonFollowRoomOwnerTipsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.balloon_follow_room_owner_tips);
    }
}
