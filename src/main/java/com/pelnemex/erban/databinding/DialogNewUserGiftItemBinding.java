/*
 * Holds handles to the gift image and gift name views of dialog_new_user_gift_item, plus static
 * factories to inflate or bind that layout. Each overload that takes no component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_new_user_gift_item
 * and casts the result to this type.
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
 * Base type for dialog_new_user_gift_item.
 */
public abstract class DialogNewUserGiftItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGiftPic;

    @NonNull
    public final TextView tvGiftName;

    /**
     * Views arrive positionally: the first becomes ivGiftPic and the second becomes tvGiftName.
     */
    protected DialogNewUserGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivGiftPic,
        TextView tvGiftName) {
        // The base binding is initialized with the root before either handle is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGiftPic = ivGiftPic;
        this.tvGiftName = tvGiftName;
    }

    @NonNull
    public static DialogNewUserGiftItemBinding inflate(LayoutInflater inflater) {
        // This goes through the deprecated two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewUserGiftItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passing a RecyclerView or other container as root with attachToRoot false gives the item
        // that container's layout params without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewUserGiftItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogNewUserGiftItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_user_gift_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogNewUserGiftItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent, the root's layout_* attributes are not applied.
        return (DialogNewUserGiftItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_user_gift_item, null, false, bindingComponent);
    }

    @NonNull
    public static DialogNewUserGiftItemBinding bind(@NonNull View view) {
        // This wraps an item view that is already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewUserGiftItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast throws if the view belongs to a different layout's binding.
        return (DialogNewUserGiftItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_new_user_gift_item);
    }
}
