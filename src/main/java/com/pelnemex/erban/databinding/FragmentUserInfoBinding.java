/*
 * Declares the six public views of the user info layout, which are an AlbumView, a couple info
 * view, a MagicIndicator, a medals RecyclerView, a friends description TextView and a ViewPager2,
 * together with static factories. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_user_info, and each bind overload ends in ViewDataBinding.bind with the
 * same id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Every field is final and set once by the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lmlite.mobile.R;
import com.norroro.mobile.view.AlbumView;

/**
 * Base type for fragment_user_info.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final AlbumView albumView;

    @NonNull
    public final com.norroro.mobile.view.UserCoupleInfoView coupleInfoView;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final RecyclerView rvMedals;

    @NonNull
    public final TextView tvFriendsDesc;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The six views must be passed in this parameter order, since each argument is copied straight
     * into its field without any check.
     */
    protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AlbumView albumView,
        com.norroro.mobile.view.UserCoupleInfoView coupleInfoView,
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
        RecyclerView rvMedals,
        TextView tvFriendsDesc,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumView = albumView;
        this.coupleInfoView = coupleInfoView;
        this.magicIndicator = magicIndicator;
        this.rvMedals = rvMedals;
        this.tvFriendsDesc = tvFriendsDesc;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(LayoutInflater inflater) {
        // Forwards to the overload that takes a component, which inflates with no parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserInfoBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts whatever inflateInternal returns for this layout id to this type.
        return (FragmentUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentUserInfoBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Because there is no parent here, the inflated root's layout attributes are not applied
        // until the caller adds it to a container.
        return (FragmentUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentUserInfoBinding bind(@NonNull View view) {
        // Binds a view that already contains this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The result of ViewDataBinding.bind is cast to this base type, so callers can reach the
        // six public fields.
        return (FragmentUserInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_user_info);
    }
}
