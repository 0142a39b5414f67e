/*
 * Typed handle to a dialog_pk_instruction view tree, with two child views, a FrameLayout and a
 * TextView, as public final fields. The inflate and bind overloads that take no component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result
 * to this type. The subclass that the library maps to the layout supplies both fields.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_pk_instruction.
 */
public abstract class DialogPkInstructionBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout clContent;

    @NonNull
    public final TextView tvClose;

    /**
     * The views come from the subclass after it walks the tree; both fields are final and set only
     * here.
     */
    protected DialogPkInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout clContent,
        TextView tvClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.tvClose = tvClose;
    }

    @NonNull
    public static DialogPkInstructionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPkInstructionBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPkInstructionBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogPkInstructionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pk_instruction, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogPkInstructionBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the new root is returned unattached.
        return (DialogPkInstructionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pk_instruction, null, false, bindingComponent);
    }

    @NonNull
    public static DialogPkInstructionBinding bind(@NonNull View view) {
        // Used for a view already inflated from this layout, not for a new inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPkInstructionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogPkInstructionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_pk_instruction);
    }
}
