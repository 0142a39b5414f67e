/*
 * Exposes six views of the dialog_room_tag layout as final fields and offers static factories that
 * either inflate the layout or wrap an existing view tree. The two short factories add
 * DataBindingUtil's default component and forward to the explicit-component overloads. Those
 * overloads call ViewDataBinding with R.layout.dialog_room_tag and cast the result to this type. A
 * layout that resolves to an unrelated binding class makes that cast throw.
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
 * Base type for dialog_room_tag.
 */
public abstract class DialogRoomTagBinding extends ViewDataBinding {

    @NonNull
    public final View b;

    @NonNull
    public final View c;

    @NonNull
    public final RecyclerView d;

    @NonNull
    public final RecyclerView e;

    @NonNull
    public final View f;

    @NonNull
    public final View g;

    /**
     * Receives the six views already located in the inflated tree and keeps them in parameter
     * order. ViewDataBinding keeps the component, the root and the local field count.
     */
    protected DialogRoomTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View b,
        View c,
        RecyclerView d,
        RecyclerView e,
        View f,
        View g) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @NonNull
    public static DialogRoomTagBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component-only overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomTagBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Only adds the default component; the root and attach flag pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomTagBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the new tree is added under root. A null
        // root means no parent layout params are applied.
        return (DialogRoomTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_tag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRoomTagBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Always inflates detached, so the caller must insert the returned root into a container.
        return (DialogRoomTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_tag, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRoomTagBinding bind(@NonNull View view) {
        // Builds the binding over a view that already holds this layout, without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomTagBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passing the layout id lets ViewDataBinding pick the matching binding class for the view.
        return (DialogRoomTagBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_room_tag);
    }
}
