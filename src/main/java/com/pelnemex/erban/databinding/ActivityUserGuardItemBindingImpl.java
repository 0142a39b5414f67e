/*
 * Concrete binding for the guard item layout, which has no variables, so its rebind cycle only
 * sets and clears a dirty flag. The static table assigns slots 1 to 5 to the five child ids, and
 * mapBindings fills a six-slot array from it. The private constructor passes those slots up and
 * keeps slot 0 as the RelativeLayout root.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

public class ActivityUserGuardItemBindingImpl extends ActivityUserGuardItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set until the constructor's invalidateAll sets the value to 1.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityUserGuardItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 6 slots: the root at 0 plus one slot for each of the five ids in the table.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  private ActivityUserGuardItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Trace for nick: R.id.nick maps to 2, so bindings[2] is cast to TextView and passed as the
    // nick argument.
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (TextView) bindings[5]
      , (ImageView) bindings[3]
      , (TextView) bindings[2]
      , (RecyclerView) bindings[4]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Queues executeBindings instead of running it, so hasPendingBindings stays true until that
    // runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is accepted and reported as set, and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  static {
    sIncludes = null;
    // Built once when the class loads. mapBindings only reads it, and each constructor call gets
    // its own bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.nick, 2);
    sViewsWithIds.put(R.id.iv_sex, 3);
    sViewsWithIds.put(R.id.rl_list, 4);
    sViewsWithIds.put(R.id.charmValue, 5);
  }
}
