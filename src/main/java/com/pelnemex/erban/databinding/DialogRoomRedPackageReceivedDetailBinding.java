/*
 * Gives typed access to six views of the dialog_room_red_package_received_detail layout: one
 * ImageView, three TextViews and two plain Views. Static factories inflate the layout or attach to
 * an inflated one. Calls without a component are given the default binding component and handed on
 * to the overload that takes one. That overload calls ViewDataBinding with
 * R.layout.dialog_room_red_package_received_detail and casts the result to this type.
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
 * Base type for dialog_room_red_package_received_detail.
 */
public abstract class DialogRoomRedPackageReceivedDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView a;

    @NonNull
    public final View b;

    @NonNull
    public final TextView d;

    @NonNull
    public final TextView f;

    @NonNull
    public final View g;

    @NonNull
    public final TextView h;

    /**
     * The parameters must follow field order. b and g are both View, and d, f and h are all
     * TextView, so a swap inside either group compiles and binds the wrong view.
     */
    protected DialogRoomRedPackageReceivedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView a,
        View b,
        TextView d,
        TextView f,
        View g,
        TextView h) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @NonNull
    public static DialogRoomRedPackageReceivedDetailBinding inflate(LayoutInflater inflater) {
        // Inflates with the default component, with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomRedPackageReceivedDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Adds the default component. attachToRoot true makes the new layout a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomRedPackageReceivedDetailBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated, but it is still the end point of the three-argument inflate.
        return (DialogRoomRedPackageReceivedDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_red_package_received_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRoomRedPackageReceivedDetailBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The layout is inflated with no parent, so the returned root is not yet in any hierarchy.
        return (DialogRoomRedPackageReceivedDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_red_package_received_detail, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRoomRedPackageReceivedDetailBinding bind(@NonNull View view) {
        // The view must be from dialog_room_red_package_received_detail, since its layout id
        // selects the binding before the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomRedPackageReceivedDetailBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogRoomRedPackageReceivedDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_room_red_package_received_detail);
    }
}
