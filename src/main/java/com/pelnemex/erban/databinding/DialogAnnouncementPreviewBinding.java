/*
 * Holds the close image and content text of dialog_announcement_preview as typed fields and offers
 * static factories that return a binding. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with R.layout.dialog_announcement_preview. The bind overloads
 * wrap a view that is already inflated. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(), and all of them cast the library's result to this type.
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
 * Base type for dialog_announcement_preview.
 */
public abstract class DialogAnnouncementPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAnnouncementContent;

    /**
     * ivClose is slot 1 and tvAnnouncementContent is slot 2 of the subclass's bindings array,
     * which matches this parameter order.
     */
    protected DialogAnnouncementPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose,
        TextView tvAnnouncementContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvAnnouncementContent = tvAnnouncementContent;
    }

    @NonNull
    public static DialogAnnouncementPreviewBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the layout's root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAnnouncementPreviewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAnnouncementPreviewBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogAnnouncementPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_announcement_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogAnnouncementPreviewBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Equivalent to the four-argument inflate with a null root and attachToRoot false.
        return (DialogAnnouncementPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_announcement_preview, null, false, bindingComponent);
    }

    @NonNull
    public static DialogAnnouncementPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAnnouncementPreviewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Expects view to be the root of an inflated dialog_announcement_preview.
        return (DialogAnnouncementPreviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_announcement_preview);
    }
}
