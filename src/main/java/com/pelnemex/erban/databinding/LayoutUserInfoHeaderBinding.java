/*
 * Exposes six views of layout_user_info_header as final fields and offers static inflate and bind
 * factories for it. The subclass finds those views among the layout's root views and passes them
 * to the protected constructor, which only assigns them. The factories send
 * R.layout.layout_user_info_header to ViewDataBinding, use DataBindingUtil.getDefaultComponent()
 * when no component is supplied, and cast the result back to this type.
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
import com.norroro.mobile.widget.HeadWearLayout;

/**
 * Base type for layout_user_info_header (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutUserInfoHeaderBinding extends ViewDataBinding {

    /**
     * All six view fields are non-null and final once the constructor finishes.
     */
    @NonNull
    public final ImageView avatarCircleImageView;

    /**
     * Typed as HeadWearLayout, so the subclass casts bindings[2] to that class. Changing this
     * view's class in the layout requires the same change here.
     */
    @NonNull
    public final HeadWearLayout headwearView;

    /**
     * Shares the HeadWearLayout type with headwearView but comes from slot 3.
     */
    @NonNull
    public final HeadWearLayout headwearViewBack;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final TextView tvBackPhotoTip;

    /**
     * The argument order must match the slots the subclass passes, 1 through 6. Swapping two
     * arguments of the same type, such as the two HeadWearLayout or three ImageView ones, still
     * compiles but wires the wrong views.
     */
    protected LayoutUserInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarCircleImageView,
        HeadWearLayout headwearView,
        HeadWearLayout headwearViewBack,
        ImageView ivAvatar,
        ImageView ivHeader,
        TextView tvBackPhotoTip) {
        // _localFieldCount counts observed fields, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarCircleImageView = avatarCircleImageView;
        this.headwearView = headwearView;
        this.headwearViewBack = headwearViewBack;
        this.ivAvatar = ivAvatar;
        this.ivHeader = ivHeader;
        this.tvBackPhotoTip = tvBackPhotoTip;
    }

    @NonNull
    public static LayoutUserInfoHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutUserInfoHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Fills in the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserInfoHeaderBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the inflated views are added to root.
        return (LayoutUserInfoHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_info_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutUserInfoHeaderBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the caller must attach the result.
        return (LayoutUserInfoHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_info_header, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutUserInfoHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserInfoHeaderBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds views already inflated from this layout id.
        return (LayoutUserInfoHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_user_info_header);
    }
}
