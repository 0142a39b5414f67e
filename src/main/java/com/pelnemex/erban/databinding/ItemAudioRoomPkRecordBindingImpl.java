/*
 * Concrete binding for item_audio_room_pk_record that maps nine child ids to slots 1 to 9 and lets
 * mapBindings fill a ten-slot array from the root. The constructor hands slots 1 to 9 to the base
 * class and keeps the root LinearLayout from slot 0. The binding then tags the root and requests
 * its first rebind, which only clears the dirty flag, because no variables or observed fields
 * exist to update.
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
 * Binding with no variables. It only finds the views of item_audio_room_pk_record, and rebinds
 * only clear the dirty flag.
 */
public class ItemAudioRoomPkRecordBindingImpl extends ItemAudioRoomPkRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here decide where each view lands; for example, R.id.tv_camp_red_score
        // maps to 7, and bindings[7] is the seventh view argument, tvCampRedScore.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.siv_host_profile_picture, 1);
        sViewsWithIds.put(R.id.tv_pk_time, 2);
        sViewsWithIds.put(R.id.tv_pk_type, 3);
        sViewsWithIds.put(R.id.tv_result, 4);
        sViewsWithIds.put(R.id.tv_rewarded, 5);
        sViewsWithIds.put(R.id.tv_camp_red_result, 6);
        sViewsWithIds.put(R.id.tv_camp_red_score, 7);
        sViewsWithIds.put(R.id.tv_camp_blue_result, 8);
        sViewsWithIds.put(R.id.tv_camp_blue_score, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAudioRoomPkRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Ten slots cover the nine ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAudioRoomPkRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Unlike the other item layouts here, slot 0 is cast to LinearLayout, so the layout's root
        // must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true for any id without storing the value, so no call can change what the views
        // show.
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
