/*
 * Looks up the 24 views of header_ranking_view once, plus the root, and hands them to the base
 * class by position. There are no variables or observed fields, so the binding life cycle is one
 * dirty bit. invalidateAll sets the bit and queues a pass, and executeBindings clears it.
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
 * Binding with no variables. It only finds the views of header_ranking_view, and rebinds
 * only clear the dirty flag.
 */
public class HeaderRankingViewBindingImpl extends HeaderRankingViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so no nested bindings are set up.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots run 1 to 24 in the same group-then-suffix order as the base constructor.
        // Adding a view means renumbering every later slot and the array size.
        sViewsWithIds.put(R.id.avatar_no1, 1);
        sViewsWithIds.put(R.id.avatar_no2, 2);
        sViewsWithIds.put(R.id.avatar_no3, 3);
        sViewsWithIds.put(R.id.iv_country1, 4);
        sViewsWithIds.put(R.id.iv_country2, 5);
        sViewsWithIds.put(R.id.iv_country3, 6);
        sViewsWithIds.put(R.id.iv_level_no1, 7);
        sViewsWithIds.put(R.id.iv_level_no2, 8);
        sViewsWithIds.put(R.id.iv_level_no3, 9);
        sViewsWithIds.put(R.id.iv_sex_no1, 10);
        sViewsWithIds.put(R.id.iv_sex_no2, 11);
        sViewsWithIds.put(R.id.iv_sex_no3, 12);
        sViewsWithIds.put(R.id.iv_vip_no1, 13);
        sViewsWithIds.put(R.id.iv_vip_no2, 14);
        sViewsWithIds.put(R.id.iv_vip_no3, 15);
        sViewsWithIds.put(R.id.medals_no1, 16);
        sViewsWithIds.put(R.id.medals_no2, 17);
        sViewsWithIds.put(R.id.medals_no3, 18);
        sViewsWithIds.put(R.id.tv_distance_gold1, 19);
        sViewsWithIds.put(R.id.tv_distance_gold2, 20);
        sViewsWithIds.put(R.id.tv_distance_gold3, 21);
        sViewsWithIds.put(R.id.tv_nick_no1, 22);
        sViewsWithIds.put(R.id.tv_nick_no2, 23);
        sViewsWithIds.put(R.id.tv_nick_no3, 24);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HeaderRankingViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 25 slots: 1 for the root plus 24 ids, ending at index 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private HeaderRankingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Any view whose type differs from its cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.norroro.mobile.view.UserWornMedalsColumnView) bindings[16]
            , (com.norroro.mobile.view.UserWornMedalsColumnView) bindings[17]
            , (com.norroro.mobile.view.UserWornMedalsColumnView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag once mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Lets a later lookup on the root return this binding.
        setRootTag(root);
        // Called last, so the queued pass sees fully set fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used, since there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this is never given a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Marks the binding clean without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
