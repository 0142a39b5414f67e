/*
 * Gives typed access to the seven views of list_item_room_consume, including a nested
 * RecyclerView, with factories that inflate or bind that layout. Each overload passes
 * R.layout.list_item_room_consume to ViewDataBinding and casts the result to this type. When the
 * caller supplies no component, it fills in DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the views through the protected constructor, which stores each once in a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

/**
 * Base type for list_item_room_consume.
 */
public abstract class ListItemRoomConsumeBinding extends ViewDataBinding {

    @NonNull
    public final TextView auctionNumberText;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView coinText;

    /**
     * gender and nick are plain View fields, so code that needs a specific widget method must cast
     * them.
     */
    @NonNull
    public final View gender;

    @NonNull
    public final ImageView ivCoinImg;

    /**
     * Typed as the androidx RecyclerView, so the view in the layout must be that class or a
     * subclass of it.
     */
    @NonNull
    public final RecyclerView levelInfoRoomUserList;

    @NonNull
    public final View nick;

    /**
     * Two TextView and two View parameters share types, so swapping auctionNumberText with
     * coinText, or gender with nick, still compiles; keep this order.
     */
    protected ListItemRoomConsumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView auctionNumberText,
        ImageView avatar,
        TextView coinText,
        View gender,
        ImageView ivCoinImg,
        RecyclerView levelInfoRoomUserList,
        View nick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auctionNumberText = auctionNumberText;
        this.avatar = avatar;
        this.coinText = coinText;
        this.gender = gender;
        this.ivCoinImg = ivCoinImg;
        this.levelInfoRoomUserList = levelInfoRoomUserList;
        this.nick = nick;
    }

    @NonNull
    public static ListItemRoomConsumeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRoomConsumeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRoomConsumeBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemRoomConsumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_room_consume, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemRoomConsumeBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching.
        return (ListItemRoomConsumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_room_consume, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemRoomConsumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRoomConsumeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps an already inflated hierarchy of this layout instead of inflating a new one.
        return (ListItemRoomConsumeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_room_consume);
    }
}
