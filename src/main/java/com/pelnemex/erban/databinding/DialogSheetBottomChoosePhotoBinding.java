/*
 * Typed access to the views of the layout R.layout.dialog_sheet_bottom_choose_photo: three public
 * TextView fields, set once in the constructor, plus static factories. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind with the same id, so every entry point yields a binding for this one
 * layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The subclass DialogSheetBottomChoosePhotoBindingImpl
 * finds the three views and hands them to the protected constructor.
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
 * Base type for dialog_sheet_bottom_choose_photo.
 */
public abstract class DialogSheetBottomChoosePhotoBinding extends ViewDataBinding {

    /**
     * Final and assigned only in the constructor, so a caller holding this binding always reads
     * the same view instance for its whole life.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnChoosePhotoLayout;

    @NonNull
    public final TextView btnTakePhotoLayout;

    protected DialogSheetBottomChoosePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel,
        TextView btnChoosePhotoLayout,
        TextView btnTakePhotoLayout) {
        // _localFieldCount is passed through unchanged; the Impl subclass passes 0, as it observes
        // no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnChoosePhotoLayout = btnChoosePhotoLayout;
        this.btnTakePhotoLayout = btnTakePhotoLayout;
    }

    @NonNull
    public static DialogSheetBottomChoosePhotoBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component, so the result is inflated
        // with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSheetBottomChoosePhotoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in; when attachToRoot
        // is true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomChoosePhotoBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogSheetBottomChoosePhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_bottom_choose_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomChoosePhotoBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the layout's root detached, and per
        // LayoutInflater its own layout_ attributes are not applied until a parent adds it.
        return (DialogSheetBottomChoosePhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_bottom_choose_photo, null, false, bindingComponent);
    }

    @NonNull
    public static DialogSheetBottomChoosePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomChoosePhotoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view that is already inflated instead of inflating a new one; the view passed in
        // must be the root of this same layout.
        return (DialogSheetBottomChoosePhotoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_sheet_bottom_choose_photo);
    }
}
