/*
 * Exposes the four named views of the activity_video_verify layout through final fields and
 * provides static factories for that layout. ivPlay is a plain View, sureface a SurfaceView,
 * toolbar an AppToolBar and tvRecord an ImageView, so callers get each type without a cast. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_video_verify and cast the result to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
 * Base type for activity_video_verify.
 */
public abstract class ActivityVideoVerifyBinding extends ViewDataBinding {

    /**
     * Declared as View, so widget-specific methods need a cast by the caller.
     */
    @NonNull
    public final View ivPlay;

    /**
     * Declared as SurfaceView, which gives direct access to its surface holder.
     */
    @NonNull
    public final SurfaceView sureface;

    @NonNull
    public final AppToolBar toolbar;

    /**
     * Declared as an ImageView, even though its name begins with tv.
     */
    @NonNull
    public final ImageView tvRecord;

    /**
     * Subclasses supply the views in the order ivPlay, sureface, toolbar, tvRecord. They are
     * stored once and never reassigned.
     */
    protected ActivityVideoVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View ivPlay,
        SurfaceView sureface,
        AppToolBar toolbar,
        ImageView tvRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.sureface = sureface;
        this.toolbar = toolbar;
        this.tvRecord = tvRecord;
    }

    @NonNull
    public static ActivityVideoVerifyBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root of the layout gets no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoVerifyBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoVerifyBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params for the inflated root. attachToRoot true also adds the tree
        // to root.
        return (ActivityVideoVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_verify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityVideoVerifyBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityVideoVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_verify, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityVideoVerifyBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_video_verify.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoVerifyBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityVideoVerifyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_video_verify);
    }
}
