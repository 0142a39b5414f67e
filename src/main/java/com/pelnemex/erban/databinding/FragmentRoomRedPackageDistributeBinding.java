/*
 * Declares public handles to a send TextView and two SelectItemView selectors in the red-package
 * distribute layout, plus static factories that produce an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the longer ones. The three fields are final and set once by the protected
 * constructor from views that a subclass has already located.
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

import com.lmlite.mobile.R;

/**
 * Base type for fragment_room_red_package_distribute.
 */
public abstract class FragmentRoomRedPackageDistributeBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSend;

    @NonNull
    public final com.norroro.mobile.feature.room.common.view.SelectItemView coinSelector;

    @NonNull
    public final com.norroro.mobile.feature.room.common.view.SelectItemView countSelector;

    protected FragmentRoomRedPackageDistributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnSend,
        com.norroro.mobile.feature.room.common.view.SelectItemView coinSelector,
        com.norroro.mobile.feature.room.common.view.SelectItemView countSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.coinSelector = coinSelector;
        this.countSelector = countSelector;
    }

    @NonNull
    public static FragmentRoomRedPackageDistributeBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument form, which passes a null parent and false. The inflated
        // view is therefore left unattached, and the layout attributes on its root are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomRedPackageDistributeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Here, root supplies layout parameters for the inflated view, and attachToRoot decides
        // whether that view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomRedPackageDistributeBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts whatever inflateInternal returns for this layout id to this type.
        return (FragmentRoomRedPackageDistributeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_red_package_distribute, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentRoomRedPackageDistributeBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentRoomRedPackageDistributeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_red_package_distribute, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRoomRedPackageDistributeBinding bind(@NonNull View view) {
        // Expects a view that already holds this layout inflated, and looks up the binding through
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomRedPackageDistributeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast is to this base type, so callers only see the three public fields whatever
        // concrete subclass the library builds.
        return (FragmentRoomRedPackageDistributeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_room_red_package_distribute);
    }
}
