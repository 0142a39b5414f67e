/*
 * Concrete binding for activity_binder_phone_input, with no variables. mapBindings walks the root
 * and fills an eleven-slot array from the ids in sViewsWithIds. The constructor casts slots 1 to
 * 10 into the base type's fields, tags the root with this binding and marks it dirty.
 * executeBindings then only resets the flag, so the views are left as inflated.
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
 * Binding with no variables. It only finds the views of activity_binder_phone_input, and rebinds
 * only clear the dirty flag.
 */
public class ActivityBinderPhoneInputBindingImpl extends ActivityBinderPhoneInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the base constructor's parameter order, from btn_submit_view at 1 to
        // verification_code_text_view at 10. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.btn_submit_view, 1);
        sViewsWithIds.put(R.id.country_code_view, 2);
        sViewsWithIds.put(R.id.country_name_view, 3);
        sViewsWithIds.put(R.id.dial_code_view, 4);
        sViewsWithIds.put(R.id.iv_country, 5);
        sViewsWithIds.put(R.id.password_view, 6);
        sViewsWithIds.put(R.id.phone_number_edit_text, 7);
        sViewsWithIds.put(R.id.pin_code_view, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.verification_code_text_view, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBinderPhoneInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 11 slots: the root plus ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBinderPhoneInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to plain View and slot 7 to TextView, matching the field types of the
        // base class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.juxiao.androidx.widget.AppToolBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit, as there are no variables. It keeps hasPendingBindings true until
                // executeBindings resets it to 0.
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
        // Every variable id is accepted, ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change leads to a rebind.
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
