/*
 * Declares the view fields shared by bindings of dialog_audio_charm_list and the static ways to
 * obtain one. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload asks
 * ViewDataBinding to inflate or bind this layout id and casts the result to this type. The
 * constructor is protected, so instances come from a subclass that has already located the five
 * views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_audio_charm_list.
 */
public abstract class DialogAudioCharmListBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCharmReset;

    @NonNull
    public final TextView btnCharmSwitch;

    @NonNull
    public final TextView btnClearCharm;

    @NonNull
    public final ImageView ivCharmSwitch;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views in the order given, so a subclass must pass them in this parameter order.
     * Three of them are TextViews, so a swap among those would compile and fill the wrong field.
     */
    protected DialogAudioCharmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCharmReset,
        TextView btnCharmSwitch,
        TextView btnClearCharm,
        ImageView ivCharmSwitch,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCharmReset = btnCharmReset;
        this.btnCharmSwitch = btnCharmSwitch;
        this.btnClearCharm = btnClearCharm;
        this.ivCharmSwitch = ivCharmSwitch;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogAudioCharmListBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the new tree is not attached anywhere and gets no layout
        // params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAudioCharmListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioCharmListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id producing a binding of this type; any other type would
        // throw ClassCastException.
        return (DialogAudioCharmListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_charm_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogAudioCharmListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogAudioCharmListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_charm_list, null, false, bindingComponent);
    }

    @NonNull
    public static DialogAudioCharmListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioCharmListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps an existing view tree rather than inflating a new one, treating the view passed in
        // as the root of dialog_audio_charm_list.
        return (DialogAudioCharmListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_audio_charm_list);
    }
}
