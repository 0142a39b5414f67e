/*
 * Typed handle for item_daily_check_in_list exposing a CheckBox, two TextViews, an ImageView and a
 * view typed only as View. Instances come from inflating R.layout.item_daily_check_in_list or from
 * binding a root view already built from it. The overloads that take no binding component use the
 * default from DataBindingUtil and delegate to the deprecated overloads, which call
 * ViewDataBinding and cast. Each field is fixed by the constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for item_daily_check_in_list.
 */
public abstract class ItemDailyCheckInListBinding extends ViewDataBinding {

    /**
     * A CheckBox keeps its checked state between uses of this handle, so callers that reuse the
     * view must set it each time.
     */
    @NonNull
    public final CheckBox checkMark;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View dayBox;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView giftText;

    @NonNull
    public final ImageView imageView;

    /**
     * The five views are stored in parameter order; dayText and giftText share a type, so swapping
     * them still compiles.
     */
    protected ItemDailyCheckInListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkMark,
        View dayBox,
        TextView dayText,
        TextView giftText,
        ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkMark = checkMark;
        this.dayBox = dayBox;
        this.dayText = dayText;
        this.giftText = giftText;
        this.imageView = imageView;
    }

    @NonNull
    public static ItemDailyCheckInListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDailyCheckInListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDailyCheckInListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDailyCheckInListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_check_in_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemDailyCheckInListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemDailyCheckInListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_check_in_list, null, false, bindingComponent);
    }

    @NonNull
    public static ItemDailyCheckInListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDailyCheckInListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Casts the found binding; if it belongs to another type, ClassCastException is thrown.
        return (ItemDailyCheckInListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_daily_check_in_list);
    }
}
