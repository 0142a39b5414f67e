/*
 * Binding type for item_game_rank that keeps three final ImageView references, ivFirst, ivSecond
 * and ivThird, set once by its constructor. Static inflate overloads and bind create or attach an
 * instance, filling in DataBindingUtil.getDefaultComponent() when no component is passed and
 * ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_game_rank.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for item_game_rank.
 */
public abstract class ItemGameRankBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final ImageView ivThird;

    /**
     * Views arrive in the order first, second, third and are stored under matching names; a
     * subclass must pass them in that order.
     */
    protected ItemGameRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFirst,
        ImageView ivSecond,
        ImageView ivThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
    }

    @NonNull
    public static ItemGameRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameRankBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameRankBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the binding made for R.layout.item_game_rank; a binding of any other type would
        // throw ClassCastException here.
        return (ItemGameRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_rank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemGameRankBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemGameRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_rank, null, false, bindingComponent);
    }

    @NonNull
    public static ItemGameRankBinding bind(@NonNull View view) {
        // Works on an already inflated item_game_rank view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameRankBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemGameRankBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_game_rank);
    }
}
