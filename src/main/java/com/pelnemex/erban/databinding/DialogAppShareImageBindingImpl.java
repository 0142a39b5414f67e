/*
 * Fills the twelve fields of the dialog_app_share_image binding from the inflated tree.
 * mapBindings walks the tree once, placing the root in slot 0 and each id in the table at its
 * number. The private constructor casts slots 1 to 12 into the base class and keeps slot 0 as a
 * FrameLayout. With no variables, the rebind cycle is just invalidateAll setting mDirtyFlags and
 * executeBindings clearing it.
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
 * Binding with no variables. It only finds the views of dialog_app_share_image, and rebinds
 * only clear the dirty flag.
 */
public class DialogAppShareImageBindingImpl extends DialogAppShareImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_share_view is slot 1 and tv_room_name is slot 12. Each number must match the cast for
        // the same index in the private constructor.
        sViewsWithIds.put(R.id.cl_share_view, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_google, 3);
        sViewsWithIds.put(R.id.iv_head_portrait, 4);
        sViewsWithIds.put(R.id.iv_room_cover, 5);
        sViewsWithIds.put(R.id.iv_save_album, 6);
        sViewsWithIds.put(R.id.iv_share_facebook, 7);
        sViewsWithIds.put(R.id.iv_share_web, 8);
        sViewsWithIds.put(R.id.iv_share_whatsapp, 9);
        sViewsWithIds.put(R.id.tv_number, 10);
        sViewsWithIds.put(R.id.tv_room_id, 11);
        sViewsWithIds.put(R.id.tv_room_name, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogAppShareImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Thirteen slots: the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogAppShareImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast only to View, matching the base field. Slots 2 to 9 must hold ImageViews
        // and slots 10 to 12 TextViews, or the cast throws.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared first; setRootTag then records this binding on the root so that later
        // lookups from the view find it.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so nothing observed can trigger a rebind.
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
