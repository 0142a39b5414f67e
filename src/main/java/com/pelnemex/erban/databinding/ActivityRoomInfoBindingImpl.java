/*
 * Maps the activity_room_info tree onto ActivityRoomInfoBinding: the static table gives each of 22
 * ids a slot in a 23-entry array, mapBindings fills that array from the root, and the private
 * constructor casts slots 1 to 22 into the base class's fields. The root is re-tagged with this
 * binding and invalidateAll sets one dirty bit. With no variables or observed fields, each rebind
 * pass only clears that bit.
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
 * Binding with no variables. It only finds the views of activity_room_info, and rebinds
 * only clear the dirty flag.
 */
public class ActivityRoomInfoBindingImpl extends ActivityRoomInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings gets null here and uses only the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.A takes slot 1 and R.id.a slot 2; each number must match the index the constructor
        // reads for that field.
        sViewsWithIds.put(R.id.A, 1);
        sViewsWithIds.put(R.id.a, 2);
        sViewsWithIds.put(R.id.b, 3);
        sViewsWithIds.put(R.id.c, 4);
        sViewsWithIds.put(R.id.d, 5);
        sViewsWithIds.put(R.id.e, 6);
        sViewsWithIds.put(R.id.f, 7);
        sViewsWithIds.put(R.id.g, 8);
        sViewsWithIds.put(R.id.i, 9);
        sViewsWithIds.put(R.id.k, 10);
        sViewsWithIds.put(R.id.m, 11);
        sViewsWithIds.put(R.id.n, 12);
        sViewsWithIds.put(R.id.o, 13);
        sViewsWithIds.put(R.id.p, 14);
        sViewsWithIds.put(R.id.q, 15);
        sViewsWithIds.put(R.id.r, 16);
        sViewsWithIds.put(R.id.t, 17);
        sViewsWithIds.put(R.id.v, 18);
        sViewsWithIds.put(R.id.w, 19);
        sViewsWithIds.put(R.id.x, 20);
        sViewsWithIds.put(R.id.y, 21);
        sViewsWithIds.put(R.id.z, 22);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRoomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 23 is one slot for the root plus 22 ids, and it must exceed the largest slot number in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRoomInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields; bindings[15] must be an AppToolBar and
        // bindings[12] a MagicIndicator in the layout, or the casts fail.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (com.juxiao.androidx.widget.AppToolBar) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the layout root, which has to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the flag from its all-ones start to 0x1 and requests the first pass.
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
        // Returns true for every id and keeps no value, since there is nothing to store.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates happen here; resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
