/*
 * Typed binding for dialog_app_update_tips holding four views, three TextViews and one ImageView,
 * plus static factories that create it. The inflate overloads call ViewDataBinding.inflateInternal
 * and the bind overloads call ViewDataBinding.bind with R.layout.dialog_app_update_tips. They pass
 * DataBindingUtil.getDefaultComponent() where no component is given and cast the result to this
 * abstract type.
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
 * Base type for dialog_app_update_tips.
 */
public abstract class DialogAppUpdateTipsBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnUpdate;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvVersion;

    /**
     * Parameters are assigned one to one in order. Three of them are TextViews, so their
     * positions, not their types, keep the subclass's slots matched to the right fields.
     */
    protected DialogAppUpdateTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnUpdate,
        ImageView ivHeader,
        TextView tvDescription,
        TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.ivHeader = ivHeader;
        this.tvDescription = tvDescription;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static DialogAppUpdateTipsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAppUpdateTipsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppUpdateTipsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and attachToRoot also adds the inflated tree to root.
        return (DialogAppUpdateTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_update_tips, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogAppUpdateTipsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (DialogAppUpdateTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_update_tips, null, false, bindingComponent);
    }

    @NonNull
    public static DialogAppUpdateTipsBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_app_update_tips; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppUpdateTipsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogAppUpdateTipsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_app_update_tips);
    }
}
