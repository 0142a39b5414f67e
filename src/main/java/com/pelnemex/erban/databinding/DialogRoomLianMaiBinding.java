/*
 * Gives typed access to four views of dialog_room_lian_mai: two plain Views and two TextViews. It
 * also provides static ways to inflate that layout or bind an existing view tree of it. Overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result. The view fields are final and refer to the views found
 * when the binding was built.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_room_lian_mai.
 */
public abstract class DialogRoomLianMaiBinding extends ViewDataBinding {

    /**
     * Held as plain View fields, so a caller needing a specific widget type has to cast them.
     */
    @NonNull
    public final View dtCancel;

    @NonNull
    public final View dtConfirm;

    /**
     * The text views of the layout, found by id and never reassigned after construction.
     */
    @NonNull
    public final TextView tvGoldTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives the four views located by the subclass; _localFieldCount is passed to
     * ViewDataBinding as given.
     */
    protected DialogRoomLianMaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dtCancel,
        View dtConfirm,
        TextView tvGoldTip,
        TextView tvTitle) {
        // The superclass constructor runs first, as Java requires before final fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dtCancel = dtCancel;
        this.dtConfirm = dtConfirm;
        this.tvGoldTip = tvGoldTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogRoomLianMaiBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller places the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomLianMaiBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passes the caller's parent and attach flag through with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomLianMaiBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding built for this layout id is not this type.
        return (DialogRoomLianMaiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_lian_mai, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRoomLianMaiBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent, the root's parent layout parameters are not applied.
        return (DialogRoomLianMaiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_lian_mai, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRoomLianMaiBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated dialog_room_lian_mai.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomLianMaiBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Resolves the binding for existing views instead of inflating, then casts it.
        return (DialogRoomLianMaiBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_room_lian_mai);
    }
}
