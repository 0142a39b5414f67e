/*
 * Exposes the six id'd views of layout_exclusive_up_micro as typed final fields and offers static
 * inflate and bind factories for the binding. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads funnel into
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The generated subclass supplies the views through the protected constructor after mapping them
 * from the tree.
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
 * Base type for layout_exclusive_up_micro.
 */
public abstract class LayoutExclusiveUpMicroBinding extends ViewDataBinding {

    /**
     * btnCancel and btnConfirm are declared as TextView, so only TextView methods are available on
     * them without a cast.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView nicknameTextView;

    @NonNull
    public final TextView tvAgeCity;

    @NonNull
    public final TextView tvSpend;

    /**
     * The parameter order btnCancel, btnConfirm, ivAvatar, nicknameTextView, tvAgeCity, tvSpend
     * matches slots 1 to 6 of the subclass's bindings array.
     */
    protected LayoutExclusiveUpMicroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel,
        TextView btnConfirm,
        ImageView ivAvatar,
        TextView nicknameTextView,
        TextView tvAgeCity,
        TextView tvSpend) {
        // Calls the ViewDataBinding constructor first, so the base class holds the root before any
        // field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivAvatar = ivAvatar;
        this.nicknameTextView = nicknameTextView;
        this.tvAgeCity = tvAgeCity;
        this.tvSpend = tvSpend;
    }

    @NonNull
    public static LayoutExclusiveUpMicroBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutExclusiveUpMicroBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // root is used for layout params and, when attachToRoot is true, as the parent the tree is
        // added to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutExclusiveUpMicroBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutExclusiveUpMicroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_exclusive_up_micro, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutExclusiveUpMicroBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent, the XML root's layout_ attributes are not applied to the returned view.
        return (LayoutExclusiveUpMicroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_exclusive_up_micro, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutExclusiveUpMicroBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutExclusiveUpMicroBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // This layout's id tells the library which binding class to create for the view.
        return (LayoutExclusiveUpMicroBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_exclusive_up_micro);
    }
}
