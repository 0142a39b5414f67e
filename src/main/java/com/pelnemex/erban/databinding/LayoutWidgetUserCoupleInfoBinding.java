/*
 * Gives typed access to the couple-info merge layout: an SVGAImageView background, a declaration
 * text and a level text. Its inflate overloads inflate the layout resource, and its bind overloads
 * wrap views already inflated. All of them go through the data binding library, which builds the
 * concrete subclass and gives these three views to the protected constructor. The one- and
 * three-argument forms use the default binding component; the deprecated forms take one.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for layout_widget_user_couple_info (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutWidgetUserCoupleInfoBinding extends ViewDataBinding {

    /**
     * Set from the view with the background id; that view's class in the layout must be an
     * SVGAImageView, or the subclass cast fails.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaCpBackground;

    @NonNull
    public final TextView tvCpDeclaration;

    @NonNull
    public final TextView tvCpLevel;

    /**
     * Parameter order fixes which view lands in which field; subclasses pass the views in the
     * order of their slot table.
     */
    protected LayoutWidgetUserCoupleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.opensource.svgaplayer.SVGAImageView svgaCpBackground,
        TextView tvCpDeclaration,
        TextView tvCpLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaCpBackground = svgaCpBackground;
        this.tvCpDeclaration = tvCpDeclaration;
        this.tvCpLevel = tvCpLevel;
    }

    @NonNull
    public static LayoutWidgetUserCoupleInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWidgetUserCoupleInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // root, when given, supplies layout params and, with attachToRoot true, receives the
        // merged views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetUserCoupleInfoBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutWidgetUserCoupleInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_user_couple_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetUserCoupleInfoBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetUserCoupleInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_user_couple_info, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutWidgetUserCoupleInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetUserCoupleInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetUserCoupleInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_widget_user_couple_info);
    }
}
