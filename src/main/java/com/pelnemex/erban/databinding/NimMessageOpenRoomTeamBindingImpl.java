/*
 * Binds nim_message_open_room_team by walking the inflated tree into a three-slot array. Slot 0,
 * the RelativeLayout root, is kept in a private field, while the id-mapped slots become teamIcon
 * and titleText in the superclass. mDirtyFlags, guarded by the instance lock, records whether a
 * rebind is still pending.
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

import com.lmlite.mobile.R;

public class NimMessageOpenRoomTeamBindingImpl extends NimMessageOpenRoomTeamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // iv_tag goes to slot 1 and tv_title to slot 2; slot 0 is the root, found by its layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_tag, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  public NimMessageOpenRoomTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NimMessageOpenRoomTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] (iv_tag) becomes teamIcon and bindings[2] (tv_title) becomes titleText, matching
    // the slot numbers set in the static block.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Must follow the super call, because the superclass constructor only takes the icon and
    // title.
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's inflation tag before setRootTag stores this binding under its keyed tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is enough to make hasPendingBindings return true.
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
    // Returns true for any variableId without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (count 0), so this is always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions run; the rebind only clears the flags.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
