/*
 * Declares the view fields of layout_input_msg, a layout whose inflation produces several
 * top-level views, along with the static factories that inflate or bind it. Each short overload
 * adds DataBindingUtil's default component and forwards to a deprecated overload. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and casts
 * the result. LayoutInputMsgBindingImpl hands the protected constructor the three views, and each
 * is assigned once.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for layout_input_msg (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutInputMsgBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox ckBtn;

    @NonNull
    public final EditText inputEdit;

    /**
     * Typed only as View, so using it as anything more specific needs a cast.
     */
    @NonNull
    public final View inputSend;

    protected LayoutInputMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox ckBtn,
        EditText inputEdit,
        View inputSend) {
        // The superclass takes the root and field count before the views are stored; no view is
        // checked for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.ckBtn = ckBtn;
        this.inputEdit = inputEdit;
        this.inputSend = inputSend;
    }

    @NonNull
    public static LayoutInputMsgBinding inflate(LayoutInflater inflater) {
        // Creates the views with no parent and without attaching them, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutInputMsgBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutInputMsgBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast to this type holds because the layout id passed is this type's own layout.
        return (LayoutInputMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_input_msg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutInputMsgBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With root null and attachToRoot false, the top-level views are returned unattached.
        return (LayoutInputMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_input_msg, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutInputMsgBinding bind(@NonNull View view) {
        // Binds views that already exist, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutInputMsgBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must come from layout_input_msg for the binding returned to be this type.
        return (LayoutInputMsgBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_input_msg);
    }
}
