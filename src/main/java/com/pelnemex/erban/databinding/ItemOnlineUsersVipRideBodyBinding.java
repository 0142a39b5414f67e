/*
 * Abstract binding for item_online_users_vip_ride_body that exposes a RecyclerView and two views
 * from com.norroro.mobile.view as public final fields. The protected constructor stores them once.
 * Callers get instances from the static inflate and bind methods. The component-free overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which have
 * ViewDataBinding inflate or bind R.layout.item_online_users_vip_ride_body and cast the result.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.juxiao.androidx.widget.BaseTextView;
import com.lmlite.mobile.R;

/**
 * Base type for item_online_users_vip_ride_body.
 */
public abstract class ItemOnlineUsersVipRideBodyBinding extends ViewDataBinding {

    /**
     * Non-null by contract, so the layout is expected to hold this view on every inflation.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final com.norroro.mobile.view.VipExclusiveTextView vipExclusiveTextView;

    /**
     * Despite the field name, the type is VipLevelMedalView, so callers get that class's API.
     */
    @NonNull
    public final com.norroro.mobile.view.VipLevelMedalView vipLevelImageView;

    /**
     * Views arrive in field order: recyclerView, then vipExclusiveTextView, then
     * vipLevelImageView.
     */
    protected ItemOnlineUsersVipRideBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView,
        com.norroro.mobile.view.VipExclusiveTextView vipExclusiveTextView,
        com.norroro.mobile.view.VipLevelMedalView vipLevelImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.vipExclusiveTextView = vipExclusiveTextView;
        this.vipLevelImageView = vipLevelImageView;
    }

    @NonNull
    public static ItemOnlineUsersVipRideBodyBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the resulting tree stays unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOnlineUsersVipRideBodyBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOnlineUsersVipRideBodyBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds as long as the library maps this layout id to a subclass of this type.
        return (ItemOnlineUsersVipRideBodyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_online_users_vip_ride_body, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemOnlineUsersVipRideBodyBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemOnlineUsersVipRideBodyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_online_users_vip_ride_body, null, false, bindingComponent);
    }

    @NonNull
    public static ItemOnlineUsersVipRideBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOnlineUsersVipRideBodyBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Expects the root view of an inflated item_online_users_vip_ride_body layout.
        return (ItemOnlineUsersVipRideBodyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_online_users_vip_ride_body);
    }
}
