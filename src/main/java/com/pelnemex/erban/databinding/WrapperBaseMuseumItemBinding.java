/*
 * Holds the three views of a museum item layout and offers the static ways to get a binding for
 * it. The inflate overloads inflate R.layout.wrapper_base_museum_item, and the bind overloads wrap
 * an existing root. The data binding library supplies the concrete subclass, which looks the views
 * up and passes them to the constructor. Overloads without a component use DataBindingUtil's
 * default and pass it to the deprecated forms.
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
 * Base type for wrapper_base_museum_item.
 */
public abstract class WrapperBaseMuseumItemBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
     */
    @NonNull
    public final View countBadgeView;

    /**
     * Set once in the constructor and final afterwards.
     */
    @NonNull
    public final TextView countTextView;

    @NonNull
    public final ImageView ivItem;

    /**
     * The subclass passes 0 for _localFieldCount, so nothing is observed.
     */
    protected WrapperBaseMuseumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View countBadgeView,
        TextView countTextView,
        ImageView ivItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countBadgeView = countBadgeView;
        this.countTextView = countTextView;
        this.ivItem = ivItem;
    }

    @NonNull
    public static WrapperBaseMuseumItemBinding inflate(LayoutInflater inflater) {
        // Delegates to the parentless overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrapperBaseMuseumItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrapperBaseMuseumItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. The cast holds because this
        // layout id resolves to a subclass of this type.
        return (WrapperBaseMuseumItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wrapper_base_museum_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static WrapperBaseMuseumItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and attachToRoot false; the caller attaches the root itself.
        return (WrapperBaseMuseumItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wrapper_base_museum_item, null, false, bindingComponent);
    }

    @NonNull
    public static WrapperBaseMuseumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrapperBaseMuseumItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Builds or returns the binding for a view inflated from this layout, matched by the
        // layout id.
        return (WrapperBaseMuseumItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.wrapper_base_museum_item);
    }
}
