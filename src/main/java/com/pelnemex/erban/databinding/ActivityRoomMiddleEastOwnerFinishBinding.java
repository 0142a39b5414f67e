/*
 * Declares the six id'd views of activity_room_middle_east_owner_finish as final fields, set once
 * by the protected constructor, along with static factories to inflate or bind the layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, each casting back to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for activity_room_middle_east_owner_finish.
 */
public abstract class ActivityRoomMiddleEastOwnerFinishBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView a;

    /**
     * b and d are plain View, so callers must cast them for anything beyond View methods.
     */
    @NonNull
    public final View b;

    /**
     * a and c share the ImageView type; a just names it with the full package.
     */
    @NonNull
    public final ImageView c;

    @NonNull
    public final View d;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView f;

    /**
     * Parameter order a through f matches bindings[1] through bindings[6] in the Impl.
     */
    protected ActivityRoomMiddleEastOwnerFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView a,
        View b,
        ImageView c,
        View d,
        TextView e,
        TextView f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @NonNull
    public static ActivityRoomMiddleEastOwnerFinishBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomMiddleEastOwnerFinishBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomMiddleEastOwnerFinishBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot adds the views under root only when root is non-null.
        return (ActivityRoomMiddleEastOwnerFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_middle_east_owner_finish, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityRoomMiddleEastOwnerFinishBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityRoomMiddleEastOwnerFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_middle_east_owner_finish, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRoomMiddleEastOwnerFinishBinding bind(@NonNull View view) {
        // view must already be the root of an inflated activity_room_middle_east_owner_finish
        // tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomMiddleEastOwnerFinishBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only when the library maps this layout id to a subclass of this type.
        return (ActivityRoomMiddleEastOwnerFinishBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_room_middle_east_owner_finish);
    }
}
