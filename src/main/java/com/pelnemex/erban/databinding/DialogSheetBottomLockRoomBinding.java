/*
 * Typed access to R.layout.dialog_sheet_bottom_lock_room through three public fields, a, b and c,
 * each typed as plain View and set once in the constructor, plus static factories. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, both with this layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass DialogSheetBottomLockRoomBindingImpl finds
 * the three views and passes them positionally to the protected constructor.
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
 * Base type for dialog_sheet_bottom_lock_room.
 */
public abstract class DialogSheetBottomLockRoomBinding extends ViewDataBinding {

    /**
     * Typed as View, so callers must cast to reach any subclass methods; assigned once in the
     * constructor.
     */
    @NonNull
    public final View a;

    @NonNull
    public final View b;

    @NonNull
    public final View c;

    /**
     * Parameter order matches the Impl subclass, which passes slots 1, 2 and 3 as a, b and c.
     */
    protected DialogSheetBottomLockRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View a,
        View b,
        View c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @NonNull
    public static DialogSheetBottomLockRoomBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component; the root comes back
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSheetBottomLockRoomBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Adds the default component; with attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomLockRoomBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogSheetBottomLockRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_bottom_lock_room, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomLockRoomBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false: per LayoutInflater, the root's layout_ attributes
        // are not applied until it gets a parent.
        return (DialogSheetBottomLockRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_bottom_lock_room, null, false, bindingComponent);
    }

    @NonNull
    public static DialogSheetBottomLockRoomBinding bind(@NonNull View view) {
        // Binds an already-inflated root of this layout instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomLockRoomBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the binding found for this layout id is of this type.
        return (DialogSheetBottomLockRoomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_sheet_bottom_lock_room);
    }
}
