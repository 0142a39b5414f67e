/*
 * Gives dialog_announcement_edit a typed binding holding three text views, plus static factories
 * that either inflate the layout or bind one already inflated. Every factory ends in a library
 * call keyed by R.layout.dialog_announcement_edit, and the result is cast to this abstract type.
 * The concrete subclass supplies the views through the protected constructor. Overloads that take
 * no component use DataBindingUtil.getDefaultComponent().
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
 * Base type for dialog_announcement_edit.
 */
public abstract class DialogAnnouncementEditBinding extends ViewDataBinding {

    @NonNull
    public final TextView etAnnouncementContent;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvWordCount;

    /**
     * Parameters follow the slot order the subclass uses, 1 to 3. All three share the TextView
     * type, so a mix-up here compiles but points a field at the wrong view.
     */
    protected DialogAnnouncementEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView etAnnouncementContent,
        TextView tvSave,
        TextView tvWordCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAnnouncementContent = etAnnouncementContent;
        this.tvSave = tvSave;
        this.tvWordCount = tvWordCount;
    }

    @NonNull
    public static DialogAnnouncementEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAnnouncementEditBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAnnouncementEditBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters to the inflated view, and attachToRoot decides whether
        // the view is also added to root.
        return (DialogAnnouncementEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_announcement_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogAnnouncementEditBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogAnnouncementEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_announcement_edit, null, false, bindingComponent);
    }

    @NonNull
    public static DialogAnnouncementEditBinding bind(@NonNull View view) {
        // Use this when the layout was inflated elsewhere; view must be that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAnnouncementEditBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogAnnouncementEditBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_announcement_edit);
    }
}
