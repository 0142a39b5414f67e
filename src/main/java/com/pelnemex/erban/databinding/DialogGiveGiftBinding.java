/*
 * Abstract binding for the dialog_give_gift layout, exposing its cancel and confirm TextViews and
 * a gift ImageView as final fields. Those fields are set once by the constructor from views a
 * subclass finds, and the static factories inflate or bind the layout through ViewDataBinding
 * using R.layout.dialog_give_gift, defaulting the component via DataBindingUtil.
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
 * Base type for dialog_give_gift.
 */
public abstract class DialogGiveGiftBinding extends ViewDataBinding {

    /**
     * Set from the view with id cancel_btn, which the implementation maps to binding slot 1.
     */
    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final ImageView giftImg;

    /**
     * Views arrive in the order cancelBtn, confirmBtn, giftImg; a subclass must pass them in that
     * order or the fields get the wrong views.
     */
    protected DialogGiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelBtn,
        TextView confirmBtn,
        ImageView giftImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.giftImg = giftImg;
    }

    @NonNull
    public static DialogGiveGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiveGiftBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGiveGiftBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogGiveGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_give_gift, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogGiveGiftBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so layout params declared on the root are not
        // applied at inflate time.
        return (DialogGiveGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_give_gift, null, false, bindingComponent);
    }

    @NonNull
    public static DialogGiveGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGiveGiftBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogGiveGiftBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_give_gift);
    }
}
