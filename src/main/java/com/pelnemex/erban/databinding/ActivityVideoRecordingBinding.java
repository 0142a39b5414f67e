/*
 * Holds the seven named views of the activity_video_recording layout in final fields and offers
 * static factories that inflate or bind that layout. Six of the fields are typed as plain View.
 * surface is a SurfaceView, so it is the only field that exposes a surface holder without a cast.
 * The factories without a component supply DataBindingUtil.getDefaultComponent() and delegate to
 * their counterparts. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_video_recording and cast the result to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for activity_video_recording.
 */
public abstract class ActivityVideoRecordingBinding extends ViewDataBinding {

    /**
     * Typed as View, so any widget-specific call needs a cast by the caller.
     */
    @NonNull
    public final View dtPublish;

    @NonNull
    public final View ivFinish;

    @NonNull
    public final View ivRecord;

    @NonNull
    public final View record;

    /**
     * The only SurfaceView among the fields, so getHolder() can be called on it directly.
     */
    @NonNull
    public final SurfaceView surface;

    @NonNull
    public final View tvRecord;

    @NonNull
    public final View tvReset;

    /**
     * The parameters arrive in the order dtPublish, ivFinish, ivRecord, record, surface, tvRecord,
     * tvReset. Subclasses pass their found views in exactly this order.
     */
    protected ActivityVideoRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dtPublish,
        View ivFinish,
        View ivRecord,
        View record,
        SurfaceView surface,
        View tvRecord,
        View tvReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dtPublish = dtPublish;
        this.ivFinish = ivFinish;
        this.ivRecord = ivRecord;
        this.record = record;
        this.surface = surface;
        this.tvRecord = tvRecord;
        this.tvReset = tvReset;
    }

    @NonNull
    public static ActivityVideoRecordingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoRecordingBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoRecordingBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root provides layout params for the inflated root. attachToRoot true also adds the tree
        // to root.
        return (ActivityVideoRecordingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_recording, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityVideoRecordingBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityVideoRecordingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_recording, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityVideoRecordingBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_video_recording instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoRecordingBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityVideoRecordingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_video_recording);
    }
}
