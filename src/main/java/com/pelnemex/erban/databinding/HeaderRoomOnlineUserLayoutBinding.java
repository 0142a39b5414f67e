/*
 * Declares the typed references of header_room_online_user_layout, one of which is a nested
 * binding rather than a view, along with the static factories. The inflate and bind overloads add
 * the default component and delegate, or call the library with
 * R.layout.header_room_online_user_layout and cast the result. The concrete subclass fills the
 * fields through the protected constructor and also drives the nested binding's passes.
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
 * Base type for header_room_online_user_layout.
 */
public abstract class HeaderRoomOnlineUserLayoutBinding extends ViewDataBinding {

    /**
     * A binding object for an included layout, not a view. Its views are reached through it, and
     * its passes run from this binding's.
     */
    @NonNull
    public final LayoutOnlineEmptyBinding emptyAdmin;

    @NonNull
    public final com.norroro.mobile.widget.UserGender2View genderMic;

    /**
     * Typed as a plain View, so any view class fits this id.
     */
    @NonNull
    public final View isInitialized;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCharmLevel;

    @NonNull
    public final ImageView ivUserRole;

    @NonNull
    public final ImageView ivVipBadge;

    @NonNull
    public final ImageView ivWealthLevel;

    @NonNull
    public final TextView loadMoreTv;

    /**
     * Kept as a FrameLayout, so child views can be added to it directly.
     */
    @NonNull
    public final FrameLayout memberMicLayout;

    /**
     * A custom text view type; its own methods are reachable without a cast.
     */
    @NonNull
    public final com.norroro.mobile.view.VipExclusiveTextView memberName;

    @NonNull
    public final com.norroro.mobile.view.OnlineUserInRoomStatusView memberStatusView;

    /**
     * Exposed for callers to set an adapter and layout manager on; the binding sets neither.
     */
    @NonNull
    public final RecyclerView rlRoomAdmin;

    /**
     * The parameters are positional. The subclass passes the nested binding from slot 1 and views
     * from slots 2 to 13 in this order, so reordering breaks the casts or crosses fields.
     */
    protected HeaderRoomOnlineUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutOnlineEmptyBinding emptyAdmin,
        com.norroro.mobile.widget.UserGender2View genderMic,
        View isInitialized,
        ImageView ivAvatar,
        ImageView ivCharmLevel,
        ImageView ivUserRole,
        ImageView ivVipBadge,
        ImageView ivWealthLevel,
        TextView loadMoreTv,
        FrameLayout memberMicLayout,
        com.norroro.mobile.view.VipExclusiveTextView memberName,
        com.norroro.mobile.view.OnlineUserInRoomStatusView memberStatusView,
        RecyclerView rlRoomAdmin) {
        // Registers the root and the observable field count before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyAdmin = emptyAdmin;
        this.genderMic = genderMic;
        this.isInitialized = isInitialized;
        this.ivAvatar = ivAvatar;
        this.ivCharmLevel = ivCharmLevel;
        this.ivUserRole = ivUserRole;
        this.ivVipBadge = ivVipBadge;
        this.ivWealthLevel = ivWealthLevel;
        this.loadMoreTv = loadMoreTv;
        this.memberMicLayout = memberMicLayout;
        this.memberName = memberName;
        this.memberStatusView = memberStatusView;
        this.rlRoomAdmin = rlRoomAdmin;
    }

    @NonNull
    public static HeaderRoomOnlineUserLayoutBinding inflate(LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderRoomOnlineUserLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderRoomOnlineUserLayoutBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library inflates the layout, including the nested layout, and returns this binding;
        // the cast relies on that.
        return (HeaderRoomOnlineUserLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_room_online_user_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static HeaderRoomOnlineUserLayoutBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Detached inflation with no parent.
        return (HeaderRoomOnlineUserLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_room_online_user_layout, null, false, bindingComponent);
    }

    @NonNull
    public static HeaderRoomOnlineUserLayoutBinding bind(@NonNull View view) {
        // Binds an inflated root using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderRoomOnlineUserLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Rejects a view whose layout tag is not header_room_online_user_layout.
        return (HeaderRoomOnlineUserLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.header_room_online_user_layout);
    }
}
