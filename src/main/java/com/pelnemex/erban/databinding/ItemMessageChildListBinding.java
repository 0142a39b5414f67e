/*
 * Holds typed references to five views of item_message_child_list: one image and four text fields
 * named for a nickname, date, description and unread count. The static inflate and bind overloads
 * add DataBindingUtil.getDefaultComponent where it is missing, then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID and cast the
 * result to this type. A subclass supplies the found views through the protected constructor.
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
 * Base type for item_message_child_list.
 */
public abstract class ItemMessageChildListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView corneredImageView;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView nicknameTextView;

    @NonNull
    public final TextView unreadCountTextView;

    /**
     * Four of the parameters are TextViews, so a subclass that passes them in the wrong order
     * compiles but fills the wrong fields.
     */
    protected ItemMessageChildListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView corneredImageView,
        TextView dateTextView,
        TextView descriptionTextView,
        TextView nicknameTextView,
        TextView unreadCountTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.corneredImageView = corneredImageView;
        this.dateTextView = dateTextView;
        this.descriptionTextView = descriptionTextView;
        this.nicknameTextView = nicknameTextView;
        this.unreadCountTextView = unreadCountTextView;
    }

    @NonNull
    public static ItemMessageChildListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageChildListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot is passed through unchanged, so when it is false, root may serve only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageChildListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast needs this layout ID to resolve to a subclass of this type, or it throws
        // ClassCastException.
        return (ItemMessageChildListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_child_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemMessageChildListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemMessageChildListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_child_list, null, false, bindingComponent);
    }

    @NonNull
    public static ItemMessageChildListBinding bind(@NonNull View view) {
        // Use this for a view already inflated from item_message_child_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageChildListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout ID is fixed, so the view given must come from item_message_child_list.
        return (ItemMessageChildListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_message_child_list);
    }
}
