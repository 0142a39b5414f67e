/*
 * Finds the views of the fragment_mine layout once and hands them to the base binding, then keeps
 * a one-bit dirty flag for the rebind cycle. The public constructor asks mapBindings to fill a
 * 33-slot array from the root, using sViewsWithIds to decide which slot each id view lands in. The
 * private constructor casts each slot and passes the views on in slot order, then tags the root
 * and requests a first rebind. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Binding with no variables. It only finds the views of fragment_mine, and rebinds
 * only clear the dirty flag.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root. For
        // example, R.id.agency_entry goes to slot 1, which the private constructor casts to
        // MineAgencyView and passes as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agency_entry, 1);
        sViewsWithIds.put(R.id.cl_level, 2);
        sViewsWithIds.put(R.id.copy_erban_no, 3);
        sViewsWithIds.put(R.id.daily_check_in, 4);
        sViewsWithIds.put(R.id.enter_room, 5);
        sViewsWithIds.put(R.id.fans, 6);
        sViewsWithIds.put(R.id.feedback, 7);
        sViewsWithIds.put(R.id.followed, 8);
        sViewsWithIds.put(R.id.friends, 9);
        sViewsWithIds.put(R.id.gift_wall_level, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.iv_left_bg, 12);
        sViewsWithIds.put(R.id.iv_user_top_bg, 13);
        sViewsWithIds.put(R.id.iv_vip, 14);
        sViewsWithIds.put(R.id.live_moment, 15);
        sViewsWithIds.put(R.id.mall, 16);
        sViewsWithIds.put(R.id.medal, 17);
        sViewsWithIds.put(R.id.mine_income, 18);
        sViewsWithIds.put(R.id.profile_information_image_view, 19);
        sViewsWithIds.put(R.id.settings, 20);
        sViewsWithIds.put(R.id.siv_avatar, 21);
        sViewsWithIds.put(R.id.siv_nice_number, 22);
        sViewsWithIds.put(R.id.task_centre, 23);
        sViewsWithIds.put(R.id.tv_fans_count, 24);
        sViewsWithIds.put(R.id.tv_followed_count, 25);
        sViewsWithIds.put(R.id.tv_friend_count, 26);
        sViewsWithIds.put(R.id.tv_nickname, 27);
        sViewsWithIds.put(R.id.tv_user_id, 28);
        sViewsWithIds.put(R.id.user_info, 29);
        sViewsWithIds.put(R.id.user_summary_info_container, 30);
        sViewsWithIds.put(R.id.vip_privilege, 31);
        sViewsWithIds.put(R.id.young_mode_mask, 32);
    }
    /**
     * The root FrameLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 33 is the 32 id slots plus the root slot 0, so it must grow when an id is added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, and the casts follow slot order; each cast
        // must match the view type and parameter position the base constructor expects.
        super(bindingComponent, root, 0
            , (com.norroro.mobile.view.MineAgencyView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.norroro.mobile.view.VipLevelMedalView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (com.norroro.mobile.view.MineIncomeView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[20]
            , (com.norroro.mobile.widget.HeadWearLayout) bindings[21]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.norroro.mobile.view.VipExclusiveTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, then setRootTag stores this binding on
        // the root view so later binding lookups on that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it overwrites the all-ones start value with 0x1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind so that a pass or a hasPendingBindings call
                // which sees the request also sees the dirty bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under; it is false only after a pass has zeroed it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUserInfo(@Nullable com.pelnemex.xchat_core.bean.UserInfo userInfo) {
        this.mUserInfo = userInfo;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
