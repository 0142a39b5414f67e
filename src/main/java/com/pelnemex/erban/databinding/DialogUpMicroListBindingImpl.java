/*
 * Collects the four id'd views and the root FrameLayout of dialog_up_micro_list with one
 * mapBindings call, then hands slots 1 to 4 to DialogUpMicroListBinding. The constructor then
 * clears the root tag, stores the binding on the root and calls invalidateAll, which sets
 * mDirtyFlags and requests a pass. That pass, executeBindings, only zeroes the flag, and
 * hasPendingBindings reports whether the flag is still nonzero.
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
 * Binding with no variables. It only finds the views of dialog_up_micro_list, and rebinds
 * only clear the dirty flag.
 */
public class DialogUpMicroListBindingImpl extends DialogUpMicroListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must match the indexes cast in the private constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.dt_apply, 1);
        sViewsWithIds.put(R.id.dt_cancel, 2);
        sViewsWithIds.put(R.id.fl_btn_container, 3);
        sViewsWithIds.put(R.id.tv_apply_list, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogUpMicroListBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 5 is the array length: four ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogUpMicroListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout element at slot 3 must be a FrameLayout and the one at slot 4 a RecyclerView,
        // or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Casts the layout's outer element; anything but a FrameLayout throws here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag the layout carried for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the binding is stored on the root, so the requested pass finds the binding
        // complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one dirty bit, written under the same lock the readers take.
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
        // No variables exist, so every id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
