/*
 * Provides static ways to inflate dialog_room_gift_reword or bind an existing view tree of it,
 * returning a binding typed as this class. The binding exposes no view fields, so callers reach
 * views through the root. Overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result.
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
 * Base type for dialog_room_gift_reword.
 */
public abstract class DialogRoomGiftRewordBinding extends ViewDataBinding {

    /**
     * Has no view parameters because no view in this layout is mapped to a field; only the base
     * arguments are passed on.
     */
    protected DialogRoomGiftRewordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogRoomGiftRewordBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and with attachToRoot false; the caller adds the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomGiftRewordBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomGiftRewordBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding built for this layout id is not this
        // type.
        return (DialogRoomGiftRewordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_gift_reword, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRoomGiftRewordBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent, no parent layout parameters are applied to the root.
        return (DialogRoomGiftRewordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_gift_reword, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRoomGiftRewordBinding bind(@NonNull View view) {
        // Expects the root view of an inflated dialog_room_gift_reword and fills in the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomGiftRewordBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Resolves a binding for views that already exist instead of inflating new ones.
        return (DialogRoomGiftRewordBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_room_gift_reword);
    }
}
