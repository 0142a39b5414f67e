/*
 * Gives typed access to the nine id-bearing views of the recyclerview_system_notice layout, and
 * offers the static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both
 * keyed by R.layout.recyclerview_system_notice. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component. A subclass passes the views through the
 * protected constructor, which stores each one once in a public final field.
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
 * Base type for recyclerview_system_notice.
 */
public abstract class RecyclerviewSystemNoticeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTimeSystemMessageItem;

    @NonNull
    public final android.widget.TextView tvContentTextSystemMessageItem;

    /**
     * Typed as plain View, so a caller that needs container-specific methods must cast it.
     */
    @NonNull
    public final android.view.View cslContainerImageSystemMessageItem;

    @NonNull
    public final android.widget.TextView tvTitleImageSystemMessageItem;

    @NonNull
    public final android.widget.TextView tvDescImageSystemMessageItem;

    @NonNull
    public final android.widget.ImageView ivPhotoImageSystemMessageItem;

    @NonNull
    public final android.widget.TextView tvClickText;

    @NonNull
    public final android.view.View viewLineImageSystemMessageItem;

    @NonNull
    public final android.widget.ImageView ivEnterImageSystemMessageItem;

    /**
     * Subclasses must pass the views in exactly this order; swapping two same-typed parameters,
     * such as two TextViews, still compiles but puts the wrong view in a field.
     */
    protected RecyclerviewSystemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvTimeSystemMessageItem,
        android.widget.TextView tvContentTextSystemMessageItem,
        android.view.View cslContainerImageSystemMessageItem,
        android.widget.TextView tvTitleImageSystemMessageItem,
        android.widget.TextView tvDescImageSystemMessageItem,
        android.widget.ImageView ivPhotoImageSystemMessageItem,
        android.widget.TextView tvClickText,
        android.view.View viewLineImageSystemMessageItem,
        android.widget.ImageView ivEnterImageSystemMessageItem) {
        // Java requires super() first, so the ViewDataBinding state exists before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTimeSystemMessageItem = tvTimeSystemMessageItem;
        this.tvContentTextSystemMessageItem = tvContentTextSystemMessageItem;
        this.cslContainerImageSystemMessageItem = cslContainerImageSystemMessageItem;
        this.tvTitleImageSystemMessageItem = tvTitleImageSystemMessageItem;
        this.tvDescImageSystemMessageItem = tvDescImageSystemMessageItem;
        this.ivPhotoImageSystemMessageItem = ivPhotoImageSystemMessageItem;
        this.tvClickText = tvClickText;
        this.viewLineImageSystemMessageItem = viewLineImageSystemMessageItem;
        this.ivEnterImageSystemMessageItem = ivEnterImageSystemMessageItem;
    }

    @NonNull
    public static RecyclerviewSystemNoticeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the returned root is detached and the caller
        // must add it to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerviewSystemNoticeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; either way the returned
        // binding describes the inflated layout, not root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerviewSystemNoticeBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the layout id passed here is this class's own layout.
        return (RecyclerviewSystemNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_system_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RecyclerviewSystemNoticeBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent means any layout_ attributes on the root cannot be resolved against a
        // parent at inflate time.
        return (RecyclerviewSystemNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_system_notice, null, false, bindingComponent);
    }

    @NonNull
    public static RecyclerviewSystemNoticeBinding bind(@NonNull View view) {
        // The view must be the root of an inflated recyclerview_system_notice layout, because the
        // lookup is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerviewSystemNoticeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (RecyclerviewSystemNoticeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.recyclerview_system_notice);
    }
}
