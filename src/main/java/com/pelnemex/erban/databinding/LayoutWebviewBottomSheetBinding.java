/*
 * Provides the static inflate and bind entry points for layout_webview_bottom_sheet and holds the
 * one view a caller can reach directly, its WebView. Short overloads fill in DataBindingUtil's
 * default component and forward to longer ones. Only the deprecated overloads call
 * ViewDataBinding, and each casts what comes back to this abstract type. The concrete subclass
 * supplies the WebView through the protected constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for layout_webview_bottom_sheet.
 */
public abstract class LayoutWebviewBottomSheetBinding extends ViewDataBinding {

    /**
     * Final, so it refers to the same WebView for the whole life of the binding; the subclass
     * passes in the view mapped under R.id.web_view.
     */
    @NonNull
    public final WebView webView;

    protected LayoutWebviewBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static LayoutWebviewBottomSheetBinding inflate(LayoutInflater inflater) {
        // Ends in inflateInternal with no parent and attachToRoot false, leaving attachment of the
        // root to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWebviewBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWebviewBottomSheetBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the library returns a binding of another type for this
        // layout id.
        return (LayoutWebviewBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_webview_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutWebviewBottomSheetBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutWebviewBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_webview_bottom_sheet, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutWebviewBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWebviewBottomSheetBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds around an existing view tree instead of inflating, so the WebView must already be
        // present in that tree.
        return (LayoutWebviewBottomSheetBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_webview_bottom_sheet);
    }
}
