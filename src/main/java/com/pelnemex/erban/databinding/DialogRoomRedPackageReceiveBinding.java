/*
 * Exposes five views of the dialog_room_red_package_receive layout, three typed as View and two as
 * TextView, as final public fields. Static factories either inflate the layout or attach to a view
 * already inflated from it. Each one passes through the overloads that take a binding component,
 * supplying the default one when none is given. Each path ends in a ViewDataBinding call with
 * R.layout.dialog_room_red_package_receive, and the result is cast to this type.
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

import com.lmlite.mobile.R;

/**
 * Base type for dialog_room_red_package_receive.
 */
public abstract class DialogRoomRedPackageReceiveBinding extends ViewDataBinding {

    @NonNull
    public final View a;

    @NonNull
    public final View b;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView f;

    @NonNull
    public final View g;

    /**
     * The parameters must match field order. a, b and g share the View type, and e and f share
     * TextView, so swaps within either group compile but bind the wrong view.
     */
    protected DialogRoomRedPackageReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View a,
        View b,
        TextView e,
        TextView f,
        View g) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @NonNull
    public static DialogRoomRedPackageReceiveBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomRedPackageReceiveBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated layout becomes a child of root. The default
        // component is added before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomRedPackageReceiveBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated, though the three-argument overload still routes here.
        return (DialogRoomRedPackageReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_red_package_receive, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRoomRedPackageReceiveBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller receives an unattached root view.
        return (DialogRoomRedPackageReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_red_package_receive, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRoomRedPackageReceiveBinding bind(@NonNull View view) {
        // The view must belong to dialog_room_red_package_receive, because that layout id decides
        // the binding that is then cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomRedPackageReceiveBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogRoomRedPackageReceiveBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_room_red_package_receive);
    }
}
