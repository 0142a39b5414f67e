/*
 * Declares the activity_withdraw binding type: ten public final view fields that a subclass fills
 * once through the protected constructor, plus static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_withdraw. Each bind overload ends in
 * ViewDataBinding.bind with the same layout id. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component and cast the library's result to this
 * type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for activity_withdraw.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {

    /**
     * All ten view fields are final, so they are set once in the constructor and cannot be swapped
     * for other views later.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout rlyBinder;

    @NonNull
    public final RelativeLayout rlyBinderSucceed;

    @NonNull
    public final AppToolBar toolbar;

    @NonNull
    public final TextView tvDiamondNumWithdraw;

    @NonNull
    public final TextView tvDiamondNums;

    @NonNull
    public final TextView tvUserZhifubao;

    @NonNull
    public final TextView tvUserZhifubaoName;

    @NonNull
    public final TextView tvWithdrawCount;

    @NonNull
    public final ImageView zhifubao;

    /**
     * Subclasses pass views already found in the inflated tree, in this parameter order.
     * _localFieldCount is the number of observed fields the base tracks;
     * ActivityWithdrawBindingImpl passes 0.
     */
    protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView,
        FrameLayout rlyBinder,
        RelativeLayout rlyBinderSucceed,
        AppToolBar toolbar,
        TextView tvDiamondNumWithdraw,
        TextView tvDiamondNums,
        TextView tvUserZhifubao,
        TextView tvUserZhifubaoName,
        TextView tvWithdrawCount,
        ImageView zhifubao) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlyBinder = rlyBinder;
        this.rlyBinderSucceed = rlyBinderSucceed;
        this.toolbar = toolbar;
        this.tvDiamondNumWithdraw = tvDiamondNumWithdraw;
        this.tvDiamondNums = tvDiamondNums;
        this.tvUserZhifubao = tvUserZhifubao;
        this.tvUserZhifubaoName = tvUserZhifubaoName;
        this.tvWithdrawCount = tvWithdrawCount;
        this.zhifubao = zhifubao;
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root is not added to any
        // container and its layout params are not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root, LayoutInflater ignores attachToRoot. With a non-null root and false,
        // the root only takes layout params from it.
        return (ActivityWithdrawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityWithdrawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_withdraw root. The cast assumes the library maps that
        // layout id to a subtype of this class, else it throws ClassCastException.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityWithdrawBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_withdraw);
    }
}
