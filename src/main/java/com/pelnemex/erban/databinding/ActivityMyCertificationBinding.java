/*
 * Gives typed access to the activity_my_certification layout's toolbar and its three verify_*
 * views, and the static factories that build an instance. Inflation goes through
 * ViewDataBinding.inflateInternal and binding of an existing root goes through
 * ViewDataBinding.bind, both with this layout's id. The factories without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). verifyName, verifyPhone and verifyVideo are typed
 * as plain View, so any element type in the layout satisfies them.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for activity_my_certification.
 */
public abstract class ActivityMyCertificationBinding extends ViewDataBinding {

    @NonNull
    public final AppToolBar toolbar;

    /**
     * Typed only as View, so callers need their own cast to use anything beyond the View API.
     */
    @NonNull
    public final View verifyName;

    @NonNull
    public final View verifyPhone;

    @NonNull
    public final View verifyVideo;

    /**
     * The subclass passes the views it pulled from the tree. _localFieldCount is 0 in the shown
     * subclass.
     */
    protected ActivityMyCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppToolBar toolbar,
        View verifyName,
        View verifyPhone,
        View verifyVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.verifyName = verifyName;
        this.verifyPhone = verifyPhone;
        this.verifyVideo = verifyVideo;
    }

    /**
     * Builds the tree with a null parent and attachToRoot false, so attaching the returned root is
     * left to the caller.
     */
    @NonNull
    public static ActivityMyCertificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCertificationBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true the inflated tree is added to root. Otherwise root only provides
     * layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityMyCertificationBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMyCertificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_certification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityMyCertificationBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityMyCertificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_certification, null, false, bindingComponent);
    }

    /**
     * Wraps an existing activity_my_certification root instead of inflating a new one.
     */
    @NonNull
    public static ActivityMyCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCertificationBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityMyCertificationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_my_certification);
    }
}
