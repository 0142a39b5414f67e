/*
 * Declares the typed binding for fragment_room_recommend_side_item. It exposes an ImageView,
 * ivAvatar, and two TextViews, nicknameTextView and tvAge, as final fields set in the protected
 * constructor. Instances come from the static inflate overloads, which create the layout, or the
 * bind overloads, which wrap an existing view. The overloads without a component use
 * DataBindingUtil's default one, and all of them end in a ViewDataBinding call with the layout id
 * whose result is cast to this type.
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
 * Base type for fragment_room_recommend_side_item.
 */
public abstract class FragmentRoomRecommendSideItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView nicknameTextView;

    @NonNull
    public final TextView tvAge;

    /**
     * The two TextView parameters share a type, so swapping their order in a subclass call would
     * compile but mix up the nickname and age views.
     */
    protected FragmentRoomRecommendSideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar,
        TextView nicknameTextView,
        TextView tvAge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.nicknameTextView = nicknameTextView;
        this.tvAge = tvAge;
    }

    @NonNull
    public static FragmentRoomRecommendSideItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomRecommendSideItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomRecommendSideItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRoomRecommendSideItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_recommend_side_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentRoomRecommendSideItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentRoomRecommendSideItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_recommend_side_item, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRoomRecommendSideItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomRecommendSideItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Casts the binding that ViewDataBinding returns for this layout id.
        return (FragmentRoomRecommendSideItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_room_recommend_side_item);
    }
}
