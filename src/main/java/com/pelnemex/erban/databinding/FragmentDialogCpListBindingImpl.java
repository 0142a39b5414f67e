/*
 * Concrete binding for fragment_dialog_cp_list: it maps the inflated views into a seven-slot
 * array, passes six of them to the base class, keeps the root privately and registers itself on
 * that root. The layout has no variables and no observed fields, so invalidateAll, requestRebind
 * and executeBindings only set and clear a dirty flag without writing to any view.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

public class FragmentDialogCpListBindingImpl extends FragmentDialogCpListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids fill slots 1 to 6, and slot 0 is the root, so mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rule, 1);
        sViewsWithIds.put(R.id.super_gift_container, 2);
        sViewsWithIds.put(R.id.common_id_swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.common_id_content_container, 4);
        sViewsWithIds.put(R.id.common_id_recycler_view, 5);
        sViewsWithIds.put(R.id.empty_tip_text_view, 6);
    }

    /**
     * Starts at -1, which sets every bit, so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    /**
     * The root view in slot 0; the base class has no field for it.
     */
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentDialogCpListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDialogCpListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not in slot order. For example, slot 4
        // (common_id_content_container) goes first as contentContainer, and slot 1 (iv_rule)
        // becomes rulesImageView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.norroro.mobile.view.StatusLayout) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the plain tag the layout put on the root for mapping; setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one flag bit that marks the binding dirty, then requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flag matters, because there is no included child binding to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
}
