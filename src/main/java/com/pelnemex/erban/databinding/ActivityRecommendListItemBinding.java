/*
 * Gives callers typed ways to inflate or wrap the activity_recommend_list_item layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind
 * overload ends in ViewDataBinding.bind. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads that take one. The
 * type declares no view fields, so callers reach the layout only through the inherited root.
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
 * Base type for activity_recommend_list_item.
 */
public abstract class ActivityRecommendListItemBinding extends ViewDataBinding {

    /**
     * Passes the local field count on to ViewDataBinding unchanged; the subclass in this package
     * passes 0 because it watches no observable fields.
     */
    protected ActivityRecommendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityRecommendListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is used for the root's layout parameters, and attachToRoot decides whether the
     * root is also added to that parent.
     */
    @NonNull
    public static ActivityRecommendListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecommendListItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRecommendListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recommend_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityRecommendListItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and its layout
        // attributes are not resolved against any parent.
        return (ActivityRecommendListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recommend_list_item, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRecommendListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecommendListItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // This wraps an existing view tree instead of inflating a new one, and the cast relies on
        // that tree coming from activity_recommend_list_item.
        return (ActivityRecommendListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_recommend_list_item);
    }
}
