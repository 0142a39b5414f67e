/*
 * Holds typed handles to the five id'd views of layout_dialog_gift_rank and the static factories
 * that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and both bind overloads end in ViewDataBinding.bind. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The generated subclass passes
 * the view references through the protected constructor, which stores each one once in a final
 * field.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lmlite.mobile.R;

/**
 * Base type for layout_dialog_gift_rank.
 */
public abstract class LayoutDialogGiftRankBinding extends ViewDataBinding {

    /**
     * This field is typed as plain View, so callers get no widget-specific methods from it without
     * a cast.
     */
    @NonNull
    public final View indicator;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * The views arrive in the subclass's slot order: indicator, ivClose, radioGroup, rvList,
     * viewpager. _localFieldCount goes to ViewDataBinding as the number of observable fields to
     * track, and the generated subclass passes 0.
     */
    protected LayoutDialogGiftRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View indicator,
        ImageView ivClose,
        RadioGroup radioGroup,
        RecyclerView rvList,
        ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.ivClose = ivClose;
        this.radioGroup = radioGroup;
        this.rvList = rvList;
        this.viewpager = viewpager;
    }

    @NonNull
    public static LayoutDialogGiftRankBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and with
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDialogGiftRankBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true, LayoutInflater adds the inflated tree to root. When it is
        // false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDialogGiftRankBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutDialogGiftRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_gift_rank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutDialogGiftRankBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent, LayoutInflater ignores the layout_ attributes on the XML root, so
        // the caller must set layout params when adding the view.
        return (LayoutDialogGiftRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_gift_rank, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutDialogGiftRankBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDialogGiftRankBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id is passed so the library can look up the binding class that matches this
        // layout.
        return (LayoutDialogGiftRankBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_dialog_gift_rank);
    }
}
