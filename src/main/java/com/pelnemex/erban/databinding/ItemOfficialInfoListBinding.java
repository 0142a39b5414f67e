/*
 * Abstract binding for item_official_info_list that exposes two TextViews, tvLabel and tvValue, as
 * public final fields set once by the protected constructor. Instances come from the static
 * inflate and bind methods. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those let
 * ViewDataBinding inflate or bind R.layout.item_official_info_list and cast the result to this
 * type.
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
 * Base type for item_official_info_list.
 */
public abstract class ItemOfficialInfoListBinding extends ViewDataBinding {

    /**
     * Non-null by contract, so the layout must carry this id in every inflation.
     */
    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvValue;

    /**
     * The subclass passes tvLabel and then tvValue, in the same order as these parameters.
     */
    protected ItemOfficialInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvLabel,
        TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ItemOfficialInfoListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the tree is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficialInfoListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOfficialInfoListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library mapping this layout id to a subclass of this type.
        return (ItemOfficialInfoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_official_info_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemOfficialInfoListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemOfficialInfoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_official_info_list, null, false, bindingComponent);
    }

    @NonNull
    public static ItemOfficialInfoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOfficialInfoListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view has to be the root of an inflated item_official_info_list.
        return (ItemOfficialInfoListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_official_info_list);
    }
}
