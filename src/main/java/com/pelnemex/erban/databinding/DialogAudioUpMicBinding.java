/*
 * Declares the typed view handles of dialog_audio_up_mic and the static ways to obtain them. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The subclass
 * built for the layout passes the found views into the protected constructor, which only stores
 * them in the four final fields.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_audio_up_mic.
 */
public abstract class DialogAudioUpMicBinding extends ViewDataBinding {

    @NonNull
    public final View b;

    @NonNull
    public final View c;

    @NonNull
    public final RecyclerView d;

    @NonNull
    public final TextView e;

    protected DialogAudioUpMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View b,
        View c,
        RecyclerView d,
        TextView e) {
        // _localFieldCount sizes the base class's table of observed fields; the implementation in
        // this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @NonNull
    public static DialogAudioUpMicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAudioUpMicBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioUpMicBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params, and the view is not added to
        // it.
        return (DialogAudioUpMicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_up_mic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogAudioUpMicBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogAudioUpMicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_up_mic, null, false, bindingComponent);
    }

    @NonNull
    public static DialogAudioUpMicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioUpMicBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view is expected to be the root of an inflated dialog_audio_up_mic; the result is cast
        // to this type.
        return (DialogAudioUpMicBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_audio_up_mic);
    }
}
