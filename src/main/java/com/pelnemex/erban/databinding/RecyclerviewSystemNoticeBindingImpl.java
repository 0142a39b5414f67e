/*
 * Builds the recyclerview_system_notice binding by finding its nine id-bearing views plus the root
 * FrameLayout in one mapBindings pass and passing them to the base constructor. After construction
 * the only state is mDirtyFlags. invalidateAll sets it and schedules a rebind, executeBindings
 * resets it, and hasPendingBindings reports whether it is nonzero.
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
 * Binding with no variables. It only finds the views of recyclerview_system_notice, and rebinds
 * only clear the dirty flag.
 */
public class RecyclerviewSystemNoticeBindingImpl extends RecyclerviewSystemNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings finds only views by id.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the
        // ids use slots 1 to 9. The private constructor casts those same slots in the same order,
        // so an id, its slot and its cast must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time_system_message_item, 1);
        sViewsWithIds.put(R.id.tv_content_text_system_message_item, 2);
        sViewsWithIds.put(R.id.csl_container_image_system_message_item, 3);
        sViewsWithIds.put(R.id.tv_title_image_system_message_item, 4);
        sViewsWithIds.put(R.id.tv_desc_image_system_message_item, 5);
        sViewsWithIds.put(R.id.iv_photo_image_system_message_item, 6);
        sViewsWithIds.put(R.id.tv_click_text, 7);
        sViewsWithIds.put(R.id.view_line_image_system_message_item, 8);
        sViewsWithIds.put(R.id.iv_enter_image_system_message_item, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RecyclerviewSystemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 10 is the array size: the root in slot 0 plus slots 1 through 9 from sViewsWithIds. A
        // newly mapped view needs this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecyclerviewSystemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried once mapBindings has used it to locate the views.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // mDirtyFlags already holds its all-ones initializer here, because field initializers run
        // after super() and before this body; this call sets it to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so it cannot interleave with executeBindings resetting
                // the flag on another thread.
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
        // The value is not kept; the result is true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 local fields, so no observable change ever arrives here to
        // trigger a rebind.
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
