/*
 * Typed handle for view_home_tab_layout that exposes five of its views: two ImageViews, a
 * FrameLayout, a RecyclerView and a TextView. Callers get one through the static inflate
 * overloads, which create the layout, or the bind overloads, which wrap a view already inflated
 * from it. Both routes reach ViewDataBinding with the layout id, use DataBindingUtil's default
 * component when none is given, and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

/**
 * Base type for view_home_tab_layout.
 */
public abstract class ViewHomeTabLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCountry;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final FrameLayout layoutMore;

    @NonNull
    public final RecyclerView rvTab;

    @NonNull
    public final TextView tvMore;

    /**
     * Arguments arrive in the order the subclass reads bindings slots 1 to 5, so reordering the
     * parameters means reordering those casts too.
     */
    protected ViewHomeTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCountry,
        ImageView ivMore,
        FrameLayout layoutMore,
        RecyclerView rvTab,
        TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCountry = ivCountry;
        this.ivMore = ivMore;
        this.layoutMore = layoutMore;
        this.rvTab = rvTab;
        this.tvMore = tvMore;
    }

    @NonNull
    public static ViewHomeTabLayoutBinding inflate(LayoutInflater inflater) {
        // Delegates through the deprecated overload and supplies the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomeTabLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Forwards the parent and the attach flag unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHomeTabLayoutBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHomeTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_tab_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewHomeTabLayoutBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root comes back unattached.
        return (ViewHomeTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_tab_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ViewHomeTabLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHomeTabLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only for the root of a view_home_tab_layout inflation.
        return (ViewHomeTabLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_home_tab_layout);
    }
}
