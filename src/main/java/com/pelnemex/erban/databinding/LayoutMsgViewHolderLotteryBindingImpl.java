/*
 * Concrete binding for the lottery message layout: mapBindings finds the root and the content text
 * view, and the private constructor passes them to the parent. No expressions are bound, so
 * executeBindings only clears the dirty flag that invalidateAll set. hasPendingBindings reads that
 * flag.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

public class LayoutMsgViewHolderLotteryBindingImpl extends LayoutMsgViewHolderLotteryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.content goes to slot 1, because slot 0 is always the root, which becomes contentLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins at -1 so the binding counts as pending even before invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.content, 1);
    }

    public LayoutMsgViewHolderLotteryBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The count of 2 is the root plus the single mapped id.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and returns true without storing anything.
        return true;
    }

    private LayoutMsgViewHolderLotteryBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (TextView) bindings[1], (LinearLayout) bindings[0]);
        // Clears the root's tag once the view is mapped.
        this.contentLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
