/*
 * Exposes the search field and toolbar of the activity_dress_up_friend_list layout. It offers
 * static factories that inflate that layout or wrap a root that is already inflated. Overloads
 * lacking a component argument fetch DataBindingUtil's default component and defer to those that
 * take one. Those pass the layout id to ViewDataBinding, and the concrete subclass it creates
 * supplies both views to the protected constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for activity_dress_up_friend_list.
 */
public abstract class ActivityDressUpFriendListBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final com.juxiao.androidx.widget.AppToolBar toolbar;

    /**
     * Parameters must keep this order: the subclass fills etSearch from slot 1 and toolbar from
     * slot 2.
     */
    protected ActivityDressUpFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etSearch,
        com.juxiao.androidx.widget.AppToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityDressUpFriendListBinding inflate(LayoutInflater inflater) {
        // No parent is used, so the root gets no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDressUpFriendListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // If attachToRoot is false, the caller must add the returned root view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDressUpFriendListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDressUpFriendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_up_friend_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityDressUpFriendListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityDressUpFriendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_up_friend_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityDressUpFriendListBinding bind(@NonNull View view) {
        // An already bound view yields its existing binding rather than a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDressUpFriendListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityDressUpFriendListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_dress_up_friend_list);
    }
}
