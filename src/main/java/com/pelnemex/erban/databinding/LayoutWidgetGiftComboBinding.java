/*
 * Gives typed access to the layout_widget_gift_combo layout through two public view references and
 * static inflate and bind factories. Each factory chain ends in one library call for this single
 * layout id, and the result is cast to this type. The concrete object is whatever binding class
 * the library maps that id to. The shorter overloads only add DataBindingUtil's default component,
 * which may be null, and then delegate.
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
 * Base type for layout_widget_gift_combo (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutWidgetGiftComboBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor. It is declared as a plain View, so callers who need a
     * specific widget type must cast it themselves.
     */
    @NonNull
    public final View spvView;

    @NonNull
    public final TextView tvCombo;

    /**
     * Subclasses pass in the views they have already located. _localFieldCount tells the base
     * class how many observable fields it has to track.
     */
    protected LayoutWidgetGiftComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View spvView,
        TextView tvCombo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spvView = spvView;
        this.tvCombo = tvCombo;
    }

    @NonNull
    public static LayoutWidgetGiftComboBinding inflate(LayoutInflater inflater) {
        // Has no parent, so the new views stay detached until the caller adds them to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWidgetGiftComboBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetGiftComboBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the library returns a binding of some other type
        // for this layout id.
        return (LayoutWidgetGiftComboBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_gift_combo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetGiftComboBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetGiftComboBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_gift_combo, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutWidgetGiftComboBinding bind(@NonNull View view) {
        // Binds views that were inflated earlier, for example by a plain LayoutInflater, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetGiftComboBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast follows the same rule as inflate: the mapped binding must extend this class.
        return (LayoutWidgetGiftComboBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_widget_gift_combo);
    }
}
