/*
 * Holds five views of layout_unlock_loves_bind as final fields and offers static inflate and bind
 * factories for the layout. The subclass looks the views up and hands them to the protected
 * constructor, which only stores them. The factories pass R.layout.layout_unlock_loves_bind to
 * ViewDataBinding, fall back to DataBindingUtil.getDefaultComponent() when no component is given,
 * and cast the binding to this type.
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
 * Base type for layout_unlock_loves_bind.
 */
public abstract class LayoutUnlockLovesBindBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so only View methods are available without a cast. The same holds for
     * dtConfirm.
     */
    @NonNull
    public final View dtCancel;

    @NonNull
    public final View dtConfirm;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView nicknameTextView;

    @NonNull
    public final TextView tvTips;

    /**
     * The view arguments must arrive in the same order as the mapped slots 1 to 5. Swapping the
     * two View or the two TextView arguments would still compile but would wire the wrong views.
     */
    protected LayoutUnlockLovesBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dtCancel,
        View dtConfirm,
        ImageView ivAvatar,
        TextView nicknameTextView,
        TextView tvTips) {
        // _localFieldCount is the number of observed fields, which is 0 from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.dtCancel = dtCancel;
        this.dtConfirm = dtConfirm;
        this.ivAvatar = ivAvatar;
        this.nicknameTextView = nicknameTextView;
        this.tvTips = tvTips;
    }

    @NonNull
    public static LayoutUnlockLovesBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutUnlockLovesBindBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUnlockLovesBindBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters.
        return (LayoutUnlockLovesBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_unlock_loves_bind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutUnlockLovesBindBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The returned root has no parent until the caller adds it.
        return (LayoutUnlockLovesBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_unlock_loves_bind, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutUnlockLovesBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUnlockLovesBindBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds views already inflated from this layout.
        return (LayoutUnlockLovesBindBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_unlock_loves_bind);
    }
}
