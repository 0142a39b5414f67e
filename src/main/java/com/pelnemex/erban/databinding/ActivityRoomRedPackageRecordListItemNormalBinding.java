/*
 * Gives typed access to the avatar, nickname, amount and time views of the
 * activity_room_red_package_record_list_item_normal layout, and builds the binding by inflation or
 * from an existing view. The inflate overloads route to ViewDataBinding.inflateInternal and the
 * bind overloads to ViewDataBinding.bind, each with this layout id. Each falls back to
 * DataBindingUtil's default component and casts the result to this type. The four fields are final
 * and are set once by the protected constructor.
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
 * Base type for activity_room_red_package_record_list_item_normal.
 */
public abstract class ActivityRoomRedPackageRecordListItemNormalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRivAvatar;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvReceivedCoins;

    @NonNull
    public final TextView tvTime;

    /**
     * Only a subclass calls this, with views already found. The three TextView parameters are
     * assigned by position, so their order must match the fields.
     */
    protected ActivityRoomRedPackageRecordListItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivRivAvatar,
        TextView tvNick,
        TextView tvReceivedCoins,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRivAvatar = ivRivAvatar;
        this.tvNick = tvNick;
        this.tvReceivedCoins = tvReceivedCoins;
        this.tvTime = tvTime;
    }

    /**
     * The default component is used and there is no parent, so the view starts detached.
     */
    @NonNull
    public static ActivityRoomRedPackageRecordListItemNormalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a list item, pass the container and false so the row gets the parent's layout params but
     * is added later.
     */
    @NonNull
    public static ActivityRoomRedPackageRecordListItemNormalBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomRedPackageRecordListItemNormalBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRoomRedPackageRecordListItemNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_red_package_record_list_item_normal, root, attachToRoot, bindingComponent);
    }

    /**
     * A null root and false mean the inflated tree is returned with no parent.
     */
    @NonNull
    @Deprecated
    public static ActivityRoomRedPackageRecordListItemNormalBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityRoomRedPackageRecordListItemNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_red_package_record_list_item_normal, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRoomRedPackageRecordListItemNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind looks up the binding for
     * activity_room_red_package_record_list_item_normal, so the cast assumes the view comes from
     * that layout.
     */
    @NonNull
    @Deprecated
    public static ActivityRoomRedPackageRecordListItemNormalBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityRoomRedPackageRecordListItemNormalBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_room_red_package_record_list_item_normal);
    }
}
