/*
 * Concrete binding for the invite-join-team layout: it finds the root and four child views with
 * ViewDataBinding.mapBindings and hands them to the parent constructor. No expressions are bound,
 * so the dirty-flag cycle is bookkeeping only. invalidateAll sets the flag and schedules a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether it is still set.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;

public class LayoutMsgViewHolderInviteJoinTeamBindingImpl extends LayoutMsgViewHolderInviteJoinTeamBinding {
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 belongs to the
     * root, so tv_title takes 1 and dt_confirm takes 4.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is true before the constructor's invalidateAll sets the
     * flag to 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_tips, 2);
        viewIds.put(R.id.dt_cancel, 3);
        viewIds.put(R.id.dt_confirm, 4);
    }

    public LayoutMsgViewHolderInviteJoinTeamBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The count of 5 is the root plus the four ids above. A new id needs both a slot entry and
        // a larger count.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, bindingInfo, viewIds));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Reports any variable id as handled without storing it, since this class has no variable
        // fields.
        return true;
    }

    private LayoutMsgViewHolderInviteJoinTeamBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Unpacks the slots into the parent's parameter order: 3 is cancel, 4 is confirm, 0 is the
        // root, 2 is tips and 1 is title.
        super(_bindingComponent, _root, 0, (DrawableTextView) bindings[3], (DrawableTextView) bindings[4], (FrameLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
