/*
 * Holds the two named views of layout_online_empty and the static factories that create the
 * binding. Inflate overloads go through ViewDataBinding.inflateInternal, and bind overloads go
 * through ViewDataBinding.bind. The shorter forms pass DataBindingUtil.getDefaultComponent(). The
 * subclass constructor finds the views and hands them to the protected constructor, which stores
 * each once in a final field.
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
 * Base type for layout_online_empty.
 */
public abstract class LayoutOnlineEmptyBinding extends ViewDataBinding {

    /**
     * Set from the view with id online_user_in_room_status_view; being final, it refers to the
     * same ImageView for the binding's whole life.
     */
    @NonNull
    public final ImageView onlineUserInRoomStatusView;

    /**
     * Set from the view with id tv_room_admin_empty.
     */
    @NonNull
    public final TextView tvRoomAdminEmpty;

    /**
     * The subclass passes bindings[1] and bindings[2] here, matching slots 1 and 2 of its id map.
     */
    protected LayoutOnlineEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView onlineUserInRoomStatusView,
        TextView tvRoomAdminEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onlineUserInRoomStatusView = onlineUserInRoomStatusView;
        this.tvRoomAdminEmpty = tvRoomAdminEmpty;
    }

    @NonNull
    public static LayoutOnlineEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOnlineEmptyBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOnlineEmptyBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutOnlineEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_online_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutOnlineEmptyBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the tree is returned detached.
        return (LayoutOnlineEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_online_empty, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutOnlineEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOnlineEmptyBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LayoutOnlineEmptyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_online_empty);
    }
}
