/*
 * Gives callers typed ways to inflate or wrap the activity_register_info_fill_out layout. It
 * exposes that layout's ComposeView and AppToolBar as public final fields. The subclass looks both
 * views up and passes them into the protected constructor, which stores them once. The inflate and
 * bind overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those hand the layout id to ViewDataBinding and cast the result.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for activity_register_info_fill_out.
 */
public abstract class ActivityRegisterInfoFillOutBinding extends ViewDataBinding {

    /**
     * Assigned only in the constructor; the subclass fills it from binding slot 1, the view with
     * id compose_view.
     */
    @NonNull
    public final ComposeView composeView;

    /**
     * Filled from binding slot 2, the view with id toolbar; like composeView, it cannot be
     * replaced after construction.
     */
    @NonNull
    public final AppToolBar toolbar;

    /**
     * Both views come from the subclass's lookup, so this constructor never searches the tree
     * itself; it forwards the count and stores the two references.
     */
    protected ActivityRegisterInfoFillOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComposeView composeView,
        AppToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRegisterInfoFillOutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout parameters for the root, and attachToRoot chooses whether the
     * root is added to it right away.
     */
    @NonNull
    public static ActivityRegisterInfoFillOutBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterInfoFillOutBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRegisterInfoFillOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_info_fill_out, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterInfoFillOutBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and a false attach flag give a detached root with its layout attributes
        // unresolved.
        return (ActivityRegisterInfoFillOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_info_fill_out, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterInfoFillOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterInfoFillOutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The given view tree is wrapped rather than inflated, and the cast expects it to be
        // activity_register_info_fill_out.
        return (ActivityRegisterInfoFillOutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_register_info_fill_out);
    }
}
