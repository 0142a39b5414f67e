/*
 * Abstract binding for dialog_edit_room_pwd that exposes eight views as public final fields: two
 * EditText, four TextView and two plain View. A subclass constructor looks the views up and passes
 * them in. The static factories inflate or bind the layout by its id and cast the result.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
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
 * Base type for dialog_edit_room_pwd.
 */
public abstract class DialogEditRoomPwdBinding extends ViewDataBinding {

    /**
     * Holds the view with id et_password; like every field here, it is set once in the constructor
     * and never reassigned.
     */
    @NonNull
    public final EditText etPassword;

    /**
     * Holds the view with id input_layout, typed as EditText.
     */
    @NonNull
    public final EditText inputLayout;

    /**
     * This and the three fields below are TextViews, so text and click listeners can be set
     * without a cast.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvRoomId;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View; only generic View methods are available without a cast.
     */
    @NonNull
    public final View unlockView;

    /**
     * Also typed only as View, filled from the last slot the subclass passes.
     */
    @NonNull
    public final View updateView;

    protected DialogEditRoomPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etPassword,
        EditText inputLayout,
        TextView tvCancel,
        TextView tvConfirm,
        TextView tvRoomId,
        TextView tvTitle,
        View unlockView,
        View updateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.inputLayout = inputLayout;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvRoomId = tvRoomId;
        this.tvTitle = tvTitle;
        this.unlockView = unlockView;
        this.updateView = updateView;
    }

    @NonNull
    public static DialogEditRoomPwdBinding inflate(LayoutInflater inflater) {
        // Uses the two-argument overload, so the layout is inflated without a parent and left
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEditRoomPwdBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passes the caller's parent and attach flag through and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditRoomPwdBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding for this layout is another type.
        return (DialogEditRoomPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_room_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogEditRoomPwdBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a root view the caller must add to a
        // hierarchy.
        return (DialogEditRoomPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_room_pwd, null, false, bindingComponent);
    }

    @NonNull
    public static DialogEditRoomPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditRoomPwdBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of dialog_edit_room_pwd, since the lookup uses that layout id.
        return (DialogEditRoomPwdBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_edit_room_pwd);
    }
}
