/*
 * Exposes four views of dialog_up_micro_list, among them a FrameLayout and a RecyclerView, as
 * public final fields, and offers static inflate and bind entry points for that layout. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind. Each uses R.layout.dialog_up_micro_list, with DataBindingUtil's default
 * component unless one is passed. DialogUpMicroListBindingImpl fills the fields through the
 * protected constructor.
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
 * Base type for dialog_up_micro_list.
 */
public abstract class DialogUpMicroListBinding extends ViewDataBinding {

    /**
     * dtApply and dtCancel are typed as plain View, so callers must cast them to use any subclass
     * method.
     */
    @NonNull
    public final View dtApply;

    @NonNull
    public final View dtCancel;

    @NonNull
    public final FrameLayout flBtnContainer;

    /**
     * Typed as RecyclerView; the cast in DialogUpMicroListBindingImpl requires the tv_apply_list
     * element to be one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tvApplyList;

    /**
     * Argument order follows bindings[1] to bindings[4] in DialogUpMicroListBindingImpl. dtApply
     * and dtCancel share a type, so swapping them compiles but crosses the references.
     */
    protected DialogUpMicroListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dtApply,
        View dtCancel,
        FrameLayout flBtnContainer,
        androidx.recyclerview.widget.RecyclerView tvApplyList) {
        // The subclass passes 0 for _localFieldCount, so no observable field is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.dtApply = dtApply;
        this.dtCancel = dtCancel;
        this.flBtnContainer = flBtnContainer;
        this.tvApplyList = tvApplyList;
    }

    @NonNull
    public static DialogUpMicroListBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpMicroListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpMicroListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters when non-null, and attachToRoot decides whether the tree
        // is added to it.
        return (DialogUpMicroListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_up_micro_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogUpMicroListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and no attachment.
        return (DialogUpMicroListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_up_micro_list, null, false, bindingComponent);
    }

    @NonNull
    public static DialogUpMicroListBinding bind(@NonNull View view) {
        // Wraps a dialog_up_micro_list tree that was already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpMicroListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogUpMicroListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_up_micro_list);
    }
}
