/*
 * Concrete binding for the video-room function dialog, whose root is a LinearLayout. The
 * constructor maps recycler_view and dtv_quit into slots 1 and 2 of a three-slot array and passes
 * them to the superclass in its parameter order. It then tags the root with this binding and calls
 * invalidateAll to request a first pass, which has nothing to evaluate and only resets the flag.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

public class DialogVideoRoomFunctionBindingImpl extends DialogVideoRoomFunctionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.dtv_quit, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public DialogVideoRoomFunctionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogVideoRoomFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is swapped against the slot numbers: slot 2 (dtv_quit) becomes dtvQuit, the
        // first view argument, and slot 1 becomes recyclerView.
        super(bindingComponent, root, 0
            , (com.juxiao.androidx.widget.DrawableTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call: zero local fields were registered with the superclass, so
        // no observed change can require a rebind.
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
