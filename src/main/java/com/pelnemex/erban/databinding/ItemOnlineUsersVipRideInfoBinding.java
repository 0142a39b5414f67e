/*
 * Holds typed references to the six id-bearing views of the item_online_users_vip_ride_info layout
 * and gives static ways to obtain them, either by inflating the layout or by attaching to a view
 * that was already inflated from it. The inflate and bind forms without a component argument fill
 * in DataBindingUtil's default component and forward to the deprecated forms. Those pass the
 * layout id to ViewDataBinding and cast the binding it returns to this type. The view fields are
 * final and are set once, by the subclass constructor.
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

import com.lmlite.mobile.R;

/**
 * Base type for item_online_users_vip_ride_info.
 */
public abstract class ItemOnlineUsersVipRideInfoBinding extends ViewDataBinding {

    /**
     * Fields a to f keep the widget types declared here; c and f are typed only as View, so any
     * subclass API on them needs a cast by the caller.
     */
    @NonNull
    public final ImageView a;

    @NonNull
    public final ImageView b;

    @NonNull
    public final View c;

    @NonNull
    public final RecyclerView d;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView e;

    @NonNull
    public final View f;

    /**
     * The subclass passes views already found in the layout tree; _localFieldCount is the number
     * of observable fields the binding tracks, which the shown subclass sets to 0.
     */
    protected ItemOnlineUsersVipRideInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView a,
        ImageView b,
        View c,
        RecyclerView d,
        androidx.appcompat.widget.AppCompatTextView e,
        View f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @NonNull
    public static ItemOnlineUsersVipRideInfoBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOnlineUsersVipRideInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; a RecyclerView adapter should
        // pass false, since RecyclerView attaches item views itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOnlineUsersVipRideInfoBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout id and returns the binding made for it; the cast
        // holds only if that binding is of this type.
        return (ItemOnlineUsersVipRideInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_online_users_vip_ride_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemOnlineUsersVipRideInfoBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemOnlineUsersVipRideInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_online_users_vip_ride_info, null, false, bindingComponent);
    }

    @NonNull
    public static ItemOnlineUsersVipRideInfoBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_online_users_vip_ride_info, because the
        // binding is looked up for this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOnlineUsersVipRideInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemOnlineUsersVipRideInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_online_users_vip_ride_info);
    }
}
