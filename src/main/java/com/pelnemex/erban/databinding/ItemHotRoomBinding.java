/*
 * Exposes twelve views of item_hot_room as final fields: eight ImageViews, one TextView, and three
 * of custom types (an SVGAImageView, a PopularityView and a RoomLabelView). A subclass supplies
 * them through the protected constructor. The static factories create a binding either by
 * inflating the layout or by attaching to a view already inflated from it. Inflate overloads end
 * in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both with
 * R.layout.item_hot_room. The short forms add DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for item_hot_room (a merge layout: its views are bound from the root children).
 */
public abstract class ItemHotRoomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView countryImageView;

    @NonNull
    public final ImageView ivAnchorLevel;

    @NonNull
    public final ImageView ivFhdFlag;

    @NonNull
    public final ImageView ivPkFlag;

    @NonNull
    public final ImageView ivRoomCover;

    @NonNull
    public final ImageView ivTopBadge;

    @NonNull
    public final ImageView lockFlag;

    @NonNull
    public final com.norroro.mobile.view.PopularityView popularityView;

    @NonNull
    public final ImageView recommendFlag;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView roomFrame;

    @NonNull
    public final com.norroro.mobile.view.RoomLabelView roomTagView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views must arrive in this parameter order. Eight arguments share the ImageView type, so
     * swapping two of them compiles but binds the wrong field, while the compiler does check the
     * custom types.
     */
    protected ItemHotRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView countryImageView,
        ImageView ivAnchorLevel,
        ImageView ivFhdFlag,
        ImageView ivPkFlag,
        ImageView ivRoomCover,
        ImageView ivTopBadge,
        ImageView lockFlag,
        com.norroro.mobile.view.PopularityView popularityView,
        ImageView recommendFlag,
        com.opensource.svgaplayer.SVGAImageView roomFrame,
        com.norroro.mobile.view.RoomLabelView roomTagView,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryImageView = countryImageView;
        this.ivAnchorLevel = ivAnchorLevel;
        this.ivFhdFlag = ivFhdFlag;
        this.ivPkFlag = ivPkFlag;
        this.ivRoomCover = ivRoomCover;
        this.ivTopBadge = ivTopBadge;
        this.lockFlag = lockFlag;
        this.popularityView = popularityView;
        this.recommendFlag = recommendFlag;
        this.roomFrame = roomFrame;
        this.roomTagView = roomTagView;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with no parent, so nothing is attached and parent layout params are not applied.
     */
    @NonNull
    public static ItemHotRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated content to root; false uses root only for layout params.
     */
    @NonNull
    public static ItemHotRoomBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload reaches inflateInternal through this method or the next one.
     */
    @NonNull
    @Deprecated
    public static ItemHotRoomBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHotRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_room, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemHotRoomBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemHotRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_room, null, false, bindingComponent);
    }

    /**
     * Binds to a view already inflated from item_hot_room instead of inflating a new one.
     */
    @NonNull
    public static ItemHotRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the runtime returning the class registered for this layout id.
     */
    @NonNull
    @Deprecated
    public static ItemHotRoomBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemHotRoomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_hot_room);
    }
}
