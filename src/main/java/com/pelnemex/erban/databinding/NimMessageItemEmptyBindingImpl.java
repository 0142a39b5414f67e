/*
 * Binds nim_message_item_empty, whose only bound view is also its root. The public constructor
 * maps a one-slot array from that single root, and the private one casts slot 0 into emptyText.
 * From then on, mDirtyFlags, guarded by the instance lock, tracks whether the no-op rebind is
 * still pending.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.DrawableTextView;

public class NimMessageItemEmptyBindingImpl extends NimMessageItemEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map: the only slot is found by the root's layout tag.
    sViewsWithIds = null;
  }

  public NimMessageItemEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, filled from a single root view rather than an array of roots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private NimMessageItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, so emptyText and the binding's root are the same view.
    super(bindingComponent, root, 0
        , (DrawableTextView) bindings[0]
        );
    // Clears the inflation tag on that root before setRootTag attaches this binding under its
    // keyed tag.
    this.emptyText.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone signals a pending rebind.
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
    // Returns true for any variableId and discards the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this always answers false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags; afterwards hasPendingBindings returns false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }

  /**
   * Initialised to all ones, then narrowed to 1 by the constructor's invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
