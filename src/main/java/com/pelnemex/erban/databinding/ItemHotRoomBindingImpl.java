/*
 * Binds the views of the item_hot_room layout, which has several root views, to the typed fields
 * of ItemHotRoomBinding and keeps a dirty flag that carries no data. The public constructor has
 * mapBindings fill a 13-slot array from the roots. It passes slots 1 to 12 to the superclass in
 * ID-table order and keeps slot 0 as the FrameLayout. invalidateAll sets the flag to 1 and asks
 * for a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is still
 * set.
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
 * Binding with no variables. It only finds the views of item_hot_room (a merge layout), and rebinds
 * only clear the dirty flag.
 */
public class ItemHotRoomBindingImpl extends ItemHotRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array that mapBindings fills with the view
        // carrying that ID. Slot 0 is taken by the FrameLayout, so the values run from 1 to 12 and
        // must stay below the array size of 13 given in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_image_view, 1);
        sViewsWithIds.put(R.id.iv_anchor_level, 2);
        sViewsWithIds.put(R.id.iv_fhd_flag, 3);
        sViewsWithIds.put(R.id.iv_pk_flag, 4);
        sViewsWithIds.put(R.id.iv_room_cover, 5);
        sViewsWithIds.put(R.id.iv_top_badge, 6);
        sViewsWithIds.put(R.id.lock_flag, 7);
        sViewsWithIds.put(R.id.popularity_view, 8);
        sViewsWithIds.put(R.id.recommend_flag, 9);
        sViewsWithIds.put(R.id.room_frame, 10);
        sViewsWithIds.put(R.id.room_tag_view, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemHotRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The roots array is passed whole to mapBindings, and only roots[0] becomes the binding's
        // root, in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private ItemHotRoomBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts must match the view types in the layout slot by slot. For example, slot 8 must
        // hold a PopularityView and slot 10 an SVGAImageView, or construction throws
        // ClassCastException.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.norroro.mobile.view.PopularityView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (com.norroro.mobile.view.RoomLabelView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The FrameLayout's tag is cleared after mapping, and setRootTag then records this binding
        // on every root in the array.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // The field initializer left the flag as all ones. This call replaces that with 1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings see each other's writes on any thread.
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

    /**
     * Returns true for any variableId and ignores the value, because this binding holds no
     * variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The local field count passed to the superclass is 0, so nothing observable is tracked and a
     * change report never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view property is set here. Clearing the flag to 0 is what makes hasPendingBindings return
     * false after a rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
