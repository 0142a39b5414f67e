/*
 * Holds typed references to eight views of the activity_room_owner_finish layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, falls back to DataBindingUtil's default component when none is given, and casts the
 * result back to this type. The view fields are final and are set once, by a constructor that only
 * a subclass can call.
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
 * Base type for activity_room_owner_finish.
 */
public abstract class ActivityRoomOwnerFinishBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvDiamondNum;

    @NonNull
    public final TextView tvLiveTime;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvPeopleNum;

    /**
     * A subclass calls this with views it has already looked up. The local field count goes
     * straight to ViewDataBinding, and each view is stored in its matching field in parameter
     * order.
     */
    protected ActivityRoomOwnerFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar,
        ImageView ivClose,
        ImageView ivCover,
        TextView tvBack,
        TextView tvDiamondNum,
        TextView tvLiveTime,
        TextView tvNick,
        TextView tvPeopleNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.tvBack = tvBack;
        this.tvDiamondNum = tvDiamondNum;
        this.tvLiveTime = tvLiveTime;
        this.tvNick = tvNick;
        this.tvPeopleNum = tvPeopleNum;
    }

    /**
     * Shorthand for the component-taking overload with the default component, so the new tree has
     * no parent and is not attached.
     */
    @NonNull
    public static ActivityRoomOwnerFinishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this form when the layout params must come from a parent, such as a container the caller
     * attaches the view to later; attachToRoot decides whether the view is added to root at once.
     */
    @NonNull
    public static ActivityRoomOwnerFinishBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomOwnerFinishBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRoomOwnerFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_owner_finish, root, attachToRoot, bindingComponent);
    }

    /**
     * Passes a null root and false, so the returned root view has no parent until the caller adds
     * it.
     */
    @NonNull
    @Deprecated
    public static ActivityRoomOwnerFinishBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityRoomOwnerFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_owner_finish, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRoomOwnerFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from activity_room_owner_finish, because
     * ViewDataBinding.bind is asked for that layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityRoomOwnerFinishBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityRoomOwnerFinishBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_room_owner_finish);
    }
}
