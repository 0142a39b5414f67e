/*
 * Exposes the six views of the activity_daily_task_item layout: three typed only as View, plus an
 * image view and two text views. It offers static factories that inflate the layout or wrap a root
 * that is already inflated. Factories without a component argument fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those pass the layout id to
 * ViewDataBinding.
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
 * Base type for activity_daily_task_item.
 */
public abstract class ActivityDailyTaskItemBinding extends ViewDataBinding {

    /**
     * Typed as View, so any widget in the layout may back it; callers get no subtype without a
     * cast.
     */
    @NonNull
    public final View dtReceived;

    @NonNull
    public final View dtUnclaimed;

    @NonNull
    public final View dtUncompleted;

    @NonNull
    public final ImageView ivTask;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvTaskName;

    /**
     * Argument order must match the casts in the concrete subclass, which fills these from slots 1
     * to 6.
     */
    protected ActivityDailyTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dtReceived,
        View dtUnclaimed,
        View dtUncompleted,
        ImageView ivTask,
        TextView tvReward,
        TextView tvTaskName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dtReceived = dtReceived;
        this.dtUnclaimed = dtUnclaimed;
        this.dtUncompleted = dtUncompleted;
        this.ivTask = ivTask;
        this.tvReward = tvReward;
        this.tvTaskName = tvTaskName;
    }

    @NonNull
    public static ActivityDailyTaskItemBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailyTaskItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, adding the returned view to root is left to the caller; root
        // still supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDailyTaskItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDailyTaskItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_task_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityDailyTaskItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityDailyTaskItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_task_item, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityDailyTaskItemBinding bind(@NonNull View view) {
        // An already bound view returns its existing binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDailyTaskItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityDailyTaskItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_daily_task_item);
    }
}
