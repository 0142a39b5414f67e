/*
 * Typed holder for the verified-withdraw dialog layout. It exposes the confirm button, the type
 * image, the shape view and the notice text as final fields, each set once by a subclass
 * constructor. Every static factory ends in inflateInternal or bind with
 * R.layout.dialog_verified_withdraw and casts the result to this type. Overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;

public abstract class DialogVerifiedWithdrawBinding extends ViewDataBinding {

    public final DrawableTextView dtConfirm;

    public final ImageView imgVerifiedType;

    public final View shapeView;

    public final TextView tvNotice;

    /**
     * Stores the four views exactly as passed and hands the local field count to ViewDataBinding
     * unchanged. Argument order must match the casts in the subclass call.
     */
    protected DialogVerifiedWithdrawBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount,
                                              DrawableTextView dtConfirm, ImageView imgVerifiedType,
                                              View shapeView, TextView tvNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dtConfirm = dtConfirm;
        this.imgVerifiedType = imgVerifiedType;
        this.shapeView = shapeView;
        this.tvNotice = tvNotice;
    }

    public static DialogVerifiedWithdrawBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout file.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVerifiedWithdrawBinding bind(View view) {
        // Wraps a view that is already inflated instead of creating one. The view is expected to
        // be the root of dialog_verified_withdraw.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVerifiedWithdrawBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot, Object component) {
        // With a non-null root, the inflater resolves the layout's root params against that parent
        // and attaches only when attachToRoot is true.
        return (DialogVerifiedWithdrawBinding)inflateInternal(inflater, R.layout.dialog_verified_withdraw, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogVerifiedWithdrawBinding bind(View view,
                                                       Object component) {
        return (DialogVerifiedWithdrawBinding)bind(component, view, R.layout.dialog_verified_withdraw);
    }

    public static DialogVerifiedWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVerifiedWithdrawBinding inflate(LayoutInflater inflater,
                                                          Object component) {
        // Passes a null parent and attachToRoot false, so the root comes back detached and its
        // layout params are not resolved against any parent.
        return (DialogVerifiedWithdrawBinding)inflateInternal(inflater, R.layout.dialog_verified_withdraw, null, false, component);
    }
}
