/*
 * Concrete activity_setting binding that finds fifteen views in one tree walk and hands fourteen
 * of them to the base constructor. A static table maps each view id to a slot in the array built
 * by mapBindings, and slot 0 is the root FrameLayout. After storing the views, the constructor
 * registers the binding on the root and marks it dirty. executeBindings later only clears that
 * flag, because no variables or observed fields exist.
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
 * Binding with no variables. It only finds the views of activity_setting, and rebinds
 * only clear the dirty flag.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root. For example, R.id.title_bar maps to
        // 14, so bindings[14] is cast to AppToolBar and becomes titleBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_text_view, 1);
        sViewsWithIds.put(R.id.blacklist_text_view, 2);
        sViewsWithIds.put(R.id.btn_login_out, 3);
        sViewsWithIds.put(R.id.clear_cache_text_view, 4);
        sViewsWithIds.put(R.id.click, 5);
        sViewsWithIds.put(R.id.language_text_view, 6);
        sViewsWithIds.put(R.id.layout_debug, 7);
        sViewsWithIds.put(R.id.privacy_policy_text_view, 8);
        sViewsWithIds.put(R.id.rly_content, 9);
        sViewsWithIds.put(R.id.rly_lab, 10);
        sViewsWithIds.put(R.id.rly_problem, 11);
        sViewsWithIds.put(R.id.rly_protocol, 12);
        sViewsWithIds.put(R.id.rly_update, 13);
        sViewsWithIds.put(R.id.title_bar, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The size 15 covers the root plus the 14 ids above, so a new id needs both a table entry
        // and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed. Each cast throws ClassCastException if the layout's view under
        // that id has a different type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (com.juxiao.androidx.widget.AppToolBar) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0 only. requestRebind then schedules
                // executeBindings, and hasPendingBindings stays true until it runs.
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
        // Every variable id is accepted and nothing is stored.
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
