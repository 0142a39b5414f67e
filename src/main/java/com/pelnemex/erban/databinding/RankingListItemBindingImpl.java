/*
 * Finds the sixteen named views of ranking_list_item and hands them to the base binding, and a
 * single dirty flag stands in for bound data. The public constructor gathers the root and the
 * views into a seventeen-slot array. The private constructor casts each slot to its declared type,
 * clears the root's tag and stores this binding on the root. It then calls invalidateAll, which
 * sets the flag and requests a rebind. executeBindings clears the flag, and hasPendingBindings
 * reads it, both locking on this instance.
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
 * Binding with no variables. It only finds the views of ranking_list_item, and rebinds
 * only clear the dirty flag.
 */
public class RankingListItemBindingImpl extends RankingListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this order: container is slot 1, through user_worn in slot 16.
        // R.id.tv_name, for example, is slot 11, which the private constructor casts to TextView
        // and passes as tvName.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.fl_first_user_id, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_country, 4);
        sViewsWithIds.put(R.id.iv_level, 5);
        sViewsWithIds.put(R.id.iv_ml, 6);
        sViewsWithIds.put(R.id.iv_sex, 7);
        sViewsWithIds.put(R.id.siv_nice_number, 8);
        sViewsWithIds.put(R.id.tv_behind, 9);
        sViewsWithIds.put(R.id.tv_distance_gold, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_num, 12);
        sViewsWithIds.put(R.id.tv_number, 13);
        sViewsWithIds.put(R.id.tv_won_gold, 14);
        sViewsWithIds.put(R.id.tv_won_text, 15);
        sViewsWithIds.put(R.id.user_worn, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RankingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 17 = the root in slot 0 plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RankingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Cleared so that setRootTag can store this binding on the root, from which it can later
        // be looked up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the same lock that hasPendingBindings and executeBindings
                // use.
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
        // This binding has no variables, so the value is dropped and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
