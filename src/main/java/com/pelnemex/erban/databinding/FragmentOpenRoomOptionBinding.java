/*
 * Entry points that build a fragment_open_room_option binding, either by inflating the layout or
 * by binding an existing root view. Each short overload supplies DataBindingUtil's default
 * component and forwards to a deprecated overload that takes a component. That overload hands
 * R.layout.fragment_open_room_option to ViewDataBinding and casts the result to this type.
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
 * Base type for fragment_open_room_option.
 */
public abstract class FragmentOpenRoomOptionBinding extends ViewDataBinding {

    /**
     * No id views are exposed, so only the component, the root and the count of observed fields go
     * up.
     */
    protected FragmentOpenRoomOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentOpenRoomOptionBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the root gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOpenRoomOptionBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOpenRoomOptionBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a subclass of this type.
        return (FragmentOpenRoomOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_open_room_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentOpenRoomOptionBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Behaves as the four-argument overload with a null parent and attachToRoot false.
        return (FragmentOpenRoomOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_open_room_option, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentOpenRoomOptionBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOpenRoomOptionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view should be the root of a fragment_open_room_option layout.
        return (FragmentOpenRoomOptionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_open_room_option);
    }
}
