/*
 * Abstract binding for dialog_lami_share that exposes six TextViews, five named as buttons and one
 * as a title, through final fields. The constructor stores whatever views a subclass passes, in
 * the order of its parameters, and the static factories inflate or bind the layout by
 * R.layout.dialog_lami_share through ViewDataBinding, using DataBindingUtil's default component
 * when none is given.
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
 * Base type for dialog_lami_share.
 */
public abstract class DialogLamiShareBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnFacebook;

    /**
     * Filled from binding slot 6, the last entry in the implementation's id table, not slot 4 as
     * its position among the fields might suggest.
     */
    @NonNull
    public final TextView btnShareImage;

    @NonNull
    public final TextView btnWhatsapp;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order is alphabetical by field, not by slot, so a subclass must reorder its slots
     * to match.
     */
    protected DialogLamiShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel,
        TextView btnClose,
        TextView btnFacebook,
        TextView btnShareImage,
        TextView btnWhatsapp,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnFacebook = btnFacebook;
        this.btnShareImage = btnShareImage;
        this.btnWhatsapp = btnWhatsapp;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogLamiShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLamiShareBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLamiShareBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogLamiShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lami_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogLamiShareBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false.
        return (DialogLamiShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lami_share, null, false, bindingComponent);
    }

    @NonNull
    public static DialogLamiShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLamiShareBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the layout resolves to a subclass of this type.
        return (DialogLamiShareBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_lami_share);
    }
}
