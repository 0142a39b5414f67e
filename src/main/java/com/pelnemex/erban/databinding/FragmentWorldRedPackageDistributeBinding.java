/*
 * Declares typed references to the six views of fragment_world_red_package_distribute and the
 * static factories that build the binding. The inflate and bind overloads either supply the
 * default component and delegate, or call the library with
 * R.layout.fragment_world_red_package_distribute and cast the result. The concrete subclass fills
 * the fields through the protected constructor, in the order its mapping produces.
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
 * Base type for fragment_world_red_package_distribute.
 */
public abstract class FragmentWorldRedPackageDistributeBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSend;

    /**
     * A custom view type, so callers reach its own API directly through this field without a cast.
     */
    @NonNull
    public final com.norroro.mobile.feature.room.common.view.SelectItemView coinSelector;

    /**
     * Held as a plain ImageView even though the layout may use a subclass.
     */
    @NonNull
    public final ImageView rivAvatar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvWealthRequired;

    /**
     * The parameters are positional, and the subclass passes views from bindings[1] to bindings[6]
     * in this same order. Reordering either side assigns views to the wrong fields or fails a
     * cast.
     */
    protected FragmentWorldRedPackageDistributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnSend,
        com.norroro.mobile.feature.room.common.view.SelectItemView coinSelector,
        ImageView rivAvatar,
        TextView tvContent,
        TextView tvNick,
        TextView tvWealthRequired) {
        // Registers the root and the count of observable fields before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.coinSelector = coinSelector;
        this.rivAvatar = rivAvatar;
        this.tvContent = tvContent;
        this.tvNick = tvNick;
        this.tvWealthRequired = tvWealthRequired;
    }

    @NonNull
    public static FragmentWorldRedPackageDistributeBinding inflate(LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorldRedPackageDistributeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorldRedPackageDistributeBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library inflates the layout, builds its binding and returns it; the cast to this
        // type relies on that layout id.
        return (FragmentWorldRedPackageDistributeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_world_red_package_distribute, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentWorldRedPackageDistributeBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached: there is no parent, and nothing is attached.
        return (FragmentWorldRedPackageDistributeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_world_red_package_distribute, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentWorldRedPackageDistributeBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorldRedPackageDistributeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Throws if the view's layout tag does not match this layout, rather than returning a
        // binding for the wrong layout.
        return (FragmentWorldRedPackageDistributeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_world_red_package_distribute);
    }
}
