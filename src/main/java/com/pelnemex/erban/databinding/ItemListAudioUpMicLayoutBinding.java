/*
 * Holds typed references to the seven views of item_list_audio_up_mic_layout that callers fill in:
 * invite, ivLevel, ivMl, micAvatar, micId, micName and tvIndex. The static inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent where it is missing, then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID. The result is
 * cast back to this type. The subclass passes the found views to the protected constructor in a
 * fixed parameter order.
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
 * Base type for item_list_audio_up_mic_layout.
 */
public abstract class ItemListAudioUpMicLayoutBinding extends ViewDataBinding {

    /**
     * invite is typed as plain View, so callers can rely only on View methods unless they cast it
     * themselves.
     */
    @NonNull
    public final View invite;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivMl;

    @NonNull
    public final ImageView micAvatar;

    /**
     * micId is also a plain View, not a TextView.
     */
    @NonNull
    public final View micId;

    @NonNull
    public final TextView micName;

    @NonNull
    public final TextView tvIndex;

    /**
     * The parameters must arrive in this order. A subclass that swaps two views of the same type,
     * such as micName and tvIndex, would compile but fill the wrong fields.
     */
    protected ItemListAudioUpMicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View invite,
        ImageView ivLevel,
        ImageView ivMl,
        ImageView micAvatar,
        View micId,
        TextView micName,
        TextView tvIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invite = invite;
        this.ivLevel = ivLevel;
        this.ivMl = ivMl;
        this.micAvatar = micAvatar;
        this.micId = micId;
        this.micName = micName;
        this.tvIndex = tvIndex;
    }

    @NonNull
    public static ItemListAudioUpMicLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListAudioUpMicLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot is passed through unchanged, so root may serve only for layout parameters
        // when it is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListAudioUpMicLayoutBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast needs this layout ID to resolve to a subclass of this type, or it throws
        // ClassCastException.
        return (ItemListAudioUpMicLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_audio_up_mic_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemListAudioUpMicLayoutBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemListAudioUpMicLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_audio_up_mic_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ItemListAudioUpMicLayoutBinding bind(@NonNull View view) {
        // Use this for a view already inflated from item_list_audio_up_mic_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListAudioUpMicLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemListAudioUpMicLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_list_audio_up_mic_layout);
    }
}
