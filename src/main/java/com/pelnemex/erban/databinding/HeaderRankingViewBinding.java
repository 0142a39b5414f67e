/*
 * Declares the typed view references of header_ranking_view and the static factories that create
 * the binding. The 24 fields come in eight groups of three parallel views suffixed 1 to 3, one
 * view of each kind per entry. The inflate and bind overloads either add the default component and
 * delegate, or call the library with R.layout.header_ranking_view and cast the result. The
 * concrete subclass fills every field through the protected constructor.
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
 * Base type for header_ranking_view.
 */
public abstract class HeaderRankingViewBinding extends ViewDataBinding {

    /**
     * The image views for the three entries, one per suffix. The suffix in each group below refers
     * to the same entry.
     */
    @NonNull
    public final ImageView avatarNo1;

    @NonNull
    public final ImageView avatarNo2;

    @NonNull
    public final ImageView avatarNo3;

    /**
     * One image per entry, matched to the avatars by suffix.
     */
    @NonNull
    public final ImageView ivCountry1;

    @NonNull
    public final ImageView ivCountry2;

    @NonNull
    public final ImageView ivCountry3;

    /**
     * Held as plain ImageViews; what they show is set by other code.
     */
    @NonNull
    public final ImageView ivLevelNo1;

    @NonNull
    public final ImageView ivLevelNo2;

    @NonNull
    public final ImageView ivLevelNo3;

    /**
     * Three more image views, following the same suffix order.
     */
    @NonNull
    public final ImageView ivSexNo1;

    @NonNull
    public final ImageView ivSexNo2;

    @NonNull
    public final ImageView ivSexNo3;

    /**
     * Last of the five image groups. With these, the image groups account for 15 of the 24 fields.
     */
    @NonNull
    public final ImageView ivVipNo1;

    @NonNull
    public final ImageView ivVipNo2;

    @NonNull
    public final ImageView ivVipNo3;

    /**
     * A custom column view per entry, typed so that its own methods can be called without a cast.
     */
    @NonNull
    public final com.norroro.mobile.view.UserWornMedalsColumnView medalsNo1;

    @NonNull
    public final com.norroro.mobile.view.UserWornMedalsColumnView medalsNo2;

    @NonNull
    public final com.norroro.mobile.view.UserWornMedalsColumnView medalsNo3;

    /**
     * Text views for each entry. Together with the nick views below they make six of the 24
     * fields.
     */
    @NonNull
    public final TextView tvDistanceGold1;

    @NonNull
    public final TextView tvDistanceGold2;

    @NonNull
    public final TextView tvDistanceGold3;

    /**
     * The last group of the 24 fields.
     */
    @NonNull
    public final TextView tvNickNo1;

    @NonNull
    public final TextView tvNickNo2;

    @NonNull
    public final TextView tvNickNo3;

    /**
     * The 24 view parameters are positional and must follow the order the subclass passes
     * bindings[1] through bindings[24]. All views are grouped by kind and then by suffix, so
     * swapping two lines silently crosses entries when the types match.
     */
    protected HeaderRankingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarNo1,
        ImageView avatarNo2,
        ImageView avatarNo3,
        ImageView ivCountry1,
        ImageView ivCountry2,
        ImageView ivCountry3,
        ImageView ivLevelNo1,
        ImageView ivLevelNo2,
        ImageView ivLevelNo3,
        ImageView ivSexNo1,
        ImageView ivSexNo2,
        ImageView ivSexNo3,
        ImageView ivVipNo1,
        ImageView ivVipNo2,
        ImageView ivVipNo3,
        com.norroro.mobile.view.UserWornMedalsColumnView medalsNo1,
        com.norroro.mobile.view.UserWornMedalsColumnView medalsNo2,
        com.norroro.mobile.view.UserWornMedalsColumnView medalsNo3,
        TextView tvDistanceGold1,
        TextView tvDistanceGold2,
        TextView tvDistanceGold3,
        TextView tvNickNo1,
        TextView tvNickNo2,
        TextView tvNickNo3) {
        // Registers the root and the observable field count before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarNo1 = avatarNo1;
        this.avatarNo2 = avatarNo2;
        this.avatarNo3 = avatarNo3;
        this.ivCountry1 = ivCountry1;
        this.ivCountry2 = ivCountry2;
        this.ivCountry3 = ivCountry3;
        this.ivLevelNo1 = ivLevelNo1;
        this.ivLevelNo2 = ivLevelNo2;
        this.ivLevelNo3 = ivLevelNo3;
        this.ivSexNo1 = ivSexNo1;
        this.ivSexNo2 = ivSexNo2;
        this.ivSexNo3 = ivSexNo3;
        this.ivVipNo1 = ivVipNo1;
        this.ivVipNo2 = ivVipNo2;
        this.ivVipNo3 = ivVipNo3;
        this.medalsNo1 = medalsNo1;
        this.medalsNo2 = medalsNo2;
        this.medalsNo3 = medalsNo3;
        this.tvDistanceGold1 = tvDistanceGold1;
        this.tvDistanceGold2 = tvDistanceGold2;
        this.tvDistanceGold3 = tvDistanceGold3;
        this.tvNickNo1 = tvNickNo1;
        this.tvNickNo2 = tvNickNo2;
        this.tvNickNo3 = tvNickNo3;
    }

    @NonNull
    public static HeaderRankingViewBinding inflate(LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderRankingViewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the parent only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderRankingViewBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library inflates the layout and builds its binding; the cast depends on this layout
        // id.
        return (HeaderRankingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_ranking_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static HeaderRankingViewBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Detached inflation with no parent.
        return (HeaderRankingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_ranking_view, null, false, bindingComponent);
    }

    @NonNull
    public static HeaderRankingViewBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderRankingViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view's layout tag must match header_ranking_view, or the library rejects it.
        return (HeaderRankingViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.header_ranking_view);
    }
}
