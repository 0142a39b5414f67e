/*
 * Declares the typed binding for fragment_room_audiences_list, a layout with no views exposed as
 * fields. Every inflate and bind overload ends in a ViewDataBinding call with that layout id, and
 * the result is cast to this type. The shorter overloads fill in DataBindingUtil's default
 * component first. The protected constructor only forwards to ViewDataBinding.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for fragment_room_audiences_list.
 */
public abstract class FragmentRoomAudiencesListBinding extends ViewDataBinding {

    protected FragmentRoomAudiencesListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentRoomAudiencesListBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, through the overload that takes an explicit component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomAudiencesListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomAudiencesListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding object. The cast relies on
        // that object being a subclass of this type.
        return (FragmentRoomAudiencesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_audiences_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentRoomAudiencesListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentRoomAudiencesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_audiences_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRoomAudiencesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomAudiencesListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // For use on a view already inflated from fragment_room_audiences_list.
        return (FragmentRoomAudiencesListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_room_audiences_list);
    }
}
