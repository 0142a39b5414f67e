/*
 * Declares the seven views of item_gift_combo_banner that callers reach directly, and the static
 * entry points that create a binding for that layout or attach one to it. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with R.layout.item_gift_combo_banner, and every
 * bind overload into ViewDataBinding.bind. The concrete class is therefore picked by the data
 * binding runtime from the layout id rather than named here. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for item_gift_combo_banner (a merge layout: its views are bound from the root children).
 */
public abstract class ItemGiftComboBannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImageView;

    @NonNull
    public final ImageView bannerSuffixImageView;

    @NonNull
    public final TextView comboCountTextView;

    @NonNull
    public final ImageView giftIconImageView;

    @NonNull
    public final ImageView senderAvatarCircleImageView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Only subclasses call this, passing the views they found in the inflated tree. Each field is
     * final and set once here, so it refers to the same view for the binding's whole life.
     */
    protected ItemGiftComboBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backgroundImageView,
        ImageView bannerSuffixImageView,
        TextView comboCountTextView,
        ImageView giftIconImageView,
        ImageView senderAvatarCircleImageView,
        TextView subtitleTextView,
        TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImageView = backgroundImageView;
        this.bannerSuffixImageView = bannerSuffixImageView;
        this.comboCountTextView = comboCountTextView;
        this.giftIconImageView = giftIconImageView;
        this.senderAvatarCircleImageView = senderAvatarCircleImageView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Inflates without a parent, so nothing is attached and no parent layout params are applied.
     */
    @NonNull
    public static ItemGiftComboBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params; with true, the inflated views are
     * added to it.
     */
    @NonNull
    public static ItemGiftComboBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because inflateInternal returns the binding the runtime registers for this
     * layout id.
     */
    @NonNull
    @Deprecated
    public static ItemGiftComboBannerBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemGiftComboBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_combo_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemGiftComboBannerBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemGiftComboBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_combo_banner, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to views already inflated from item_gift_combo_banner, for example by a
     * plain LayoutInflater.
     */
    @NonNull
    public static ItemGiftComboBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftComboBannerBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemGiftComboBannerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_gift_combo_banner);
    }
}
