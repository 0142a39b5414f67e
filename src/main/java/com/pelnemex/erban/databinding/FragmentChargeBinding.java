/*
 * Declares the typed handle for the charge layout. It exposes seven views as public final fields:
 * balance, tips and gold-count texts, a banner, a recharge button, a wallet icon and a list. A
 * subclass constructor sets these fields once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with fragment_charge, and every bind overload ends in
 * ViewDataBinding.bind with the same layout. The shorter overloads fill in the default component.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.youth.banner.Banner;

public abstract class FragmentChargeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView balanceText;

    @NonNull
    public final Banner banner;

    @NonNull
    public final AppCompatButton rechargeButton;

    @NonNull
    public final AppCompatTextView chargeTipsText;

    @NonNull
    public final AppCompatImageView walletIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView goldNumText;

    /**
     * Three parameters share the type AppCompatTextView (balanceText, chargeTipsText,
     * goldNumText). Swapping their positions here or in the subclass call would still compile but
     * put the wrong text view in each field.
     */
    protected FragmentChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView balanceText, Banner banner, AppCompatButton rechargeButton,
        AppCompatTextView chargeTipsText, AppCompatImageView walletIcon,
        RecyclerView recyclerView, AppCompatTextView goldNumText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceText = balanceText;
        this.banner = banner;
        this.rechargeButton = rechargeButton;
        this.chargeTipsText = chargeTipsText;
        this.walletIcon = walletIcon;
        this.recyclerView = recyclerView;
        this.goldNumText = goldNumText;
    }

    @NonNull
    public static FragmentChargeBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated root is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChargeBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // bindingComponent must be null or a DataBindingComponent; the result is cast on the
        // assumption that fragment_charge is bound by this class.
        return (FragmentChargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentChargeBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentChargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charge, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentChargeBinding bind(@NonNull View view) {
        // For a view tree already inflated from fragment_charge, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentChargeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_charge);
    }
}
