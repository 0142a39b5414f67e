/*
 * Declares the typed handle for the online-list item layout: two public image fields, avatar and
 * headerWear, filled in once by a subclass constructor, plus static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with
 * fragment_audio_room_detail_online_list_item, and every bind overload ends in
 * ViewDataBinding.bind with the same layout, so callers obtain the binding without naming the
 * subclass.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lmlite.mobile.R;

public abstract class FragmentAudioRoomDetailOnlineListItemBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final AppCompatImageView headerWear;

    /**
     * The subclass calls this with views it has already located; both fields are final, so this is
     * the only place they are assigned.
     */
    protected FragmentAudioRoomDetailOnlineListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeableImageView avatar, AppCompatImageView headerWear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.headerWear = headerWear;
    }

    /**
     * Passes no parent, so the result is not attached anywhere and layout params that a parent
     * would supply are not applied to the root.
     */
    @NonNull
    public static FragmentAudioRoomDetailOnlineListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated item is also added to root; with false, root is used
     * only to build the root's layout params.
     */
    @NonNull
    public static FragmentAudioRoomDetailOnlineListItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAudioRoomDetailOnlineListItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // bindingComponent must be null or a DataBindingComponent; the cast of the result assumes
        // the layout resource is bound by this class.
        return (FragmentAudioRoomDetailOnlineListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audio_room_detail_online_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentAudioRoomDetailOnlineListItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentAudioRoomDetailOnlineListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audio_room_detail_online_list_item, null, false, bindingComponent);
    }

    /**
     * For a view tree already inflated from this layout elsewhere, e.g. by a list adapter; uses
     * the default component.
     */
    @NonNull
    public static FragmentAudioRoomDetailOnlineListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAudioRoomDetailOnlineListItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentAudioRoomDetailOnlineListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_audio_room_detail_online_list_item);
    }
}
