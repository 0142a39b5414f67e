/*
 * Declares the view handles of activity_room_guest_finish and the static ways to get them. The
 * inflate overloads funnel into ViewDataBinding.inflateInternal with this layout, the bind
 * overloads into ViewDataBinding.bind, and each casts the result back to this type. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). A subclass such as
 * ActivityRoomGuestFinishBindingImpl fills the final fields once through the protected
 * constructor, so they never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

/**
 * Base type for activity_room_guest_finish.
 */
public abstract class ActivityRoomGuestFinishBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView a;

    /**
     * b is typed only as View, so callers must cast it before using anything beyond View methods.
     */
    @NonNull
    public final View b;

    @NonNull
    public final ImageView c;

    /**
     * d is a RecyclerView; nothing here sets an adapter or layout manager, so the caller has to.
     */
    @NonNull
    public final RecyclerView d;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView g;

    /**
     * Parameter order must match the Impl's bindings indices: a takes bindings[1], on through g
     * taking bindings[6].
     */
    protected ActivityRoomGuestFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView a,
        View b,
        ImageView c,
        RecyclerView d,
        TextView e,
        TextView g) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
    }

    @NonNull
    public static ActivityRoomGuestFinishBinding inflate(LayoutInflater inflater) {
        // Uses the default component and no parent, so the result is not attached to any view
        // group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomGuestFinishBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomGuestFinishBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the library maps this layout id to a subclass of this type.
        return (ActivityRoomGuestFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_guest_finish, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityRoomGuestFinishBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityRoomGuestFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_guest_finish, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRoomGuestFinishBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_room_guest_finish tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomGuestFinishBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityRoomGuestFinishBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_room_guest_finish);
    }
}
