/*
 * Concrete binding for the user info layout, which binds no variables, so rebinding only moves a
 * dirty flag between 1 and 0. A static table assigns slots 1 to 23 to the child view ids, and the
 * public constructor has mapBindings fill a twenty-four-slot array from the root. The private
 * constructor casts each slot to its view type for the parent and keeps slot 0, a
 * CoordinatorLayout, for itself. invalidateAll at the end of construction queues the first rebind,
 * which writes nothing.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.juxiao.androidx.widget.AppToolBar;
import com.juxiao.androidx.widget.DrawableTextView;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.norroro.mobile.view.UserInfoHeaderView;
import com.norroro.mobile.view.usersummaryinfo.UserSummaryInfoView;
import com.norroro.mobile.widget.effect.EffectView;
import com.lmlite.mobile.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets all bits, so hasPendingBindings is true even before invalidateAll narrows the value to
   * 1.
   */
  private long dirtyFlags = -1;

  /**
   * Root of the layout from slot 0; the parent class has no field for it.
   */
  @NonNull
  private final CoordinatorLayout coordinatorRoot;

  public ActivityUserInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // 24 is the 23 ids in sViewsWithIds plus the root. An id added to the table needs this count
    // raised, or its slot falls outside the array.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
  }

  private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent constructor's parameter order, not slot order. For example, the
    // fourth argument, effectView, comes from slot 15 because R.id.effect_view maps to 15. A
    // mismatched cast throws ClassCastException during construction.
    super(bindingComponent, root, 0
      , (AppBarLayout) bindings[1]
      , (CollapsingToolbarLayout) bindings[2]
      , (DrawableTextView) bindings[11]
      , (EffectView) bindings[15]
      , (FrameLayout) bindings[20]
      , (FrameLayout) bindings[22]
      , (TextView) bindings[23]
      , (ImageView) bindings[13]
      , (CustomShapePagerIndicator) bindings[5]
      , (RelativeLayout) bindings[12]
      , (ConstraintLayout) bindings[3]
      , (LoopingViewPager) bindings[4]
      , (LinearLayoutCompat) bindings[18]
      , (FrameLayout) bindings[21]
      , (FrameLayout) bindings[19]
      , (Toolbar) bindings[7]
      , (AppToolBar) bindings[16]
      , (AppCompatTextView) bindings[17]
      , (DrawableTextView) bindings[6]
      , (TextView) bindings[14]
      , (UserInfoHeaderView) bindings[9]
      , (UserSummaryInfoView) bindings[8]
      , (FrameLayout) bindings[10]
      );
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    // Clears the root's tag once mapping is done; setRootTag next records this binding on the
    // root.
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and queues executeBindings, which here only resets the flag.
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
    // Any variable id is treated as set and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and no change is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flag to 0, ending the pending state that invalidateAll began.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  static {
    sIncludes = null;
    // Populated at class load. Slot numbers run densely from 1 to 23 and match the bindings
    // indices cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abl_home_head, 1);
    sViewsWithIds.put(R.id.ctl_home_toolbar, 2);
    sViewsWithIds.put(R.id.ll, 3);
    sViewsWithIds.put(R.id.mLoopViewPagerLayout, 4);
    sViewsWithIds.put(R.id.indicator, 5);
    sViewsWithIds.put(R.id.tv_today_visit, 6);
    sViewsWithIds.put(R.id.tb_hf_title, 7);
    sViewsWithIds.put(R.id.user_summary_info_view, 8);
    sViewsWithIds.put(R.id.user_info_header_view, 9);
    sViewsWithIds.put(R.id.vp_home_content, 10);
    sViewsWithIds.put(R.id.dt_send_msg, 11);
    sViewsWithIds.put(R.id.layout_give_gift, 12);
    sViewsWithIds.put(R.id.img_give_gift, 13);
    sViewsWithIds.put(R.id.txt_give_gift, 14);
    sViewsWithIds.put(R.id.effect_view, 15);
    sViewsWithIds.put(R.id.toolbar, 16);
    sViewsWithIds.put(R.id.tv_banned_hint, 17);
    sViewsWithIds.put(R.id.menu_container, 18);
    sViewsWithIds.put(R.id.room_container, 19);
    sViewsWithIds.put(R.id.find_container, 20);
    sViewsWithIds.put(R.id.private_chat_container, 21);
    sViewsWithIds.put(R.id.follow_container, 22);
    sViewsWithIds.put(R.id.follow_tv_view, 23);
  }
}
