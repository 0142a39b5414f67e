/*
 * Binding handle for R.layout.dialog_sheet_bottom_introduce that exposes no views, only the root
 * kept by the superclass. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload ends in ViewDataBinding.bind, both with this layout id. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The subclass
 * DialogSheetBottomIntroduceBindingImpl builds the instance through the protected constructor.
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
 * Base type for dialog_sheet_bottom_introduce.
 */
public abstract class DialogSheetBottomIntroduceBinding extends ViewDataBinding {

    /**
     * No view parameters, because the layout maps no ids; only component, root and local field
     * count reach the superclass.
     */
    protected DialogSheetBottomIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogSheetBottomIntroduceBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component; the root is returned
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSheetBottomIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Adds the default component; with attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomIntroduceBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogSheetBottomIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_bottom_introduce, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomIntroduceBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false: per LayoutInflater the root's layout_ attributes
        // stay unapplied until it gets a parent.
        return (DialogSheetBottomIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_bottom_introduce, null, false, bindingComponent);
    }

    @NonNull
    public static DialogSheetBottomIntroduceBinding bind(@NonNull View view) {
        // Binds an existing root of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomIntroduceBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the binding found for this layout id has this type.
        return (DialogSheetBottomIntroduceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_sheet_bottom_introduce);
    }
}
