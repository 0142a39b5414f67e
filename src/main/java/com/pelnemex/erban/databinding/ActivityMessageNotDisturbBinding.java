/*
 * Gives typed access to the views of the activity_message_not_disturb layout, and the static entry
 * points that produce an instance. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and every bind overload ends in ViewDataBinding.bind, each with this layout's resource id. The
 * result is cast to this type, which relies on the object built for this layout being a subclass
 * of it. The short overloads pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for activity_message_not_disturb.
 */
public abstract class ActivityMessageNotDisturbBinding extends ViewDataBinding {

    @NonNull
    public final ImageView check;

    @NonNull
    public final AppToolBar toolbar;

    /**
     * The subclass calls this after it has found check and toolbar in the inflated tree.
     * _localFieldCount is how many observable fields the subclass watches, and the shown subclass
     * passes 0.
     */
    protected ActivityMessageNotDisturbBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView check,
        AppToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.toolbar = toolbar;
    }

    /**
     * Inflates without a parent through the component overload, which passes a null root and
     * attachToRoot false, so the caller must add the returned root view to a parent itself.
     */
    @NonNull
    public static ActivityMessageNotDisturbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageNotDisturbBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout params for the new root view.
     */
    @NonNull
    @Deprecated
    public static ActivityMessageNotDisturbBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMessageNotDisturbBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_not_disturb, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityMessageNotDisturbBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityMessageNotDisturbBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_not_disturb, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_message_not_disturb instead of inflating a new
     * tree.
     */
    @NonNull
    public static ActivityMessageNotDisturbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageNotDisturbBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityMessageNotDisturbBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_message_not_disturb);
    }
}
