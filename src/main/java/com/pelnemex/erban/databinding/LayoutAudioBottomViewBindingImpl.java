/*
 * Concrete binding for layout_audio_bottom_view, built from an array of top-level views.
 * mapBindings fills a nine-slot array. Slot 0 holds the FrameLayout kept here, and slots 1 to 8
 * hold the views whose ids are registered in sViewsWithIds. The private constructor casts those
 * eight views and passes them to the base class in slot order. There are no variables or observed
 * fields, so invalidateAll only sets one dirty bit and executeBindings only clears it.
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
 * Binding with no variables. It only finds the views of layout_audio_bottom_view (a merge layout), and rebinds
 * only clear the dirty flag.
 */
public class LayoutAudioBottomViewBindingImpl extends LayoutAudioBottomViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 8 in the same order as the base constructor's view parameters.
        // Slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_room_func_image_view, 1);
        sViewsWithIds.put(R.id.icon_room_open_mic, 2);
        sViewsWithIds.put(R.id.icon_room_open_remote_mic, 3);
        sViewsWithIds.put(R.id.icon_room_send_gift, 4);
        sViewsWithIds.put(R.id.icon_room_send_msg, 5);
        sViewsWithIds.put(R.id.icon_room_share, 6);
        sViewsWithIds.put(R.id.iv_room_msg_mark, 7);
        sViewsWithIds.put(R.id.rl_room_msg, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutAudioBottomViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Size 9 covers the root plus the eight id slots registered above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private LayoutAudioBottomViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast must match the view type the layout uses for that id, or construction fails
        // with a ClassCastException.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags every top-level view with this binding, while the base class keeps roots[0] as its
        // root.
        setRootTag(roots);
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
        // Any id and value are accepted, nothing is stored, and the result is always true.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
