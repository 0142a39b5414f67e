/*
 * Typed holder for the five views of activity_binder_weixin_pay. The static inflate and bind
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_binder_weixin_pay and cast the binding that comes back to this type. The
 * protected constructor, run by the concrete binding, keeps each found view in its field.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for activity_binder_weixin_pay.
 */
public abstract class ActivityBinderWeixinPayBinding extends ViewDataBinding {

    @NonNull
    public final Button btnBinder;

    @NonNull
    public final TextView btnGetCode;

    @NonNull
    public final EditText etSmscode;

    @NonNull
    public final AppToolBar toolbar;

    @NonNull
    public final TextView tvPhoneNumber;

    /**
     * The views arrive in field order and are stored as given; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityBinderWeixinPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnBinder,
        TextView btnGetCode,
        EditText etSmscode,
        AppToolBar toolbar,
        TextView tvPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBinder = btnBinder;
        this.btnGetCode = btnGetCode;
        this.etSmscode = etSmscode;
        this.toolbar = toolbar;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @NonNull
    public static ActivityBinderWeixinPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBinderWeixinPayBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBinderWeixinPayBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters to the inflated root view. A
        // null root means they are not applied.
        return (ActivityBinderWeixinPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_binder_weixin_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityBinderWeixinPayBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and no attach here, so the caller must add the returned root view to a
        // hierarchy.
        return (ActivityBinderWeixinPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_binder_weixin_pay, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityBinderWeixinPayBinding bind(@NonNull View view) {
        // Uses the default component; the deprecated overload below takes one explicitly.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBinderWeixinPayBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view is expected to be the root of an inflated activity_binder_weixin_pay layout, so the
        // lookup can find its views.
        return (ActivityBinderWeixinPayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_binder_weixin_pay);
    }
}
