/*
 * Gives typed access to the avatar image, the DrawableTextView content and the nickname text of
 * the floating text-message layout. The inflate overloads inflate the layout resource, and the
 * bind overloads wrap a view that is already inflated. Both go through the data binding library,
 * which builds the concrete subclass and passes the three views to the protected constructor. The
 * short overloads pass DataBindingUtil's default component, which may be null if none was set, and
 * the deprecated overloads take one explicitly.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;

/**
 * Base type for layout_widget_text_msg_floating.
 */
public abstract class LayoutWidgetTextMsgFloatingBinding extends ViewDataBinding {

    /**
     * Filled from the view with the avatar id; final, so it points at that view for the life of
     * the binding.
     */
    @NonNull
    public final AppCompatImageView avatarRoundedImageView;

    @NonNull
    public final DrawableTextView dtContent;

    @NonNull
    public final TextView nicknameTextView;

    /**
     * Only subclasses call this, with views already found in the inflated tree; _localFieldCount
     * sizes the observable slots the base class keeps.
     */
    protected LayoutWidgetTextMsgFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView avatarRoundedImageView,
        DrawableTextView dtContent,
        TextView nicknameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarRoundedImageView = avatarRoundedImageView;
        this.dtContent = dtContent;
        this.nicknameTextView = nicknameTextView;
    }

    @NonNull
    public static LayoutWidgetTextMsgFloatingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and the caller must add getRoot() to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWidgetTextMsgFloatingBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Layout params come from root when it is given; with attachToRoot true the tree is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetTextMsgFloatingBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the library returns the binding registered for this layout id.
        return (LayoutWidgetTextMsgFloatingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_text_msg_floating, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetTextMsgFloatingBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetTextMsgFloatingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_text_msg_floating, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutWidgetTextMsgFloatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetTextMsgFloatingBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view must be the root of an inflated copy of this layout so the library can find and map
        // its children.
        return (LayoutWidgetTextMsgFloatingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_widget_text_msg_floating);
    }
}
