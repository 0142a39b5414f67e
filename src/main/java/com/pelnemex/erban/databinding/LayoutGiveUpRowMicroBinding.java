/*
 * Declares the four view fields of layout_give_up_row_micro and the static factories that inflate
 * or bind it. The short overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * type's layout id and cast the result. The protected constructor assigns every final field once,
 * and LayoutGiveUpRowMicroBindingImpl supplies the views.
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

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;

/**
 * Base type for layout_give_up_row_micro.
 */
public abstract class LayoutGiveUpRowMicroBinding extends ViewDataBinding {

    /**
     * DrawableTextView comes from the com.juxiao widget package, not the platform; the same type
     * is used for dtConfirm.
     */
    @NonNull
    public final DrawableTextView dtCancel;

    @NonNull
    public final DrawableTextView dtConfirm;

    /**
     * Typed as TextView, just like tvContent.
     */
    @NonNull
    public final TextView ivTitle;

    @NonNull
    public final TextView tvContent;

    protected LayoutGiveUpRowMicroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DrawableTextView dtCancel,
        DrawableTextView dtConfirm,
        TextView ivTitle,
        TextView tvContent) {
        // The superclass stores the root and local field count first; the four views are assigned
        // afterwards without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.dtCancel = dtCancel;
        this.dtConfirm = dtConfirm;
        this.ivTitle = ivTitle;
        this.tvContent = tvContent;
    }

    @NonNull
    public static LayoutGiveUpRowMicroBinding inflate(LayoutInflater inflater) {
        // Gives a tree with no parent and no attachment, built with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGiveUpRowMicroBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGiveUpRowMicroBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because R.layout.layout_give_up_row_micro is this type's layout, so
        // inflateInternal creates a binding of this type.
        return (LayoutGiveUpRowMicroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_give_up_row_micro, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutGiveUpRowMicroBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent means layout params from a container are not applied to the root.
        return (LayoutGiveUpRowMicroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_give_up_row_micro, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutGiveUpRowMicroBinding bind(@NonNull View view) {
        // Uses the default component for a view tree that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGiveUpRowMicroBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of an inflated layout_give_up_row_micro tree for the returned
        // binding to be this type.
        return (LayoutGiveUpRowMicroBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_give_up_row_micro);
    }
}
