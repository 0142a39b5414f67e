/*
 * Typed handle to a dialog_pk_rewards view tree, exposing seven child views as public final fields
 * set once in the constructor: two ImageViews, a FrameLayout and four TextViews. The inflate and
 * bind overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. The returned binding is the one the library maps to that id, cast to this type,
 * and that subclass supplies the views.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_pk_rewards.
 */
public abstract class DialogPkRewardsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRewardImage1;

    @NonNull
    public final ImageView ivRewardImage2;

    @NonNull
    public final FrameLayout llRewardTheSecond;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvRewardExplain;

    @NonNull
    public final TextView tvRewardName1;

    @NonNull
    public final TextView tvRewardName2;

    /**
     * Arguments must arrive in this order, because the subclass casts each slot of its bindings
     * array to the matching type.
     */
    protected DialogPkRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivRewardImage1,
        ImageView ivRewardImage2,
        FrameLayout llRewardTheSecond,
        TextView tvNext,
        TextView tvRewardExplain,
        TextView tvRewardName1,
        TextView tvRewardName2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRewardImage1 = ivRewardImage1;
        this.ivRewardImage2 = ivRewardImage2;
        this.llRewardTheSecond = llRewardTheSecond;
        this.tvNext = tvNext;
        this.tvRewardExplain = tvRewardExplain;
        this.tvRewardName1 = tvRewardName1;
        this.tvRewardName2 = tvRewardName2;
    }

    @NonNull
    public static DialogPkRewardsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, attachToRoot false and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPkRewardsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Only the default component is added; root and attachToRoot pass through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPkRewardsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the view to root; false lets root only give layout params.
        return (DialogPkRewardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pk_rewards, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogPkRewardsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogPkRewardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pk_rewards, null, false, bindingComponent);
    }

    @NonNull
    public static DialogPkRewardsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPkRewardsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogPkRewardsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_pk_rewards);
    }
}
