/*
 * Wires the seven banner views of a layout that can inflate to several top-level roots. The
 * constructor takes all the roots and collects the mapped views from them in one mapBindings pass.
 * It hands those views to ItemGiftComboBannerBinding, with the first root serving as the binding's
 * root. It then tags every root with the binding and sets the dirty bit that hasPendingBindings
 * reads.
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
 * Binding with no variables. It only finds the views of item_gift_combo_banner (a merge layout), and rebinds
 * only clear the dirty flag.
 */
public class ItemGiftComboBannerBindingImpl extends ItemGiftComboBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this block, from background_image_view at 1 through
        // title_text_view at 7; slot 0 is the root.
        sViewsWithIds.put(R.id.background_image_view, 1);
        sViewsWithIds.put(R.id.banner_suffix_image_view, 2);
        sViewsWithIds.put(R.id.combo_count_text_view, 3);
        sViewsWithIds.put(R.id.gift_icon_image_view, 4);
        sViewsWithIds.put(R.id.sender_avatar_circle_image_view, 5);
        sViewsWithIds.put(R.id.subtitle_text_view, 6);
        sViewsWithIds.put(R.id.title_text_view, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemGiftComboBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 8 slots: the root plus the seven ids above, gathered from every root in one pass.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ItemGiftComboBannerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, so the array must hold at least one view.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags every root, not just the first, so the binding can be found from any top-level view
        // of the layout.
        setRootTag(roots);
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
