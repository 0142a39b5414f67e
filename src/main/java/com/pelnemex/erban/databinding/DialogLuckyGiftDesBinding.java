/*
 * Exposes the close view and the web container of dialog_lucky_gift_des, with static factories to
 * inflate or bind that layout. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_lucky_gift_des and
 * cast the result to this type.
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
 * Base type for dialog_lucky_gift_des.
 */
public abstract class DialogLuckyGiftDesBinding extends ViewDataBinding {

    @NonNull
    public final View clClose;

    @NonNull
    public final FrameLayout webContainer;

    /**
     * The handles are set after super(), in the same order that the subclass passes them.
     */
    protected DialogLuckyGiftDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View clClose,
        FrameLayout webContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clClose = clClose;
        this.webContainer = webContainer;
    }

    @NonNull
    public static DialogLuckyGiftDesBinding inflate(LayoutInflater inflater) {
        // This leads to a parentless inflate through the two-argument deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLuckyGiftDesBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLuckyGiftDesBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is false, the tree gets root's layout params but
        // stays unattached.
        return (DialogLuckyGiftDesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lucky_gift_des, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogLuckyGiftDesBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // This inflates with no parent and no attach.
        return (DialogLuckyGiftDesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lucky_gift_des, null, false, bindingComponent);
    }

    @NonNull
    public static DialogLuckyGiftDesBinding bind(@NonNull View view) {
        // This wraps an existing dialog_lucky_gift_des view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLuckyGiftDesBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The result is cast to this type; a view from a different layout fails the cast.
        return (DialogLuckyGiftDesBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_lucky_gift_des);
    }
}
