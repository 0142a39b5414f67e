/*
 * Declares the view handles of dialog_choose_up_mic_method, a TextView a and a View b, plus one
 * variable holding a ChooseUpMicMethodDialog. The variable has a public getter here, while its
 * setter is abstract and left to the concrete subclass. Static inflate overloads create the layout
 * and bind overloads wrap an existing tree, each through ViewDataBinding with this layout's id.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
 * Base type for dialog_choose_up_mic_method.
 */
public abstract class DialogChooseUpMicMethodBinding extends ViewDataBinding {

    @NonNull
    public final TextView a;

    @NonNull
    public final View b;

    protected DialogChooseUpMicMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView a,
        View b) {
        // Stores the two views as given; the fields are final and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }

    /** The dialog whose option handlers the layout calls; set by the dialog itself. */
    @Nullable
    protected com.norroro.mobile.feature.room.voicechat.dialog.ChooseUpMicMethodDialog mParentDialog;

    /**
     * Declared here but implemented by the subclass, so what a new value triggers is decided
     * there.
     */
    public abstract void setParentDialog(@Nullable com.norroro.mobile.feature.room.voicechat.dialog.ChooseUpMicMethodDialog parentDialog);

    @Nullable
    public com.norroro.mobile.feature.room.voicechat.dialog.ChooseUpMicMethodDialog getParentDialog() {
        // Returns the field as it is, which stays null until the subclass's setter writes it.
        return mParentDialog;
    }

    @NonNull
    public static DialogChooseUpMicMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChooseUpMicMethodBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseUpMicMethodBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogChooseUpMicMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_up_mic_method, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogChooseUpMicMethodBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogChooseUpMicMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_up_mic_method, null, false, bindingComponent);
    }

    @NonNull
    public static DialogChooseUpMicMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseUpMicMethodBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view is expected to be the root of an inflated dialog_choose_up_mic_method; the result
        // is cast to this type.
        return (DialogChooseUpMicMethodBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_choose_up_mic_method);
    }
}
