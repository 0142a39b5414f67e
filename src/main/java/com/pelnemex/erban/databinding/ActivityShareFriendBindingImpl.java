/*
 * Concrete activity_share_friend binding that collects eleven views in one walk of the tree and
 * hands ten of them to the base constructor, with slot 0 holding the root FrameLayout. The
 * constructor then registers the binding on the root and raises the single dirty bit.
 * executeBindings only clears that bit, because the class has no variables or observed fields.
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
 * Binding with no variables. It only finds the views of activity_share_friend, and rebinds
 * only clear the dirty flag.
 */
public class ActivityShareFriendBindingImpl extends ActivityShareFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots begin at 1 since slot 0 is the root. For example, R.id.tv_share_friends maps to 9,
        // so bindings[9] is cast to DrawableTextView and becomes tvShareFriends.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.dt_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_check, 4);
        sViewsWithIds.put(R.id.no_data_layout, 5);
        sViewsWithIds.put(R.id.search_user_layout, 6);
        sViewsWithIds.put(R.id.tv_id, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_share_friends, 9);
        sViewsWithIds.put(R.id.user_gender, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityShareFriendBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The size 11 equals the root plus the ten table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShareFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed. A view whose type differs from its cast here throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.juxiao.androidx.widget.DrawableTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.juxiao.androidx.widget.DrawableTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to bit 0 and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returning false means no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
