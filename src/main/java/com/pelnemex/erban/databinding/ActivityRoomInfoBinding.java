/*
 * Holds typed handles to the 22 id'd views of activity_room_info and offers static inflate and
 * bind overloads. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout and cast the result to this type. The protected constructor is the only place the
 * final fields are set, so a subclass must supply every view in parameter order.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for activity_room_info.
 */
public abstract class ActivityRoomInfoBinding extends ViewDataBinding {

    /**
     * A and a are separate fields because Java names are case sensitive; they come from R.id.A and
     * R.id.a respectively.
     */
    @NonNull
    public final TextView A;

    @NonNull
    public final TextView a;

    @NonNull
    public final CheckBox b;

    /**
     * The fields typed as plain View (c, f, k, m, o, p, r, w, y) expose only View methods, so cast
     * them before using anything more specific.
     */
    @NonNull
    public final View c;

    @NonNull
    public final TextView d;

    @NonNull
    public final TextView e;

    @NonNull
    public final View f;

    @NonNull
    public final ImageView g;

    @NonNull
    public final ImageView i;

    @NonNull
    public final View k;

    @NonNull
    public final View m;

    /**
     * n and q are the only fields typed with classes from outside the Android and AndroidX
     * packages.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator n;

    @NonNull
    public final View o;

    @NonNull
    public final View p;

    @NonNull
    public final AppToolBar q;

    @NonNull
    public final View r;

    @NonNull
    public final TextView t;

    @NonNull
    public final TextView v;

    @NonNull
    public final View w;

    @NonNull
    public final TextView x;

    @NonNull
    public final View y;

    @NonNull
    public final TextView z;

    /**
     * Parameters run in the same order as the fields and as slots 1 to 22 of the Impl's bindings
     * array; keep the three in step when adding a view.
     */
    protected ActivityRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView A,
        TextView a,
        CheckBox b,
        View c,
        TextView d,
        TextView e,
        View f,
        ImageView g,
        ImageView i,
        View k,
        View m,
        net.lucode.hackware.magicindicator.MagicIndicator n,
        View o,
        View p,
        AppToolBar q,
        View r,
        TextView t,
        TextView v,
        View w,
        TextView x,
        View y,
        TextView z) {
        super(_bindingComponent, _root, _localFieldCount);
        this.A = A;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.i = i;
        this.k = k;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.t = t;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @NonNull
    public static ActivityRoomInfoBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so no layout params from a container are applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomInfoBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library mapping this layout id to an ActivityRoomInfoBinding
        // subclass.
        return (ActivityRoomInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityRoomInfoBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityRoomInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_info, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRoomInfoBinding bind(@NonNull View view) {
        // view must be the root of an activity_room_info tree that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityRoomInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_room_info);
    }
}
