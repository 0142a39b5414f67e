/*
 * Gives typed, final references to six views of the fragment_home layout, plus static factories
 * that inflate that layout or attach to an inflated copy of it. Every factory ends in a
 * component-taking overload, which passes R.layout.fragment_home to ViewDataBinding and casts the
 * binding it returns back to this type. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent(). The constructor sets the fields once, so a binding keeps
 * the same view objects for its whole life.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lmlite.mobile.R;

/**
 * Base type for fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView ivActivityFlag;

    @NonNull
    public final ImageView ivHomeTopBg;

    @NonNull
    public final ImageView ivRanking;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator mainIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments are positional: ivHomeTopBg, ivRanking and ivSearch share the ImageView type, so
     * swapping two of them at a call site still compiles but puts the wrong view in each field.
     * The local field count goes unchanged to ViewDataBinding.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.opensource.svgaplayer.SVGAImageView ivActivityFlag,
        ImageView ivHomeTopBg,
        ImageView ivRanking,
        ImageView ivSearch,
        net.lucode.hackware.magicindicator.MagicIndicator mainIndicator,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivityFlag = ivActivityFlag;
        this.ivHomeTopBg = ivHomeTopBg;
        this.ivRanking = ivRanking;
        this.ivSearch = ivSearch;
        this.mainIndicator = mainIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with a null parent and
        // attachToRoot false, so the new root is not added to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding ViewDataBinding builds for this layout id is of this type;
        // another layout's id here would throw a ClassCastException.
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentHomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_home);
    }
}
