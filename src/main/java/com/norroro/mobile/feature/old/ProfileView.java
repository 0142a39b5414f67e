/*
 * Callback contract for profile-related screens, extending ProgressView. Every method has an empty
 * default body, so an implementer overrides only the results its screen needs. AboutActivity
 * implements it without overriding any of them.
 */
package com.norroro.mobile.feature.old;

import com.pelnemex.xchat_core.bean.DressUpBean;
import com.pelnemex.xchat_core.bean.FriendStateInfo;
import com.pelnemex.xchat_core.bean.GiftWallInfo;
import com.pelnemex.xchat_core.bean.Guardian;
import com.pelnemex.xchat_core.bean.LivePrepareInfo;
import com.pelnemex.xchat_core.bean.MissionInfo;
import com.pelnemex.xchat_core.bean.RecommendInfo;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.bean.WalletInfo;

import java.util.List;

import app.view.contract.ProgressView;

public interface ProfileView extends ProgressView {

    default void onLivePrepareLoaded(List<LivePrepareInfo> list) {
    }

    default void onGuardiansLoaded(List<Guardian> guardians) {
    }

    default void onProfileUpdated(UserInfo info) {
    }

    default void onFriendStateLoaded(FriendStateInfo info) {
    }

    default void onWalletInfoLoaded(WalletInfo i) {

    }

    default void onUserInfoLoaded(UserInfo i) {

    }

    default void onAddressSaved(String address) {
    }

    default void onMessage(String msg) {

    }

    default void onMissionsLoaded(List<MissionInfo> missions) {
    }

    default void onGiftWallLoaded(List<GiftWallInfo> info) {
    }

    default void onRecommendsLoaded(List<RecommendInfo> list) {

    }

    /**
     * The state callbacks from here down to onNoMoreData take no arguments and do nothing unless
     * overridden.
     */
    default void onDataLoaded() {
    }

    default void onRefreshFinished() {
    }

    default void onLoadingShown() {

    }

    default void onLoadingDismissed() {

    }

    default void onEmptyData() {

    }

    default void onNoMoreData() {

    }

    /**
     * The only callback that passes a flag beside its list. Like the rest, it does nothing by
     * default.
     */
    default void onDressUpLoaded(boolean isRefresh, List<DressUpBean> list) {
    }

    default void onActionResult(String msg, int action) {
    }
}
