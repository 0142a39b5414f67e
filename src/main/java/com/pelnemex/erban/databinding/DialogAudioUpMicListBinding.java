/*
 * Declares the typed view handles of dialog_audio_up_mic_list, a View, a RecyclerView and three
 * TextViews, all final once constructed. Callers get an instance from the static inflate
 * overloads, which create the layout, or from bind, which wraps a view tree already inflated from
 * it. Both paths end in ViewDataBinding and are cast to this type. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent(), so a default component set on
 * DataBindingUtil applies to them.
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
 * Base type for dialog_audio_up_mic_list.
 */
public abstract class DialogAudioUpMicListBinding extends ViewDataBinding {

    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView rvMicList;

    @NonNull
    public final TextView tvClearQueue;

    @NonNull
    public final TextView tvQueue;

    @NonNull
    public final TextView tvTitle;

    protected DialogAudioUpMicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View emptyView,
        RecyclerView rvMicList,
        TextView tvClearQueue,
        TextView tvQueue,
        TextView tvTitle) {
        // Stores the views exactly as given; this class neither reads nor changes the fields
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.rvMicList = rvMicList;
        this.tvClearQueue = tvClearQueue;
        this.tvQueue = tvQueue;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogAudioUpMicListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAudioUpMicListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioUpMicListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; when it is non-null and attachToRoot is false, it only supplies layout
        // params.
        return (DialogAudioUpMicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_up_mic_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogAudioUpMicListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (DialogAudioUpMicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_up_mic_list, null, false, bindingComponent);
    }

    @NonNull
    public static DialogAudioUpMicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioUpMicListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes this layout's id so the matching implementation is chosen for view; the result is
        // then cast to this type.
        return (DialogAudioUpMicListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_audio_up_mic_list);
    }
}
