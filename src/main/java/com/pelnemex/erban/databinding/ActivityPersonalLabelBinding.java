/*
 * Gives typed access to five views of the activity_personal_label layout, three LabelsView, one
 * TagFlowLayout and one AppToolBar, plus a nullable isCharm value. The static inflate and bind
 * factories all reach ViewDataBinding with this layout's id and cast the result to this type. The
 * short forms take DataBindingUtil.getDefaultComponent(). The subclass implements setIsCharm,
 * which stores the value in mIsCharm.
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

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for activity_personal_label.
 */
public abstract class ActivityPersonalLabelBinding extends ViewDataBinding {

    @NonNull
    public final LabelsView a;

    @NonNull
    public final LabelsView b;

    @NonNull
    public final LabelsView c;

    @NonNull
    public final TagFlowLayout d;

    @NonNull
    public final AppToolBar e;

    /**
     * Null until setIsCharm is called; as a boxed Boolean it can hold true, false or null.
     */
    @Nullable
    protected Boolean mIsCharm;

    /**
     * The shown subclass implementation only assigns the argument to mIsCharm.
     */
    public abstract void setIsCharm(@Nullable Boolean isCharm);

    /**
     * The five views come from slots 1 to 5 of the subclass's mapped array, in parameter order a
     * to e.
     */
    protected ActivityPersonalLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LabelsView a,
        LabelsView b,
        LabelsView c,
        TagFlowLayout d,
        AppToolBar e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller attaches the returned root
     * itself.
     */
    @NonNull
    public static ActivityPersonalLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalLabelBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the tree joins root. When it is false, root only sizes the new
     * root through its layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityPersonalLabelBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPersonalLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_label, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalLabelBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityPersonalLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_label, null, false, bindingComponent);
    }

    /**
     * Wraps an existing activity_personal_label root instead of inflating again.
     */
    @NonNull
    public static ActivityPersonalLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalLabelBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityPersonalLabelBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_personal_label);
    }
}
