/*
 * Exposes the views of layout_dialog_become_couple as final fields: two ImageViews, ivClose and
 * ivGift, and a TextView, tvTitle. A subclass assigns them once through the constructor. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.layout_dialog_become_couple. Calls that give no
 * component fall back to DataBindingUtil.getDefaultComponent().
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
 * Base type for layout_dialog_become_couple.
 */
public abstract class LayoutDialogBecomeCoupleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tvTitle;

    /**
     * ivClose and ivGift share the ImageView type, so passing them in swapped order still compiles
     * and wires each field to the other view.
     */
    protected LayoutDialogBecomeCoupleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose,
        ImageView ivGift,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivGift = ivGift;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutDialogBecomeCoupleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDialogBecomeCoupleBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDialogBecomeCoupleBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is a
        // LayoutDialogBecomeCoupleBinding.
        return (LayoutDialogBecomeCoupleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_become_couple, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutDialogBecomeCoupleBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (LayoutDialogBecomeCoupleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_become_couple, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutDialogBecomeCoupleBinding bind(@NonNull View view) {
        // Binds views that already exist, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDialogBecomeCoupleBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LayoutDialogBecomeCoupleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_dialog_become_couple);
    }
}
