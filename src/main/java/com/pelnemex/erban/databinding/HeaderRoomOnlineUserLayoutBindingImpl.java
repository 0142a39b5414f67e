/*
 * Maps 14 slots for header_room_online_user_layout: the root, one nested binding for an included
 * layout, and twelve id views. It passes slots 1 to 13 to the base class and links the nested
 * binding to this one. Each of invalidateAll, hasPendingBindings and executeBindings acts on its
 * own dirty bit and then on the nested binding, so both are invalidated, checked and run together.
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
 * Binding with no variables. It only finds the views of header_room_online_user_layout, and rebinds
 * only clear the dirty flag.
 */
public class HeaderRoomOnlineUserLayoutBindingImpl extends HeaderRoomOnlineUserLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 14 slots as the bindings array, so include data can be indexed by
        // slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // empty_admin is an include of layout_online_empty under the root; its binding fills slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_online_empty"}
            , new int[] {1}
            , new int[] {R.layout.layout_online_empty});
        // The id views start at slot 2, because slot 0 is the root and slot 1 holds the included
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gender_mic, 2);
        sViewsWithIds.put(R.id.is_initialized, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.iv_charm_level, 5);
        sViewsWithIds.put(R.id.iv_user_role, 6);
        sViewsWithIds.put(R.id.iv_vip_badge, 7);
        sViewsWithIds.put(R.id.iv_wealth_level, 8);
        sViewsWithIds.put(R.id.load_more_tv, 9);
        sViewsWithIds.put(R.id.member_mic_layout, 10);
        sViewsWithIds.put(R.id.member_name, 11);
        sViewsWithIds.put(R.id.member_status_view, 12);
        sViewsWithIds.put(R.id.rl_room_admin, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HeaderRoomOnlineUserLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 14 slots: root, include, and twelve ids, ending at index 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HeaderRoomOnlineUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] holds the binding object that the mapping created for the include, so it is
        // cast to the binding type, not to a view.
        super(bindingComponent, root, 0
            , (com.pelnemex.erban.databinding.LayoutOnlineEmptyBinding) bindings[1]
            , (com.norroro.mobile.widget.UserGender2View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (com.norroro.mobile.view.VipExclusiveTextView) bindings[11]
            , (com.norroro.mobile.view.OnlineUserInRoomStatusView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested binding to this one, so rebind requests from it are routed here and its
        // passes run with this binding's.
        setContainedBinding(this.emptyAdmin);
        setRootTag(root);
        // Called after the nested binding is linked, so the nested binding is invalidated as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the nested binding, so one call refreshes both levels.
        emptyAdmin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts as pending here, even when this binding's own
        // bit is clear.
        if (emptyAdmin.hasPendingBindings()) {
            return true;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass right after this binding's bit is cleared, so one
        // pass covers both.
        executeBindingsOn(emptyAdmin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
