/*
 * Exposes five views of the dialog_special_medal_info layout as final fields and provides static
 * factories that inflate the layout or wrap an existing view from it. The non-deprecated factories
 * add DataBindingUtil.getDefaultComponent and delegate to the deprecated ones, which pass this
 * layout id to ViewDataBinding and cast the result to this type.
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
 * Base type for dialog_special_medal_info.
 */
public abstract class DialogSpecialMedalInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ImageView dialogMedalInfoMedalImageView;

    @NonNull
    public final TextView nicknameTextView;

    @NonNull
    public final TextView overdueDateTextView;

    /**
     * Typed as a plain View, so code needing ViewGroup methods on it must cast.
     */
    @NonNull
    public final View rootLayout;

    /**
     * Called by the subclass with views already found in the tree; final fields keep these
     * references unchanged.
     */
    protected DialogSpecialMedalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView descriptionTextView,
        ImageView dialogMedalInfoMedalImageView,
        TextView nicknameTextView,
        TextView overdueDateTextView,
        View rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTextView = descriptionTextView;
        this.dialogMedalInfoMedalImageView = dialogMedalInfoMedalImageView;
        this.nicknameTextView = nicknameTextView;
        this.overdueDateTextView = overdueDateTextView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static DialogSpecialMedalInfoBinding inflate(LayoutInflater inflater) {
        // The default component used here is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSpecialMedalInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSpecialMedalInfoBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters; with true, the tree is also
        // added to it.
        return (DialogSpecialMedalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_special_medal_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogSpecialMedalInfoBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is supplied, so the top view carries no container layout parameters.
        return (DialogSpecialMedalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_special_medal_info, null, false, bindingComponent);
    }

    @NonNull
    public static DialogSpecialMedalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSpecialMedalInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must come from dialog_special_medal_info, as the layout id determines the
        // binding class created.
        return (DialogSpecialMedalInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_special_medal_info);
    }
}
