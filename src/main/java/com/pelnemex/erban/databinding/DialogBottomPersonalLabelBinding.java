/*
 * Declares the view handles of dialog_bottom_personal_label and one nullable Boolean variable,
 * isCharm. The views are a TagFlowLayout and three LabelsView instances from the flowlayout and
 * labels libraries; the protected constructor stores them, and they stay final afterwards.
 * mIsCharm is protected so the concrete subclass can write it from setIsCharm, which this base
 * class only declares. Instances come from the static inflate overloads, which create the layout,
 * or from bind, which wraps an already inflated tree. Both end in ViewDataBinding and are cast to
 * this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.donkingliang.labels.LabelsView;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_bottom_personal_label.
 */
public abstract class DialogBottomPersonalLabelBinding extends ViewDataBinding {

    @NonNull
    public final TagFlowLayout flowLabels;

    @NonNull
    public final LabelsView labelCharm;

    @NonNull
    public final LabelsView labelFeatures;

    @NonNull
    public final LabelsView labelInterest;

    /**
     * Boxed Boolean, so it starts null and stays null until setIsCharm stores a value.
     */
    @Nullable
    protected Boolean mIsCharm;

    /**
     * Left to the subclass; the implementation in this package only stores the value.
     */
    public abstract void setIsCharm(@Nullable Boolean isCharm);

    protected DialogBottomPersonalLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TagFlowLayout flowLabels,
        LabelsView labelCharm,
        LabelsView labelFeatures,
        LabelsView labelInterest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLabels = flowLabels;
        this.labelCharm = labelCharm;
        this.labelFeatures = labelFeatures;
        this.labelInterest = labelInterest;
    }

    @NonNull
    public static DialogBottomPersonalLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomPersonalLabelBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomPersonalLabelBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogBottomPersonalLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_personal_label, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogBottomPersonalLabelBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogBottomPersonalLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_personal_label, null, false, bindingComponent);
    }

    @NonNull
    public static DialogBottomPersonalLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomPersonalLabelBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view is expected to be the root of an inflated dialog_bottom_personal_label; the result
        // is cast to this type.
        return (DialogBottomPersonalLabelBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_bottom_personal_label);
    }
}
