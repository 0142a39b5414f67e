/*
 * Exposes the avatar ImageView of room_audiences_item, along with the static factories that
 * inflate the layout or bind an existing view to it. The inflate forms end in
 * ViewDataBinding.inflateInternal and the bind forms in ViewDataBinding.bind, both keyed by
 * R.layout.room_audiences_item. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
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
 * Base type for room_audiences_item.
 */
public abstract class RoomAudiencesItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    protected RoomAudiencesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once after super(); callers read the view straight from this final field
        // without a findViewById lookup.
        this.avatar = avatar;
    }

    @NonNull
    public static RoomAudiencesItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomAudiencesItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomAudiencesItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only because the layout id is room_audiences_item itself.
        return (RoomAudiencesItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.room_audiences_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RoomAudiencesItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (RoomAudiencesItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.room_audiences_item, null, false, bindingComponent);
    }

    @NonNull
    public static RoomAudiencesItemBinding bind(@NonNull View view) {
        // Expects the root view of a room_audiences_item layout, since the lookup is keyed by that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomAudiencesItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (RoomAudiencesItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.room_audiences_item);
    }
}
