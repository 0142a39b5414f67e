/*
 * Holds typed references to six views of the dialog_sheet_bottom_receiver_gifts_list layout and
 * gives static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, and the result is cast to this type, so the binding class registered for the layout must
 * extend it.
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

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for dialog_sheet_bottom_receiver_gifts_list.
 */
public abstract class DialogSheetBottomReceiverGiftsListBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Named root after its view id; this is a view inside the layout, not the layout's top view,
     * which the base class holds separately.
     */
    @NonNull
    public final ViewGroup root;

    @NonNull
    public final AppToolBar titleBar;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvRanking;

    /**
     * The subclass passes views it has already found; the fields are final, so each reference
     * stays fixed for the life of the binding and no lookup is repeated.
     */
    protected DialogSheetBottomReceiverGiftsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnConfirm,
        ImageView ivAvatar,
        ViewGroup root,
        AppToolBar titleBar,
        TextView tvNickname,
        TextView tvRanking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivAvatar = ivAvatar;
        this.root = root;
        this.titleBar = titleBar;
        this.tvNickname = tvNickname;
        this.tvRanking = tvRanking;
    }

    @NonNull
    public static DialogSheetBottomReceiverGiftsListBinding inflate(LayoutInflater inflater) {
        // Uses the process-wide default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called earlier.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSheetBottomReceiverGiftsListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomReceiverGiftsListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters; with true the
        // inflated tree is also added to root.
        return (DialogSheetBottomReceiverGiftsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_bottom_receiver_gifts_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomReceiverGiftsListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the top view gets no layout parameters from a container
        // until code adds it to one.
        return (DialogSheetBottomReceiverGiftsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_bottom_receiver_gifts_list, null, false, bindingComponent);
    }

    @NonNull
    public static DialogSheetBottomReceiverGiftsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomReceiverGiftsListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view passed in must come from dialog_sheet_bottom_receiver_gifts_list, since this
        // layout id selects the binding class built around it.
        return (DialogSheetBottomReceiverGiftsListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_sheet_bottom_receiver_gifts_list);
    }
}
