/*
 * Concrete binding for fragment_country_room_list: it maps the inflated views into a six-slot
 * array, hands them to the base class and registers itself on the root view. The layout has no
 * variables and no observed fields, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a flag and never writes to a view.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

public class FragmentCountryRoomListBindingImpl extends FragmentCountryRoomListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array: ids fill slots 1 to 5, and slot 0 holds
     * the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_id_swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.common_id_content_container, 2);
        sViewsWithIds.put(R.id.common_id_recycler_view, 3);
        sViewsWithIds.put(R.id.empty_tip_text_view, 4);
        sViewsWithIds.put(R.id.find_more_country, 5);
    }

    /**
     * Starts at -1, which sets every bit, so the binding reads as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public FragmentCountryRoomListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root and becomes rootContainer. The other slots follow sViewsWithIds; for
     * example, common_id_swipe_refresh_layout is slot 1 and becomes swipeRefreshLayout.
     */
    private FragmentCountryRoomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.juxiao.androidx.widget.DrawableTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the plain tag that the layout placed on the root for mapping; setRootTag then
        // attaches this binding to the root so it can be found from the view.
        this.rootContainer.setTag(null);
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
