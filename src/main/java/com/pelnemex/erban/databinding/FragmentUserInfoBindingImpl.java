/*
 * Holds the views of fragment_user_info, which are looked up once at construction. There are no
 * variables or observed fields, so each binding pass only tracks and clears a single dirty bit.
 * The constructor maps the view tree into a seven-slot array and passes six typed views to the
 * base class. It then tags the root and calls invalidateAll, which sets the bit and schedules
 * executeBindings to clear it.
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
 * Binding with no variables. It only finds the views of fragment_user_info, and rebinds
 * only clear the dirty flag.
 */
public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the six
        // ids fill slots 1 to 6.
        sViewsWithIds.put(R.id.album_view, 1);
        sViewsWithIds.put(R.id.couple_info_view, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.rv_medals, 4);
        sViewsWithIds.put(R.id.tv_friends_desc, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Seven slots: the root at 0 plus six id views. A wrong count would leave views unmapped
        // or overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable fields, so onFieldChange never has anything to
        // react to. Each cast throws ClassCastException if the layout holds a different view type
        // at that id.
        super(bindingComponent, root, 0
            , (com.norroro.mobile.view.AlbumView) bindings[1]
            , (com.norroro.mobile.view.UserCoupleInfoView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that the mapping read, which frees the root's tag for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups of the root's binding return this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag. hasPendingBindings stays true until executeBindings
                // resets it to 0.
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
        // Stores nothing and answers true for any id.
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
