/*
 * Keeps references to five views of the dialog_styled layout and offers static factories that
 * inflate it or bind a view already inflated from it. The two content and button containers and
 * the text view are exposed for calling code to fill. All factories pass this layout id to
 * ViewDataBinding and cast the outcome to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_styled.
 */
public abstract class DialogStyledBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods such as click listeners are reachable without a
     * cast.
     */
    @NonNull
    public final View close;

    @NonNull
    public final com.norroro.mobile.view.StackLayout commonIdButtonContainer;

    @NonNull
    public final android.widget.FrameLayout commonIdContentContainer;

    @NonNull
    public final android.widget.FrameLayout flInformationDialog;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView idCommonTextview;

    /**
     * The subclass passes views it has already found; all five fields are final and keep these
     * exact objects.
     */
    protected DialogStyledBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View close,
        com.norroro.mobile.view.StackLayout commonIdButtonContainer,
        android.widget.FrameLayout commonIdContentContainer,
        android.widget.FrameLayout flInformationDialog,
        androidx.appcompat.widget.AppCompatTextView idCommonTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.commonIdButtonContainer = commonIdButtonContainer;
        this.commonIdContentContainer = commonIdContentContainer;
        this.flInformationDialog = flInformationDialog;
        this.idCommonTextview = idCommonTextview;
    }

    @NonNull
    public static DialogStyledBinding inflate(LayoutInflater inflater) {
        // Goes to the deprecated overload with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStyledBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStyledBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false takes only layout parameters
        // from it.
        return (DialogStyledBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_styled, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogStyledBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflated with no parent, so the top view lacks container layout parameters until it is
        // added somewhere.
        return (DialogStyledBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_styled, null, false, bindingComponent);
    }

    @NonNull
    public static DialogStyledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStyledBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Only views inflated from dialog_styled fit here, since the layout id picks the binding
        // class that wraps them.
        return (DialogStyledBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_styled);
    }
}
