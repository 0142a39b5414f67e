/*
 * Gives typed access to the name and value text views of the user-detail-info item layout, a
 * layout with a single root. The inflate overloads inflate the resource, and the bind overloads
 * wrap a view already inflated from it. Both rely on the data binding library to build the
 * concrete subclass, which finds the two views and passes them to the protected constructor. The
 * short overloads use the default component.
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
 * Base type for layout_widget_user_detail_info_item.
 */
public abstract class LayoutWidgetUserDetailInfoItemBinding extends ViewDataBinding {

    /**
     * Set once from the view with the item-name id.
     */
    @NonNull
    public final TextView tvItemName;

    /**
     * Set once from the view with the item-value id.
     */
    @NonNull
    public final TextView tvItemValue;

    protected LayoutWidgetUserDetailInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvItemName,
        TextView tvItemValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemName = tvItemName;
        this.tvItemValue = tvItemValue;
    }

    @NonNull
    public static LayoutWidgetUserDetailInfoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWidgetUserDetailInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Layout params come from root when it is given; attachToRoot true adds the item's root to
        // root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetUserDetailInfoItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutWidgetUserDetailInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_user_detail_info_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetUserDetailInfoItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetUserDetailInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_user_detail_info_item, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutWidgetUserDetailInfoItemBinding bind(@NonNull View view) {
        // The view passed in must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetUserDetailInfoItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetUserDetailInfoItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_widget_user_detail_info_item);
    }
}
