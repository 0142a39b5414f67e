/*
 * Gives typed access to four views of the activity_micro_seat_style layout, and the static
 * factories that create or attach an instance. The inflate overloads delegate step by step down to
 * ViewDataBinding.inflateInternal. The bind overloads reach ViewDataBinding.bind. Both use this
 * layout's resource id and cast the result to this type. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(), so only the deprecated forms let a
 * caller choose the component.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.ImageView;
import android.widget.TextView;

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for activity_micro_seat_style.
 */
public abstract class ActivityMicroSeatStyleBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final ImageView previewImage;

    /**
     * Holds the view whose id is recycler_view in the layout; the subclass maps that id into this
     * field.
     */
    @NonNull
    public final RecyclerView seatTypeList;

    @NonNull
    public final AppToolBar titleBar;

    /**
     * Arguments follow field order, not the slot order used by the subclass. For example,
     * confirmButton comes first here but is read from slot 4 there.
     */
    protected ActivityMicroSeatStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView confirmButton, ImageView previewImage, RecyclerView seatTypeList, AppToolBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.previewImage = previewImage;
        this.seatTypeList = seatTypeList;
        this.titleBar = titleBar;
    }

    /**
     * Inflates with a null parent and attachToRoot false through the component overload, so no
     * parent layout params are applied.
     */
    @NonNull
    public static ActivityMicroSeatStyleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMicroSeatStyleBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the new tree is added to root. When it is false, root only
     * supplies layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityMicroSeatStyleBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMicroSeatStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_micro_seat_style, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityMicroSeatStyleBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityMicroSeatStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_micro_seat_style, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view inflated from activity_micro_seat_style rather than inflating a new
     * one.
     */
    @NonNull
    public static ActivityMicroSeatStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMicroSeatStyleBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityMicroSeatStyleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_micro_seat_style);
    }
}
