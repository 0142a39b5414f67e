/*
 * Gives typed access to the twenty views of the view_user_summary_info layout. These range from
 * text and image views to a RecyclerView, a LabelsView, an SVGAImageView and an AnimView.
 * Subclasses pass these views, in field order, to the protected constructor, which assigns each to
 * a final field. The static inflate overloads chain to inflateInternal with the layout id, and the
 * bind overloads chain to ViewDataBinding.bind. Each fills in DataBindingUtil's default component
 * when none is given and casts the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

/**
 * Base type for view_user_summary_info (a merge layout: its views are bound from the root children).
 */
public abstract class ViewUserSummaryInfoBinding extends ViewDataBinding {

    /**
     * Typed as TextView, not ImageView, so callers use TextView methods on it.
     */
    @NonNull
    public final TextView countryIconImageView;

    @NonNull
    public final ImageView guildCoverImageView;

    @NonNull
    public final ImageView guildLevelIconView;

    /**
     * A FrameLayout container, separate from the guild level icon and text views, which are fields
     * of their own.
     */
    @NonNull
    public final FrameLayout guildLevelLayout;

    @NonNull
    public final TextView guildLevelTextView;

    @NonNull
    public final TextView guildNameTextView;

    @NonNull
    public final FrameLayout idContainer;

    /**
     * Holds a project view type, so callers reach its own methods on this field without a cast.
     */
    @NonNull
    public final com.norroro.mobile.view.Vip2ExclusiveTextView idTextView;

    /**
     * Typed as a plain View, so only View methods such as visibility are available without a cast.
     */
    @NonNull
    public final View inRoomView;

    @NonNull
    public final ImageView ivCountry;

    @NonNull
    public final com.norroro.mobile.view.LevelView levelView;

    @NonNull
    public final com.norroro.mobile.view.UserWornMedalsColumnView medalsColumnView;

    @NonNull
    public final com.norroro.mobile.view.VipExclusiveTextView nicknameView;

    @NonNull
    public final com.donkingliang.labels.LabelsView personalityTagsLayout;

    /**
     * An SVGAImageView from the svgaplayer library, reachable here without a cast.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView sivNiceNumber;

    @NonNull
    public final TextView userDescTextView;

    @NonNull
    public final com.norroro.mobile.view.UserRoleLabelsView userRoleLabelsView;

    @NonNull
    public final ImageView userSexView;

    /**
     * Exposed as a RecyclerView; it shows nothing until a caller sets an adapter and, where the
     * layout gives none, a layout manager.
     */
    @NonNull
    public final RecyclerView userStatsView;

    /**
     * Typed as the animplayer library's AnimView, so its playback methods are reachable directly.
     */
    @NonNull
    public final com.tencent.qgame.animplayer.AnimView vipEffect;

    /**
     * Parameters follow the field order exactly. Because several types repeat (TextView, ImageView
     * and FrameLayout), swapping two arguments of the same type still compiles but wires the wrong
     * view.
     */
    protected ViewUserSummaryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countryIconImageView,
        ImageView guildCoverImageView,
        ImageView guildLevelIconView,
        FrameLayout guildLevelLayout,
        TextView guildLevelTextView,
        TextView guildNameTextView,
        FrameLayout idContainer,
        com.norroro.mobile.view.Vip2ExclusiveTextView idTextView,
        View inRoomView,
        ImageView ivCountry,
        com.norroro.mobile.view.LevelView levelView,
        com.norroro.mobile.view.UserWornMedalsColumnView medalsColumnView,
        com.norroro.mobile.view.VipExclusiveTextView nicknameView,
        com.donkingliang.labels.LabelsView personalityTagsLayout,
        com.opensource.svgaplayer.SVGAImageView sivNiceNumber,
        TextView userDescTextView,
        com.norroro.mobile.view.UserRoleLabelsView userRoleLabelsView,
        ImageView userSexView,
        RecyclerView userStatsView,
        com.tencent.qgame.animplayer.AnimView vipEffect) {
        // Runs first, as Java requires, so the base class holds the root before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.countryIconImageView = countryIconImageView;
        this.guildCoverImageView = guildCoverImageView;
        this.guildLevelIconView = guildLevelIconView;
        this.guildLevelLayout = guildLevelLayout;
        this.guildLevelTextView = guildLevelTextView;
        this.guildNameTextView = guildNameTextView;
        this.idContainer = idContainer;
        this.idTextView = idTextView;
        this.inRoomView = inRoomView;
        this.ivCountry = ivCountry;
        this.levelView = levelView;
        this.medalsColumnView = medalsColumnView;
        this.nicknameView = nicknameView;
        this.personalityTagsLayout = personalityTagsLayout;
        this.sivNiceNumber = sivNiceNumber;
        this.userDescTextView = userDescTextView;
        this.userRoleLabelsView = userRoleLabelsView;
        this.userSexView = userSexView;
        this.userStatsView = userStatsView;
        this.vipEffect = vipEffect;
    }

    @NonNull
    public static ViewUserSummaryInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewUserSummaryInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserSummaryInfoBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewUserSummaryInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_user_summary_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewUserSummaryInfoBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ViewUserSummaryInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_user_summary_info, null, false, bindingComponent);
    }

    @NonNull
    public static ViewUserSummaryInfoBinding bind(@NonNull View view) {
        // The view must be the root inflated from view_user_summary_info for the lookup by layout
        // id to match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserSummaryInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ViewUserSummaryInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_user_summary_info);
    }
}
