/*
 * Typed handle for view_lucky_gift_layout that holds three of its views, the ImageView a and the
 * TextViews b and c, plus static factories. The inflate overloads create the layout and the bind
 * overloads wrap an existing view. Each passes the layout id to ViewDataBinding, uses
 * DataBindingUtil's default component unless one is given, then casts to this type.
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
 * Base type for view_lucky_gift_layout (a merge layout: its views are bound from the root children).
 */
public abstract class ViewLuckyGiftLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView a;

    @NonNull
    public final TextView b;

    @NonNull
    public final TextView c;

    /**
     * The parameter order matches bindings slots 1, 2 and 3 as read by the subclass constructor.
     */
    protected ViewLuckyGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView a,
        TextView b,
        TextView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @NonNull
    public static ViewLuckyGiftLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLuckyGiftLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Routes to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLuckyGiftLayoutBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewLuckyGiftLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_lucky_gift_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewLuckyGiftLayoutBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false mean the views are returned detached.
        return (ViewLuckyGiftLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_lucky_gift_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ViewLuckyGiftLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLuckyGiftLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast is valid only for a view inflated from view_lucky_gift_layout.
        return (ViewLuckyGiftLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_lucky_gift_layout);
    }
}
