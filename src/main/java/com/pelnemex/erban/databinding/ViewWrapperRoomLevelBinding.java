/*
 * Declares the typed view fields for the room-level layout and the static entry points that make a
 * binding for it. The inflate overloads inflate R.layout.view_wrapper_room_level, and the bind
 * overloads wrap views that already exist. In both cases the data binding library picks the
 * concrete subclass that fills the fields. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for view_wrapper_room_level (a merge layout: its views are bound from the root children).
 */
public abstract class ViewWrapperRoomLevelBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass looked up by id; it cannot be
     * reassigned.
     */
    @NonNull
    public final ProgressBar progressLevel;

    @NonNull
    public final TextView tvLevelDesc;

    @NonNull
    public final TextView tvLevelName;

    /**
     * _localFieldCount is how many observable fields the subclass tracks;
     * ViewWrapperRoomLevelBindingImpl passes 0.
     */
    protected ViewWrapperRoomLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressLevel,
        TextView tvLevelDesc,
        TextView tvLevelName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLevel = progressLevel;
        this.tvLevelDesc = tvLevelDesc;
        this.tvLevelName = tvLevelName;
    }

    @NonNull
    public static ViewWrapperRoomLevelBinding inflate(LayoutInflater inflater) {
        // Delegates to the parentless overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWrapperRoomLevelBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWrapperRoomLevelBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding built for it. The cast holds
        // because this layout id resolves to a subclass of this type.
        return (ViewWrapperRoomLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_wrapper_room_level, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewWrapperRoomLevelBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the resulting
        // views itself.
        return (ViewWrapperRoomLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_wrapper_room_level, null, false, bindingComponent);
    }

    @NonNull
    public static ViewWrapperRoomLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWrapperRoomLevelBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Builds or returns the binding for a view already inflated from this layout, matched by
        // the layout id.
        return (ViewWrapperRoomLevelBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_wrapper_room_level);
    }
}
