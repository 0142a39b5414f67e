/*
 * Holds five public final view references of dialog_turntable_win, typed as two plain Views, two
 * TextViews and an ImageView, along with static inflate and bind entry points for that layout.
 * Every inflate overload reaches ViewDataBinding.inflateInternal, and each bind overload reaches
 * ViewDataBinding.bind, with R.layout.dialog_turntable_win. The default component is used when
 * none is passed. DialogTurntableWinBindingImpl supplies the views through the protected
 * constructor in slot order 1 to 5.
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
 * Base type for dialog_turntable_win.
 */
public abstract class DialogTurntableWinBinding extends ViewDataBinding {

    /**
     * Each field is final and takes the constructor argument of the same name.
     */
    @NonNull
    public final View a;

    @NonNull
    public final View b;

    @NonNull
    public final TextView c;

    @NonNull
    public final TextView d;

    @NonNull
    public final android.widget.ImageView f;

    /**
     * Order must mirror bindings[1] to bindings[5] in DialogTurntableWinBindingImpl. a and b share
     * the View type, and c and d share the TextView type, so swapping either pair compiles but
     * crosses the references.
     */
    protected DialogTurntableWinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View a,
        View b,
        TextView c,
        TextView d,
        android.widget.ImageView f) {
        // The subclass passes 0 here, so the library watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
    }

    @NonNull
    public static DialogTurntableWinBinding inflate(LayoutInflater inflater) {
        // No parent and not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTurntableWinBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTurntableWinBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root provides layout parameters, and attachToRoot controls whether the tree
        // is added to it.
        return (DialogTurntableWinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_turntable_win, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogTurntableWinBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and no attachment.
        return (DialogTurntableWinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_turntable_win, null, false, bindingComponent);
    }

    @NonNull
    public static DialogTurntableWinBinding bind(@NonNull View view) {
        // Wraps an already inflated dialog_turntable_win tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTurntableWinBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogTurntableWinBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_turntable_win);
    }
}
