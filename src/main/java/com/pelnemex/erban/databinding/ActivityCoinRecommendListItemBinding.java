/*
 * Holds the three text views of the activity_coin_recommend_list_item layout as final fields. It
 * offers static ways to obtain the binding, either by inflating the layout or by wrapping a root
 * that is already inflated. Overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the overloads that take one. Those pass the layout id to
 * ViewDataBinding.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for activity_coin_recommend_list_item.
 */
public abstract class ActivityCoinRecommendListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRecordTime;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields; the concrete subclass
     * passes 0 because nothing is observed.
     */
    protected ActivityCoinRecommendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvName,
        TextView tvNum,
        TextView tvRecordTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvRecordTime = tvRecordTime;
    }

    @NonNull
    public static ActivityCoinRecommendListItemBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoinRecommendListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoinRecommendListItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCoinRecommendListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_recommend_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityCoinRecommendListItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityCoinRecommendListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_recommend_list_item, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityCoinRecommendListItemBinding bind(@NonNull View view) {
        // A view that already carries a binding yields that binding rather than a second one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoinRecommendListItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityCoinRecommendListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_coin_recommend_list_item);
    }
}
