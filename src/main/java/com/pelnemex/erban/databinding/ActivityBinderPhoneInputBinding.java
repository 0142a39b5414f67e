/*
 * Typed holder for the ten views of activity_binder_phone_input. Each static inflate and bind
 * overload hands R.layout.activity_binder_phone_input to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the binding it gets back. The protected constructor, called by
 * the concrete binding, stores the views in the public fields. Overloads lacking a component
 * argument supply DataBindingUtil.getDefaultComponent().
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

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for activity_binder_phone_input.
 */
public abstract class ActivityBinderPhoneInputBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSubmitView;

    /**
     * Declared as a plain View, so only View members are reachable without a cast.
     */
    @NonNull
    public final View countryCodeView;

    @NonNull
    public final TextView countryNameView;

    @NonNull
    public final TextView dialCodeView;

    @NonNull
    public final ImageView ivCountry;

    @NonNull
    public final TextView passwordView;

    /**
     * Declared as TextView, so EditText-only members need a cast.
     */
    @NonNull
    public final TextView phoneNumberEditText;

    @NonNull
    public final TextView pinCodeView;

    @NonNull
    public final AppToolBar toolbar;

    @NonNull
    public final TextView verificationCodeTextView;

    /**
     * The parameters follow the alphabetical field order that the subclass uses when casting its
     * slots 1 to 10. Each view is stored as given.
     */
    protected ActivityBinderPhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnSubmitView,
        View countryCodeView,
        TextView countryNameView,
        TextView dialCodeView,
        ImageView ivCountry,
        TextView passwordView,
        TextView phoneNumberEditText,
        TextView pinCodeView,
        AppToolBar toolbar,
        TextView verificationCodeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmitView = btnSubmitView;
        this.countryCodeView = countryCodeView;
        this.countryNameView = countryNameView;
        this.dialCodeView = dialCodeView;
        this.ivCountry = ivCountry;
        this.passwordView = passwordView;
        this.phoneNumberEditText = phoneNumberEditText;
        this.pinCodeView = pinCodeView;
        this.toolbar = toolbar;
        this.verificationCodeTextView = verificationCodeTextView;
    }

    @NonNull
    public static ActivityBinderPhoneInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBinderPhoneInputBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBinderPhoneInputBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters to the inflated root view. A
        // null root leaves them unapplied.
        return (ActivityBinderPhoneInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_binder_phone_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityBinderPhoneInputBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller has to place the returned root view
        // into a hierarchy itself.
        return (ActivityBinderPhoneInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_binder_phone_input, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityBinderPhoneInputBinding bind(@NonNull View view) {
        // Uses the default component; the deprecated overload below takes one explicitly.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBinderPhoneInputBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view is expected to be the root of an inflated activity_binder_phone_input layout, so
        // the lookup can find its views.
        return (ActivityBinderPhoneInputBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_binder_phone_input);
    }
}
