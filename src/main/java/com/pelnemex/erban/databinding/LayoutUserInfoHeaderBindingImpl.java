/*
 * Builds the layout_user_info_header binding from an array of root views. mapBindings fills a
 * seven-slot array: slot 0 for the first root and slots 1 to 6 for the id-marked views listed in
 * the static table. The private constructor hands slots 1 to 6 to the base class in order, keeps
 * slot 0 as a FrameLayout, tags every root and forces the first rebind. Rebinds only clear
 * mDirtyFlags under the instance lock.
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
 * Binding with no variables. It only finds the views of layout_user_info_header (a merge layout), and rebinds
 * only clear the dirty flag.
 */
public class LayoutUserInfoHeaderBindingImpl extends LayoutUserInfoHeaderBinding {

    /**
     * Null because no binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its bindings index, with 0 reserved for the root. For example,
        // R.id.headwear_view_back maps to 3, which is cast to HeadWearLayout and stored as
        // headwearViewBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_circle_image_view, 1);
        sViewsWithIds.put(R.id.headwear_view, 2);
        sViewsWithIds.put(R.id.headwear_view_back, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.iv_header, 5);
        sViewsWithIds.put(R.id.tv_back_photo_tip, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutUserInfoHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 7 is the root slot plus the six mapped ids. It must equal 1 plus the largest
        // index in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private LayoutUserInfoHeaderBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding root, but mapBindings has already searched every root
        // for ids.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (com.norroro.mobile.widget.HeadWearLayout) bindings[2]
            , (com.norroro.mobile.widget.HeadWearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // If slot 0 is not a FrameLayout, this cast throws ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags each root in the array, so any of them leads back to this binding.
        setRootTag(roots);
        // Lowers the flags from all ones to 1 and requests a rebind. The rebind ends in
        // executeBindings setting them to 0.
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
        // Ignores the id and value and reports true.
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
