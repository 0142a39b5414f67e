/*
 * Typed handle for view_lucky_gift_multi_bubble that exposes ten of its views: three ImageViews, a
 * FrameLayout and six TextViews. Instances come from the static inflate overloads, which create
 * the layout, or the bind overloads, which wrap a view already inflated from it. Both pass the
 * layout id to ViewDataBinding, use DataBindingUtil's default component when none is given, and
 * cast the result to this type.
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
 * Base type for view_lucky_gift_multi_bubble.
 */
public abstract class ViewLuckyGiftMultiBubbleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBgFirst;

    @NonNull
    public final ImageView ivBgSecond;

    @NonNull
    public final ImageView ivBgThird;

    @NonNull
    public final FrameLayout llNumber;

    @NonNull
    public final TextView tvCoinFirst;

    @NonNull
    public final TextView tvCoinSecond;

    @NonNull
    public final TextView tvCoinThird;

    @NonNull
    public final TextView tvMultipleFirst;

    @NonNull
    public final TextView tvMultipleSecond;

    @NonNull
    public final TextView tvMultipleThird;

    /**
     * Parameters follow the order of bindings slots 1 to 10 read by the subclass: the three
     * ImageViews first, then the FrameLayout, then the TextViews. Swapping two parameters of the
     * same type would still compile but would bind the wrong views.
     */
    protected ViewLuckyGiftMultiBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBgFirst,
        ImageView ivBgSecond,
        ImageView ivBgThird,
        FrameLayout llNumber,
        TextView tvCoinFirst,
        TextView tvCoinSecond,
        TextView tvCoinThird,
        TextView tvMultipleFirst,
        TextView tvMultipleSecond,
        TextView tvMultipleThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBgFirst = ivBgFirst;
        this.ivBgSecond = ivBgSecond;
        this.ivBgThird = ivBgThird;
        this.llNumber = llNumber;
        this.tvCoinFirst = tvCoinFirst;
        this.tvCoinSecond = tvCoinSecond;
        this.tvCoinThird = tvCoinThird;
        this.tvMultipleFirst = tvMultipleFirst;
        this.tvMultipleSecond = tvMultipleSecond;
        this.tvMultipleThird = tvMultipleThird;
    }

    @NonNull
    public static ViewLuckyGiftMultiBubbleBinding inflate(LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLuckyGiftMultiBubbleBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Forwards the parent and the attach flag unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLuckyGiftMultiBubbleBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewLuckyGiftMultiBubbleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_lucky_gift_multi_bubble, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewLuckyGiftMultiBubbleBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the root comes back unattached.
        return (ViewLuckyGiftMultiBubbleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_lucky_gift_multi_bubble, null, false, bindingComponent);
    }

    @NonNull
    public static ViewLuckyGiftMultiBubbleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLuckyGiftMultiBubbleBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a view_lucky_gift_multi_bubble inflation.
        return (ViewLuckyGiftMultiBubbleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_lucky_gift_multi_bubble);
    }
}
