/*
 * Declares the typed binding for fragment_room_recommend_side. It holds a plain View, placeHolder,
 * and a RecyclerView, rvBaseList, both final and set once in the protected constructor. Static
 * inflate overloads create the layout, and bind overloads wrap an already inflated view. The
 * overloads without a component use DataBindingUtil's default one and delegate to the deprecated
 * overloads, which call ViewDataBinding with the layout id and cast the result to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

/**
 * Base type for fragment_room_recommend_side.
 */
public abstract class FragmentRoomRecommendSideBinding extends ViewDataBinding {

    @NonNull
    public final View placeHolder;

    @NonNull
    public final RecyclerView rvBaseList;

    /**
     * Parameter order matters: the subclass passes array slot 1 as placeHolder and slot 2 as
     * rvBaseList.
     */
    protected FragmentRoomRecommendSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View placeHolder,
        RecyclerView rvBaseList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeHolder = placeHolder;
        this.rvBaseList = rvBaseList;
    }

    @NonNull
    public static FragmentRoomRecommendSideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomRecommendSideBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomRecommendSideBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRoomRecommendSideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_recommend_side, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentRoomRecommendSideBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentRoomRecommendSideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_recommend_side, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRoomRecommendSideBinding bind(@NonNull View view) {
        // Binds an existing fragment_room_recommend_side view through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomRecommendSideBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentRoomRecommendSideBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_room_recommend_side);
    }
}
