/*
 * Typed access to R.layout.dialog_sheet_bottom_personality_tags_of_user: two TextView fields and a
 * LabelsView field, each set once in the constructor, plus static factories. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, both
 * with this layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The subclass
 * DialogSheetBottomPersonalityTagsOfUserBindingImpl finds the three views and hands them, in
 * parameter order, to the protected constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_sheet_bottom_personality_tags_of_user.
 */
public abstract class DialogSheetBottomPersonalityTagsOfUserBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnChat;

    /**
     * Declared as LabelsView, so the view in the layout must be that type or the Impl subclass's
     * cast fails.
     */
    @NonNull
    public final com.donkingliang.labels.LabelsView labelView;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameter order must match the Impl subclass, which passes slots 1, 2 and 3 positionally.
     */
    protected DialogSheetBottomPersonalityTagsOfUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnChat,
        com.donkingliang.labels.LabelsView labelView,
        android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChat = btnChat;
        this.labelView = labelView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogSheetBottomPersonalityTagsOfUserBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component; the root is returned
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSheetBottomPersonalityTagsOfUserBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Adds the default component; with attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomPersonalityTagsOfUserBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogSheetBottomPersonalityTagsOfUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_bottom_personality_tags_of_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomPersonalityTagsOfUserBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false: per LayoutInflater, the root's layout_ attributes
        // stay unapplied until it gets a parent.
        return (DialogSheetBottomPersonalityTagsOfUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_bottom_personality_tags_of_user, null, false, bindingComponent);
    }

    @NonNull
    public static DialogSheetBottomPersonalityTagsOfUserBinding bind(@NonNull View view) {
        // Binds an already-inflated root of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomPersonalityTagsOfUserBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the binding found for this layout id has this type.
        return (DialogSheetBottomPersonalityTagsOfUserBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_sheet_bottom_personality_tags_of_user);
    }
}
