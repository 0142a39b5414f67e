/*
 * Wraps the inflated views of layout_audio_room_pk. The public constructor gathers them into an
 * array with mapBindings, and the private constructor casts each slot and passes slots 1 to 4 up
 * to LayoutAudioRoomPkBinding as its typed fields. After construction the only state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the binding's own lock.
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
 * Binding with no variables. It only finds the views of layout_audio_room_pk, and rebinds
 * only clear the dirty flag.
 */
public class LayoutAudioRoomPkBindingImpl extends LayoutAudioRoomPkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; slot 0 is taken by
        // the root, so four ids give the array size of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.avatar_head_wear_view, 1);
        sViewsWithIds.put(R.id.erv_pk_list, 2);
        sViewsWithIds.put(R.id.pk_group, 3);
        sViewsWithIds.put(R.id.tv_pk_countdown, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAudioRoomPkBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAudioRoomPkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows that table, so slot 2 (erv_pk_list) must really be a
        // MicrophoneSeatsView; changing the id map or the cast alone makes construction throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.norroro.mobile.view.microview.MicrophoneSeatsView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this narrows it to 0x1
        // and requests the first rebind, so hasPendingBindings answers true until executeBindings
        // runs.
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
        // No variables exist, so every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
