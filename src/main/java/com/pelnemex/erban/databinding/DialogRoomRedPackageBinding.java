/*
 * Exposes four views of the dialog_room_red_package layout: an ImageView, a MagicIndicator tab
 * indicator, a TextView and a ViewPager2. Static factories inflate this layout or attach to an
 * already inflated one. The one- and three-argument inflate calls add the default component and
 * pass to the overloads that take it. bind does the same, and every path reaches ViewDataBinding
 * with R.layout.dialog_room_red_package before a cast to this type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_room_red_package.
 */
public abstract class DialogRoomRedPackageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    /**
     * Uses the MagicIndicator library's type, so that library must be present.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Each view type differs, so an argument passed in the wrong position fails to compile rather
     * than binding the wrong view.
     */
    protected DialogRoomRedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose,
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
        TextView tvConfirm,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.magicIndicator = magicIndicator;
        this.tvConfirm = tvConfirm;
        this.viewPager = viewPager;
    }

    @NonNull
    public static DialogRoomRedPackageBinding inflate(LayoutInflater inflater) {
        // Detached inflation with the default component, so the returned root still needs a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomRedPackageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Adds the default component. When attachToRoot is true the layout is added as a child of
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomRedPackageBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated, but reached from both non-deprecated inflate overloads.
        return (DialogRoomRedPackageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_red_package, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRoomRedPackageBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogRoomRedPackageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_red_package, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRoomRedPackageBinding bind(@NonNull View view) {
        // The view must come from dialog_room_red_package, whose layout id selects the binding
        // that is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomRedPackageBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogRoomRedPackageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_room_red_package);
    }
}
