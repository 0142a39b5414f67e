/*
 * Gives typed access to four views of the dialog_room_exit layout (three ImageViews and one
 * TextView), along with static ways to create or attach this binding. Each public overload without
 * a component supplies DataBindingUtil's default component and forwards to a deprecated overload.
 * The deprecated overload passes R.layout.dialog_room_exit to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the result. The view fields are final, so they keep the views
 * found when the binding was built.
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
 * Base type for dialog_room_exit.
 */
public abstract class DialogRoomExitBinding extends ViewDataBinding {

    /**
     * The image views of the layout, found by id in a fixed slot order and never reassigned
     * afterwards.
     */
    @NonNull
    public final ImageView ivRoomExit;

    @NonNull
    public final ImageView ivRoomKeep;

    @NonNull
    public final ImageView ivRoomReport;

    /**
     * The only TextView field of this binding; callers set its text or listeners directly.
     */
    @NonNull
    public final TextView tvCancel;

    /**
     * Receives views that the subclass has already located; the local field count goes to
     * ViewDataBinding unchanged.
     */
    protected DialogRoomExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivRoomExit,
        ImageView ivRoomKeep,
        ImageView ivRoomReport,
        TextView tvCancel) {
        // The superclass constructor has to run before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRoomExit = ivRoomExit;
        this.ivRoomKeep = ivRoomKeep;
        this.ivRoomReport = ivRoomReport;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static DialogRoomExitBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomExitBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passes the caller's parent and attach flag through and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomExitBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding built for this layout id is not a
        // DialogRoomExitBinding.
        return (DialogRoomExitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_exit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRoomExitBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The null parent means the layout's root parameters are not applied during inflation.
        return (DialogRoomExitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_exit, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRoomExitBinding bind(@NonNull View view) {
        // The view should be the root of an already inflated dialog_room_exit; the default
        // component is filled in here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomExitBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks up or builds the binding for an existing view tree rather than inflating a new
        // one.
        return (DialogRoomExitBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_room_exit);
    }
}
