/*
 * Holds the five named views of layout_pic_login_dialog and the static factories that produce the
 * binding. Inflate overloads go through ViewDataBinding.inflateInternal with this layout id, and
 * bind overloads go through ViewDataBinding.bind. The shorter forms pass
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * protected constructor, which stores each once in a final field.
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
 * Base type for layout_pic_login_dialog.
 */
public abstract class LayoutPicLoginDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    /**
     * Typed as plain View, so any view class under this id can be stored; callers must cast it to
     * use type-specific methods.
     */
    @NonNull
    public final View picLoginFailMsg;

    @NonNull
    public final EditText picLoginInput;

    @NonNull
    public final TextView picLoginTitle;

    /**
     * The five views must be given in this order; btnCancel and btnConfirm share the TextView
     * type, so swapping them compiles but fills the wrong fields.
     */
    protected LayoutPicLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel,
        TextView btnConfirm,
        View picLoginFailMsg,
        EditText picLoginInput,
        TextView picLoginTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.picLoginFailMsg = picLoginFailMsg;
        this.picLoginInput = picLoginInput;
        this.picLoginTitle = picLoginTitle;
    }

    @NonNull
    public static LayoutPicLoginDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPicLoginDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the tree is
        // returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPicLoginDialogBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutPicLoginDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pic_login_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutPicLoginDialogBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutPicLoginDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pic_login_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutPicLoginDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPicLoginDialogBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Casts the binding built for this layout id; another class there throws
        // ClassCastException.
        return (LayoutPicLoginDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_pic_login_dialog);
    }
}
