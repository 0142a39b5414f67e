/*
 * Exposes the two id'd views of activity_room_manager_list, ivManagerRule and tvMannagerNum, along
 * with static factories that inflate or bind the layout through ViewDataBinding and cast the
 * result to this type. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
 * Base type for activity_room_manager_list.
 */
public abstract class ActivityRoomManagerListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivManagerRule;

    @NonNull
    public final TextView tvMannagerNum;

    /**
     * The two views arrive in the order the Impl reads them, bindings[1] then bindings[2].
     */
    protected ActivityRoomManagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivManagerRule,
        TextView tvMannagerNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivManagerRule = ivManagerRule;
        this.tvMannagerNum = tvMannagerNum;
    }

    @NonNull
    public static ActivityRoomManagerListBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the result stays detached until the caller adds its root to a view
        // group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomManagerListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomManagerListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate paths end here or in the sibling overload, which differs only by passing a
        // null parent and false.
        return (ActivityRoomManagerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_manager_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityRoomManagerListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityRoomManagerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_manager_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRoomManagerListBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_room_manager_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomManagerListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the library maps this layout to a subclass of this type.
        return (ActivityRoomManagerListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_room_manager_list);
    }
}
