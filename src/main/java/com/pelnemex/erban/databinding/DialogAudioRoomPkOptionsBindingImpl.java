/*
 * Builds DialogAudioRoomPkOptionsBinding for dialog_audio_room_pk_options by locating views rather
 * than evaluating data expressions. mapBindings walks the inflated tree into a 27-slot array using
 * the id table below. The private constructor casts slots 1 to 26 into the base constructor in
 * table order and keeps slot 0 as the root FrameLayout. invalidateAll then closes construction so
 * one rebind is requested, and once the requested executeBindings has run, hasPendingBindings
 * turns from true to false.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Binding with no variables. It only finds the views of dialog_audio_room_pk_options, and rebinds
 * only clear the dirty flag.
 */
public class DialogAudioRoomPkOptionsBindingImpl extends DialogAudioRoomPkOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 26 in the same order as the base constructor's parameters.
        // For example, R.id.tv_title maps to 26, so bindings[26] is cast to TextView and becomes
        // tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        // The four group ids take slots 2 to 5, which are cast only to View, matching the plain
        // View fields in the base class.
        sViewsWithIds.put(R.id.group_mode, 2);
        sViewsWithIds.put(R.id.group_other, 3);
        sViewsWithIds.put(R.id.group_rule, 4);
        sViewsWithIds.put(R.id.group_target, 5);
        sViewsWithIds.put(R.id.iv_coin_next, 6);
        sViewsWithIds.put(R.id.iv_coin_previous, 7);
        sViewsWithIds.put(R.id.iv_dont_show, 8);
        sViewsWithIds.put(R.id.iv_instruction, 9);
        sViewsWithIds.put(R.id.iv_record, 10);
        sViewsWithIds.put(R.id.iv_target_coin_selected, 11);
        sViewsWithIds.put(R.id.iv_target_time_selected, 12);
        sViewsWithIds.put(R.id.iv_time_next, 13);
        sViewsWithIds.put(R.id.iv_time_previous, 14);
        sViewsWithIds.put(R.id.layout_target_coin, 15);
        sViewsWithIds.put(R.id.layout_target_time, 16);
        sViewsWithIds.put(R.id.tv_back, 17);
        sViewsWithIds.put(R.id.tv_confirm, 18);
        sViewsWithIds.put(R.id.tv_dont_show_text, 19);
        sViewsWithIds.put(R.id.tv_mode_desc, 20);
        sViewsWithIds.put(R.id.tv_rule, 21);
        sViewsWithIds.put(R.id.tv_target_coin, 22);
        sViewsWithIds.put(R.id.tv_target_coin_desc, 23);
        sViewsWithIds.put(R.id.tv_target_time, 24);
        sViewsWithIds.put(R.id.tv_target_time_desc, 25);
        sViewsWithIds.put(R.id.tv_title, 26);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogAudioRoomPkOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 27 slots: index 0 for the root and 1 to 26 for the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogAudioRoomPkOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed field count, since nothing is observed here. The casts after it
        // must follow the table order, or the wrong view lands in a field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as the last step of construction, after
        // every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
