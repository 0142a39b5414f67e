/*
 * Gives typed access to three views of dialog_room_guest_up_micro: an ImageView, a plain View and
 * a TextView. It also provides the static entry points that inflate or attach that layout.
 * Overloads without a component supply DataBindingUtil's default component. They forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result. The view fields are final and keep the views found
 * when the binding was built.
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
 * Base type for dialog_room_guest_up_micro.
 */
public abstract class DialogRoomGuestUpMicroBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivConfirm;

    /**
     * This is not the binding's root. It is the view with id rootView; getRoot returns the
     * layout's root instead.
     */
    @NonNull
    public final View rootView;

    /**
     * Text view found by id when the binding was built and never reassigned.
     */
    @NonNull
    public final TextView title;

    /**
     * Takes the three views the subclass has located; the local field count is passed on
     * unchanged.
     */
    protected DialogRoomGuestUpMicroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivConfirm,
        View rootView,
        TextView title) {
        // The superclass constructor must finish before the final view fields can be set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivConfirm = ivConfirm;
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public static DialogRoomGuestUpMicroBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomGuestUpMicroBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Uses the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomGuestUpMicroBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If the binding built for this layout id is not this type, the cast throws
        // ClassCastException.
        return (DialogRoomGuestUpMicroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_guest_up_micro, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRoomGuestUpMicroBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The null parent means no parent layout parameters are applied when inflating.
        return (DialogRoomGuestUpMicroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_guest_up_micro, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRoomGuestUpMicroBinding bind(@NonNull View view) {
        // The view should be the root of an inflated dialog_room_guest_up_micro.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomGuestUpMicroBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Finds or builds the binding for an existing view tree and casts it to this type.
        return (DialogRoomGuestUpMicroBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_room_guest_up_micro);
    }
}
