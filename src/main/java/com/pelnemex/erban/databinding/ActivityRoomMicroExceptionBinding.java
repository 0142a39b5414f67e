/*
 * Exposes the one id'd view of activity_room_micro_exception, a toolbar of type AppToolBar. Static
 * inflate and bind factories go through ViewDataBinding with this layout id and cast the result to
 * this type. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for activity_room_micro_exception.
 */
public abstract class ActivityRoomMicroExceptionBinding extends ViewDataBinding {

    @NonNull
    public final AppToolBar toolbar;

    /**
     * The single view argument is bindings[1] from the Impl.
     */
    protected ActivityRoomMicroExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRoomMicroExceptionBinding inflate(LayoutInflater inflater) {
        // No parent view group is used, so the new root is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomMicroExceptionBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomMicroExceptionBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The views are added under root only when root is non-null and attachToRoot is true.
        return (ActivityRoomMicroExceptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_micro_exception, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityRoomMicroExceptionBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityRoomMicroExceptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_micro_exception, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRoomMicroExceptionBinding bind(@NonNull View view) {
        // view must be the root of an activity_room_micro_exception layout that is already
        // inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomMicroExceptionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast succeeds only if the library maps this layout to a subclass of this type.
        return (ActivityRoomMicroExceptionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_room_micro_exception);
    }
}
