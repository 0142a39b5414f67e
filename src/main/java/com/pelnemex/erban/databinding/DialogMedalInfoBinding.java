/*
 * Carries the nine named views of dialog_medal_info as final public handles, together with static
 * factories to inflate or bind that layout. The default-component overloads forward to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal with R.layout.dialog_medal_info, or
 * ViewDataBinding.bind on an existing view, and cast to this type. The constructor takes the views
 * positionally, so a subclass has to pass them in exactly the declared order or the handles will
 * point at the wrong views.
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
 * Base type for dialog_medal_info.
 */
public abstract class DialogMedalInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ImageView dialogMedalInfoMedalImageView;

    @NonNull
    public final View llLevel;

    @NonNull
    public final View llLevel1;

    @NonNull
    public final View llLevel2;

    @NonNull
    public final View llLevel3;

    @NonNull
    public final TextView nickNameTextView;

    /**
     * This is a named view inside the layout and is separate from the binding's root, which
     * getRoot() returns.
     */
    @NonNull
    public final View rootLayout;

    @NonNull
    public final TextView tvTime;

    /**
     * The nine parameters map one to one onto the fields. For example, the fifth view argument
     * becomes llLevel2, so swapping two View arguments compiles without error but misassigns the
     * handles.
     */
    protected DialogMedalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView descriptionTextView,
        ImageView dialogMedalInfoMedalImageView,
        View llLevel,
        View llLevel1,
        View llLevel2,
        View llLevel3,
        TextView nickNameTextView,
        View rootLayout,
        TextView tvTime) {
        // The base binding is set up with the root before any handle is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTextView = descriptionTextView;
        this.dialogMedalInfoMedalImageView = dialogMedalInfoMedalImageView;
        this.llLevel = llLevel;
        this.llLevel1 = llLevel1;
        this.llLevel2 = llLevel2;
        this.llLevel3 = llLevel3;
        this.nickNameTextView = nickNameTextView;
        this.rootLayout = rootLayout;
        this.tvTime = tvTime;
    }

    @NonNull
    public static DialogMedalInfoBinding inflate(LayoutInflater inflater) {
        // This chains to the two-argument deprecated inflate with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMedalInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMedalInfoBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogMedalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_medal_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogMedalInfoBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // There is no parent, so the root's layout_* attributes have no container to apply them.
        return (DialogMedalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_medal_info, null, false, bindingComponent);
    }

    @NonNull
    public static DialogMedalInfoBinding bind(@NonNull View view) {
        // This binds an already inflated dialog_medal_info view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMedalInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // A view from another layout makes this cast throw ClassCastException.
        return (DialogMedalInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_medal_info);
    }
}
