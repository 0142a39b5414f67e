/*
 * Exposes the views of dialog_turntable_info, among them a LuckyPanView, as public final fields,
 * and provides static inflate and bind entry points for that layout. The inflate variants resolve
 * to ViewDataBinding.inflateInternal and the bind variants to ViewDataBinding.bind. Each is fed
 * R.layout.dialog_turntable_info, plus the default component when none is given.
 * DialogTurntableInfoBindingImpl fills the fields through the protected constructor.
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
 * Base type for dialog_turntable_info.
 */
public abstract class DialogTurntableInfoBinding extends ViewDataBinding {

    /**
     * All eight view fields are final and are set exactly once, by the constructor.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final com.norroro.mobile.feature.room.common.view.LuckyPanView pan;

    @NonNull
    public final TextView tvFreeRule;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPot;

    @NonNull
    public final TextView tvRule;

    /**
     * Argument order must follow bindings[1] to bindings[8] in DialogTurntableInfoBindingImpl. The
     * four TextView parameters share a type, so a swap would compile yet attach tvNum, tvPot and
     * the others to the wrong views.
     */
    protected DialogTurntableInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose,
        ImageView ivRefresh,
        ImageView ivStart,
        com.norroro.mobile.feature.room.common.view.LuckyPanView pan,
        TextView tvFreeRule,
        TextView tvNum,
        TextView tvPot,
        TextView tvRule) {
        // _localFieldCount tells the library how many observable fields this binding watches;
        // DialogTurntableInfoBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivRefresh = ivRefresh;
        this.ivStart = ivStart;
        this.pan = pan;
        this.tvFreeRule = tvFreeRule;
        this.tvNum = tvNum;
        this.tvPot = tvPot;
        this.tvRule = tvRule;
    }

    @NonNull
    public static DialogTurntableInfoBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ parameters are not
        // applied until the caller adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTurntableInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTurntableInfoBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null it supplies layout parameters, and attachToRoot decides whether
        // the tree is also added to it.
        return (DialogTurntableInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_turntable_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogTurntableInfoBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with no parent and no attachment.
        return (DialogTurntableInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_turntable_info, null, false, bindingComponent);
    }

    @NonNull
    public static DialogTurntableInfoBinding bind(@NonNull View view) {
        // Wraps an already inflated dialog_turntable_info tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTurntableInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes the layout id so the library can match the binding to this layout.
        return (DialogTurntableInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_turntable_info);
    }
}
