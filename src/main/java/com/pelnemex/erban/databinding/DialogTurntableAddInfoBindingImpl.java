/*
 * Locates thirteen id'd views of dialog_turntable_add_info plus the root FrameLayout in one
 * mapBindings walk, then hands them to DialogTurntableAddInfoBinding in a fixed slot order.
 * sViewsWithIds maps each view id to an index in the Object[] that mapBindings fills. The private
 * constructor casts indexes 1 to 13 into the superclass fields and keeps index 0 as the root. With
 * no variables and no observed fields, the only state is mDirtyFlags: invalidateAll sets it and
 * requests a pass, hasPendingBindings reads it, and executeBindings zeroes it.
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
 * Binding with no variables. It only finds the views of dialog_turntable_add_info, and rebinds
 * only clear the dirty flag.
 */
public class DialogTurntableAddInfoBindingImpl extends DialogTurntableAddInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is read below as the root FrameLayout, so the id'd views take slots 1 to 13.
        // Each slot here must equal the bindings[] index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.b, 1);
        sViewsWithIds.put(R.id.d, 2);
        sViewsWithIds.put(R.id.e, 3);
        sViewsWithIds.put(R.id.f, 4);
        sViewsWithIds.put(R.id.g, 5);
        sViewsWithIds.put(R.id.h, 6);
        sViewsWithIds.put(R.id.i, 7);
        sViewsWithIds.put(R.id.j, 8);
        sViewsWithIds.put(R.id.k, 9);
        sViewsWithIds.put(R.id.l, 10);
        sViewsWithIds.put(R.id.m, 11);
        sViewsWithIds.put(R.id.n, 12);
        sViewsWithIds.put(R.id.o, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogTurntableAddInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 14 is the array length: the root in slot 0 plus the thirteen ids registered above, 13 +
        // 1 = 14. Adding an id to sViewsWithIds means raising this count and adding a matching
        // cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogTurntableAddInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is tracked, which is why onFieldChange can
        // return false. A slot whose element has another type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // The cast requires the layout's outermost element to be a FrameLayout; any other type
        // throws ClassCastException here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain view tag that the inflated layout carried for mapBindings to recognise
        // the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // This is the last step, after every field and the root tag are set, so the pass it
        // requests sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because nothing is bound, and hasPendingBindings treats any
                // nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library schedules a pass that ends in executeBindings.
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
        // Reports every id as handled while storing nothing, since this binding has no variable
        // fields to hold a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so a pass only resets the flag.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
