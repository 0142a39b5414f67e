/*
 * Declares the five public child views of the thumb list item, namely an avatar image, a gender
 * image and three text views, together with static factories. Each inflate overload calls
 * ViewDataBinding.inflateInternal with R.layout.fragment_thumb_list_item, and each bind overload
 * calls ViewDataBinding.bind with the same id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the longer ones. The fields are final, so
 * they keep pointing at the views from one inflation for the binding's whole life.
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
 * Base type for fragment_thumb_list_item.
 */
public abstract class FragmentThumbListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final TextView nicknameTextView;

    @NonNull
    public final TextView tvLikedYou;

    @NonNull
    public final TextView tvTime;

    /**
     * The view parameters arrive in a fixed order, avatar, ivGender, nicknameTextView, tvLikedYou,
     * then tvTime, and a subclass must pass them in that order. The views are stored without
     * checks.
     */
    protected FragmentThumbListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatar,
        ImageView ivGender,
        TextView nicknameTextView,
        TextView tvLikedYou,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.ivGender = ivGender;
        this.nicknameTextView = nicknameTextView;
        this.tvLikedYou = tvLikedYou;
        this.tvTime = tvTime;
    }

    @NonNull
    public static FragmentThumbListItemBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false for attachment, so the returned root has no parent yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentThumbListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // The caller's root is used for layout parameters, and the inflated view joins it only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThumbListItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the object that inflateInternal returns for this layout id.
        return (FragmentThumbListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_thumb_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentThumbListItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentThumbListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_thumb_list_item, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentThumbListItemBinding bind(@NonNull View view) {
        // Uses the default component to bind a view that already contains this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThumbListItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentThumbListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_thumb_list_item);
    }
}
