/*
 * Gives callers a typed binding for layout_msg_view_holder_content, exposing no view fields. All
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_msg_view_holder_content. The shorter overloads add
 * DataBindingUtil.getDefaultComponent(). The library picks the concrete binding by layout id, and
 * the cast here needs it to extend this class.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for layout_msg_view_holder_content.
 */
public abstract class LayoutMsgViewHolderContentBinding extends ViewDataBinding {

    /**
     * The subclass in this package passes 0 as the local field count because it watches no
     * observables.
     */
    protected LayoutMsgViewHolderContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutMsgViewHolderContentBinding inflate(LayoutInflater inflater) {
        // Goes through the overload with a component, inflating without a parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMsgViewHolderContentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // If attachToRoot is false, root is used only for layout params and the caller adds the
        // view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMsgViewHolderContentBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // bindingComponent may be null; the library receives it as given.
        return (LayoutMsgViewHolderContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_msg_view_holder_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutMsgViewHolderContentBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // null and false: the returned root is detached and has no parent layout params.
        return (LayoutMsgViewHolderContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_msg_view_holder_content, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutMsgViewHolderContentBinding bind(@NonNull View view) {
        // Binds with the default component, consistent with inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMsgViewHolderContentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view should come from this layout, since the layout id tells the library which
        // binding to make.
        return (LayoutMsgViewHolderContentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_msg_view_holder_content);
    }
}
