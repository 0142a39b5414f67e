/*
 * Maps the ranking header's thirty-nine id'd views into a forty-slot array and hands them to the
 * base binding's constructor in slot order. sViewsWithIds gives each resource id its slot, and
 * mapBindings fills the slots from the inflated tree. The private constructor casts slots 1 to 39
 * to the types the base constructor expects and keeps slot 0 as the root frame. With no variables
 * or observed fields, the dirty flag is the only state: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Binding with no variables. It only finds the views of layout_ranking_header_view, and rebinds
 * only clear the dirty flag.
 */
public class LayoutRankingHeaderViewBindingImpl extends LayoutRankingHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 39 in the same order as the base constructor's view parameters. For
        // example, id C gets slot 1 and becomes the first view argument, and id x gets slot 39,
        // the last.
        sViewsWithIds.put(com.lmlite.mobile.R.id.C, 1);
        sViewsWithIds.put(com.lmlite.mobile.R.id.D, 2);
        sViewsWithIds.put(com.lmlite.mobile.R.id.E, 3);
        sViewsWithIds.put(com.lmlite.mobile.R.id.F, 4);
        sViewsWithIds.put(com.lmlite.mobile.R.id.G, 5);
        sViewsWithIds.put(com.lmlite.mobile.R.id.H, 6);
        sViewsWithIds.put(com.lmlite.mobile.R.id.I, 7);
        sViewsWithIds.put(com.lmlite.mobile.R.id.J, 8);
        sViewsWithIds.put(com.lmlite.mobile.R.id.K, 9);
        sViewsWithIds.put(com.lmlite.mobile.R.id.L, 10);
        sViewsWithIds.put(com.lmlite.mobile.R.id.M, 11);
        sViewsWithIds.put(com.lmlite.mobile.R.id.N, 12);
        sViewsWithIds.put(com.lmlite.mobile.R.id.O, 13);
        sViewsWithIds.put(com.lmlite.mobile.R.id.P, 14);
        sViewsWithIds.put(com.lmlite.mobile.R.id.Q, 15);
        sViewsWithIds.put(com.lmlite.mobile.R.id.R, 16);
        sViewsWithIds.put(com.lmlite.mobile.R.id.S, 17);
        sViewsWithIds.put(com.lmlite.mobile.R.id.T, 18);
        sViewsWithIds.put(com.lmlite.mobile.R.id.U, 19);
        sViewsWithIds.put(com.lmlite.mobile.R.id.a, 20);
        sViewsWithIds.put(com.lmlite.mobile.R.id.f, 21);
        sViewsWithIds.put(com.lmlite.mobile.R.id.g, 22);
        sViewsWithIds.put(com.lmlite.mobile.R.id.h, 23);
        sViewsWithIds.put(com.lmlite.mobile.R.id.i, 24);
        sViewsWithIds.put(com.lmlite.mobile.R.id.j, 25);
        sViewsWithIds.put(com.lmlite.mobile.R.id.k, 26);
        sViewsWithIds.put(com.lmlite.mobile.R.id.l, 27);
        sViewsWithIds.put(com.lmlite.mobile.R.id.m, 28);
        sViewsWithIds.put(com.lmlite.mobile.R.id.n, 29);
        sViewsWithIds.put(com.lmlite.mobile.R.id.o, 30);
        sViewsWithIds.put(com.lmlite.mobile.R.id.p, 31);
        sViewsWithIds.put(com.lmlite.mobile.R.id.q, 32);
        sViewsWithIds.put(com.lmlite.mobile.R.id.r, 33);
        sViewsWithIds.put(com.lmlite.mobile.R.id.s, 34);
        sViewsWithIds.put(com.lmlite.mobile.R.id.t, 35);
        sViewsWithIds.put(com.lmlite.mobile.R.id.u, 36);
        sViewsWithIds.put(com.lmlite.mobile.R.id.v, 37);
        sViewsWithIds.put(com.lmlite.mobile.R.id.w, 38);
        sViewsWithIds.put(com.lmlite.mobile.R.id.x, 39);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutRankingHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 40 is the root slot plus 39 ids. It must stay larger than the highest slot assigned
        // above, 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private LayoutRankingHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. Each cast must match the view class declared in the layout
        // for that id, or building the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.juxiao.androidx.widget.DrawableTextView) bindings[9]
            , (com.juxiao.androidx.widget.DrawableTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.norroro.mobile.view.UserWornMedalsColumnView) bindings[17]
            , (com.norroro.mobile.view.UserWornMedalsColumnView) bindings[18]
            , (com.norroro.mobile.view.UserWornMedalsColumnView) bindings[19]
            , (com.tencent.qgame.animplayer.AnimView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left on the root from inflation before setRootTag attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so the first executeBindings call
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because there is a single thing to track: whether a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the writers hold, so a flag set on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered, no observed change can ever mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. The views keep whatever state other code has
            // given them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
