/*
 * Holds the activity_setting binding together with fourteen views it exposes as public final
 * fields. Among them are text views, a FrameLayout, several views typed only as View and an
 * AppToolBar. A subclass locates those views and passes them to the protected constructor, which
 * assigns each to its field once. The static inflate and bind overloads forward to ViewDataBinding
 * helpers with the layout id activity_setting and cast the result back to this type, taking
 * DataBindingUtil's default component when none is given.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountTextView;

    @NonNull
    public final TextView blacklistTextView;

    @NonNull
    public final TextView btnLoginOut;

    @NonNull
    public final TextView clearCacheTextView;

    /**
     * Typed only as View, so callers reach nothing beyond View methods without their own cast.
     */
    @NonNull
    public final View click;

    @NonNull
    public final TextView languageTextView;

    @NonNull
    public final FrameLayout layoutDebug;

    @NonNull
    public final TextView privacyPolicyTextView;

    @NonNull
    public final TextView rlyContent;

    /**
     * Like click, any view class in the layout fits here, and only View methods are visible.
     */
    @NonNull
    public final View rlyLab;

    @NonNull
    public final View rlyProblem;

    @NonNull
    public final View rlyProtocol;

    @NonNull
    public final View rlyUpdate;

    /**
     * The layout's view with this id must be an AppToolBar, because the subclass casts to that
     * type.
     */
    @NonNull
    public final com.juxiao.androidx.widget.AppToolBar titleBar;

    /**
     * Parameters arrive positionally: the subclass passes bindings[1] through bindings[14] in
     * exactly this order. Reordering or inserting a parameter would put views into the wrong
     * fields or fail a cast.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accountTextView,
        TextView blacklistTextView,
        TextView btnLoginOut,
        TextView clearCacheTextView,
        View click,
        TextView languageTextView,
        FrameLayout layoutDebug,
        TextView privacyPolicyTextView,
        TextView rlyContent,
        View rlyLab,
        View rlyProblem,
        View rlyProtocol,
        View rlyUpdate,
        com.juxiao.androidx.widget.AppToolBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTextView = accountTextView;
        this.blacklistTextView = blacklistTextView;
        this.btnLoginOut = btnLoginOut;
        this.clearCacheTextView = clearCacheTextView;
        this.click = click;
        this.languageTextView = languageTextView;
        this.layoutDebug = layoutDebug;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.rlyContent = rlyContent;
        this.rlyLab = rlyLab;
        this.rlyProblem = rlyProblem;
        this.rlyProtocol = rlyProtocol;
        this.rlyUpdate = rlyUpdate;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        // Uses the default component and inflates with no parent, so nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_setting, since the layout id passed below decides
        // which binding is built for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivitySettingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_setting);
    }
}
