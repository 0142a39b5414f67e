/*
 * Builds the summary-info binding from the root views of an inflated layout. mapBindings walks the
 * roots and fills a 21-slot array: slot 0 holds the frame root and slots 1 to 20 hold the views
 * whose ids appear in sViewsWithIds. The private constructor casts each slot and passes it to the
 * base class's view fields. After setup the object keeps one dirty flag: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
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
 * Binding with no variables. It only finds the views of view_user_summary_info (a merge layout), and rebinds
 * only clear the dirty flag.
 */
public class ViewUserSummaryInfoBindingImpl extends ViewUserSummaryInfoBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these slots must match the
        // indexes the private constructor reads. For example, R.id.nickname_view goes to slot 13,
        // which is cast to VipExclusiveTextView and passed as the thirteenth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_icon_image_view, 1);
        sViewsWithIds.put(R.id.guild_cover_image_view, 2);
        sViewsWithIds.put(R.id.guild_level_icon_view, 3);
        sViewsWithIds.put(R.id.guild_level_layout, 4);
        sViewsWithIds.put(R.id.guild_level_text_view, 5);
        sViewsWithIds.put(R.id.guild_name_text_view, 6);
        sViewsWithIds.put(R.id.id_container, 7);
        sViewsWithIds.put(R.id.id_text_view, 8);
        sViewsWithIds.put(R.id.in_room_view, 9);
        sViewsWithIds.put(R.id.iv_country, 10);
        sViewsWithIds.put(R.id.level_view, 11);
        sViewsWithIds.put(R.id.medals_column_view, 12);
        sViewsWithIds.put(R.id.nickname_view, 13);
        sViewsWithIds.put(R.id.personality_tags_layout, 14);
        sViewsWithIds.put(R.id.siv_nice_number, 15);
        sViewsWithIds.put(R.id.user_desc_text_view, 16);
        sViewsWithIds.put(R.id.user_role_labels_view, 17);
        sViewsWithIds.put(R.id.user_sex_view, 18);
        sViewsWithIds.put(R.id.user_stats_view, 19);
        sViewsWithIds.put(R.id.vip_effect, 20);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewUserSummaryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 21 is the array size: one slot for the root plus the 20 ids above. A new id needs a
        // higher count, a new put above and a new cast below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 21, sIncludes, sViewsWithIds));
    }
    private ViewUserSummaryInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes roots[0] as the binding root and 0 as the count of observed local fields. Each
        // cast must match the view class the layout declares for that id, otherwise a
        // ClassCastException is thrown while the binding is built.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.norroro.mobile.view.Vip2ExclusiveTextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.norroro.mobile.view.LevelView) bindings[11]
            , (com.norroro.mobile.view.UserWornMedalsColumnView) bindings[12]
            , (com.norroro.mobile.view.VipExclusiveTextView) bindings[13]
            , (com.donkingliang.labels.LabelsView) bindings[14]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.norroro.mobile.view.UserRoleLabelsView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.tencent.qgame.animplayer.AnimView) bindings[20]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that the data binding library uses to find this root, so it is not left
        // on the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root views, so DataBindingUtil.getBinding can return it for
        // them later.
        setRootTag(roots);
        // Runs after the field initializer, so it turns the initial all-ones flag into 0x1 and
        // schedules one first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because invalidation and the rebind may run on different
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings for a later frame; nothing is bound during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings has cleared the flag set by invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so no value is stored, yet every id reports true to the caller.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed up is 0), so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here. Clearing the flag makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
