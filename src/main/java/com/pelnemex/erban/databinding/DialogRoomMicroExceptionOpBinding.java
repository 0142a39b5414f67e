/*
 * Exposes the five TextViews of the dialog_room_micro_exception_op layout as final public fields
 * and provides static factories to inflate or bind that layout. The factories chain as follows:
 * the one-argument inflate adds the default component and goes to the detached-inflate overload,
 * and the three-argument inflate adds it and goes to the four-argument one. bind adds it and goes
 * to the two-argument bind. Each path ends in a ViewDataBinding call with
 * R.layout.dialog_room_micro_exception_op, and its result is cast to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_room_micro_exception_op.
 */
public abstract class DialogRoomMicroExceptionOpBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFirstOption;

    @NonNull
    public final TextView tvRemove;

    @NonNull
    public final TextView tvSecondOption;

    @NonNull
    public final TextView tvThirdOption;

    /**
     * All five parameters share the TextView type, so swapped arguments still compile but bind the
     * wrong view. A caller must pass them in the order of the fields they fill.
     */
    protected DialogRoomMicroExceptionOpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCancel,
        TextView tvFirstOption,
        TextView tvRemove,
        TextView tvSecondOption,
        TextView tvThirdOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvFirstOption = tvFirstOption;
        this.tvRemove = tvRemove;
        this.tvSecondOption = tvSecondOption;
        this.tvThirdOption = tvThirdOption;
    }

    @NonNull
    public static DialogRoomMicroExceptionOpBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomMicroExceptionOpBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root, and otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomMicroExceptionOpBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Marked deprecated, yet it is still the target of the three-argument overload.
        return (DialogRoomMicroExceptionOpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_micro_exception_op, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRoomMicroExceptionOpBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogRoomMicroExceptionOpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_micro_exception_op, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRoomMicroExceptionOpBinding bind(@NonNull View view) {
        // The view must belong to dialog_room_micro_exception_op, because that layout id decides
        // which binding is produced before the cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomMicroExceptionOpBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogRoomMicroExceptionOpBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_room_micro_exception_op);
    }
}
