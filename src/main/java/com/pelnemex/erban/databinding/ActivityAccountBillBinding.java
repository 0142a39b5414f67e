/*
 * Typed holder for the views of activity_account_bill. Every static inflate and bind overload
 * passes R.layout.activity_account_bill to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and casts the result to this type. The protected constructor keeps the four views found by the
 * concrete binding in the fields a to d. Overloads with no component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager2.widget.ViewPager2;

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base type for activity_account_bill.
 */
public abstract class ActivityAccountBillBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator a;

    @NonNull
    public final AppToolBar b;

    @NonNull
    public final TextView c;

    @NonNull
    public final ViewPager2 d;

    /**
     * The views arrive in field order and are stored as given; _localFieldCount is passed straight
     * to ViewDataBinding.
     */
    protected ActivityAccountBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator a,
        AppToolBar b,
        TextView c,
        ViewPager2 d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @NonNull
    public static ActivityAccountBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountBillBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBillBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters to the inflated root view. A
        // null root leaves those parameters unapplied.
        return (ActivityAccountBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_bill, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBillBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and no attach here, so the returned root view must be added to a hierarchy by
        // the caller.
        return (ActivityAccountBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_bill, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityAccountBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBillBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view is expected to be the root of an inflated activity_account_bill layout, so the
        // lookup can reach the views for ids a to d.
        return (ActivityAccountBillBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_account_bill);
    }
}
