/*
 * Binds maint_tab_red_poin_layout without id lookups: both views are found through the tags data
 * binding wrote on them. After construction, mDirtyFlags records whether a rebind is pending.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, each under
 * the instance lock.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norroro.mobile.widget.MainTab;

public class MaintTabRedPoinLayoutBindingImpl extends MaintTabRedPoinLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map, so mapBindings fills slots purely from the numbered binding tags in the layout.
    sViewsWithIds = null;
  }

  public MaintTabRedPoinLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Two slots: the MainTab in slot 0 and the TextView in slot 1, taken from the array of
    // top-level views.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private MaintTabRedPoinLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (MainTab) bindings[0]
        , (TextView) bindings[1]
        );
    // Both views carried inflation tags, so both are cleared before the binding itself is attached
    // to the roots.
    this.tab.setTag(null);
    this.text.setTag(null);
    setRootTag(roots);
    // Forces an initial rebind request right after the views are wired.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means pending, so setting bit 0 is enough.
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
    // Accepts every variableId and keeps nothing, returning true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, since no fields are observed (count 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is evaluated; clearing the flags is the whole rebind.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set at first; the constructor's invalidateAll overwrites this with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
