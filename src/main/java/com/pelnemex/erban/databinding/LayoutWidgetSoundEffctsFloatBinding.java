/*
 * Gives typed access to the sound effcts float layout through three views: btnClose, a TextView,
 * then the float icon and the name label. Subclasses pass the views into the protected constructor
 * in that order. Where no component is given, the static inflate and bind overloads supply
 * DataBindingUtil's default one, then call ViewDataBinding with this layout's id and cast the
 * result.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for layout_widget_sound_effcts_float.
 */
public abstract class LayoutWidgetSoundEffctsFloatBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final ImageView ivFloatIcon;

    @NonNull
    public final TextView tvName;

    /**
     * btnClose and tvName share the type TextView, so swapping them would compile yet store the
     * wrong views.
     */
    protected LayoutWidgetSoundEffctsFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnClose,
        ImageView ivFloatIcon,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.ivFloatIcon = ivFloatIcon;
        this.tvName = tvName;
    }

    @NonNull
    public static LayoutWidgetSoundEffctsFloatBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWidgetSoundEffctsFloatBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetSoundEffctsFloatBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding made for this layout id is of this type; anything else
        // throws ClassCastException.
        return (LayoutWidgetSoundEffctsFloatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_sound_effcts_float, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetSoundEffctsFloatBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetSoundEffctsFloatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_sound_effcts_float, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutWidgetSoundEffctsFloatBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetSoundEffctsFloatBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetSoundEffctsFloatBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_widget_sound_effcts_float);
    }
}
