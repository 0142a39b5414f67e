/*
 * Holds the five views of dialog_audio_charm_list_item and offers static factories for it. The
 * one- and three-argument inflate calls and the one-argument bind call supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.dialog_audio_charm_list_item to ViewDataBinding and cast what comes back. A subclass
 * supplies the views once through the protected constructor, and the final fields do not change
 * after that.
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
 * Base type for dialog_audio_charm_list_item.
 */
public abstract class DialogAudioCharmListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivEmptySeat;

    @NonNull
    public final ImageView ivMicLocked;

    @NonNull
    public final TextView tvCharmValue;

    @NonNull
    public final TextView tvMicNumber;

    /**
     * Parameter order must match what a subclass passes: three ImageViews, then two TextViews.
     * Swapping two of the same type would compile and put the wrong view in a field.
     */
    protected DialogAudioCharmListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar,
        ImageView ivEmptySeat,
        ImageView ivMicLocked,
        TextView tvCharmValue,
        TextView tvMicNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivEmptySeat = ivEmptySeat;
        this.ivMicLocked = ivMicLocked;
        this.tvCharmValue = tvCharmValue;
        this.tvMicNumber = tvMicNumber;
    }

    @NonNull
    public static DialogAudioCharmListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAudioCharmListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root; with false, root is used
        // only to build layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioCharmListItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogAudioCharmListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_charm_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogAudioCharmListItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree whose root carries no
        // parent-derived layout params; the cast then expects this layout's binding type.
        return (DialogAudioCharmListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_charm_list_item, null, false, bindingComponent);
    }

    @NonNull
    public static DialogAudioCharmListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioCharmListItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogAudioCharmListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_audio_charm_list_item);
    }
}
