/*
 * Exposes four views of dialog_top_up_urge_to_stay as final fields and supplies static factories
 * to inflate that layout or bind an existing view from it. Factories without a component argument
 * add DataBindingUtil.getDefaultComponent and defer to the deprecated ones, which call
 * ViewDataBinding with this layout id and cast to this type.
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
 * Base type for dialog_top_up_urge_to_stay.
 */
public abstract class DialogTopUpUrgeToStayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvGo;

    /**
     * The subclass provides views it has found; the final fields hold those four references for
     * the binding's lifetime.
     */
    protected DialogTopUpUrgeToStayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose,
        TextView tvContent,
        TextView tvCopy,
        TextView tvGo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvCopy = tvCopy;
        this.tvGo = tvGo;
    }

    @NonNull
    public static DialogTopUpUrgeToStayBinding inflate(LayoutInflater inflater) {
        // The default component here is null unless DataBindingUtil.setDefaultComponent was set
        // beforehand.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTopUpUrgeToStayBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTopUpUrgeToStayBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true the tree is added to root; otherwise root only provides layout
        // parameters.
        return (DialogTopUpUrgeToStayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_top_up_urge_to_stay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogTopUpUrgeToStayBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Without a parent the top view receives no container layout parameters.
        return (DialogTopUpUrgeToStayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_top_up_urge_to_stay, null, false, bindingComponent);
    }

    @NonNull
    public static DialogTopUpUrgeToStayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTopUpUrgeToStayBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must have been inflated from dialog_top_up_urge_to_stay, because the layout id
        // picks the binding class.
        return (DialogTopUpUrgeToStayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_top_up_urge_to_stay);
    }
}
