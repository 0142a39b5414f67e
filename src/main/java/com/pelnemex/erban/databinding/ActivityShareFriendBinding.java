/*
 * Holds the activity_share_friend binding with ten views exposed as public final fields. These
 * include image views, text views, two DrawableTextView instances, a LinearLayout and one view
 * typed only as View. A subclass finds these views and passes them to the protected constructor in
 * a fixed order. The static inflate and bind overloads delegate to ViewDataBinding helpers with
 * the layout id activity_share_friend, supplying DataBindingUtil's default component when none is
 * passed, and cast the result back to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;

/**
 * Base type for activity_share_friend.
 */
public abstract class ActivityShareFriendBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final DrawableTextView dtSearch;

    /**
     * Any TextView subclass in the layout fits here, but only TextView methods are visible without
     * a cast.
     */
    @NonNull
    public final TextView etSearch;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final LinearLayout noDataLayout;

    /**
     * Declared as plain View, so any view class fits, with only View methods visible.
     */
    @NonNull
    public final View searchUserLayout;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final DrawableTextView tvShareFriends;

    @NonNull
    public final ImageView userGender;

    /**
     * Order matters: the subclass passes bindings[1] to bindings[10] positionally, so avatar gets
     * slot 1 and userGender gets slot 10. Reordering the parameters would misassign views or fail
     * a cast.
     */
    protected ActivityShareFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView avatar,
        DrawableTextView dtSearch,
        TextView etSearch,
        ImageView ivCheck,
        LinearLayout noDataLayout,
        View searchUserLayout,
        TextView tvId,
        TextView tvName,
        DrawableTextView tvShareFriends,
        ImageView userGender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.dtSearch = dtSearch;
        this.etSearch = etSearch;
        this.ivCheck = ivCheck;
        this.noDataLayout = noDataLayout;
        this.searchUserLayout = searchUserLayout;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvShareFriends = tvShareFriends;
        this.userGender = userGender;
    }

    @NonNull
    public static ActivityShareFriendBinding inflate(LayoutInflater inflater) {
        // Uses the default component, with no parent and nothing attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareFriendBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareFriendBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityShareFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityShareFriendBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityShareFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_friend, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityShareFriendBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_share_friend, since the layout id below chooses
        // the binding built for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareFriendBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityShareFriendBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_share_friend);
    }
}
