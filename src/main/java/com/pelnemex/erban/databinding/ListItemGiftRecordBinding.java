/*
 * Offers static inflate and bind entry points for list_item_gift_record that return this type, and
 * declares no view fields. The short overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those pass R.layout.list_item_gift_record to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the returned binding.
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
 * Base type for list_item_gift_record.
 */
public abstract class ListItemGiftRecordBinding extends ViewDataBinding {

    /**
     * The base class reserves one listener slot per tracked observable, and the Impl passes 0.
     */
    protected ListItemGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemGiftRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemGiftRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemGiftRecordBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the root ViewGroup only supplies layout parameters and the
        // views stay unattached.
        return (ListItemGiftRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_gift_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemGiftRecordBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ListItemGiftRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_gift_record, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemGiftRecordBinding bind(@NonNull View view) {
        // Binds an existing view from list_item_gift_record instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemGiftRecordBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ListItemGiftRecordBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_gift_record);
    }
}
