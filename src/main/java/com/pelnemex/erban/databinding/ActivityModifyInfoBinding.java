/*
 * Gives typed access to the activity_modify_info layout's views, the text fields, coordinator
 * layout and toolbar, plus static inflate and bind factories. Every factory passes this layout's
 * resource id to ViewDataBinding, either through inflateInternal for new trees or through bind for
 * an existing root. Each result is cast back to this type. The factories without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for activity_modify_info.
 */
public abstract class ActivityModifyInfoBinding extends ViewDataBinding {

    /**
     * Declared as a TextView, and the subclass casts slot 1 (id et_content) to that type.
     */
    @NonNull
    public final TextView etContent;

    @NonNull
    public final EditText etContentNick;

    @NonNull
    public final CoordinatorLayout layoutCoordinator;

    @NonNull
    public final AppToolBar toolbar;

    /**
     * The subclass supplies the views already found in the tree, in this parameter order.
     * _localFieldCount is 0 there because nothing is observed.
     */
    protected ActivityModifyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView etContent,
        EditText etContentNick,
        CoordinatorLayout layoutCoordinator,
        AppToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etContentNick = etContentNick;
        this.layoutCoordinator = layoutCoordinator;
        this.toolbar = toolbar;
    }

    /**
     * With no parent, the tree is built with a null root and attachToRoot false, and the caller
     * adds the returned root view itself.
     */
    @NonNull
    public static ActivityModifyInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root. With false, root only supplies layout
     * params for the new root.
     */
    @NonNull
    @Deprecated
    public static ActivityModifyInfoBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityModifyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityModifyInfoBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityModifyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_info, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from activity_modify_info instead of inflating again.
     */
    @NonNull
    public static ActivityModifyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModifyInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityModifyInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_modify_info);
    }
}
