/*
 * Holds typed handles to the two named views of dialog_login_module_progress and the static
 * factories that create them. Each overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. The inflate path
 * ends in ViewDataBinding.inflateInternal with this layout id, and the bind path ends in
 * ViewDataBinding.bind on an existing view. Results are cast to this type, so the layout id has to
 * resolve to a binding that extends it.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.opensource.svgaplayer.SVGAImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_login_module_progress.
 */
public abstract class DialogLoginModuleProgressBinding extends ViewDataBinding {

    @NonNull
    public final SVGAImageView svgaLoading;

    @NonNull
    public final TextView tvContent;

    /**
     * Subclasses pass views that were already found in the inflated tree. super runs first, so the
     * base binding holds the root before the handles are stored.
     */
    protected DialogLoginModuleProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SVGAImageView svgaLoading,
        TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaLoading = svgaLoading;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogLoginModuleProgressBinding inflate(LayoutInflater inflater) {
        // This is a two-step chain: the default component is added here, then the deprecated
        // overload inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoginModuleProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: when it is true the new tree is added to
        // root, and when it is false root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginModuleProgressBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogLoginModuleProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login_module_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogLoginModuleProgressBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the new tree comes back detached, and the
        // root's layout_* attributes have no parent to apply them.
        return (DialogLoginModuleProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login_module_progress, null, false, bindingComponent);
    }

    @NonNull
    public static DialogLoginModuleProgressBinding bind(@NonNull View view) {
        // Use this for a view already inflated from this layout. It reuses that tree and does not
        // inflate a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginModuleProgressBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the view's binding is not a
        // DialogLoginModuleProgressBinding.
        return (DialogLoginModuleProgressBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_login_module_progress);
    }
}
