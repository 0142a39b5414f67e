/*
 * Concrete binding for the guardian layout. It locates ten views in one pass and keeps only a
 * dirty flag, because the layout binds no variables or expressions. A static table maps each child
 * view id to a slot, and the public constructor has mapBindings fill a ten-slot array from it. The
 * private constructor hands slots 1 to 9 to the parent and keeps slot 0, the RelativeLayout root.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;

public class ActivityUserGuardGuardianBindingImpl extends ActivityUserGuardGuardianBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; invalidateAll replaces the value with 1 and executeBindings
   * replaces it with 0.
   */
  private long dirtyFlags = -1;

  /**
   * Root of the layout from slot 0, kept here because the parent class has no field for it.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityUserGuardGuardianBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 10 is the slot count: slot 0 for the root plus one slot for each of the nine ids in
    // sViewsWithIds. A slot number above 9 would fall outside the array unless this count is
    // raised.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
  }

  private ActivityUserGuardGuardianBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument reads the slot that sViewsWithIds gave its view id. For example,
    // R.id.fl_guardian maps to 2, so bindings[2] is cast to FrameLayout and becomes guardianFrame.
    super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (View) bindings[8]
      , (FrameLayout) bindings[2]
      , (ImageView) bindings[1]
      , (ImageView) bindings[7]
      , (LinearLayout) bindings[5]
      , (RecyclerView) bindings[9]
      , (DrawableTextView) bindings[4]
      , (TextView) bindings[6]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's plain tag once mapping is done; setRootTag below stores this binding on
    // the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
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
    // Reports success for any variable id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is written, so clearing the flag is the whole rebind.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  static {
    sIncludes = null;
    // Filled once at class load, before any constructor can pass the table to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.fl_guardian, 2);
    sViewsWithIds.put(R.id.avatar, 3);
    sViewsWithIds.put(R.id.tvCharmValue, 4);
    sViewsWithIds.put(R.id.ll_guard_nick, 5);
    sViewsWithIds.put(R.id.tv_guard_nick, 6);
    sViewsWithIds.put(R.id.iv_sex, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.rl_list, 9);
  }
}
