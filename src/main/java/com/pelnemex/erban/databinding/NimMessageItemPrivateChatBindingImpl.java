/*
 * Binds nim_message_item_private_chat, where the layout's root is the only bound view.
 * Construction maps one slot from the root, casts it into chatText, clears its inflation tag, tags
 * the root with this binding and requests a rebind. mDirtyFlags, guarded by the instance lock, is
 * set by invalidateAll and cleared by executeBindings.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.DrawableTextView;

public class NimMessageItemPrivateChatBindingImpl extends NimMessageItemPrivateChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids to map; the single slot is found from the root's layout tag.
    sViewsWithIds = null;
  }

  public NimMessageItemPrivateChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot taken from one root view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private NimMessageItemPrivateChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root itself, so chatText is also the binding's root view.
    super(bindingComponent, root, 0
        , (DrawableTextView) bindings[0]
        );
    // Clears the inflation tag before setRootTag stores this binding on the root.
    this.chatText.setTag(null);
    setRootTag(root);
    // Schedules the initial rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks a pending rebind; bit 0 is used.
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
    // Ignores the value and reports true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there is nothing to observe.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The rebind has no expressions, so it just clears the flags.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set initially; invalidateAll in the constructor resets this to 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
