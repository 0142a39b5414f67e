/*
 * Fills LayoutGiftV2ViewBinding for a layout whose inflation yields an array of top-level views
 * instead of a single root. The constructor maps that View[] roots array into a six-slot array. It
 * passes slots 1 to 5 to the base class, with roots[0] as the root, and keeps slot 0 as a
 * FrameLayout. With no variables or observables, mDirtyFlags is the only state, and
 * executeBindings just clears it.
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
 * Binding with no variables. It only finds the views of layout_gift_v2_view (a merge layout), and rebinds
 * only clear the dirty flag.
 */
public class LayoutGiftV2ViewBindingImpl extends LayoutGiftV2ViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 5 here fix the order of the casts in the private constructor; slot 0
        // is kept for the top-level view.
        sViewsWithIds.put(R.id.effect_view, 1);
        sViewsWithIds.put(R.id.fl_gift_send, 2);
        sViewsWithIds.put(R.id.queue_effect_view, 3);
        sViewsWithIds.put(R.id.super_gift_full_service_notice_banner_view, 4);
        sViewsWithIds.put(R.id.svga_imageview, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutGiftV2ViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots: the five ids in sViewsWithIds plus slot 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private LayoutGiftV2ViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, so roots must hold at least one view.
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Takes the whole roots array, so the binding is recorded on each top-level view and not
        // only on roots[0].
        setRootTag(roots);
        // Runs after all fields are set, replacing the all-ones start value with 1 and requesting
        // the first rebind.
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
            // Any nonzero flag counts as pending; after the constructor this is true until
            // executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (the local field count passed up is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flag under the same lock
            // invalidateAll uses is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
