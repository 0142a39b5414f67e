/*
 * Entry points that create or attach a binding for layout dialog_common_web, and holders for four
 * child views that are set once in the constructor. The short inflate and bind overloads add
 * DataBindingUtil's default component and call the deprecated ones. Those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with the result cast to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_common_web.
 */
public abstract class DialogCommonWebBinding extends ViewDataBinding {

    /**
     * The four public final fields are set only by the constructor and never reassigned.
     */
    @NonNull
    public final View b;

    @NonNull
    public final SeekBar c;

    @NonNull
    public final View d;

    @NonNull
    public final WebView e;

    /**
     * Callers pass the views in the order b, c, d, e; the subclass takes them from slots 1 to 4 of
     * its bindings array.
     */
    protected DialogCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View b,
        SeekBar c,
        View d,
        WebView e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @NonNull
    public static DialogCommonWebBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false by way of the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommonWebBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the new root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonWebBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for this layout id is not of this
        // type.
        return (DialogCommonWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogCommonWebBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent the root is not attached, and the caller must add it to a container.
        return (DialogCommonWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_web, null, false, bindingComponent);
    }

    @NonNull
    public static DialogCommonWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonWebBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Lookup is by this layout id, so view must be the root of a dialog_common_web tree.
        return (DialogCommonWebBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_common_web);
    }
}
