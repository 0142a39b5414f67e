/*
 * Declares the view handles of dialog_banned_reason_filling and the static ways to create or wrap
 * them. All four handles are typed TextView, so only TextView methods are reachable through them
 * without a cast. inflate builds a fresh view tree from the layout, while bind wraps a tree that
 * was already inflated. Both go through ViewDataBinding and cast the result to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that accept one.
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
 * Base type for dialog_banned_reason_filling.
 */
public abstract class DialogBannedReasonFillingBinding extends ViewDataBinding {

    @NonNull
    public final TextView etContent;

    @NonNull
    public final TextView tvCancelBtn;

    @NonNull
    public final TextView tvConfirmBtn;

    @NonNull
    public final TextView tvLength;

    protected DialogBannedReasonFillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView etContent,
        TextView tvCancelBtn,
        TextView tvConfirmBtn,
        TextView tvLength) {
        // Only stores the given views; the base class receives the root and the count of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvCancelBtn = tvCancelBtn;
        this.tvConfirmBtn = tvConfirmBtn;
        this.tvLength = tvLength;
    }

    @NonNull
    public static DialogBannedReasonFillingBinding inflate(LayoutInflater inflater) {
        // Delegates to the deprecated overload so both entry points share one inflation call.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBannedReasonFillingBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBannedReasonFillingBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogBannedReasonFillingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_banned_reason_filling, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogBannedReasonFillingBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view tree is returned detached.
        return (DialogBannedReasonFillingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_banned_reason_filling, null, false, bindingComponent);
    }

    @NonNull
    public static DialogBannedReasonFillingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBannedReasonFillingBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogBannedReasonFillingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_banned_reason_filling);
    }
}
