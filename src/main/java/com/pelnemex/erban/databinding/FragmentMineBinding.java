/*
 * Gives typed, final references to thirty-two views of the fragment_mine layout and a nullable
 * UserInfo slot. It also offers the same inflate and bind factories as the other bindings, all
 * keyed to R.layout.fragment_mine. The constructor sets the view fields once. The user value
 * instead enters through setUserInfo, which is abstract here, so a concrete subclass decides how
 * it reaches the views. Many entries are typed only as View, so without a cast callers get just
 * View methods, such as click listeners and visibility.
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

import com.juxiao.androidx.widget.BaseTextView;
import com.lmlite.mobile.R;

/**
 * Base type for fragment_mine.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final com.norroro.mobile.view.MineAgencyView agencyEntry;

    /**
     * clLevel, like copyErbanNo, fans, settings and the other View-typed fields, exposes nothing
     * beyond View. Code that needs the widget's own class must cast, and that cast fails at run
     * time if the layout changes the widget.
     */
    @NonNull
    public final View clLevel;

    @NonNull
    public final View copyErbanNo;

    @NonNull
    public final View dailyCheckIn;

    @NonNull
    public final View enterRoom;

    @NonNull
    public final View fans;

    @NonNull
    public final View feedback;

    @NonNull
    public final View followed;

    @NonNull
    public final View friends;

    @NonNull
    public final com.norroro.mobile.view.VipLevelMedalView giftWallLevel;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivLeftBg;

    @NonNull
    public final ImageView ivUserTopBg;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final View liveMoment;

    @NonNull
    public final View mall;

    @NonNull
    public final View medal;

    @NonNull
    public final com.norroro.mobile.view.MineIncomeView mineIncome;

    @NonNull
    public final ImageView profileInformationImageView;

    @NonNull
    public final View settings;

    @NonNull
    public final com.norroro.mobile.widget.HeadWearLayout sivAvatar;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView sivNiceNumber;

    @NonNull
    public final View taskCentre;

    @NonNull
    public final TextView tvFansCount;

    @NonNull
    public final TextView tvFollowedCount;

    @NonNull
    public final TextView tvFriendCount;

    @NonNull
    public final com.norroro.mobile.view.VipExclusiveTextView tvNickname;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final View userInfo;

    /**
     * Typed as FrameLayout rather than View, so ViewGroup methods such as addView work without a
     * cast.
     */
    @NonNull
    public final FrameLayout userSummaryInfoContainer;

    @NonNull
    public final View vipPrivilege;

    @NonNull
    public final View youngModeMask;

    /**
     * The thirty-two view arguments are positional and follow field order. Many share the View,
     * ImageView or TextView type, so swapping, for example, fans and feedback, or tvFansCount and
     * tvFollowedCount, compiles but shows data in the wrong place. The local field count is
     * forwarded unchanged to ViewDataBinding.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.norroro.mobile.view.MineAgencyView agencyEntry,
        View clLevel,
        View copyErbanNo,
        View dailyCheckIn,
        View enterRoom,
        View fans,
        View feedback,
        View followed,
        View friends,
        com.norroro.mobile.view.VipLevelMedalView giftWallLevel,
        ImageView ivAvatar,
        ImageView ivLeftBg,
        ImageView ivUserTopBg,
        ImageView ivVip,
        View liveMoment,
        View mall,
        View medal,
        com.norroro.mobile.view.MineIncomeView mineIncome,
        ImageView profileInformationImageView,
        View settings,
        com.norroro.mobile.widget.HeadWearLayout sivAvatar,
        com.opensource.svgaplayer.SVGAImageView sivNiceNumber,
        View taskCentre,
        TextView tvFansCount,
        TextView tvFollowedCount,
        TextView tvFriendCount,
        com.norroro.mobile.view.VipExclusiveTextView tvNickname,
        TextView tvUserId,
        View userInfo,
        FrameLayout userSummaryInfoContainer,
        View vipPrivilege,
        View youngModeMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agencyEntry = agencyEntry;
        this.clLevel = clLevel;
        this.copyErbanNo = copyErbanNo;
        this.dailyCheckIn = dailyCheckIn;
        this.enterRoom = enterRoom;
        this.fans = fans;
        this.feedback = feedback;
        this.followed = followed;
        this.friends = friends;
        this.giftWallLevel = giftWallLevel;
        this.ivAvatar = ivAvatar;
        this.ivLeftBg = ivLeftBg;
        this.ivUserTopBg = ivUserTopBg;
        this.ivVip = ivVip;
        this.liveMoment = liveMoment;
        this.mall = mall;
        this.medal = medal;
        this.mineIncome = mineIncome;
        this.profileInformationImageView = profileInformationImageView;
        this.settings = settings;
        this.sivAvatar = sivAvatar;
        this.sivNiceNumber = sivNiceNumber;
        this.taskCentre = taskCentre;
        this.tvFansCount = tvFansCount;
        this.tvFollowedCount = tvFollowedCount;
        this.tvFriendCount = tvFriendCount;
        this.tvNickname = tvNickname;
        this.tvUserId = tvUserId;
        this.userInfo = userInfo;
        this.userSummaryInfoContainer = userSummaryInfoContainer;
        this.vipPrivilege = vipPrivilege;
        this.youngModeMask = youngModeMask;
    }

    /** The user the screen shows; set by the fragment each time the user info loads. */
    @Nullable
    protected com.pelnemex.xchat_core.bean.UserInfo mUserInfo;

    /**
     * Abstract, so only a concrete subclass can accept the user, and the protected mUserInfo is
     * where such a subclass can keep it. The annotation allows null.
     */
    public abstract void setUserInfo(@Nullable com.pelnemex.xchat_core.bean.UserInfo userInfo);

    @NonNull
    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        // The one-argument form reaches inflateInternal with a null parent and attachToRoot false,
        // so the caller attaches the root later, if at all.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casting assumes the binding built for R.layout.fragment_mine is of this type; another
        // layout id would end in a ClassCastException.
        return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        // Uses the default component like inflate, so views bound here and views inflated here
        // share one component setting.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Works on a view already inflated from R.layout.fragment_mine and casts the binding
        // ViewDataBinding returns for it.
        return (FragmentMineBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_mine);
    }
}
