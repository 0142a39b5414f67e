/*
 * Holds typed references to three views of dialog_sheet_bottom_top_receiver_list and offers static
 * factories that inflate the layout or wrap an existing view from it. The factories without a
 * component argument fill in DataBindingUtil.getDefaultComponent and pass to the deprecated
 * overloads, which call ViewDataBinding with this layout id and cast the result to this type.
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
 * Base type for dialog_sheet_bottom_top_receiver_list.
 */
public abstract class DialogSheetBottomTopReceiverListBinding extends ViewDataBinding {

    /**
     * A view with id root inside the layout, separate from the layout's top view kept by the base
     * class.
     */
    @NonNull
    public final ViewGroup root;

    @NonNull
    public final TextView tvActivated;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only the subclass calls this, passing views it has already located; the references are final
     * and are never looked up again.
     */
    protected DialogSheetBottomTopReceiverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewGroup root,
        TextView tvActivated,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tvActivated = tvActivated;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogSheetBottomTopReceiverListBinding inflate(LayoutInflater inflater) {
        // The default component is null unless DataBindingUtil.setDefaultComponent has been
        // called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSheetBottomTopReceiverListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomTopReceiverListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the new tree is added to root; when false root only supplies
        // layout parameters.
        return (DialogSheetBottomTopReceiverListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_bottom_top_receiver_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomTopReceiverListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the returned top view has no container layout parameters yet.
        return (DialogSheetBottomTopReceiverListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_bottom_top_receiver_list, null, false, bindingComponent);
    }

    @NonNull
    public static DialogSheetBottomTopReceiverListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomTopReceiverListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must have been inflated from dialog_sheet_bottom_top_receiver_list, because the
        // layout id picks the binding class built for it.
        return (DialogSheetBottomTopReceiverListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_sheet_bottom_top_receiver_list);
    }
}
