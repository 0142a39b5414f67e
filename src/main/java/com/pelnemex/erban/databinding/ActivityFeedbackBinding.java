/*
 * Abstract binding for activity_feedback that exposes four views as public final fields: a submit
 * TextView, two more TextViews and an AppToolBar. The concrete subclass finds them and passes them
 * through the protected constructor in that order. The static inflate and bind methods use the
 * default component when none is given, then let ViewDataBinding inflate or bind the layout id and
 * return the concrete binding.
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
 * Base type for activity_feedback.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    /**
     * Taken from id btn_submit and assigned once, in the constructor.
     */
    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TextView feedbackCotentView;

    @NonNull
    public final TextView feedbackOptionalEmailView;

    /**
     * Declared as AppToolBar, so the view with id tv_title must be of that class.
     */
    @NonNull
    public final com.juxiao.androidx.widget.AppToolBar tvTitle;

    /**
     * Argument order must match the order in which the subclass casts bindings[1] to bindings[4].
     * Swapping two of the TextViews would still compile but would wire the wrong views.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnSubmit,
        TextView feedbackCotentView,
        TextView feedbackOptionalEmailView,
        com.juxiao.androidx.widget.AppToolBar tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.feedbackCotentView = feedbackCotentView;
        this.feedbackOptionalEmailView = feedbackOptionalEmailView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use when inflating into a container; with attachToRoot false, adding the view is left to the
     * caller.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityFeedbackBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_feedback);
    }
}
