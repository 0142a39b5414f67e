/*
 * Holds the views of layout_ranking_header_view and offers static ways to inflate that layout or
 * bind an existing tree of it. The one protected constructor takes the root, the count of
 * observable fields and thirty-nine views in a fixed order, and stores each view in the final
 * field of the same name. A subclass must pass the views in exactly that order. The inflate and
 * bind overloads without a component fetch DataBindingUtil's default component and hand over to
 * the deprecated overloads. Those pass the layout id to ViewDataBinding and cast the result to
 * this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.DrawableTextView;

/**
 * Base type for layout_ranking_header_view.
 */
public abstract class LayoutRankingHeaderViewBinding extends ViewDataBinding {

    /**
     * Every field below is final and assigned once by the constructor from the views the subclass
     * maps, and nothing here reassigns them.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView C;

    @NonNull
    public final ImageView D;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView E;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView F;

    @NonNull
    public final View G;

    @NonNull
    public final View H;

    @NonNull
    public final View I;

    @NonNull
    public final TextView J;

    @NonNull
    public final DrawableTextView K;

    @NonNull
    public final DrawableTextView L;

    @NonNull
    public final TextView M;

    @NonNull
    public final TextView N;

    @NonNull
    public final TextView O;

    @NonNull
    public final TextView P;

    @NonNull
    public final TextView Q;

    @NonNull
    public final TextView R;

    @NonNull
    public final com.norroro.mobile.view.UserWornMedalsColumnView S;

    @NonNull
    public final com.norroro.mobile.view.UserWornMedalsColumnView T;

    @NonNull
    public final com.norroro.mobile.view.UserWornMedalsColumnView U;

    /**
     * The field types differ across the list, so each field only holds a view of its declared
     * class, as cast by the subclass.
     */
    @NonNull
    public final com.tencent.qgame.animplayer.AnimView a;

    @NonNull
    public final ImageView f;

    @NonNull
    public final ImageView g;

    @NonNull
    public final ImageView h;

    @NonNull
    public final ImageView i;

    @NonNull
    public final ImageView j;

    @NonNull
    public final ImageView k;

    @NonNull
    public final ImageView l;

    @NonNull
    public final ImageView m;

    @NonNull
    public final ImageView n;

    @NonNull
    public final ImageView o;

    @NonNull
    public final ImageView p;

    @NonNull
    public final ImageView q;

    @NonNull
    public final ImageView r;

    @NonNull
    public final ImageView s;

    @NonNull
    public final ImageView t;

    @NonNull
    public final View u;

    @NonNull
    public final ImageView v;

    @NonNull
    public final View w;

    @NonNull
    public final View x;

    /**
     * The parameter order is the contract with the subclass, which passes views by position.
     * Reordering these parameters without reordering the casts there would put a view into the
     * wrong field or throw ClassCastException.
     */
    protected LayoutRankingHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.opensource.svgaplayer.SVGAImageView C,
        ImageView D,
        com.opensource.svgaplayer.SVGAImageView E,
        com.opensource.svgaplayer.SVGAImageView F,
        View G,
        View H,
        View I,
        TextView J,
        DrawableTextView K,
        DrawableTextView L,
        TextView M,
        TextView N,
        TextView O,
        TextView P,
        TextView Q,
        TextView R,
        com.norroro.mobile.view.UserWornMedalsColumnView S,
        com.norroro.mobile.view.UserWornMedalsColumnView T,
        com.norroro.mobile.view.UserWornMedalsColumnView U,
        com.tencent.qgame.animplayer.AnimView a,
        ImageView f,
        ImageView g,
        ImageView h,
        ImageView i,
        ImageView j,
        ImageView k,
        ImageView l,
        ImageView m,
        ImageView n,
        ImageView o,
        ImageView p,
        ImageView q,
        ImageView r,
        ImageView s,
        ImageView t,
        View u,
        ImageView v,
        View w,
        View x) {
        // The third argument is the number of observable local fields the base class tracks, and
        // the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
        this.R = R;
        this.S = S;
        this.T = T;
        this.U = U;
        this.a = a;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }

    @NonNull
    public static LayoutRankingHeaderViewBinding inflate(LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRankingHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRankingHeaderViewBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the given layout id and returns the binding for it. The cast
        // expects that binding to be of this type.
        return (LayoutRankingHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, com.lmlite.mobile.R.layout.layout_ranking_header_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutRankingHeaderViewBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as above with a null parent, so the new root receives no layout params from a
        // container.
        return (LayoutRankingHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, com.lmlite.mobile.R.layout.layout_ranking_header_view, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutRankingHeaderViewBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRankingHeaderViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Delegates to the library's bind with this layout id, so the view is expected to be the
        // root of layout_ranking_header_view.
        return (LayoutRankingHeaderViewBinding)ViewDataBinding.bind(bindingComponent, view, com.lmlite.mobile.R.layout.layout_ranking_header_view);
    }
}
