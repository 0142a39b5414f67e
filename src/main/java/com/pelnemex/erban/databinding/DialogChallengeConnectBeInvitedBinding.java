/*
 * Base binding type for dialog_challenge_connect_be_invited that exposes no view handles and no
 * variables, only the root held by ViewDataBinding. Its static inflate overloads create a new tree
 * from the layout, and its bind overloads wrap an existing one. Each ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and casts the
 * result. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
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
 * Base type for dialog_challenge_connect_be_invited.
 */
public abstract class DialogChallengeConnectBeInvitedBinding extends ViewDataBinding {

    protected DialogChallengeConnectBeInvitedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // With no fields to fill, the constructor only forwards the component, the root and the
        // observed-field count to the base class.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogChallengeConnectBeInvitedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChallengeConnectBeInvitedBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChallengeConnectBeInvitedBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is given and attachToRoot is false, root only lends layout params.
        return (DialogChallengeConnectBeInvitedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_challenge_connect_be_invited, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogChallengeConnectBeInvitedBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogChallengeConnectBeInvitedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_challenge_connect_be_invited, null, false, bindingComponent);
    }

    @NonNull
    public static DialogChallengeConnectBeInvitedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChallengeConnectBeInvitedBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view is expected to be the root of an inflated dialog_challenge_connect_be_invited; the
        // result is cast to this type.
        return (DialogChallengeConnectBeInvitedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_challenge_connect_be_invited);
    }
}
