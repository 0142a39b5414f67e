/*
 * Binds the views of activity_user_info_modify without binding any data to them. The public
 * constructor lets mapBindings collect 13 entries from the inflated tree. The private constructor
 * passes entries 1 to 12 to the base constructor by position and keeps entry 0, the root
 * FrameLayout. After that, the binding's only changing state is mDirtyFlags, read and written
 * under the instance lock. invalidateAll and the constructor set it to 1, executeBindings sets it
 * to 0, and hasPendingBindings tests it.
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
 * Binding with no variables. It only finds the views of activity_user_info_modify, and rebinds
 * only clear the dirty flag.
 */
public class ActivityUserInfoModifyBindingImpl extends ActivityUserInfoModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given a slot from 1 to 12 in the array that mapBindings fills. Slot 0 is the
        // root. The slot numbers must match the bindings[n] indexes used in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.left_label, 2);
        sViewsWithIds.put(R.id.save_text, 3);
        sViewsWithIds.put(R.id.user_info_modify_age_label, 4);
        sViewsWithIds.put(R.id.user_info_modify_gender_label, 5);
        sViewsWithIds.put(R.id.user_info_modify_gender_label_arrow, 6);
        sViewsWithIds.put(R.id.user_info_modify_labels_layout, 7);
        sViewsWithIds.put(R.id.user_info_modify_line, 8);
        sViewsWithIds.put(R.id.user_info_modify_location_label, 9);
        // Slot 10 is cast to AppToolBar, and slot 7, user_info_modify_labels_layout, to
        // LabelsView.
        sViewsWithIds.put(R.id.user_info_modify_title, 10);
        sViewsWithIds.put(R.id.user_info_modify_words_label, 11);
        sViewsWithIds.put(R.id.user_online_age_label, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityUserInfoModifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The size 13 equals the root plus the twelve ids above. For example,
        // user_online_age_label is slot 12, the last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional. Each bindings[n] must match the type and order of the base
        // constructor's parameters. If the layout gives user_info_modify_age_label, slot 4,
        // anything other than a RelativeLayout, this throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.donkingliang.labels.LabelsView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.juxiao.androidx.widget.AppToolBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout placed on the root so the view tag can be reused.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones. This sets it to 1 and
        // schedules the first rebind.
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
            // Reports true from construction until the first executeBindings, and after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so field changes never cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
