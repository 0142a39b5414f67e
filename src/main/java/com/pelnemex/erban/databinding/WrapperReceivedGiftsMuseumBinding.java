/*
 * Exposes the tab indicator and the pager of the received-gifts museum layout, and offers the
 * static ways to get a binding for it. The inflate overloads inflate
 * R.layout.wrapper_received_gifts_museum, and the bind overloads wrap an existing root. The data
 * binding library picks the subclass that looks up both views and passes them to the constructor.
 * Overloads without a component pass DataBindingUtil's default to the deprecated forms.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lmlite.mobile.R;

/**
 * Base type for wrapper_received_gifts_museum.
 */
public abstract class WrapperReceivedGiftsMuseumBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view found by id; typed as the MagicIndicator widget
     * from the magicindicator library.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    /**
     * Final after construction and never null once the subclass has passed it in.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The subclass passes 0 for _localFieldCount, so nothing is observed.
     */
    protected WrapperReceivedGiftsMuseumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static WrapperReceivedGiftsMuseumBinding inflate(LayoutInflater inflater) {
        // Delegates to the parentless overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrapperReceivedGiftsMuseumBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrapperReceivedGiftsMuseumBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. The cast holds because this
        // layout id resolves to a subclass of this type.
        return (WrapperReceivedGiftsMuseumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wrapper_received_gifts_museum, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static WrapperReceivedGiftsMuseumBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and attachToRoot false; the caller attaches the root.
        return (WrapperReceivedGiftsMuseumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wrapper_received_gifts_museum, null, false, bindingComponent);
    }

    @NonNull
    public static WrapperReceivedGiftsMuseumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrapperReceivedGiftsMuseumBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Builds or returns the binding for a view inflated from this layout, matched by the
        // layout id.
        return (WrapperReceivedGiftsMuseumBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.wrapper_received_gifts_museum);
    }
}
