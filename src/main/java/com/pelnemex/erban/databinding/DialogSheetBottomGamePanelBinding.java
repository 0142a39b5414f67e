/*
 * Binding handle for R.layout.dialog_sheet_bottom_game_panel that exposes no views, only the root
 * kept by the superclass. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload ends in ViewDataBinding.bind, both with this layout id. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The subclass
 * DialogSheetBottomGamePanelBindingImpl builds the instance through the protected constructor.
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
 * Base type for dialog_sheet_bottom_game_panel.
 */
public abstract class DialogSheetBottomGamePanelBinding extends ViewDataBinding {

    /**
     * No view parameters, since the layout maps no ids; only the component, root and local field
     * count reach the superclass.
     */
    protected DialogSheetBottomGamePanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogSheetBottomGamePanelBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component, giving a detached root
        // with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSheetBottomGamePanelBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Adds the default component; with attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomGamePanelBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogSheetBottomGamePanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_bottom_game_panel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomGamePanelBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false: the root comes back detached, and per LayoutInflater
        // its layout_ attributes are not applied yet.
        return (DialogSheetBottomGamePanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_bottom_game_panel, null, false, bindingComponent);
    }

    @NonNull
    public static DialogSheetBottomGamePanelBinding bind(@NonNull View view) {
        // Binds an already-inflated root of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomGamePanelBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the binding found for this layout id is of this type.
        return (DialogSheetBottomGamePanelBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_sheet_bottom_game_panel);
    }
}
