/*
 * Typed access to the views of R.layout.dialog_sheet_bottom_filter_optional: six public fields of
 * mixed types (FrameLayout, RecyclerView, IndexBar, two TextViews and a RadioGroup), set once in
 * the constructor, plus static factories. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, both with
 * this layout id, so every path returns a binding for this one layout. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The subclass
 * DialogSheetBottomFilterOptionalBindingImpl finds the six views and passes them, in declaration
 * order, to the protected constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.norroro.mobile.widget.IndexBar;

/**
 * Base type for dialog_sheet_bottom_filter_optional.
 */
public abstract class DialogSheetBottomFilterOptionalBinding extends ViewDataBinding {

    /**
     * Each field is final and assigned once in the constructor; the declared types must match the
     * views in the layout, since the Impl subclass casts to exactly these types.
     */
    @NonNull
    public final FrameLayout countryLayout;

    @NonNull
    public final RecyclerView countryRecyclerView;

    @NonNull
    public final IndexBar indexBar;

    @NonNull
    public final TextView indexHint;

    @NonNull
    public final TextView resetButton;

    @NonNull
    public final RadioGroup sexRadioGroup;

    /**
     * Parameter order matters: the Impl subclass passes mapped slots 1 to 6 positionally, so
     * reordering these parameters would hand views to the wrong fields or fail the casts.
     */
    protected DialogSheetBottomFilterOptionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout countryLayout,
        RecyclerView countryRecyclerView,
        IndexBar indexBar,
        TextView indexHint,
        TextView resetButton,
        RadioGroup sexRadioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryLayout = countryLayout;
        this.countryRecyclerView = countryRecyclerView;
        this.indexBar = indexBar;
        this.indexHint = indexHint;
        this.resetButton = resetButton;
        this.sexRadioGroup = sexRadioGroup;
    }

    @NonNull
    public static DialogSheetBottomFilterOptionalBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component, giving a detached root
        // with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSheetBottomFilterOptionalBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Adds the default component and defers to the four-argument form; with attachToRoot true,
        // the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomFilterOptionalBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogSheetBottomFilterOptionalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_bottom_filter_optional, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomFilterOptionalBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the root detached; per LayoutInflater its
        // layout_ attributes wait for a real parent.
        return (DialogSheetBottomFilterOptionalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_bottom_filter_optional, null, false, bindingComponent);
    }

    @NonNull
    public static DialogSheetBottomFilterOptionalBinding bind(@NonNull View view) {
        // Binds an already-inflated view instead of inflating; the view must be the root of this
        // same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSheetBottomFilterOptionalBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (DialogSheetBottomFilterOptionalBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_sheet_bottom_filter_optional);
    }
}
