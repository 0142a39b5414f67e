/*
 * Declares typed view fields for dialog_animation_effect and the static factories that produce a
 * binding for it. Each factory overload ends in one of two library calls. inflateInternal inflates
 * the layout by its resource id; ViewDataBinding.bind builds a binding around a view already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and every
 * result is cast to this type, whose fields the concrete subclass fills through the protected
 * constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_animation_effect.
 */
public abstract class DialogAnimationEffectBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox switchGifts;

    @NonNull
    public final CheckBox switchGiftsSending;

    @NonNull
    public final CheckBox switchLuckyGift;

    @NonNull
    public final CheckBox switchLuckyGiftSound;

    @NonNull
    public final CheckBox switchRides;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Arguments arrive in the order the subclass reads them from its mapped bindings array: slots
     * 1 to 5 for the check boxes, then 6 and 7 for the text views. Swapping two parameters of the
     * same type would still compile but bind the wrong view.
     */
    protected DialogAnimationEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox switchGifts,
        CheckBox switchGiftsSending,
        CheckBox switchLuckyGift,
        CheckBox switchLuckyGiftSound,
        CheckBox switchRides,
        TextView tvCancel,
        TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchGifts = switchGifts;
        this.switchGiftsSending = switchGiftsSending;
        this.switchLuckyGift = switchLuckyGift;
        this.switchLuckyGiftSound = switchLuckyGiftSound;
        this.switchRides = switchRides;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogAnimationEffectBinding inflate(LayoutInflater inflater) {
        // Goes through the two-argument overload with a null parent and attachToRoot false, so the
        // returned root is not added to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAnimationEffectBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAnimationEffectBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters for the inflated view, and attachToRoot decides whether
        // the view is also added to root.
        return (DialogAnimationEffectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_animation_effect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogAnimationEffectBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogAnimationEffectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_animation_effect, null, false, bindingComponent);
    }

    @NonNull
    public static DialogAnimationEffectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAnimationEffectBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Does not inflate anything. view must already be the root of an inflated
        // dialog_animation_effect, and the binding is built around that existing view.
        return (DialogAnimationEffectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_animation_effect);
    }
}
