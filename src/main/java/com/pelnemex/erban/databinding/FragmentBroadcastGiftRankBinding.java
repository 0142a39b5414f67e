/*
 * Declares the typed handle for the broadcast gift rank layout. It exposes a text view, a list, a
 * status container and a swipe-refresh container as public final fields, which a subclass
 * constructor sets once. The static inflate overloads all end in ViewDataBinding.inflateInternal
 * with fragment_broadcast_gift_rank, and the bind overloads end in ViewDataBinding.bind with the
 * same layout. The one- and three-argument forms supply the default component.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norroro.mobile.view.StatusLayout;
import com.lmlite.mobile.R;

public abstract class FragmentBroadcastGiftRankBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView gmtText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Parameter order (recyclerView, statusLayout, swipeRefresh, gmtText) differs from field
     * order. The subclass passes slots 4, 2, 3 and 1 in exactly this order, so reordering these
     * parameters requires reordering that call.
     */
    protected FragmentBroadcastGiftRankBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, StatusLayout statusLayout,
        SwipeRefreshLayout swipeRefresh, AppCompatTextView gmtText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gmtText = gmtText;
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentBroadcastGiftRankBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload with no parent, so the root is detached and gets
        // no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBroadcastGiftRankBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated root is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBroadcastGiftRankBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // bindingComponent must be null or a DataBindingComponent; the cast assumes this layout
        // resource is bound by this class.
        return (FragmentBroadcastGiftRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_broadcast_gift_rank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentBroadcastGiftRankBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentBroadcastGiftRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_broadcast_gift_rank, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentBroadcastGiftRankBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBroadcastGiftRankBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentBroadcastGiftRankBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_broadcast_gift_rank);
    }
}
