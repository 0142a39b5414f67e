/*
 * Concrete binding for main_tab_layout that locates its views once, at construction, and evaluates
 * no expressions. The public constructor has ViewDataBinding.mapBindings walk the inflated roots
 * into a four-slot array, and the private constructor casts those slots into the superclass
 * fields. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings, and each
 * of them touches it only under the instance lock.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norroro.mobile.widget.MainRedPointTab;
import com.norroro.mobile.widget.MainTab;
import com.lmlite.mobile.R;

public class MainTabLayoutBindingImpl extends MainTabLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each tab's id to its slot in the bindings array. Slot 0, the container, is found
    // through its layout tag rather than through this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_across_tab, 1);
    sViewsWithIds.put(R.id.main_msg_tab, 2);
    sViewsWithIds.put(R.id.main_me_tab, 3);
  }

  public MainTabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Four slots: the tagged container plus the three id-mapped tabs. The layout's top-level views
    // arrive as an array.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private MainTabLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot order differs from parameter order here. main_me_tab is slot 3 and main_msg_tab is slot
    // 2, so bindings[3] feeds meTab and bindings[2] feeds msgTab; reordering these casts would
    // wire the fields to the wrong tabs.
    super(bindingComponent, roots[0], 0
        , (LinearLayoutCompat) bindings[0]
        , (MainTab) bindings[1]
        , (MainTab) bindings[3]
        , (MainRedPointTab) bindings[2]
        );
    // Clears the plain tag left on the container by inflation. setRootTag then stores this binding
    // on the roots under a separate keyed tag.
    this.rootLayout.setTag(null);
    setRootTag(roots);
    // Sets the dirty flag and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because hasPendingBindings only asks whether the value is non-zero.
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
    // The local field count is 0, so no observable field is ever registered and no change
    // notification leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // A scheduled rebind only clears the flags, so hasPendingBindings reports false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the invalidateAll call in the constructor body resets it to 1
   * before any rebind runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
