/*
 * Exposes the avatar image and three text views of the
 * activity_room_red_package_record_list_item_head layout, and creates the binding by inflation or
 * by wrapping an existing view. Every factory passes that layout id to ViewDataBinding, either
 * through inflateInternal or through bind. Each uses DataBindingUtil's default component when none
 * is given and casts the result back to this type. The four fields are final and are assigned by
 * the protected constructor in parameter order.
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
 * Base type for activity_room_red_package_record_list_item_head.
 */
public abstract class ActivityRoomRedPackageRecordListItemHeadBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRivAvatar;

    @NonNull
    public final TextView tvReceivedCount;

    @NonNull
    public final TextView tvReceivedTotal;

    @NonNull
    public final TextView tvSendTips;

    /**
     * A subclass calls this after finding the views. Three parameters share the TextView type, so
     * their order alone decides which field gets which view.
     */
    protected ActivityRoomRedPackageRecordListItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivRivAvatar,
        TextView tvReceivedCount,
        TextView tvReceivedTotal,
        TextView tvSendTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRivAvatar = ivRivAvatar;
        this.tvReceivedCount = tvReceivedCount;
        this.tvReceivedTotal = tvReceivedTotal;
        this.tvSendTips = tvSendTips;
    }

    /**
     * The default component is used and no parent is supplied, so the returned tree is detached.
     */
    @NonNull
    public static ActivityRoomRedPackageRecordListItemHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inside a list, pass the parent container with attachToRoot false to get correct layout
     * params without adding the view yet.
     */
    @NonNull
    public static ActivityRoomRedPackageRecordListItemHeadBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomRedPackageRecordListItemHeadBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRoomRedPackageRecordListItemHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_red_package_record_list_item_head, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and no attachment.
     */
    @NonNull
    @Deprecated
    public static ActivityRoomRedPackageRecordListItemHeadBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityRoomRedPackageRecordListItemHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_red_package_record_list_item_head, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRoomRedPackageRecordListItemHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is valid only for a view from activity_room_red_package_record_list_item_head, the
     * layout id given to ViewDataBinding.bind.
     */
    @NonNull
    @Deprecated
    public static ActivityRoomRedPackageRecordListItemHeadBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityRoomRedPackageRecordListItemHeadBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_room_red_package_record_list_item_head);
    }
}
