/*
 * Gives typed access to the item_top_receiver_list layout and its five views: an avatar image, a
 * gift icon, a gift name text, a progress bar and a tips text. A subclass finds those views and
 * passes them to the constructor, which stores them in public final fields. Callers get an
 * instance from an inflate or bind overload, each of which ends in a ViewDataBinding call with
 * this layout id and casts the result. The short overloads insert
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for item_top_receiver_list.
 */
public abstract class ItemTopReceiverListBinding extends ViewDataBinding {

    /**
     * Like the other view fields, this is assigned once in the constructor and keeps pointing at
     * the same view for the life of the binding.
     */
    @NonNull
    public final ImageView avatarImageView;

    @NonNull
    public final ImageView giftIconImageView;

    @NonNull
    public final TextView giftNameTextView;

    /**
     * Typed as ProgressBar, so the view found for it must be one, or the subclass cast fails
     * before this is set.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tipsTextView;

    /**
     * Takes the found views in a fixed order that the subclass constructor must match argument by
     * argument.
     */
    protected ItemTopReceiverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarImageView,
        ImageView giftIconImageView,
        TextView giftNameTextView,
        ProgressBar progressBar,
        TextView tipsTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so any change to which views are exposed must be made here and in
        // the subclass arguments together.
        this.avatarImageView = avatarImageView;
        this.giftIconImageView = giftIconImageView;
        this.giftNameTextView = giftNameTextView;
        this.progressBar = progressBar;
        this.tipsTextView = tipsTextView;
    }

    /**
     * Inflates with no parent, so the root has no parent layout params and is not attached.
     */
    @NonNull
    public static ItemTopReceiverListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false the parent only supplies layout params, and true adds the tree to
     * root.
     */
    @NonNull
    public static ItemTopReceiverListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopReceiverListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Each four-argument inflate ends here with this layout's id, which keeps the cast in line
        // with the binding built for it.
        return (ItemTopReceiverListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_receiver_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemTopReceiverListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument inflate with a null parent and no attaching.
        return (ItemTopReceiverListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_receiver_list, null, false, bindingComponent);
    }

    /**
     * Binds an existing view from this layout instead of inflating again.
     */
    @NonNull
    public static ItemTopReceiverListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopReceiverListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must come from item_top_receiver_list, since the layout id given to
        // ViewDataBinding.bind is fixed.
        return (ItemTopReceiverListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_top_receiver_list);
    }
}
