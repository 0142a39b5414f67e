/*
 * Abstract binding for dialog_lian_mai_data that exposes six views as final fields: an avatar
 * ImageView, a CheckBox, a plain View, a confirm TextView, a RecyclerView and an invite-count
 * TextView. The constructor stores the views a subclass passes in parameter order, and the static
 * factories inflate or bind the layout by R.layout.dialog_lian_mai_data through ViewDataBinding,
 * defaulting the component via DataBindingUtil.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_lian_mai_data.
 */
public abstract class DialogLianMaiDataBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final CheckBox checkAll;

    /**
     * Typed only as View, so callers need a cast for any subclass-specific call.
     */
    @NonNull
    public final View ckUser;

    @NonNull
    public final TextView dtConfirm;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvInviteCount;

    /**
     * The six views must come in the order avatar, checkAll, ckUser, dtConfirm, recyclerView,
     * tvInviteCount, the same order as the assignments below.
     */
    protected DialogLianMaiDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatar,
        CheckBox checkAll,
        View ckUser,
        TextView dtConfirm,
        RecyclerView recyclerView,
        TextView tvInviteCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.checkAll = checkAll;
        this.ckUser = ckUser;
        this.dtConfirm = dtConfirm;
        this.recyclerView = recyclerView;
        this.tvInviteCount = tvInviteCount;
    }

    @NonNull
    public static DialogLianMaiDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLianMaiDataBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only uses root, if any, for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLianMaiDataBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogLianMaiDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lian_mai_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogLianMaiDataBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent, layout params declared on the root are not generated at inflate
        // time.
        return (DialogLianMaiDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lian_mai_data, null, false, bindingComponent);
    }

    @NonNull
    public static DialogLianMaiDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLianMaiDataBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the layout resolves to a subclass of this type, else a
        // ClassCastException is thrown.
        return (DialogLianMaiDataBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_lian_mai_data);
    }
}
