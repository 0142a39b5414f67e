/*
 * Builds the dialog_room_owner_info binding by mapping ten ids to array slots, casting each slot
 * into a base field and treating slot 0 as the root FrameLayout. No variables exist, so
 * executeBindings only clears mDirtyFlags. The constructor ends with invalidateAll, which leaves
 * one dirty bit and queues a rebind. A layout change must keep the id map, the array size and the
 * casts in step.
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
 * Binding with no variables. It only finds the views of dialog_room_owner_info, and rebinds
 * only clear the dirty flag.
 */
public class DialogRoomOwnerInfoBindingImpl extends DialogRoomOwnerInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 10 follow the base constructor's parameter order, and 0 is left for the
        // root.
        sViewsWithIds.put(R.id.iv_user_avatar, 1);
        sViewsWithIds.put(R.id.manage_action, 2);
        sViewsWithIds.put(R.id.owner_action, 3);
        sViewsWithIds.put(R.id.siv_nice_number, 4);
        sViewsWithIds.put(R.id.tv_follow, 5);
        sViewsWithIds.put(R.id.tv_nick, 6);
        sViewsWithIds.put(R.id.tv_room_desc, 7);
        sViewsWithIds.put(R.id.tv_room_id, 8);
        sViewsWithIds.put(R.id.tv_room_title, 9);
        sViewsWithIds.put(R.id.visitor_action, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogRoomOwnerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The size 11 is the root slot plus ten mapped ids. An index of 11 or more would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogRoomOwnerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 10 are cast only to View, so those layout elements may be any view type.
        // Slot 4 must be an SVGAImageView or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // The layout root must be a FrameLayout. Its tag is cleared, and setRootTag ties this
        // binding to root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone dirty bit while holding the lock that hasPendingBindings and
                // executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the flag, for example 0x1 right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of a rebind, which updates no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
