/*
 * Provides the typed entry points for item_sheet_bottom_receiver_gifts_list and exposes no child
 * views. The plain inflate and bind overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads taking an explicit component. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_sheet_bottom_receiver_gifts_list and cast the result to this type.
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
 * Base type for item_sheet_bottom_receiver_gifts_list.
 */
public abstract class ItemSheetBottomReceiverGiftsListBinding extends ViewDataBinding {

    /**
     * The value for _localFieldCount is handed through unchanged. The implementation class passes
     * 0.
     */
    protected ItemSheetBottomReceiverGiftsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSheetBottomReceiverGiftsListBinding inflate(LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSheetBottomReceiverGiftsListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // If attachToRoot is true the view is added to root. Otherwise root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSheetBottomReceiverGiftsListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id passed here is what makes the cast to this type valid.
        return (ItemSheetBottomReceiverGiftsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sheet_bottom_receiver_gifts_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemSheetBottomReceiverGiftsListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent, the layout_ attributes of the root element apply only once the view
        // is added to a container.
        return (ItemSheetBottomReceiverGiftsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sheet_bottom_receiver_gifts_list, null, false, bindingComponent);
    }

    @NonNull
    public static ItemSheetBottomReceiverGiftsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSheetBottomReceiverGiftsListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must come from item_sheet_bottom_receiver_gifts_list.
        return (ItemSheetBottomReceiverGiftsListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_sheet_bottom_receiver_gifts_list);
    }
}
