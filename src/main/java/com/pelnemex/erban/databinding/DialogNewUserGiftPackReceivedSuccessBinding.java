/*
 * Exposes the six views of the gift-received dialog layout as public final fields and offers
 * inflate and bind entry points for that layout. The subclass constructor fills the fields once
 * from the mapped bindings array, in slots 1 through 6. The short factory overloads supply the
 * default DataBindingComponent and forward to the deprecated ones, which inflate or bind by layout
 * id and cast the result.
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
 * Base type for dialog_new_user_gift_pack_received_success.
 */
public abstract class DialogNewUserGiftPackReceivedSuccessBinding extends ViewDataBinding {

    /**
     * Taken from slot 1 of the bindings array and never reassigned.
     */
    @NonNull
    public final ImageView gvNewUserGiftReceivedMessageBg;

    /**
     * Taken from slot 2 of the bindings array.
     */
    @NonNull
    public final ImageView gvNewUserGiftReceivedTopBg;

    /**
     * Taken from slot 3 of the bindings array.
     */
    @NonNull
    public final ImageView ivDressUpImage;

    /**
     * Taken from slot 4 of the bindings array.
     */
    @NonNull
    public final ImageView ivNewUserGiftPercentage;

    /**
     * Taken from slot 5 of the bindings array.
     */
    @NonNull
    public final ImageView ivReceivedTopClose;

    /**
     * Taken from slot 6, the only TextView among the six fields.
     */
    @NonNull
    public final TextView tvGiftDuration;

    /**
     * The parameter order must match the slot order used by the subclass, since a swap would put
     * the wrong ImageView in a field without any cast failure.
     */
    protected DialogNewUserGiftPackReceivedSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView gvNewUserGiftReceivedMessageBg,
        ImageView gvNewUserGiftReceivedTopBg,
        ImageView ivDressUpImage,
        ImageView ivNewUserGiftPercentage,
        ImageView ivReceivedTopClose,
        TextView tvGiftDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so it is set only here and holds the same view for the binding's
        // life.
        this.gvNewUserGiftReceivedMessageBg = gvNewUserGiftReceivedMessageBg;
        this.gvNewUserGiftReceivedTopBg = gvNewUserGiftReceivedTopBg;
        this.ivDressUpImage = ivDressUpImage;
        this.ivNewUserGiftPercentage = ivNewUserGiftPercentage;
        this.ivReceivedTopClose = ivReceivedTopClose;
        this.tvGiftDuration = tvGiftDuration;
    }

    @NonNull
    public static DialogNewUserGiftPackReceivedSuccessBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached and without LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewUserGiftPackReceivedSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Adds the tree to root first when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewUserGiftPackReceivedSuccessBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if this layout's binding is of another type.
        return (DialogNewUserGiftPackReceivedSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_user_gift_pack_received_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogNewUserGiftPackReceivedSuccessBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogNewUserGiftPackReceivedSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_user_gift_pack_received_success, null, false, bindingComponent);
    }

    @NonNull
    public static DialogNewUserGiftPackReceivedSuccessBinding bind(@NonNull View view) {
        // The view must come from a binding layout for the helper to find the right binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewUserGiftPackReceivedSuccessBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Reads the layout tag of the given view and checks it against this layout's id.
        return (DialogNewUserGiftPackReceivedSuccessBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_new_user_gift_pack_received_success);
    }
}
