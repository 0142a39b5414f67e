/*
 * Holds typed references to six views of the dialog_up_micro_list_item layout (two ImageViews,
 * three TextViews and a plain View) and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Each non-deprecated inflate or bind overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding and casts the result to this type. The view fields are final and assigned once
 * in the constructor, so a subclass must hand over every view when it is built.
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
 * Base type for dialog_up_micro_list_item.
 */
public abstract class DialogUpMicroListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final View flGenderInfo;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final TextView nicknameTextView;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Only subclasses call this, passing the views they found in the inflated tree in this
     * parameter order; _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected DialogUpMicroListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatar,
        View flGenderInfo,
        ImageView ivGender,
        TextView nicknameTextView,
        TextView tvAge,
        TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.flGenderInfo = flGenderInfo;
        this.ivGender = ivGender;
        this.nicknameTextView = nicknameTextView;
        this.tvAge = tvAge;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogUpMicroListItemBinding inflate(LayoutInflater inflater) {
        // Forwards to the two-argument overload, so the layout is inflated with no parent and is
        // not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpMicroListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // As with LayoutInflater, root provides the layout parameters, and attachToRoot true also
        // adds the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpMicroListItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding that ViewDataBinding creates for this layout id is
        // of this type.
        return (DialogUpMicroListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_up_micro_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogUpMicroListItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Behaves like the four-argument overload with root null and attachToRoot false.
        return (DialogUpMicroListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_up_micro_list_item, null, false, bindingComponent);
    }

    @NonNull
    public static DialogUpMicroListItemBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpMicroListItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The same cast rule as inflate applies: the binding built for this view and layout id
        // must be of this type.
        return (DialogUpMicroListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_up_micro_list_item);
    }
}
