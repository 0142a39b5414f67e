/*
 * Implements DialogBottomPersonalLabelBinding by resolving the root FrameLayout, the TagFlowLayout
 * and the three LabelsView instances in one mapBindings pass. After construction the state is the
 * dirty-flag long, guarded by the instance lock, plus the stored isCharm value. invalidateAll sets
 * the flags to 1 and asks for a rebind, executeBindings resets them, and hasPendingBindings tests
 * them. executeBindings does not read mIsCharm, so the value reaches no view through this class.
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
 * Binding with no variables. It only finds the views of dialog_bottom_personal_label, and rebinds
 * only clear the dirty flag.
 */
public class DialogBottomPersonalLabelBindingImpl extends DialogBottomPersonalLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 feed the base fields in constructor order: flowLabels, labelCharm,
        // labelFeatures, labelInterest.
        sViewsWithIds.put(R.id.flow_labels, 1);
        sViewsWithIds.put(R.id.label_charm, 2);
        sViewsWithIds.put(R.id.label_features, 3);
        sViewsWithIds.put(R.id.label_interest, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogBottomPersonalLabelBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBottomPersonalLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[1]
            , (com.donkingliang.labels.LabelsView) bindings[2]
            , (com.donkingliang.labels.LabelsView) bindings[3]
            , (com.donkingliang.labels.LabelsView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so a first rebind is requested as soon as the binding exists.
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

    /**
     * Stores the value only: it neither sets a dirty bit nor requests a rebind.
     */
    public void setIsCharm(@Nullable Boolean isCharm) {
        this.mIsCharm = isCharm;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and does not forward to setIsCharm, so mIsCharm changes
        // only through the direct setter.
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
