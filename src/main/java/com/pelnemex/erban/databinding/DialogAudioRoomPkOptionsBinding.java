/*
 * Exposes the 26 views of dialog_audio_room_pk_options as public final fields and provides the
 * inflate and bind factories for that layout. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_audio_room_pk_options and cast the result. A subclass locates every view and
 * hands them to the protected constructor in one fixed order, after which the fields are not
 * reassigned.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_audio_room_pk_options.
 */
public abstract class DialogAudioRoomPkOptionsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    /**
     * groupMode, groupOther, groupRule and groupTarget are typed as plain View, so callers get no
     * layout-specific methods on them without a cast.
     */
    @NonNull
    public final View groupMode;

    @NonNull
    public final View groupOther;

    @NonNull
    public final View groupRule;

    @NonNull
    public final View groupTarget;

    @NonNull
    public final ImageView ivCoinNext;

    @NonNull
    public final ImageView ivCoinPrevious;

    @NonNull
    public final ImageView ivDontShow;

    @NonNull
    public final ImageView ivInstruction;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView ivTargetCoinSelected;

    @NonNull
    public final ImageView ivTargetTimeSelected;

    @NonNull
    public final ImageView ivTimeNext;

    @NonNull
    public final ImageView ivTimePrevious;

    /**
     * layoutTargetCoin is a FrameLayout while layoutTargetTime below is a TextView, so the two
     * cannot be handled through one container type.
     */
    @NonNull
    public final FrameLayout layoutTargetCoin;

    @NonNull
    public final TextView layoutTargetTime;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDontShowText;

    @NonNull
    public final TextView tvModeDesc;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvTargetCoin;

    @NonNull
    public final TextView tvTargetCoinDesc;

    @NonNull
    public final TextView tvTargetTime;

    @NonNull
    public final TextView tvTargetTimeDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * The Impl subclass passes these from its slots 1 to 26 in this exact order. Many share a
     * type: there are nine ImageViews, eleven TextViews, two FrameLayouts and four plain Views. A
     * misordered argument of the same type compiles and binds the wrong view.
     */
    protected DialogAudioRoomPkOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container,
        View groupMode,
        View groupOther,
        View groupRule,
        View groupTarget,
        ImageView ivCoinNext,
        ImageView ivCoinPrevious,
        ImageView ivDontShow,
        ImageView ivInstruction,
        ImageView ivRecord,
        ImageView ivTargetCoinSelected,
        ImageView ivTargetTimeSelected,
        ImageView ivTimeNext,
        ImageView ivTimePrevious,
        FrameLayout layoutTargetCoin,
        TextView layoutTargetTime,
        TextView tvBack,
        TextView tvConfirm,
        TextView tvDontShowText,
        TextView tvModeDesc,
        TextView tvRule,
        TextView tvTargetCoin,
        TextView tvTargetCoinDesc,
        TextView tvTargetTime,
        TextView tvTargetTimeDesc,
        TextView tvTitle) {
        // _localFieldCount is the number of observed fields, not views, and is separate from the
        // 26 view arguments; the Impl subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.groupMode = groupMode;
        this.groupOther = groupOther;
        this.groupRule = groupRule;
        this.groupTarget = groupTarget;
        this.ivCoinNext = ivCoinNext;
        this.ivCoinPrevious = ivCoinPrevious;
        this.ivDontShow = ivDontShow;
        this.ivInstruction = ivInstruction;
        this.ivRecord = ivRecord;
        this.ivTargetCoinSelected = ivTargetCoinSelected;
        this.ivTargetTimeSelected = ivTargetTimeSelected;
        this.ivTimeNext = ivTimeNext;
        this.ivTimePrevious = ivTimePrevious;
        this.layoutTargetCoin = layoutTargetCoin;
        this.layoutTargetTime = layoutTargetTime;
        this.tvBack = tvBack;
        this.tvConfirm = tvConfirm;
        this.tvDontShowText = tvDontShowText;
        this.tvModeDesc = tvModeDesc;
        this.tvRule = tvRule;
        this.tvTargetCoin = tvTargetCoin;
        this.tvTargetCoinDesc = tvTargetCoinDesc;
        this.tvTargetTime = tvTargetTime;
        this.tvTargetTimeDesc = tvTargetTimeDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogAudioRoomPkOptionsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAudioRoomPkOptionsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root; when false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioRoomPkOptionsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogAudioRoomPkOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_room_pk_options, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogAudioRoomPkOptionsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The cast assumes the layout id maps to a binding of this type; otherwise it throws
        // ClassCastException.
        return (DialogAudioRoomPkOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_room_pk_options, null, false, bindingComponent);
    }

    @NonNull
    public static DialogAudioRoomPkOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioRoomPkOptionsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated and treats it as the root of this layout, instead
        // of creating new views.
        return (DialogAudioRoomPkOptionsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_audio_room_pk_options);
    }
}
