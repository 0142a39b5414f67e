/*
 * Concrete binding for the online message layout: mapBindings fills a four-slot array from the
 * root and three ids, and the private constructor passes the slots to the parent in its parameter
 * order. No expressions are bound, so invalidateAll, executeBindings and hasPendingBindings only
 * set, clear and test a single dirty flag.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

public class LayoutMsgViewHolderOnlineBindingImpl extends LayoutMsgViewHolderOnlineBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns avatar to slot 1, tip_text to 2 and nick to 3; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 start value keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.tip_text, 2);
        sViewsWithIds.put(R.id.nick, 3);
    }

    public LayoutMsgViewHolderOnlineBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The count of 4 is the root plus three mapped ids.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for every variable id and stores nothing, as no variables exist here.
        return true;
    }

    private LayoutMsgViewHolderOnlineBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 3 is passed as nickText and slot 2 as tipText, so the id order above and the
        // parameter order differ on purpose.
        super(_bindingComponent, _root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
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
            // Clearing the flag is the whole of the binding work, so hasPendingBindings turns
            // false afterwards.
            this.mDirtyFlags = 0;
        }
    }
}
