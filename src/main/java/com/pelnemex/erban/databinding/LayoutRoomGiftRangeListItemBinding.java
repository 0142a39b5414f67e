/*
 * Holds the two image views of layout_room_gift_range_list_item and offers static ways to inflate
 * or bind that layout. The constructor stores ivAvatar and ivRank once, in final fields. The
 * inflate and bind overloads without a component use DataBindingUtil's default component and pass
 * through to the deprecated ones. Those give ViewDataBinding the layout id and cast the result to
 * this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for layout_room_gift_range_list_item.
 */
public abstract class LayoutRoomGiftRangeListItemBinding extends ViewDataBinding {

    /**
     * Set once by the constructor. Callers reach the item's views through these fields instead of
     * searching the tree.
     */
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivRank;

    /**
     * Both views share the ImageView type, so passing them in swapped order compiles but leaves
     * each field holding the other's view.
     */
    protected LayoutRoomGiftRangeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar,
        ImageView ivRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivRank = ivRank;
    }

    @NonNull
    public static LayoutRoomGiftRangeListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRoomGiftRangeListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the item is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRoomGiftRangeListItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast expects the binding that inflateInternal creates for this layout id to be of
        // this type.
        return (LayoutRoomGiftRangeListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_gift_range_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutRoomGiftRangeListItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the new root gets no layout params from a container.
        return (LayoutRoomGiftRangeListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_gift_range_list_item, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutRoomGiftRangeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRoomGiftRangeListItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating new views.
        return (LayoutRoomGiftRangeListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_room_gift_range_list_item);
    }
}
