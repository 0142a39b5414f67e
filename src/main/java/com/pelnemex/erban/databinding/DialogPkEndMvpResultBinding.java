/*
 * Typed handle to a dialog_pk_end_mvp_result view tree, exposing four child views as public final
 * fields set once in the constructor. Every inflate overload without a component adds
 * DataBindingUtil.getDefaultComponent() and ends in ViewDataBinding.inflateInternal with this
 * layout id. bind takes the same route through ViewDataBinding.bind for a view already inflated.
 * The result is the binding the library maps to this layout id, cast to this type, so the subclass
 * decides which views fill the fields.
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
 * Base type for dialog_pk_end_mvp_result.
 */
public abstract class DialogPkEndMvpResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMvpBg;

    @NonNull
    public final ImageView ivUserImage;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvUserName;

    /**
     * Subclasses pass the views they found in the tree; _localFieldCount sizes the parent's table
     * of observed fields.
     */
    protected DialogPkEndMvpResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivMvpBg,
        ImageView ivUserImage,
        TextView tvCountDown,
        TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMvpBg = ivMvpBg;
        this.ivUserImage = ivUserImage;
        this.tvCountDown = tvCountDown;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static DialogPkEndMvpResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPkEndMvpResultBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPkEndMvpResultBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // As with LayoutInflater, attachToRoot true adds the new view to root, while false uses
        // root only for layout params.
        return (DialogPkEndMvpResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pk_end_mvp_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogPkEndMvpResultBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogPkEndMvpResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pk_end_mvp_result, null, false, bindingComponent);
    }

    @NonNull
    public static DialogPkEndMvpResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPkEndMvpResultBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogPkEndMvpResultBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_pk_end_mvp_result);
    }
}
