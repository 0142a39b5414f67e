/*
 * Typed handle for item_cp_list with ten final fields: three TextViews, two ImageViews and five
 * views typed only as View. It is obtained by inflating R.layout.item_cp_list or by binding an
 * existing root. The overloads without a binding component take the default from DataBindingUtil
 * and delegate to the deprecated ones, which call ViewDataBinding and cast. Fields are set once in
 * the constructor from views supplied by the subclass.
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
 * Base type for item_cp_list.
 */
public abstract class ItemCpListBinding extends ViewDataBinding {

    @NonNull
    public final TextView declarationTextView;

    /**
     * Typed as plain View, as are levelBgView, levelFourView, topView and unbindView, so only View
     * methods such as visibility, background and click listeners are available without a cast.
     */
    @NonNull
    public final View descView;

    @NonNull
    public final ImageView leftAvatarImageView;

    @NonNull
    public final View levelBgView;

    @NonNull
    public final View levelFourView;

    @NonNull
    public final TextView levelTextView;

    @NonNull
    public final ImageView rightAvatarImageView;

    @NonNull
    public final TextView scoreTextView;

    @NonNull
    public final View topView;

    @NonNull
    public final View unbindView;

    /**
     * Parameters follow the field order; several share a type, so passing two in the wrong order
     * compiles but binds the wrong views.
     */
    protected ItemCpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView declarationTextView,
        View descView,
        ImageView leftAvatarImageView,
        View levelBgView,
        View levelFourView,
        TextView levelTextView,
        ImageView rightAvatarImageView,
        TextView scoreTextView,
        View topView,
        View unbindView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.declarationTextView = declarationTextView;
        this.descView = descView;
        this.leftAvatarImageView = leftAvatarImageView;
        this.levelBgView = levelBgView;
        this.levelFourView = levelFourView;
        this.levelTextView = levelTextView;
        this.rightAvatarImageView = rightAvatarImageView;
        this.scoreTextView = scoreTextView;
        this.topView = topView;
        this.unbindView = unbindView;
    }

    @NonNull
    public static ItemCpListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCpListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCpListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast needs the binding built for this layout to be an ItemCpListBinding; a mismatch
        // throws ClassCastException.
        return (ItemCpListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cp_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemCpListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemCpListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cp_list, null, false, bindingComponent);
    }

    @NonNull
    public static ItemCpListBinding bind(@NonNull View view) {
        // The view must be the root of an item_cp_list layout for the lookup to produce a binding
        // of this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCpListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemCpListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_cp_list);
    }
}
