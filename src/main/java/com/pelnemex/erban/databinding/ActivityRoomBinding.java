/*
 * Gives callers typed ways to inflate or wrap the activity_room layout and exposes its main
 * container and placeholder views as public final fields. The subclass resolves both from its
 * bindings array and passes them into the protected constructor. The overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result to this type.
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

import com.lmlite.mobile.R;

/**
 * Base type for activity_room (a merge layout: its views are bound from the root children).
 */
public abstract class ActivityRoomBinding extends ViewDataBinding {

    /**
     * Typed as FrameLayout; it is filled from binding slot 1, which the subclass maps to the id
     * main_container.
     */
    @NonNull
    public final FrameLayout mainContainer;

    /**
     * Declared as a plain View, so only View methods are available without a cast; it is filled
     * from slot 2, the id place_holder.
     */
    @NonNull
    public final View placeHolder;

    /**
     * The views arrive already resolved by the subclass; this constructor forwards the count and
     * stores the two references.
     */
    protected ActivityRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout mainContainer,
        View placeHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.placeHolder = placeHolder;
    }

    @NonNull
    public static ActivityRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout parameters, and attachToRoot decides whether the inflated views
     * are added to it.
     */
    @NonNull
    public static ActivityRoomBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityRoomBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so nothing is attached to a parent here.
        return (ActivityRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // No inflation happens: the passed view is wrapped as it is, and the cast relies on it
        // belonging to activity_room.
        return (ActivityRoomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_room);
    }
}
