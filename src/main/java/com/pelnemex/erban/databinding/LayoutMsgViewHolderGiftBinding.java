/*
 * Gives callers a typed binding for layout_msg_view_holder_gift and exposes three of its views,
 * avatar, giftName and giftNumber. The subclass fills these once through the constructor. Every
 * static factory resolves through ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.layout_msg_view_holder_gift. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Results are cast to this class, so the library's binding
 * for the layout must extend it.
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
 * Base type for layout_msg_view_holder_gift.
 */
public abstract class LayoutMsgViewHolderGiftBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; the subclass reads it from slot 1 of its mapped array, keyed by
     * R.id.avatar.
     */
    @NonNull
    public final ImageView avatar;

    /**
     * The view mapped from R.id.gift_name, which is slot 2 in the subclass.
     */
    @NonNull
    public final TextView giftName;

    /**
     * The view mapped from R.id.gift_number, which is slot 3 in the subclass.
     */
    @NonNull
    public final TextView giftNumber;

    /**
     * The view arguments arrive in the same order as the subclass's slots 1, 2 and 3, so
     * reordering the parameters would mismatch the casts.
     */
    protected LayoutMsgViewHolderGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatar,
        TextView giftName,
        TextView giftNumber) {
        // The base class receives the root and field count before the final view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.giftName = giftName;
        this.giftNumber = giftNumber;
    }

    @NonNull
    public static LayoutMsgViewHolderGiftBinding inflate(LayoutInflater inflater) {
        // Delegates with the default component, so the view is inflated without a parent and not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMsgViewHolderGiftBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMsgViewHolderGiftBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // bindingComponent may be null and is forwarded unchanged.
        return (LayoutMsgViewHolderGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_msg_view_holder_gift, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutMsgViewHolderGiftBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The view is inflated with a null parent and not attached.
        return (LayoutMsgViewHolderGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_msg_view_holder_gift, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutMsgViewHolderGiftBinding bind(@NonNull View view) {
        // Binds with the default component, like inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMsgViewHolderGiftBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The library uses the layout id to decide which binding to build.
        return (LayoutMsgViewHolderGiftBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_msg_view_holder_gift);
    }
}
