/*
 * Concrete binding for the tenapay layout, which has no variables and no bound expressions, so its
 * rebind cycle only sets and clears a dirty flag. The public constructor maps the view tree into a
 * one-slot array whose slot 0 is the root. The private constructor hands that slot to the parent
 * as the fragment container.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityTenapayBindAccountBindingImpl extends ActivityTenapayBindAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 1; any nonzero
   * value means a rebind is pending.
   */
  private long dirtyFlags = -1;

  public ActivityTenapayBindAccountBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view) {
    // A count of 1 with a null sViewsWithIds collects only the root, so bindings[0] is the root
    // view.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
  }

  private ActivityTenapayBindAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (FragmentContainerView) bindings[0]
      );
    // the root view is the fragment container itself
    this.fragmentContainer.setTag(null);
    // Stores this binding on the root so that a later bind on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock is on this because executeBindings and hasPendingBindings clear and read the same
    // flag under the same lock.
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
    // Accepts any id and value, reports it as handled, and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, so hasPendingBindings returns false until the next invalidateAll.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
