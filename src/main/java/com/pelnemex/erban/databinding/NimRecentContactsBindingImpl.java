/*
 * Binds nim_recent_contacts by walking the inflated tree once into a five-slot array. Slot 0, the
 * LinearLayoutCompat root, stays private here, and slots 1 to 4 fill the four public fields of the
 * superclass. mDirtyFlags, guarded by the instance lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norroro.mobile.view.StatusLayout;
import com.lmlite.mobile.R;

public class NimRecentContactsBindingImpl extends NimRecentContactsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order of these put calls: status_layout 1, srl_base_refresh 2,
    // rv_base_list 3, iv_invite_activity 4. Slot 0 is the root, found by its layout tag.
    sViewsWithIds.put(R.id.status_layout, 1);
    sViewsWithIds.put(R.id.srl_base_refresh, 2);
    sViewsWithIds.put(R.id.rv_base_list, 3);
    sViewsWithIds.put(R.id.iv_invite_activity, 4);
  }
  @NonNull
  private final LinearLayoutCompat rootLayout;

  public NimRecentContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NimRecentContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass parameters run in reverse slot order. bindings[4] (iv_invite_activity)
    // becomes inviteIcon, bindings[3] becomes list, bindings[2] becomes refreshLayout and
    // bindings[1] becomes statusLayout, so each index must stay in step with the static map.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        , (StatusLayout) bindings[1]
        );
    // Assigned after the super call, because the superclass constructor takes only the four inner
    // views.
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Clears the root's inflation tag before setRootTag stores this binding on it under a keyed
    // tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 makes hasPendingBindings report true until executeBindings runs.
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
    // Keeps no value and returns true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to evaluate, so the rebind consists of clearing the flags.
      mDirtyFlags = 0;
    }
  }

  /**
   * Initialised to all ones; the invalidateAll call in the constructor body sets it to 1 before
   * any rebind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
