package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for activity_system_notice.
 */
public abstract class ActivitySystemNoticeBinding extends ViewDataBinding {

    protected ActivitySystemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySystemNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemNoticeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySystemNoticeBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySystemNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivitySystemNoticeBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivitySystemNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_notice, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySystemNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySystemNoticeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivitySystemNoticeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_system_notice);
    }
}
