/*
 * Abstract binding for item_new_user_gift_pack that exposes five views of the layout as public
 * final fields. A subclass supplies the views through the protected constructor, which assigns
 * them once. Callers reach an instance through the static inflate and bind methods. The short
 * overloads add DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, which let
 * ViewDataBinding inflate or bind R.layout.item_new_user_gift_pack and cast the result.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for item_new_user_gift_pack.
 */
public abstract class ItemNewUserGiftPackBinding extends ViewDataBinding {

    /**
     * Marked non-null, so the layout is expected to contain this view in every instance.
     */
    @NonNull
    public final ImageView ivGiftPack;

    @NonNull
    public final FrameLayout layoutGiftPack;

    @NonNull
    public final TextView tvGiftDays;

    /**
     * Held as a plain View, so only View methods are available without a cast; the same holds for
     * viewReceived2.
     */
    @NonNull
    public final View viewReceived1;

    @NonNull
    public final View viewReceived2;

    /**
     * The parameters follow the field order, and the subclass passes its views in that same order.
     */
    protected ItemNewUserGiftPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivGiftPack,
        FrameLayout layoutGiftPack,
        TextView tvGiftDays,
        View viewReceived1,
        View viewReceived2) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so these views cannot change for the life of the binding.
        this.ivGiftPack = ivGiftPack;
        this.layoutGiftPack = layoutGiftPack;
        this.tvGiftDays = tvGiftDays;
        this.viewReceived1 = viewReceived1;
        this.viewReceived2 = viewReceived2;
    }

    @NonNull
    public static ItemNewUserGiftPackBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the inflated tree is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewUserGiftPackBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewUserGiftPackBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNewUserGiftPackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_user_gift_pack, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemNewUserGiftPackBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemNewUserGiftPackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_user_gift_pack, null, false, bindingComponent);
    }

    @NonNull
    public static ItemNewUserGiftPackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewUserGiftPackBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_new_user_gift_pack layout.
        return (ItemNewUserGiftPackBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_new_user_gift_pack);
    }
}
