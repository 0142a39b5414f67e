/*
 * Gives typed access to the views of the layout_new_video_bottom_view layout: five image buttons
 * and a label. Its static bind and inflate overloads all reach ViewDataBinding.bind or
 * inflateInternal with that layout resource. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated counterparts. A concrete subclass
 * sets each field once from the mapped views, and none of these fields is the root view.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;

public abstract class LayoutNewVideoBottomViewBinding extends ViewDataBinding {
    /**
     * The five buttons are declared first, fifth, fourth, second, third, but the constructor takes
     * them first through fifth.
     */
    public final AppCompatImageView firstIconButton;
    public final AppCompatImageView fifthIconButton;
    public final AppCompatImageView fourthIconButton;
    /**
     * A DrawableTextView label, which the concrete binding takes from slot 0 of its mapped array.
     */
    public final DrawableTextView labelText;
    public final AppCompatImageView secondIconButton;
    public final AppCompatImageView thirdIconButton;

    /**
     * Subclasses pass the five buttons in ordinal order, then the label. All five buttons share
     * one type, so the compiler cannot catch a misplaced argument.
     */
    protected LayoutNewVideoBottomViewBinding(Object _bindingComponent, View _root, int id, AppCompatImageView firstIconButton, AppCompatImageView secondIconButton, AppCompatImageView thirdIconButton, AppCompatImageView fourthIconButton, AppCompatImageView fifthIconButton, DrawableTextView labelText) {
        super(_bindingComponent, _root, id);
        this.firstIconButton = firstIconButton;
        this.secondIconButton = secondIconButton;
        this.thirdIconButton = thirdIconButton;
        this.fourthIconButton = fourthIconButton;
        this.fifthIconButton = fifthIconButton;
        this.labelText = labelText;
    }

    public static LayoutNewVideoBottomViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNewVideoBottomViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNewVideoBottomViewBinding bind(View view, Object component) {
        // Binds an existing view tree from this layout and casts the resulting binding.
        return (LayoutNewVideoBottomViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_new_video_bottom_view);
    }

    @Deprecated
    public static LayoutNewVideoBottomViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // When attachToParent is false, the parent only sizes the root through its layout
        // parameters, and the root is not added to it.
        return (LayoutNewVideoBottomViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_new_video_bottom_view, parent, attachToParent, component);
    }

    public static LayoutNewVideoBottomViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNewVideoBottomViewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and no attachment.
        return (LayoutNewVideoBottomViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_new_video_bottom_view, null, false, component);
    }
}
