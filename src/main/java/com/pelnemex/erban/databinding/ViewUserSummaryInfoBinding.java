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

    @NonNull
    public final TextView countryIconImageView;

    @NonNull
    public final ImageView guildCoverImageView;

    @NonNull
    public final ImageView guildLevelIconView;

    @NonNull
    public final FrameLayout guildLevelLayout;

    @NonNull
    public final TextView guildLevelTextView;

    @NonNull
    public final TextView guildNameTextView;

    @NonNull
    public final FrameLayout idContainer;

    @NonNull
    public final TextView idTextView;

    @NonNull
    public final View inRoomView;

    @NonNull
    public final ImageView ivCountry;

    @NonNull
    public final View levelView;

    @NonNull
    public final View medalsColumnView;

    @NonNull
    public final View nicknameView;

    @NonNull
    public final FrameLayout personalityTagsLayout;

    @NonNull
    public final ImageView sivNiceNumber;

    @NonNull
    public final TextView userDescTextView;

    @NonNull
    public final View userRoleLabelsView;

    @NonNull
    public final View userSexView;

    @NonNull
    public final RecyclerView userStatsView;

    @NonNull
    public final FrameLayout vipEffect;

    protected ViewUserSummaryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countryIconImageView,
        ImageView guildCoverImageView,
        ImageView guildLevelIconView,
        FrameLayout guildLevelLayout,
        TextView guildLevelTextView,
        TextView guildNameTextView,
        FrameLayout idContainer,
        TextView idTextView,
        View inRoomView,
        ImageView ivCountry,
        View levelView,
        View medalsColumnView,
        View nicknameView,
        FrameLayout personalityTagsLayout,
        ImageView sivNiceNumber,
        TextView userDescTextView,
        View userRoleLabelsView,
        View userSexView,
        RecyclerView userStatsView,
        FrameLayout vipEffect) {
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
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserSummaryInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ViewUserSummaryInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_user_summary_info);
    }
}
