/*
 * Concrete binding for item_cp_list that maps ten child ids to slots 1 to 10 and lets mapBindings
 * fill an eleven-slot array from the root. The constructor passes slots 1 to 10 to the base class
 * and keeps the root FrameLayout from slot 0. After the root is tagged, the binding marks itself
 * dirty and requests a rebind. Every later rebind only resets the flag word, since nothing here
 * can be observed or set.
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
 * Binding with no variables. It only finds the views of item_cp_list, and rebinds
 * only clear the dirty flag.
 */
public class ItemCpListBindingImpl extends ItemCpListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries are in the same order as the base constructor's parameters; for example,
        // R.id.score_text_view maps to 8, and bindings[8] is passed as scoreTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.declaration_text_view, 1);
        sViewsWithIds.put(R.id.desc_view, 2);
        sViewsWithIds.put(R.id.left_avatar_image_view, 3);
        sViewsWithIds.put(R.id.level_bg_view, 4);
        sViewsWithIds.put(R.id.level_four_view, 5);
        sViewsWithIds.put(R.id.level_text_view, 6);
        sViewsWithIds.put(R.id.right_avatar_image_view, 7);
        sViewsWithIds.put(R.id.score_text_view, 8);
        sViewsWithIds.put(R.id.top_view, 9);
        sViewsWithIds.put(R.id.unbind_view, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCpListBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Eleven slots: ten id entries plus the root at 0; the count must stay above the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCpListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set all 64 bits after the super call returned; this lowers the
        // word to 0x1 and schedules the first executeBindings.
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
