/*
 * Locates the views of the room toolbar layout, which inflates to an array of root views, and
 * tracks whether a rebind is pending. The static block maps eight view ids to slots 1 to 8, and
 * mapBindings fills a nine-slot array. The private constructor casts those slots into the base
 * class fields and keeps slot 0 as the FrameLayout root. executeBindings only clears the dirty
 * flag.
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
 * Binding with no variables. It only finds the views of layout_widget_room_toolbar (a merge layout), and rebinds
 * only clear the dirty flag.
 */
public class LayoutWidgetRoomToolbarBindingImpl extends LayoutWidgetRoomToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number matches the index cast in the private constructor. For example, bg goes
        // to slot 1 and reaches the base as its bg field, so renumbering only one side would hand
        // views to the wrong fields.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.fl_user_number, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_look, 4);
        sViewsWithIds.put(R.id.siv_nice_number, 5);
        sViewsWithIds.put(R.id.tv_attention, 6);
        sViewsWithIds.put(R.id.tv_room_id, 7);
        sViewsWithIds.put(R.id.tv_room_name, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutWidgetRoomToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine slots: index 0 for the root plus the eight ids, whose highest slot is 8.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private LayoutWidgetRoomToolbarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast must match the view's real class in the layout, otherwise ClassCastException
        // is thrown here.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Sets the flag to 1, so a rebind is requested and stays pending until executeBindings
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
