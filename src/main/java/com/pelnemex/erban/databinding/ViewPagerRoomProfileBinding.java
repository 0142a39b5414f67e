/*
 * Creates or attaches bindings for the view_pager_room_profile layout; these expose no child
 * views, only the root held by ViewDataBinding. The inflate overloads chain down to
 * inflateInternal with the layout id, and the bind overloads chain to ViewDataBinding.bind. Each
 * substitutes DataBindingUtil's default component when the caller gives none, and each casts the
 * result to this type.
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
 * Base type for view_pager_room_profile.
 */
public abstract class ViewPagerRoomProfileBinding extends ViewDataBinding {

    /**
     * Passes the local field count straight up; the subclass gives 0, since it observes no fields.
     */
    protected ViewPagerRoomProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewPagerRoomProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPagerRoomProfileBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPagerRoomProfileBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewPagerRoomProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pager_room_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewPagerRoomProfileBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ViewPagerRoomProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pager_room_profile, null, false, bindingComponent);
    }

    @NonNull
    public static ViewPagerRoomProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPagerRoomProfileBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root inflated from view_pager_room_profile, because the lookup goes
        // by this layout id; a binding of another type fails the cast with ClassCastException.
        return (ViewPagerRoomProfileBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_pager_room_profile);
    }
}
