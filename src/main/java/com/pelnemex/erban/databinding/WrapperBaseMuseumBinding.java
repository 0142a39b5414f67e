/*
 * Exposes the recycler view of the museum layout and creates bindings for that layout. The inflate
 * overloads inflate R.layout.wrapper_base_museum, and the bind overloads wrap an existing root.
 * The data binding library picks the concrete subclass that fills recyclerView. The shorter
 * overloads pass the default DataBindingComponent to the deprecated forms that take one.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

/**
 * Base type for wrapper_base_museum.
 */
public abstract class WrapperBaseMuseumBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass found by id, and final after that.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    protected WrapperBaseMuseumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static WrapperBaseMuseumBinding inflate(LayoutInflater inflater) {
        // Uses the parentless overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrapperBaseMuseumBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrapperBaseMuseumBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id resolves to a subclass of this type.
        return (WrapperBaseMuseumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wrapper_base_museum, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static WrapperBaseMuseumBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and attachToRoot false; the caller attaches the returned root.
        return (WrapperBaseMuseumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wrapper_base_museum, null, false, bindingComponent);
    }

    @NonNull
    public static WrapperBaseMuseumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrapperBaseMuseumBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Builds or returns the binding for a view inflated from this layout, matched by the
        // layout id.
        return (WrapperBaseMuseumBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.wrapper_base_museum);
    }
}
