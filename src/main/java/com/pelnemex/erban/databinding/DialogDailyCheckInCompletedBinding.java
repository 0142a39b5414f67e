/*
 * Entry points that create or attach a binding for layout dialog_daily_check_in_completed, and
 * holders for its close button, image and title views. The views are set once in the constructor.
 * The short inflate and bind overloads add DataBindingUtil's default component and call the
 * deprecated ones, which reach ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast
 * the result to this type.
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
 * Base type for dialog_daily_check_in_completed.
 */
public abstract class DialogDailyCheckInCompletedBinding extends ViewDataBinding {

    /**
     * The three public final fields are set only by the constructor and never reassigned.
     */
    @NonNull
    public final TextView closeButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    /**
     * The subclass passes slots 1 to 3 of its bindings array in this order: closeButton,
     * imageView, titleText.
     */
    protected DialogDailyCheckInCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView closeButton,
        ImageView imageView,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogDailyCheckInCompletedBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false by way of the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDailyCheckInCompletedBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDailyCheckInCompletedBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for this layout id is not of this
        // type.
        return (DialogDailyCheckInCompletedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_daily_check_in_completed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogDailyCheckInCompletedBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent the root is not attached, and the caller must add it to a container.
        return (DialogDailyCheckInCompletedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_daily_check_in_completed, null, false, bindingComponent);
    }

    @NonNull
    public static DialogDailyCheckInCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDailyCheckInCompletedBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Lookup is by this layout id, so view must be the root of a
        // dialog_daily_check_in_completed tree.
        return (DialogDailyCheckInCompletedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_daily_check_in_completed);
    }
}
