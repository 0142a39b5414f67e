/*
 * Gives typed access to the one FrameLayout in the dialog_room_micro_exception layout, through
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each of the six factories ends in a ViewDataBinding call that carries
 * R.layout.dialog_room_micro_exception and casts the result to this type. That layout id must
 * therefore resolve to a subclass of this class.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_room_micro_exception.
 */
public abstract class DialogRoomMicroExceptionBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    /**
     * Only subclasses can call this. The view passed here becomes flContainer for the life of the
     * binding, since the field is final.
     */
    protected DialogRoomMicroExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    @NonNull
    public static DialogRoomMicroExceptionBinding inflate(LayoutInflater inflater) {
        // Adds the default binding component, and the two-argument overload then inflates with no
        // parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomMicroExceptionBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument overload with the default component. When attachToRoot is
        // true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomMicroExceptionBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Marked deprecated. The non-deprecated overloads still reach this call, passing the
        // default component.
        return (DialogRoomMicroExceptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_micro_exception, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRoomMicroExceptionBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is returned detached, and
        // the caller must add it to a window or parent.
        return (DialogRoomMicroExceptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_micro_exception, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRoomMicroExceptionBinding bind(@NonNull View view) {
        // The view must come from dialog_room_micro_exception, because that layout id is passed
        // along and the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomMicroExceptionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogRoomMicroExceptionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_room_micro_exception);
    }
}
