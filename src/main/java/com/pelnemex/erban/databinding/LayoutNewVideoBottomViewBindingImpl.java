/*
 * Concrete binding for the bottom video bar layout. It maps seven slots across an array of root
 * views without an id table, passes six of them to the parent and keeps one plain View privately.
 * No expressions are bound, so invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and test a dirty flag.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.DrawableTextView;

public class LayoutNewVideoBottomViewBindingImpl extends LayoutNewVideoBottomViewBinding {
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    /**
     * Left null, so mapBindings has no id table and fills slots only from the views' binding tags.
     */
    private static final SparseIntArray viewIds = null;
    private long dirtyFlags = -1;
    /**
     * The plain View in slot 3, held only so its tag can be cleared; no public field exposes it.
     */
    private final View mboundView3;

    public LayoutNewVideoBottomViewBindingImpl(DataBindingComponent _bindingComponent, View[] _root) {
        // The count of 7 covers slots 0 to 6: the label, five buttons and the plain view.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, bindingInfo, viewIds));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    private LayoutNewVideoBottomViewBindingImpl(DataBindingComponent _bindingComponent, View[] _root, Object[] bindings) {
        // Slots are passed in the parent's order, and the mapping is first 1, second 6, third 2,
        // fourth 5, fifth 4, label 0, so slot numbers do not follow button order.
        super(_bindingComponent, _root[0], 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (DrawableTextView) bindings[0]);
        // Each mapped view has its tag cleared after lookup, because the tags were only needed to
        // find the views.
        this.firstIconButton.setTag(null);
        this.secondIconButton.setTag(null);
        this.thirdIconButton.setTag(null);
        this.fourthIconButton.setTag(null);
        this.fifthIconButton.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.labelText.setTag(null);
        // Tags every root view in the array, while only _root[0] was given to the parent.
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
            // Clearing the flag is all the binding does, so pending stays false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
