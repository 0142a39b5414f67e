/*
 * Gives typed access to the layout_widget_minimize layout through four public view references and
 * static inflate and bind factories. Each overload either inflates the layout through
 * inflateInternal or binds existing views through bind, always for this layout id, and casts the
 * result to this type. The overloads without a component argument use DataBindingUtil's default
 * component. The constructor takes the four views in a fixed positional order, which subclasses
 * must follow.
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
 * Base type for layout_widget_minimize (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutWidgetMinimizeBinding extends ViewDataBinding {

    /**
     * Set once in the constructor. It is typed as ImageView, so the view found at this position
     * must be an ImageView.
     */
    @NonNull
    public final ImageView avatarView;

    /**
     * Held as a plain View, so any widget class can fill this slot.
     */
    @NonNull
    public final View closeView;

    /**
     * The two TextView fields come from separate constructor parameters, so swapping their
     * arguments would silently exchange the two references.
     */
    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView titleView;

    /**
     * The order is avatar, close, id text, title. Subclasses must pass the views in that order.
     */
    protected LayoutWidgetMinimizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarView,
        View closeView,
        TextView idText,
        TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.closeView = closeView;
        this.idText = idText;
        this.titleView = titleView;
    }

    @NonNull
    public static LayoutWidgetMinimizeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWidgetMinimizeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters and the views are not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetMinimizeBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both remaining inflate overloads reach this library call. The cast throws
        // ClassCastException if the library returns a different binding type.
        return (LayoutWidgetMinimizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_minimize, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetMinimizeBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetMinimizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_minimize, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutWidgetMinimizeBinding bind(@NonNull View view) {
        // Binds views that already exist, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetMinimizeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The result is narrowed to this class, so the binding that the library maps to this id
        // must extend it.
        return (LayoutWidgetMinimizeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_widget_minimize);
    }
}
