/*
 * Exposes twelve views of dialog_app_share_image as typed final fields, set once by the protected
 * constructor, along with static factories that create the binding. Two inflate overloads and one
 * bind overload fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take an explicit component. Those overloads call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.dialog_app_share_image and cast the result to this type.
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
 * Base type for dialog_app_share_image.
 */
public abstract class DialogAppShareImageBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers get no container-specific methods without a cast.
     */
    @NonNull
    public final View clShareView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGoogle;

    @NonNull
    public final ImageView ivHeadPortrait;

    @NonNull
    public final ImageView ivRoomCover;

    @NonNull
    public final ImageView ivSaveAlbum;

    @NonNull
    public final ImageView ivShareFacebook;

    @NonNull
    public final ImageView ivShareWeb;

    @NonNull
    public final ImageView ivShareWhatsapp;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvRoomId;

    @NonNull
    public final TextView tvRoomName;

    /**
     * The subclass supplies these in slot order 1 to 12: clShareView first, then eight image
     * views, then three text views. Reordering two ImageView parameters would still compile but
     * swap the views.
     */
    protected DialogAppShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View clShareView,
        ImageView ivClose,
        ImageView ivGoogle,
        ImageView ivHeadPortrait,
        ImageView ivRoomCover,
        ImageView ivSaveAlbum,
        ImageView ivShareFacebook,
        ImageView ivShareWeb,
        ImageView ivShareWhatsapp,
        TextView tvNumber,
        TextView tvRoomId,
        TextView tvRoomName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clShareView = clShareView;
        this.ivClose = ivClose;
        this.ivGoogle = ivGoogle;
        this.ivHeadPortrait = ivHeadPortrait;
        this.ivRoomCover = ivRoomCover;
        this.ivSaveAlbum = ivSaveAlbum;
        this.ivShareFacebook = ivShareFacebook;
        this.ivShareWeb = ivShareWeb;
        this.ivShareWhatsapp = ivShareWhatsapp;
        this.tvNumber = tvNumber;
        this.tvRoomId = tvRoomId;
        this.tvRoomName = tvRoomName;
    }

    @NonNull
    public static DialogAppShareImageBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAppShareImageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passes the caller's parent and attach choice through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppShareImageBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogAppShareImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_share_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogAppShareImageBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null parent and no attach, the same as the one-argument inflate.
        return (DialogAppShareImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_share_image, null, false, bindingComponent);
    }

    @NonNull
    public static DialogAppShareImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppShareImageBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Builds the binding around an existing root view instead of inflating a new tree.
        return (DialogAppShareImageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_app_share_image);
    }
}
