/*
 * Gives typed access to four views of the dialog_room_edit_info layout, along with static entry
 * points that create or attach this binding. The public inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and pass it to the deprecated overloads.
 * Those overloads give the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and cast the result to this type. The view fields are final and set once in the constructor, so
 * each refers to the view found when the binding was built.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_room_edit_info.
 */
public abstract class DialogRoomEditInfoBinding extends ViewDataBinding {

    /**
     * Held as a plain View rather than a subtype, so a caller that needs a particular widget type
     * must cast it.
     */
    @NonNull
    public final View dtConfirm;

    /**
     * The text entry view of the layout, found by id when the binding was built and never
     * reassigned.
     */
    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView tvNameLength;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives views that a subclass has already located; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected DialogRoomEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dtConfirm,
        EditText etInput,
        TextView tvNameLength,
        TextView tvTitle) {
        // Java requires the superclass constructor to run before any of the final view fields can
        // be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dtConfirm = dtConfirm;
        this.etInput = etInput;
        this.tvNameLength = tvNameLength;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogRoomEditInfoBinding inflate(LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, so the new view has no
        // parent until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomEditInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomEditInfoBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding built for this layout id is a
        // DialogRoomEditInfoBinding; otherwise it throws ClassCastException.
        return (DialogRoomEditInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_edit_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRoomEditInfoBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the layout's own parent layout params
        // are not applied.
        return (DialogRoomEditInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_edit_info, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRoomEditInfoBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated dialog_room_edit_info; only the
        // component is filled in here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomEditInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Resolves the binding for an existing view tree instead of inflating a new one, then
        // casts it to this type.
        return (DialogRoomEditInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_room_edit_info);
    }
}
