/*
 * Holds typed references to three views of item_micro_seat_style: a container FrameLayout, a
 * seat-count TextView and a title TextView. The static inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent where it is missing, then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID and cast the
 * result to this type. A subclass supplies the found views through the protected constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for item_micro_seat_style.
 */
public abstract class ItemMicroSeatStyleBinding extends ViewDataBinding {

    /**
     * layoutContainer is typed as FrameLayout, so callers can add child views to it directly.
     */
    @NonNull
    public final FrameLayout layoutContainer;

    @NonNull
    public final TextView tvSeatCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvSeatCount and tvTitle share a type, so a subclass that swaps them compiles but fills the
     * wrong fields.
     */
    protected ItemMicroSeatStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout layoutContainer,
        TextView tvSeatCount,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.tvSeatCount = tvSeatCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMicroSeatStyleBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMicroSeatStyleBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // root may be null; with attachToRoot false the created view comes back detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMicroSeatStyleBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast needs this layout ID to resolve to a subclass of this type, or it throws
        // ClassCastException.
        return (ItemMicroSeatStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_micro_seat_style, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemMicroSeatStyleBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemMicroSeatStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_micro_seat_style, null, false, bindingComponent);
    }

    @NonNull
    public static ItemMicroSeatStyleBinding bind(@NonNull View view) {
        // Use this for a view already inflated from item_micro_seat_style.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMicroSeatStyleBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout ID is fixed, so the view given must come from item_micro_seat_style.
        return (ItemMicroSeatStyleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_micro_seat_style);
    }
}
