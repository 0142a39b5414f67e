/*
 * Maps each layout of this module to its binding class. Given a layout resource id and the root
 * view (or views) inflated from it, getDataBinder returns a new binding object, and getLayoutId
 * turns a root-view tag string back into the resource id. The static layoutIds table turns a
 * resource id into an index from 1 to 414. getDataBinder reads the root view's tag, throws if it
 * is missing, and passes the index to one of nine factory methods, each covering a block of 50
 * indexes. Every factory case compares the tag with the exact string "layout/<name>_0" for its
 * index and either builds the binding or throws IllegalArgumentException, so a view from another
 * layout never gets the wrong binding class. All tables are static, filled once in static
 * initializers and only read afterwards, and the View[] overload serves the layouts whose binding
 * constructors take an array of views.
 */
package com.pelnemex.erban;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelnemex.erban.databinding.ActivityAboutBindingImpl;
import com.pelnemex.erban.databinding.ActivityAccountBillBindingImpl;
import com.pelnemex.erban.databinding.ActivityBinderPhoneInputBindingImpl;
import com.pelnemex.erban.databinding.ActivityBinderWeixinPayBindingImpl;
import com.pelnemex.erban.databinding.ActivityCoinRecommendListItemBindingImpl;
import com.pelnemex.erban.databinding.ActivityCommonWebViewBindingImpl;
import com.pelnemex.erban.databinding.ActivityComposeViewBindingImpl;
import com.pelnemex.erban.databinding.ActivityDailyTaskItemBindingImpl;
import com.pelnemex.erban.databinding.ActivityDebugBindingImpl;
import com.pelnemex.erban.databinding.ActivityDressUpFriendListBindingImpl;
import com.pelnemex.erban.databinding.ActivityDressUpMallCommonBindingImpl;
import com.pelnemex.erban.databinding.ActivityDressUpMallHomeBindingImpl;
import com.pelnemex.erban.databinding.ActivityExchangeGoldBindingImpl;
import com.pelnemex.erban.databinding.ActivityFeedbackBindingImpl;
import com.pelnemex.erban.databinding.ActivityFenteVelDetailsBindingImpl;
import com.pelnemex.erban.databinding.ActivityFriendListBindingImpl;
import com.pelnemex.erban.databinding.ActivityHomeListBindingImpl;
import com.pelnemex.erban.databinding.ActivityLabBindingImpl;
import com.pelnemex.erban.databinding.ActivityLayoutBaseListBindingImpl;
import com.pelnemex.erban.databinding.ActivityLayoutVisitorRecordsBindingImpl;
import com.pelnemex.erban.databinding.ActivityMainBindingImpl;
import com.pelnemex.erban.databinding.ActivityMedalEditBindingImpl;
import com.pelnemex.erban.databinding.ActivityMedalUserBindingImpl;
import com.pelnemex.erban.databinding.ActivityMessageNotDisturbBindingImpl;
import com.pelnemex.erban.databinding.ActivityMicroSeatStyleBindingImpl;
import com.pelnemex.erban.databinding.ActivityModifyInfoBindingImpl;
import com.pelnemex.erban.databinding.ActivityMyCertificationBindingImpl;
import com.pelnemex.erban.databinding.ActivityPersonalLabelBindingImpl;
import com.pelnemex.erban.databinding.ActivityRecommendBlindListItemBindingImpl;
import com.pelnemex.erban.databinding.ActivityRecommendListItemBindingImpl;
import com.pelnemex.erban.databinding.ActivityRedPackageListItemBindingImpl;
import com.pelnemex.erban.databinding.ActivityRedPackageListItemHeaderBindingImpl;
import com.pelnemex.erban.databinding.ActivityRegisterInfoFillOutBindingImpl;
import com.pelnemex.erban.databinding.ActivityRoomAvatarBindingImpl;
import com.pelnemex.erban.databinding.ActivityRoomBindingImpl;
import com.pelnemex.erban.databinding.ActivityRoomChatBindingImpl;
import com.pelnemex.erban.databinding.ActivityRoomGuestFinishBindingImpl;
import com.pelnemex.erban.databinding.ActivityRoomInfoBindingImpl;
import com.pelnemex.erban.databinding.ActivityRoomManagerListBindingImpl;
import com.pelnemex.erban.databinding.ActivityRoomMicroExceptionBindingImpl;
import com.pelnemex.erban.databinding.ActivityRoomMiddleEastOwnerFinishBindingImpl;
import com.pelnemex.erban.databinding.ActivityRoomOwnerFinishBindingImpl;
import com.pelnemex.erban.databinding.ActivityRoomPlayTipBindingImpl;
import com.pelnemex.erban.databinding.ActivityRoomRedPackageDetailRecordBindingImpl;
import com.pelnemex.erban.databinding.ActivityRoomRedPackageRecordListItemHeadBindingImpl;
import com.pelnemex.erban.databinding.ActivityRoomRedPackageRecordListItemNormalBindingImpl;
import com.pelnemex.erban.databinding.ActivityRoomSuggestBindingImpl;
import com.pelnemex.erban.databinding.ActivityRoomThemeBindingImpl;
import com.pelnemex.erban.databinding.ActivitySearchBindingImpl;
import com.pelnemex.erban.databinding.ActivitySettingBindingImpl;
import com.pelnemex.erban.databinding.ActivityShareFriendBindingImpl;
import com.pelnemex.erban.databinding.ActivitySplashBindingImpl;
import com.pelnemex.erban.databinding.ActivityStageAttentionBindingImpl;
import com.pelnemex.erban.databinding.ActivityStrangerListBindingImpl;
import com.pelnemex.erban.databinding.ActivitySystemNoticeBindingImpl;
import com.pelnemex.erban.databinding.ActivityTenapayBindAccountBindingImpl;
import com.pelnemex.erban.databinding.ActivityUserGuardGuardianBindingImpl;
import com.pelnemex.erban.databinding.ActivityUserGuardItemBindingImpl;
import com.pelnemex.erban.databinding.ActivityUserInfoBindingImpl;
import com.pelnemex.erban.databinding.ActivityUserInfoModifyBindingImpl;
import com.pelnemex.erban.databinding.ActivityUserPhotosModifyBindingImpl;
import com.pelnemex.erban.databinding.ActivityVideoRecordingBindingImpl;
import com.pelnemex.erban.databinding.ActivityVideoVerifyBindingImpl;
import com.pelnemex.erban.databinding.ActivityWalletBindingImpl;
import com.pelnemex.erban.databinding.ActivityWithdrawBindingImpl;
import com.pelnemex.erban.databinding.BalloonFollowRoomOwnerTipsBindingImpl;
import com.pelnemex.erban.databinding.BalloonTenapayListPanelBindingImpl;
import com.pelnemex.erban.databinding.CellHotTopBannerBindingImpl;
import com.pelnemex.erban.databinding.CommonEpoxyRecyclerViewBindingImpl;
import com.pelnemex.erban.databinding.DialogActivityListBindingImpl;
import com.pelnemex.erban.databinding.DialogAnimationEffectBindingImpl;
import com.pelnemex.erban.databinding.DialogAnnouncementEditBindingImpl;
import com.pelnemex.erban.databinding.DialogAnnouncementPreviewBindingImpl;
import com.pelnemex.erban.databinding.DialogAppShareBindingImpl;
import com.pelnemex.erban.databinding.DialogAppShareImageBindingImpl;
import com.pelnemex.erban.databinding.DialogAppUpdateTipsBindingImpl;
import com.pelnemex.erban.databinding.DialogAudioCharmListBindingImpl;
import com.pelnemex.erban.databinding.DialogAudioCharmListItemBindingImpl;
import com.pelnemex.erban.databinding.DialogAudioRoomFunctionBindingImpl;
import com.pelnemex.erban.databinding.DialogAudioRoomPkOptionsBindingImpl;
import com.pelnemex.erban.databinding.DialogAudioRoomPkRecordBindingImpl;
import com.pelnemex.erban.databinding.DialogAudioUpMicBindingImpl;
import com.pelnemex.erban.databinding.DialogAudioUpMicListBindingImpl;
import com.pelnemex.erban.databinding.DialogBannedReasonFillingBindingImpl;
import com.pelnemex.erban.databinding.DialogBottomPersonalLabelBindingImpl;
import com.pelnemex.erban.databinding.DialogChallengeConnectBeInvitedBindingImpl;
import com.pelnemex.erban.databinding.DialogChooseUpMicMethodBindingImpl;
import com.pelnemex.erban.databinding.DialogCityWheelBindingImpl;
import com.pelnemex.erban.databinding.DialogCoinRuleBindingImpl;
import com.pelnemex.erban.databinding.DialogCommonWebBindingImpl;
import com.pelnemex.erban.databinding.DialogCpDeclarationEditBindingImpl;
import com.pelnemex.erban.databinding.DialogDailyCheckInCompletedBindingImpl;
import com.pelnemex.erban.databinding.DialogDailyCheckInListBindingImpl;
import com.pelnemex.erban.databinding.DialogDressPreviewBindingImpl;
import com.pelnemex.erban.databinding.DialogDressPurchaseBindingImpl;
import com.pelnemex.erban.databinding.DialogDressPurchaseFailBindingImpl;
import com.pelnemex.erban.databinding.DialogDressPurchaseSuccessBindingImpl;
import com.pelnemex.erban.databinding.DialogEditRoomPwdBindingImpl;
import com.pelnemex.erban.databinding.DialogExchangeAwardsBindingImpl;
import com.pelnemex.erban.databinding.DialogFragmentRoomTicketCommittedAllUsersListBindingImpl;
import com.pelnemex.erban.databinding.DialogGiftNumberBindingImpl;
import com.pelnemex.erban.databinding.DialogGiftRecordListBindingImpl;
import com.pelnemex.erban.databinding.DialogGiveGiftBindingImpl;
import com.pelnemex.erban.databinding.DialogGiveGiftChargeBindingImpl;
import com.pelnemex.erban.databinding.DialogHomeCountryMoreBindingImpl;
import com.pelnemex.erban.databinding.DialogLamiShareBindingImpl;
import com.pelnemex.erban.databinding.DialogLianMaiDataBindingImpl;
import com.pelnemex.erban.databinding.DialogLoginModuleProgressBindingImpl;
import com.pelnemex.erban.databinding.DialogLuckyGiftDesBindingImpl;
import com.pelnemex.erban.databinding.DialogMedalInfoBindingImpl;
import com.pelnemex.erban.databinding.DialogMessageTipsBindingImpl;
import com.pelnemex.erban.databinding.DialogNewGiftBindingImpl;
import com.pelnemex.erban.databinding.DialogNewUserGiftItemBindingImpl;
import com.pelnemex.erban.databinding.DialogNewUserGiftPackBindingImpl;
import com.pelnemex.erban.databinding.DialogNewUserGiftPackReceivedSuccessBindingImpl;
import com.pelnemex.erban.databinding.DialogOpenNoticeBindingImpl;
import com.pelnemex.erban.databinding.DialogPkBattleItemBindingImpl;
import com.pelnemex.erban.databinding.DialogPkCampSupportersBindingImpl;
import com.pelnemex.erban.databinding.DialogPkCommonNoticeBindingImpl;
import com.pelnemex.erban.databinding.DialogPkContributionRankBindingImpl;
import com.pelnemex.erban.databinding.DialogPkEndMvpResultBindingImpl;
import com.pelnemex.erban.databinding.DialogPkInstructionBindingImpl;
import com.pelnemex.erban.databinding.DialogPkReportResultBindingImpl;
import com.pelnemex.erban.databinding.DialogPkRewardsBindingImpl;
import com.pelnemex.erban.databinding.DialogRechargeCoinsBindingImpl;
import com.pelnemex.erban.databinding.DialogRedPackageReceiveBindingImpl;
import com.pelnemex.erban.databinding.DialogRoomEditInfoBindingImpl;
import com.pelnemex.erban.databinding.DialogRoomExitBindingImpl;
import com.pelnemex.erban.databinding.DialogRoomGiftRewordBindingImpl;
import com.pelnemex.erban.databinding.DialogRoomGuestUpMicroBindingImpl;
import com.pelnemex.erban.databinding.DialogRoomLianMaiBindingImpl;
import com.pelnemex.erban.databinding.DialogRoomMemberBeInvitedUpAudioMicBindingImpl;
import com.pelnemex.erban.databinding.DialogRoomMicroExceptionBindingImpl;
import com.pelnemex.erban.databinding.DialogRoomMicroExceptionOpBindingImpl;
import com.pelnemex.erban.databinding.DialogRoomOwnerInfoBindingImpl;
import com.pelnemex.erban.databinding.DialogRoomRedPackageBindingImpl;
import com.pelnemex.erban.databinding.DialogRoomRedPackageReceiveBindingImpl;
import com.pelnemex.erban.databinding.DialogRoomRedPackageReceivedDetailBindingImpl;
import com.pelnemex.erban.databinding.DialogRoomRedPackageRuleBindingImpl;
import com.pelnemex.erban.databinding.DialogRoomTagBindingImpl;
import com.pelnemex.erban.databinding.DialogRoomTicketCommittedUserTopListBindingImpl;
import com.pelnemex.erban.databinding.DialogRoomTicketEnableConfirmBindingImpl;
import com.pelnemex.erban.databinding.DialogSendRoomTicketGiftTipBindingImpl;
import com.pelnemex.erban.databinding.DialogShareBindingImpl;
import com.pelnemex.erban.databinding.DialogSheetBottomChoosePhotoBindingImpl;
import com.pelnemex.erban.databinding.DialogSheetBottomFilterOptionalBindingImpl;
import com.pelnemex.erban.databinding.DialogSheetBottomGamePanelBindingImpl;
import com.pelnemex.erban.databinding.DialogSheetBottomIntroduceBindingImpl;
import com.pelnemex.erban.databinding.DialogSheetBottomLockRoomBindingImpl;
import com.pelnemex.erban.databinding.DialogSheetBottomPersonalityTagsOfUserBindingImpl;
import com.pelnemex.erban.databinding.DialogSheetBottomReceiverGiftsListBindingImpl;
import com.pelnemex.erban.databinding.DialogSheetBottomTopReceiverListBindingImpl;
import com.pelnemex.erban.databinding.DialogSoundEffectsBindingImpl;
import com.pelnemex.erban.databinding.DialogSpecialMedalInfoBindingImpl;
import com.pelnemex.erban.databinding.DialogStyledBindingImpl;
import com.pelnemex.erban.databinding.DialogTopUpUrgeToStayBindingImpl;
import com.pelnemex.erban.databinding.DialogTurntableAddInfoBindingImpl;
import com.pelnemex.erban.databinding.DialogTurntableInfoBindingImpl;
import com.pelnemex.erban.databinding.DialogTurntableOutBindingImpl;
import com.pelnemex.erban.databinding.DialogTurntableRuleBindingImpl;
import com.pelnemex.erban.databinding.DialogTurntableWinBindingImpl;
import com.pelnemex.erban.databinding.DialogUpMicroListBindingImpl;
import com.pelnemex.erban.databinding.DialogUpMicroListItemBindingImpl;
import com.pelnemex.erban.databinding.DialogUserMedalWearBindingImpl;
import com.pelnemex.erban.databinding.DialogVerifiedWithdrawBindingImpl;
import com.pelnemex.erban.databinding.DialogVideoRoomFunctionBindingImpl;
import com.pelnemex.erban.databinding.DialogVideoRoomUserInfoBindingImpl;
import com.pelnemex.erban.databinding.DialogVoiceSeekBindingImpl;
import com.pelnemex.erban.databinding.FloatingViewBindingImpl;
import com.pelnemex.erban.databinding.FragmentAccountBillBindingImpl;
import com.pelnemex.erban.databinding.FragmentAllOnlineUserListBindingImpl;
import com.pelnemex.erban.databinding.FragmentAttentionListItemBindingImpl;
import com.pelnemex.erban.databinding.FragmentAudioRoomDetailBindingImpl;
import com.pelnemex.erban.databinding.FragmentAudioRoomDetailOnlineListItemBindingImpl;
import com.pelnemex.erban.databinding.FragmentBroadcastGiftRankBindingImpl;
import com.pelnemex.erban.databinding.FragmentChargeBindingImpl;
import com.pelnemex.erban.databinding.FragmentComeAcrossBindingImpl;
import com.pelnemex.erban.databinding.FragmentCountryRoomListBindingImpl;
import com.pelnemex.erban.databinding.FragmentDebugBindingImpl;
import com.pelnemex.erban.databinding.FragmentDialogCpListBindingImpl;
import com.pelnemex.erban.databinding.FragmentDialogRechargeBindingImpl;
import com.pelnemex.erban.databinding.FragmentDressUpProductsBindingImpl;
import com.pelnemex.erban.databinding.FragmentFenteVelBindingImpl;
import com.pelnemex.erban.databinding.FragmentGiftListBindingImpl;
import com.pelnemex.erban.databinding.FragmentGuestListBindingImpl;
import com.pelnemex.erban.databinding.FragmentHomeBindingImpl;
import com.pelnemex.erban.databinding.FragmentHomeFansUserListBindingImpl;
import com.pelnemex.erban.databinding.FragmentHomeFollowedUserListBindingImpl;
import com.pelnemex.erban.databinding.FragmentLoadingBindingImpl;
import com.pelnemex.erban.databinding.FragmentMedalMainBindingImpl;
import com.pelnemex.erban.databinding.FragmentMineBindingImpl;
import com.pelnemex.erban.databinding.FragmentMsgBindingImpl;
import com.pelnemex.erban.databinding.FragmentNetworkErrorBindingImpl;
import com.pelnemex.erban.databinding.FragmentNoDataBindingImpl;
import com.pelnemex.erban.databinding.FragmentOpenRoomOptionBindingImpl;
import com.pelnemex.erban.databinding.FragmentOpenRoomVisitorBindingImpl;
import com.pelnemex.erban.databinding.FragmentPrivateChatBindingImpl;
import com.pelnemex.erban.databinding.FragmentRankingListBindingImpl;
import com.pelnemex.erban.databinding.FragmentRankingTypeBindingImpl;
import com.pelnemex.erban.databinding.FragmentRecentListBindingImpl;
import com.pelnemex.erban.databinding.FragmentRoomAudiencesListBindingImpl;
import com.pelnemex.erban.databinding.FragmentRoomChatBindingImpl;
import com.pelnemex.erban.databinding.FragmentRoomRecommendSideBindingImpl;
import com.pelnemex.erban.databinding.FragmentRoomRecommendSideItemBindingImpl;
import com.pelnemex.erban.databinding.FragmentRoomRedPackageDistributeBindingImpl;
import com.pelnemex.erban.databinding.FragmentTenapayBindAccountBindingImpl;
import com.pelnemex.erban.databinding.FragmentThumbListItemBindingImpl;
import com.pelnemex.erban.databinding.FragmentUserApplyItemBindingImpl;
import com.pelnemex.erban.databinding.FragmentUserDressUpBindingImpl;
import com.pelnemex.erban.databinding.FragmentUserInfoBindingImpl;
import com.pelnemex.erban.databinding.FragmentWithDrawBindingImpl;
import com.pelnemex.erban.databinding.FragmentWorldRedPackageDistributeBindingImpl;
import com.pelnemex.erban.databinding.HeaderRankingViewBindingImpl;
import com.pelnemex.erban.databinding.HeaderRoomOnlineUserLayoutBindingImpl;
import com.pelnemex.erban.databinding.HomeListItemEmptyBindingImpl;
import com.pelnemex.erban.databinding.ImgIndicatorLayoutBindingImpl;
import com.pelnemex.erban.databinding.ItemAccountBillBindingImpl;
import com.pelnemex.erban.databinding.ItemAudioRoomPkRecordBindingImpl;
import com.pelnemex.erban.databinding.ItemCpListBindingImpl;
import com.pelnemex.erban.databinding.ItemDailyCheckInListBindingImpl;
import com.pelnemex.erban.databinding.ItemDressPurchaseMealBindingImpl;
import com.pelnemex.erban.databinding.ItemDressUpMallHomeBannerBindingImpl;
import com.pelnemex.erban.databinding.ItemDressUpMallHomeColumnBindingImpl;
import com.pelnemex.erban.databinding.ItemDressUpMallNothingBindingImpl;
import com.pelnemex.erban.databinding.ItemDressUpMallProductsBindingImpl;
import com.pelnemex.erban.databinding.ItemDressUpMallSecondColumnBindingImpl;
import com.pelnemex.erban.databinding.ItemGameRankBindingImpl;
import com.pelnemex.erban.databinding.ItemGiftComboBannerBindingImpl;
import com.pelnemex.erban.databinding.ItemGiftComboNewBindingImpl;
import com.pelnemex.erban.databinding.ItemGuardBindingImpl;
import com.pelnemex.erban.databinding.ItemHornMedalBindingImpl;
import com.pelnemex.erban.databinding.ItemHotHeaderBindingImpl;
import com.pelnemex.erban.databinding.ItemHotRoomBindingImpl;
import com.pelnemex.erban.databinding.ItemHotTopBannerSvgaBindingImpl;
import com.pelnemex.erban.databinding.ItemListAudioUpMicLayoutBindingImpl;
import com.pelnemex.erban.databinding.ItemMallDressPreviewEntranceBindingImpl;
import com.pelnemex.erban.databinding.ItemMallDressPreviewHeadwearBindingImpl;
import com.pelnemex.erban.databinding.ItemMessageChildListBindingImpl;
import com.pelnemex.erban.databinding.ItemMicroSeatStyleBindingImpl;
import com.pelnemex.erban.databinding.ItemNewGiftBindingImpl;
import com.pelnemex.erban.databinding.ItemNewGiftMicrophoneMemberBindingImpl;
import com.pelnemex.erban.databinding.ItemNewUserGiftPackBindingImpl;
import com.pelnemex.erban.databinding.ItemOfficialInfoListBindingImpl;
import com.pelnemex.erban.databinding.ItemOnlineUsersVipRideBodyBindingImpl;
import com.pelnemex.erban.databinding.ItemOnlineUsersVipRideHeadBindingImpl;
import com.pelnemex.erban.databinding.ItemOnlineUsersVipRideInfoBindingImpl;
import com.pelnemex.erban.databinding.ItemPkBattleItemBindingImpl;
import com.pelnemex.erban.databinding.ItemPkCampSupportersBindingImpl;
import com.pelnemex.erban.databinding.ItemPkContributionRankBindingImpl;
import com.pelnemex.erban.databinding.ItemPkResultContributionBindingImpl;
import com.pelnemex.erban.databinding.ItemPkResultSupportersBindingImpl;
import com.pelnemex.erban.databinding.ItemPkSupporterBindingImpl;
import com.pelnemex.erban.databinding.ItemRechargeDialogBindingImpl;
import com.pelnemex.erban.databinding.ItemRoomBottomGameBindingImpl;
import com.pelnemex.erban.databinding.ItemRoomBottomGameColumnBindingImpl;
import com.pelnemex.erban.databinding.ItemRoomChatFollowOwnerTipsMessageBindingImpl;
import com.pelnemex.erban.databinding.ItemRoomChatImageMessageBindingImpl;
import com.pelnemex.erban.databinding.ItemRoomChatLuckyGiftRewardNoticeTipsBindingImpl;
import com.pelnemex.erban.databinding.ItemRoomChatSendGiftToRoomOwnerTipsBindingImpl;
import com.pelnemex.erban.databinding.ItemRoomChatSystemGiftTipsBindingImpl;
import com.pelnemex.erban.databinding.ItemRoomChatSystemTipsBindingImpl;
import com.pelnemex.erban.databinding.ItemRoomChatTextBindingImpl;
import com.pelnemex.erban.databinding.ItemRoomChatUserBindingImpl;
import com.pelnemex.erban.databinding.ItemRoomFunctionBindingImpl;
import com.pelnemex.erban.databinding.ItemRoomFunctionColumnBindingImpl;
import com.pelnemex.erban.databinding.ItemRoomMemberMicrophoneSeatsBindingImpl;
import com.pelnemex.erban.databinding.ItemRoomTicketCommittedAllUsersListBindingImpl;
import com.pelnemex.erban.databinding.ItemRvFriendBlackListBindingImpl;
import com.pelnemex.erban.databinding.ItemShareRecentFriendBindingImpl;
import com.pelnemex.erban.databinding.ItemSheetBottomReceiverGiftsListBindingImpl;
import com.pelnemex.erban.databinding.ItemSheetBottomReceiverGiftsListHeaderBindingImpl;
import com.pelnemex.erban.databinding.ItemSheetBottomReceiverGiftsListHeaderChildBindingImpl;
import com.pelnemex.erban.databinding.ItemTopReceiverListBindingImpl;
import com.pelnemex.erban.databinding.ItemUserDressUpEmptyBindingImpl;
import com.pelnemex.erban.databinding.ItemVipPriceDetailsBindingImpl;
import com.pelnemex.erban.databinding.ItemVipRenewDetailsBindingImpl;
import com.pelnemex.erban.databinding.ItemVisitorRecordEmptyBindingImpl;
import com.pelnemex.erban.databinding.LayoutActiveCommonBindingImpl;
import com.pelnemex.erban.databinding.LayoutAitMsgBindingImpl;
import com.pelnemex.erban.databinding.LayoutAlbumViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutApplyMicroBindingImpl;
import com.pelnemex.erban.databinding.LayoutAudioBottomViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutAudioRoomPkBindingImpl;
import com.pelnemex.erban.databinding.LayoutBaseListBindingImpl;
import com.pelnemex.erban.databinding.LayoutBillItemViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutChargeFilpperItemBindingImpl;
import com.pelnemex.erban.databinding.LayoutComingMsgBindingImpl;
import com.pelnemex.erban.databinding.LayoutCommonDividerBindingImpl;
import com.pelnemex.erban.databinding.LayoutDatingCardNumViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutDialogBecomeCoupleBindingImpl;
import com.pelnemex.erban.databinding.LayoutDialogGiftRankBindingImpl;
import com.pelnemex.erban.databinding.LayoutExclusiveApplyUpMicroBindingImpl;
import com.pelnemex.erban.databinding.LayoutExclusiveUpMicroBindingImpl;
import com.pelnemex.erban.databinding.LayoutFirstAcrossPopupBindingImpl;
import com.pelnemex.erban.databinding.LayoutGiftMsgBindingImpl;
import com.pelnemex.erban.databinding.LayoutGiftRankItemBindingImpl;
import com.pelnemex.erban.databinding.LayoutGiftV2ViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutGiveUpRowMicroBindingImpl;
import com.pelnemex.erban.databinding.LayoutHomeEnterRoomDialogBindingImpl;
import com.pelnemex.erban.databinding.LayoutInputMsgBindingImpl;
import com.pelnemex.erban.databinding.LayoutInviteRoomBindingImpl;
import com.pelnemex.erban.databinding.LayoutLabelsItemTagBindingImpl;
import com.pelnemex.erban.databinding.LayoutLoadingMoreBindingImpl;
import com.pelnemex.erban.databinding.LayoutLuckyGiftTipViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutMicroCountDownBindingImpl;
import com.pelnemex.erban.databinding.LayoutMicroUserInfoBindingImpl;
import com.pelnemex.erban.databinding.LayoutMsgViewHolderContentBindingImpl;
import com.pelnemex.erban.databinding.LayoutMsgViewHolderGiftBindingImpl;
import com.pelnemex.erban.databinding.LayoutMsgViewHolderGiveGiftBindingImpl;
import com.pelnemex.erban.databinding.LayoutMsgViewHolderInviteJoinTeamBindingImpl;
import com.pelnemex.erban.databinding.LayoutMsgViewHolderLotteryBindingImpl;
import com.pelnemex.erban.databinding.LayoutMsgViewHolderOnlineBindingImpl;
import com.pelnemex.erban.databinding.LayoutMusicPlayerViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutNewVideoBottomViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutOkCancelV2DialogBindingImpl;
import com.pelnemex.erban.databinding.LayoutOkDialogBigTipBindingImpl;
import com.pelnemex.erban.databinding.LayoutOkDialogBindingImpl;
import com.pelnemex.erban.databinding.LayoutOnlineEmptyBindingImpl;
import com.pelnemex.erban.databinding.LayoutOptionItemViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutPermissionDescBindingImpl;
import com.pelnemex.erban.databinding.LayoutPicLoginDialogBindingImpl;
import com.pelnemex.erban.databinding.LayoutRankingHeaderViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutRecommendBtnBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomBannerBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomEffectCommonBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomGiftRangeListItemBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomGuestLiveFinishBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomInfoOnlineBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomMarqueeViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomOnlineBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomOwnerLiveFinishBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomTimerBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomWidgetViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutTransparentBindingImpl;
import com.pelnemex.erban.databinding.LayoutTripleRoomWidgetViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutUnlockLovesBindBindingImpl;
import com.pelnemex.erban.databinding.LayoutUserGuardGiftListGuardBindingImpl;
import com.pelnemex.erban.databinding.LayoutUserGuardGiftListNormalBindingImpl;
import com.pelnemex.erban.databinding.LayoutUserInfoHeaderBindingImpl;
import com.pelnemex.erban.databinding.LayoutVideoBottomViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutWebviewBottomSheetBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetAttentionBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetAudioRoomInfoBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetChallengeTimeBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetCharmRankBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetFindDynamicBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetGiftComboBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetHeadWearBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetMinimizeBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetPkUserMicroInfoBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetRedPackageBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetRedPackageMinBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetRoomCustomChatListBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetRoomCustomChatListItemBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetRoomGiftRangeBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetRoomToolbarBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetScrllBallBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetSoundEffctsFloatBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetSpecialFloatingMsgBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetTextMsgFloatingBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetTurntableBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetUserAuthBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetUserCoupleInfoBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetUserDetailInfoBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetUserDetailInfoItemBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetVideoPkProgressBindingImpl;
import com.pelnemex.erban.databinding.LevelViewBindingImpl;
import com.pelnemex.erban.databinding.ListItemChargeBindingImpl;
import com.pelnemex.erban.databinding.ListItemFriendBindingImpl;
import com.pelnemex.erban.databinding.ListItemGiftRecordBindingImpl;
import com.pelnemex.erban.databinding.ListItemGiftWallCountBindingImpl;
import com.pelnemex.erban.databinding.ListItemGiftWallInfoBindingImpl;
import com.pelnemex.erban.databinding.ListItemOnlineActivityUserBindingImpl;
import com.pelnemex.erban.databinding.ListItemOnlineUserBindingImpl;
import com.pelnemex.erban.databinding.ListItemRoomBlackBindingImpl;
import com.pelnemex.erban.databinding.ListItemRoomChallengeBindingImpl;
import com.pelnemex.erban.databinding.ListItemRoomConsumeBindingImpl;
import com.pelnemex.erban.databinding.ListItemRoomLianmaiBindingImpl;
import com.pelnemex.erban.databinding.ListItemRoomNormalBindingImpl;
import com.pelnemex.erban.databinding.ListItemSearchBindingImpl;
import com.pelnemex.erban.databinding.ListItemUserPhotoNewBindingImpl;
import com.pelnemex.erban.databinding.ListItemUserPhotosModifyBindingImpl;
import com.pelnemex.erban.databinding.MainTabLayoutBindingImpl;
import com.pelnemex.erban.databinding.MaintTabRedPoinLayoutBindingImpl;
import com.pelnemex.erban.databinding.NimMessageItemEmptyBindingImpl;
import com.pelnemex.erban.databinding.NimMessageItemPrivateChatBindingImpl;
import com.pelnemex.erban.databinding.NimMessageOpenRoomTeamBindingImpl;
import com.pelnemex.erban.databinding.NimRecentContactsBindingImpl;
import com.pelnemex.erban.databinding.PopwindowAunoutBillFilterBindingImpl;
import com.pelnemex.erban.databinding.RankingListItemBindingImpl;
import com.pelnemex.erban.databinding.RecyclerviewSystemNoticeBindingImpl;
import com.pelnemex.erban.databinding.RoomAudiencesItemBindingImpl;
import com.pelnemex.erban.databinding.RoomInviteListItemLayoutBindingImpl;
import com.pelnemex.erban.databinding.TimepickerBirthdayBindingImpl;
import com.pelnemex.erban.databinding.TimepickerLayoutBindingImpl;
import com.pelnemex.erban.databinding.TimepickerToolbarBindingImpl;
import com.pelnemex.erban.databinding.TvFlowlayoutMenuSearchBindingImpl;
import com.pelnemex.erban.databinding.ViewBombFloatBindingImpl;
import com.pelnemex.erban.databinding.ViewHomeTabLayoutBindingImpl;
import com.pelnemex.erban.databinding.ViewLuckyGiftLayoutBindingImpl;
import com.pelnemex.erban.databinding.ViewLuckyGiftMultiBubbleBindingImpl;
import com.pelnemex.erban.databinding.ViewMineAgencyBindingImpl;
import com.pelnemex.erban.databinding.ViewMineIncomeBindingImpl;
import com.pelnemex.erban.databinding.ViewPagerRoomProfileBindingImpl;
import com.pelnemex.erban.databinding.ViewPopularGiftOwnerBindingImpl;
import com.pelnemex.erban.databinding.ViewRoomTicketMinimumFloatBindingImpl;
import com.pelnemex.erban.databinding.ViewSuperGiftFullServiceNoticeBannerBindingImpl;
import com.pelnemex.erban.databinding.ViewUserDressUpOptionBindingImpl;
import com.pelnemex.erban.databinding.ViewUserSummaryInfoBindingImpl;
import com.pelnemex.erban.databinding.ViewWrapperRoomLevelBindingImpl;
import com.pelnemex.erban.databinding.WrapperBaseMuseumBindingImpl;
import com.pelnemex.erban.databinding.WrapperBaseMuseumItemBindingImpl;
import com.pelnemex.erban.databinding.WrapperBaseMuseumSvgaItemBindingImpl;
import com.pelnemex.erban.databinding.WrapperReceivedGiftsMuseumBindingImpl;

import com.lmlite.mobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses the library's DataBinderMapper and overrides five of its lookup methods. Its only
 * state is static tables that are filled in static initializers and read afterwards, so every
 * instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each layout resource ID to the internal index used by the binding lookup.
  private static final SparseIntArray layoutIds = new SparseIntArray(414);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a key that was never put, and
    // getDataBinder treats 0 as an unknown layout; an entry stored with index 0 would never reach
    // any factory.
    layoutIds.put(R.layout.activity_about, 1);
    // The index is only a label that must match a case label in the factory for its block and, for
    // layouts built from view arrays, a case in the View[] overload too; changing a number here
    // without changing those cases makes the layout unreachable or lands it on another layout's
    // case.
    layoutIds.put(R.layout.activity_account_bill, 2);
    layoutIds.put(R.layout.activity_binder_phone_input, 3);
    layoutIds.put(R.layout.activity_binder_weixin_pay, 4);
    layoutIds.put(R.layout.activity_coin_recommend_list_item, 5);
    layoutIds.put(R.layout.activity_common_web_view, 6);
    layoutIds.put(R.layout.activity_compose_view, 7);
    layoutIds.put(R.layout.activity_daily_task_item, 8);
    layoutIds.put(R.layout.activity_debug, 9);
    layoutIds.put(R.layout.activity_dress_up_friend_list, 10);
    layoutIds.put(R.layout.activity_dress_up_mall_common, 11);
    layoutIds.put(R.layout.activity_dress_up_mall_home, 12);
    layoutIds.put(R.layout.activity_exchange_gold, 13);
    layoutIds.put(R.layout.activity_feedback, 14);
    layoutIds.put(R.layout.activity_friend_list, 15);
    // activity_game_ranking_details takes index 16, and case 16 of createLayoutBinding builds
    // ActivityFenteVelDetailsBindingImpl for it; the tag check and the exception text use the
    // layout name, not the class name.
    layoutIds.put(R.layout.activity_game_ranking_details, 16);
    layoutIds.put(R.layout.activity_home_list, 17);
    layoutIds.put(R.layout.activity_lab, 18);
    layoutIds.put(R.layout.activity_layout_base_list, 19);
    layoutIds.put(R.layout.activity_layout_visitor_records, 20);
    layoutIds.put(R.layout.activity_main, 21);
    layoutIds.put(R.layout.activity_medal_edit, 22);
    layoutIds.put(R.layout.activity_medal_user, 23);
    layoutIds.put(R.layout.activity_message_not_disturb, 24);
    layoutIds.put(R.layout.activity_micro_seat_style, 25);
    layoutIds.put(R.layout.activity_modify_info, 26);
    layoutIds.put(R.layout.activity_my_certification, 27);
    layoutIds.put(R.layout.activity_personal_label, 28);
    layoutIds.put(R.layout.activity_recommend_blind_list_item, 29);
    layoutIds.put(R.layout.activity_recommend_list_item, 30);
    layoutIds.put(R.layout.activity_red_package_list_item, 31);
    layoutIds.put(R.layout.activity_red_package_list_item_header, 32);
    layoutIds.put(R.layout.activity_register_info_fill_out, 33);
    // activity_room, index 34, is the only layout in the first block whose binding constructor
    // takes a View[]; the View[] overload of getDataBinder also has a case 34 for it.
    layoutIds.put(R.layout.activity_room, 34);
    layoutIds.put(R.layout.activity_room_avatar, 35);
    layoutIds.put(R.layout.activity_room_chat, 36);
    layoutIds.put(R.layout.activity_room_guest_finish, 37);
    layoutIds.put(R.layout.activity_room_info, 38);
    layoutIds.put(R.layout.activity_room_manager_list, 39);
    layoutIds.put(R.layout.activity_room_micro_exception, 40);
    layoutIds.put(R.layout.activity_room_middle_east_owner_finish, 41);
    layoutIds.put(R.layout.activity_room_owner_finish, 42);
    layoutIds.put(R.layout.activity_room_play_tip, 43);
    layoutIds.put(R.layout.activity_room_red_package_detail_record, 44);
    layoutIds.put(R.layout.activity_room_red_package_record_list_item_head, 45);
    layoutIds.put(R.layout.activity_room_red_package_record_list_item_normal, 46);
    layoutIds.put(R.layout.activity_room_suggest, 47);
    layoutIds.put(R.layout.activity_room_theme, 48);
    layoutIds.put(R.layout.activity_search, 49);
    // Index 50 is the last one the first factory serves: (50 - 1) / 50 = 49 / 50 = 0 in integer
    // division.
    layoutIds.put(R.layout.activity_setting, 50);
    // Index 51 opens the second block: (51 - 1) / 50 = 1 sends it to
    // createLayoutBindingSecondGroup.
    layoutIds.put(R.layout.activity_share_friend, 51);
    layoutIds.put(R.layout.activity_splash, 52);
    layoutIds.put(R.layout.activity_stage_attention, 53);
    layoutIds.put(R.layout.activity_stranger_list, 54);
    layoutIds.put(R.layout.activity_system_notice, 55);
    layoutIds.put(R.layout.activity_tenapay_bind_account, 56);
    layoutIds.put(R.layout.activity_user_guard_guardian, 57);
    layoutIds.put(R.layout.activity_user_guard_item, 58);
    layoutIds.put(R.layout.activity_user_info, 59);
    layoutIds.put(R.layout.activity_user_info_modify, 60);
    layoutIds.put(R.layout.activity_user_photos_modify, 61);
    layoutIds.put(R.layout.activity_video_recording, 62);
    layoutIds.put(R.layout.activity_video_verify, 63);
    layoutIds.put(R.layout.activity_wallet, 64);
    layoutIds.put(R.layout.activity_withdraw, 65);
    layoutIds.put(R.layout.balloon_follow_room_owner_tips, 66);
    layoutIds.put(R.layout.balloon_tenapay_list_panel, 67);
    layoutIds.put(R.layout.cell_hot_top_banner, 68);
    layoutIds.put(R.layout.common_epoxy_recycler_view, 69);
    layoutIds.put(R.layout.dialog_activity_list, 70);
    layoutIds.put(R.layout.dialog_animation_effect, 71);
    layoutIds.put(R.layout.dialog_announcement_edit, 72);
    layoutIds.put(R.layout.dialog_announcement_preview, 73);
    layoutIds.put(R.layout.dialog_app_share, 74);
    layoutIds.put(R.layout.dialog_app_share_image, 75);
    layoutIds.put(R.layout.dialog_app_update_tips, 76);
    layoutIds.put(R.layout.dialog_audio_charm_list, 77);
    layoutIds.put(R.layout.dialog_audio_charm_list_item, 78);
    layoutIds.put(R.layout.dialog_audio_room_function, 79);
    layoutIds.put(R.layout.dialog_audio_room_pk_options, 80);
    layoutIds.put(R.layout.dialog_audio_room_pk_record, 81);
    layoutIds.put(R.layout.dialog_audio_up_mic, 82);
    layoutIds.put(R.layout.dialog_audio_up_mic_list, 83);
    layoutIds.put(R.layout.dialog_banned_reason_filling, 84);
    layoutIds.put(R.layout.dialog_bottom_personal_label, 85);
    layoutIds.put(R.layout.dialog_challenge_connect_be_invited, 86);
    layoutIds.put(R.layout.dialog_choose_up_mic_method, 87);
    layoutIds.put(R.layout.dialog_city_wheel, 88);
    layoutIds.put(R.layout.dialog_coin_rule, 89);
    layoutIds.put(R.layout.dialog_common_web, 90);
    layoutIds.put(R.layout.dialog_cp_declaration_edit, 91);
    layoutIds.put(R.layout.dialog_daily_check_in_completed, 92);
    layoutIds.put(R.layout.dialog_daily_check_in_list, 93);
    layoutIds.put(R.layout.dialog_dress_preview, 94);
    layoutIds.put(R.layout.dialog_dress_purchase, 95);
    layoutIds.put(R.layout.dialog_dress_purchase_fail, 96);
    layoutIds.put(R.layout.dialog_dress_purchase_success, 97);
    layoutIds.put(R.layout.dialog_edit_room_pwd, 98);
    layoutIds.put(R.layout.dialog_exchange_awards, 99);
    // Index 100 still gives (100 - 1) / 50 = 1, so it is the last entry that
    // createLayoutBindingSecondGroup serves.
    layoutIds.put(R.layout.dialog_fragment_room_ticket_committed_all_users_list, 100);
    // Index 101 gives (101 - 1) / 50 = 2, the block handled by createLayoutBinding2.
    layoutIds.put(R.layout.dialog_gift_number, 101);
    layoutIds.put(R.layout.dialog_gift_record_list, 102);
    layoutIds.put(R.layout.dialog_give_gift, 103);
    layoutIds.put(R.layout.dialog_give_gift_charge, 104);
    layoutIds.put(R.layout.dialog_home_country_more, 105);
    layoutIds.put(R.layout.dialog_lami_share, 106);
    layoutIds.put(R.layout.dialog_lian_mai_data, 107);
    layoutIds.put(R.layout.dialog_login_module_progress, 108);
    layoutIds.put(R.layout.dialog_lucky_gift_des, 109);
    layoutIds.put(R.layout.dialog_medal_info, 110);
    layoutIds.put(R.layout.dialog_message_tips, 111);
    layoutIds.put(R.layout.dialog_new_gift, 112);
    layoutIds.put(R.layout.dialog_new_user_gift_item, 113);
    layoutIds.put(R.layout.dialog_new_user_gift_pack, 114);
    layoutIds.put(R.layout.dialog_new_user_gift_pack_received_success, 115);
    layoutIds.put(R.layout.dialog_open_notice, 116);
    layoutIds.put(R.layout.dialog_pk_battle_item, 117);
    layoutIds.put(R.layout.dialog_pk_camp_supporters, 118);
    layoutIds.put(R.layout.dialog_pk_common_notice, 119);
    layoutIds.put(R.layout.dialog_pk_contribution_rank, 120);
    layoutIds.put(R.layout.dialog_pk_end_mvp_result, 121);
    layoutIds.put(R.layout.dialog_pk_instruction, 122);
    layoutIds.put(R.layout.dialog_pk_report_result, 123);
    layoutIds.put(R.layout.dialog_pk_rewards, 124);
    layoutIds.put(R.layout.dialog_recharge_coins, 125);
    layoutIds.put(R.layout.dialog_red_package_receive, 126);
    layoutIds.put(R.layout.dialog_room_edit_info, 127);
    layoutIds.put(R.layout.dialog_room_exit, 128);
    layoutIds.put(R.layout.dialog_room_gift_reword, 129);
    layoutIds.put(R.layout.dialog_room_guest_up_micro, 130);
    layoutIds.put(R.layout.dialog_room_lian_mai, 131);
    layoutIds.put(R.layout.dialog_room_member_be_invited_up_audio_mic, 132);
    layoutIds.put(R.layout.dialog_room_micro_exception, 133);
    layoutIds.put(R.layout.dialog_room_micro_exception_op, 134);
    layoutIds.put(R.layout.dialog_room_owner_info, 135);
    layoutIds.put(R.layout.dialog_room_red_package, 136);
    layoutIds.put(R.layout.dialog_room_red_package_receive, 137);
    layoutIds.put(R.layout.dialog_room_red_package_received_detail, 138);
    layoutIds.put(R.layout.dialog_room_red_package_rule, 139);
    layoutIds.put(R.layout.dialog_room_tag, 140);
    layoutIds.put(R.layout.dialog_room_ticket_committed_user_top_list, 141);
    layoutIds.put(R.layout.dialog_room_ticket_enable_confirm, 142);
    layoutIds.put(R.layout.dialog_send_room_ticket_gift_tip, 143);
    layoutIds.put(R.layout.dialog_share, 144);
    layoutIds.put(R.layout.dialog_sheet_bottom_choose_photo, 145);
    layoutIds.put(R.layout.dialog_sheet_bottom_filter_optional, 146);
    layoutIds.put(R.layout.dialog_sheet_bottom_game_panel, 147);
    layoutIds.put(R.layout.dialog_sheet_bottom_introduce, 148);
    layoutIds.put(R.layout.dialog_sheet_bottom_lock_room, 149);
    // Index 150 closes the third block: 149 / 50 = 2.
    layoutIds.put(R.layout.dialog_sheet_bottom_personality_tags_of_user, 150);
    // From 151 on, createBindingForLayout matches these numbers through named LAYOUT_ constants
    // rather than literals; the constants repeat these values instead of reading them, so both
    // places must stay equal.
    layoutIds.put(R.layout.dialog_sheet_bottom_receiver_gifts_list, 151);
    layoutIds.put(R.layout.dialog_sheet_bottom_top_receiver_list, 152);
    layoutIds.put(R.layout.dialog_sound_effects, 153);
    layoutIds.put(R.layout.dialog_special_medal_info, 154);
    layoutIds.put(R.layout.dialog_styled, 155);
    layoutIds.put(R.layout.dialog_top_up_urge_to_stay, 156);
    layoutIds.put(R.layout.dialog_turntable_add_info, 157);
    layoutIds.put(R.layout.dialog_turntable_info, 158);
    layoutIds.put(R.layout.dialog_turntable_out, 159);
    layoutIds.put(R.layout.dialog_turntable_rule, 160);
    layoutIds.put(R.layout.dialog_turntable_win, 161);
    layoutIds.put(R.layout.dialog_up_micro_list, 162);
    layoutIds.put(R.layout.dialog_up_micro_list_item, 163);
    layoutIds.put(R.layout.dialog_user_medal_wear, 164);
    layoutIds.put(R.layout.dialog_verified_withdraw, 165);
    layoutIds.put(R.layout.dialog_video_room_function, 166);
    layoutIds.put(R.layout.dialog_video_room_user_info, 167);
    layoutIds.put(R.layout.dialog_voice_seek, 168);
    layoutIds.put(R.layout.floating_view, 169);
    layoutIds.put(R.layout.fragment_account_bill, 170);
    layoutIds.put(R.layout.fragment_all_online_user_list, 171);
    layoutIds.put(R.layout.fragment_attention_list_item, 172);
    layoutIds.put(R.layout.fragment_audio_room_detail, 173);
    layoutIds.put(R.layout.fragment_audio_room_detail_online_list_item, 174);
    layoutIds.put(R.layout.fragment_broadcast_gift_rank, 175);
    layoutIds.put(R.layout.fragment_charge, 176);
    layoutIds.put(R.layout.fragment_come_across, 177);
    layoutIds.put(R.layout.fragment_country_room_list, 178);
    layoutIds.put(R.layout.fragment_debug, 179);
    layoutIds.put(R.layout.fragment_dialog_cp_list, 180);
    layoutIds.put(R.layout.fragment_dialog_recharge, 181);
    layoutIds.put(R.layout.fragment_dress_up_products, 182);
    // fragment_game_ranking takes 183, and createBindingForLayout builds
    // FragmentFenteVelBindingImpl for it under the label LAYOUT_FRAGMENTGAMERANKING.
    layoutIds.put(R.layout.fragment_game_ranking, 183);
    layoutIds.put(R.layout.fragment_gift_list, 184);
    layoutIds.put(R.layout.fragment_guest_list, 185);
    layoutIds.put(R.layout.fragment_home, 186);
    layoutIds.put(R.layout.fragment_home_fans_user_list, 187);
    layoutIds.put(R.layout.fragment_home_followed_user_list, 188);
    layoutIds.put(R.layout.fragment_loading, 189);
    layoutIds.put(R.layout.fragment_medal_main, 190);
    layoutIds.put(R.layout.fragment_mine, 191);
    layoutIds.put(R.layout.fragment_msg, 192);
    layoutIds.put(R.layout.fragment_network_error, 193);
    layoutIds.put(R.layout.fragment_no_data, 194);
    layoutIds.put(R.layout.fragment_open_room_option, 195);
    layoutIds.put(R.layout.fragment_open_room_visitor, 196);
    layoutIds.put(R.layout.fragment_private_chat, 197);
    layoutIds.put(R.layout.fragment_ranking_list, 198);
    layoutIds.put(R.layout.fragment_ranking_type, 199);
    // Index 200 is the last of the fourth block: 199 / 50 = 3.
    layoutIds.put(R.layout.fragment_recent_list, 200);
    // Index 201 gives 200 / 50 = 4 and goes to createLayoutBinding3, which uses its own set of
    // LAYOUT_ constants.
    layoutIds.put(R.layout.fragment_room_audiences_list, 201);
    layoutIds.put(R.layout.fragment_room_chat, 202);
    layoutIds.put(R.layout.fragment_room_recommend_side, 203);
    layoutIds.put(R.layout.fragment_room_recommend_side_item, 204);
    layoutIds.put(R.layout.fragment_room_red_package_distribute, 205);
    layoutIds.put(R.layout.fragment_tenapay_bind_account, 206);
    layoutIds.put(R.layout.fragment_thumb_list_item, 207);
    layoutIds.put(R.layout.fragment_user_apply_item, 208);
    layoutIds.put(R.layout.fragment_user_dress_up, 209);
    layoutIds.put(R.layout.fragment_user_info, 210);
    layoutIds.put(R.layout.fragment_with_draw, 211);
    layoutIds.put(R.layout.fragment_world_red_package_distribute, 212);
    layoutIds.put(R.layout.header_ranking_view, 213);
    layoutIds.put(R.layout.header_room_online_user_layout, 214);
    layoutIds.put(R.layout.home_list_item_empty, 215);
    layoutIds.put(R.layout.img_indicator_layout, 216);
    layoutIds.put(R.layout.item_account_bill, 217);
    layoutIds.put(R.layout.item_audio_room_pk_record, 218);
    layoutIds.put(R.layout.item_cp_list, 219);
    layoutIds.put(R.layout.item_daily_check_in_list, 220);
    layoutIds.put(R.layout.item_dress_purchase_meal, 221);
    layoutIds.put(R.layout.item_dress_up_mall_home_banner, 222);
    layoutIds.put(R.layout.item_dress_up_mall_home_column, 223);
    layoutIds.put(R.layout.item_dress_up_mall_nothing, 224);
    layoutIds.put(R.layout.item_dress_up_mall_products, 225);
    layoutIds.put(R.layout.item_dress_up_mall_second_column, 226);
    layoutIds.put(R.layout.item_game_rank, 227);
    // item_gift_combo_banner (228) and item_gift_combo_new (229) are built from view arrays, so
    // both also appear in the View[] overload.
    layoutIds.put(R.layout.item_gift_combo_banner, 228);
    layoutIds.put(R.layout.item_gift_combo_new, 229);
    layoutIds.put(R.layout.item_guard, 230);
    layoutIds.put(R.layout.item_horn_medal, 231);
    layoutIds.put(R.layout.item_hot_header, 232);
    // item_hot_room (233) is another array-built layout; its single-view case wraps the view in a
    // one-element array.
    layoutIds.put(R.layout.item_hot_room, 233);
    layoutIds.put(R.layout.item_hot_top_banner_svga, 234);
    layoutIds.put(R.layout.item_list_audio_up_mic_layout, 235);
    layoutIds.put(R.layout.item_mall_dress_preview_entrance, 236);
    layoutIds.put(R.layout.item_mall_dress_preview_headwear, 237);
    layoutIds.put(R.layout.item_message_child_list, 238);
    layoutIds.put(R.layout.item_micro_seat_style, 239);
    layoutIds.put(R.layout.item_new_gift, 240);
    layoutIds.put(R.layout.item_new_gift_microphone_member, 241);
    layoutIds.put(R.layout.item_new_user_gift_pack, 242);
    layoutIds.put(R.layout.item_official_info_list, 243);
    layoutIds.put(R.layout.item_online_users_vip_ride_body, 244);
    layoutIds.put(R.layout.item_online_users_vip_ride_head, 245);
    layoutIds.put(R.layout.item_online_users_vip_ride_info, 246);
    layoutIds.put(R.layout.item_pk_battle_item, 247);
    layoutIds.put(R.layout.item_pk_camp_supporters, 248);
    layoutIds.put(R.layout.item_pk_contribution_rank, 249);
    // Index 250 is the last of the fifth block and the last index with a named constant.
    layoutIds.put(R.layout.item_pk_result_contribution, 250);
    // Index 251 gives 250 / 50 = 5, the block served by createLayoutBindingSixthGroup, whose cases
    // use plain literals.
    layoutIds.put(R.layout.item_pk_result_supporters, 251);
    layoutIds.put(R.layout.item_pk_supporter, 252);
    layoutIds.put(R.layout.item_recharge_dialog, 253);
    layoutIds.put(R.layout.item_room_bottom_game, 254);
    layoutIds.put(R.layout.item_room_bottom_game_column, 255);
    layoutIds.put(R.layout.item_room_chat_follow_owner_tips_message, 256);
    layoutIds.put(R.layout.item_room_chat_image_message, 257);
    layoutIds.put(R.layout.item_room_chat_lucky_gift_reward_notice_tips, 258);
    layoutIds.put(R.layout.item_room_chat_send_gift_to_room_owner_tips, 259);
    layoutIds.put(R.layout.item_room_chat_system_gift_tips, 260);
    layoutIds.put(R.layout.item_room_chat_system_tips, 261);
    layoutIds.put(R.layout.item_room_chat_text, 262);
    layoutIds.put(R.layout.item_room_chat_user, 263);
    layoutIds.put(R.layout.item_room_function, 264);
    layoutIds.put(R.layout.item_room_function_column, 265);
    layoutIds.put(R.layout.item_room_member_microphone_seats, 266);
    layoutIds.put(R.layout.item_room_ticket_committed_all_users_list, 267);
    layoutIds.put(R.layout.item_rv_friend_black_list, 268);
    layoutIds.put(R.layout.item_share_recent_friend, 269);
    layoutIds.put(R.layout.item_sheet_bottom_receiver_gifts_list, 270);
    layoutIds.put(R.layout.item_sheet_bottom_receiver_gifts_list_header, 271);
    layoutIds.put(R.layout.item_sheet_bottom_receiver_gifts_list_header_child, 272);
    layoutIds.put(R.layout.item_top_receiver_list, 273);
    layoutIds.put(R.layout.item_user_dress_up_empty, 274);
    layoutIds.put(R.layout.item_vip_price_details, 275);
    layoutIds.put(R.layout.item_vip_renew_details, 276);
    layoutIds.put(R.layout.item_visitor_record_empty, 277);
    layoutIds.put(R.layout.layout_active_common, 278);
    layoutIds.put(R.layout.layout_ait_msg, 279);
    layoutIds.put(R.layout.layout_album_view, 280);
    layoutIds.put(R.layout.layout_apply_micro, 281);
    layoutIds.put(R.layout.layout_audio_bottom_view, 282);
    layoutIds.put(R.layout.layout_audio_room_pk, 283);
    layoutIds.put(R.layout.layout_base_list, 284);
    layoutIds.put(R.layout.layout_bill_item_view, 285);
    layoutIds.put(R.layout.layout_charge_filpper_item, 286);
    layoutIds.put(R.layout.layout_coming_msg, 287);
    layoutIds.put(R.layout.layout_common_divider, 288);
    layoutIds.put(R.layout.layout_dating_card_num_view, 289);
    layoutIds.put(R.layout.layout_dialog_become_couple, 290);
    layoutIds.put(R.layout.layout_dialog_gift_rank, 291);
    layoutIds.put(R.layout.layout_exclusive_apply_up_micro, 292);
    layoutIds.put(R.layout.layout_exclusive_up_micro, 293);
    layoutIds.put(R.layout.layout_first_across_popup, 294);
    layoutIds.put(R.layout.layout_gift_msg, 295);
    layoutIds.put(R.layout.layout_gift_rank_item, 296);
    layoutIds.put(R.layout.layout_gift_v2_view, 297);
    layoutIds.put(R.layout.layout_give_up_row_micro, 298);
    layoutIds.put(R.layout.layout_home_enter_room_dialog, 299);
    // Index 300 closes the sixth block: 299 / 50 = 5.
    layoutIds.put(R.layout.layout_input_msg, 300);
    // Index 301 gives 300 / 50 = 6 and goes to createLayoutBinding4.
    layoutIds.put(R.layout.layout_invite_room, 301);
    layoutIds.put(R.layout.layout_labels_item_tag, 302);
    layoutIds.put(R.layout.layout_loading_more, 303);
    layoutIds.put(R.layout.layout_lucky_gift_tip_view, 304);
    layoutIds.put(R.layout.layout_micro_count_down, 305);
    layoutIds.put(R.layout.layout_micro_user_info, 306);
    layoutIds.put(R.layout.layout_msg_view_holder_content, 307);
    layoutIds.put(R.layout.layout_msg_view_holder_gift, 308);
    layoutIds.put(R.layout.layout_msg_view_holder_give_gift, 309);
    layoutIds.put(R.layout.layout_msg_view_holder_invite_join_team, 310);
    layoutIds.put(R.layout.layout_msg_view_holder_lottery, 311);
    layoutIds.put(R.layout.layout_msg_view_holder_online, 312);
    layoutIds.put(R.layout.layout_music_player_view, 313);
    layoutIds.put(R.layout.layout_new_video_bottom_view, 314);
    layoutIds.put(R.layout.layout_ok_cancel_v2_dialog, 315);
    layoutIds.put(R.layout.layout_ok_dialog, 316);
    layoutIds.put(R.layout.layout_ok_dialog_big_tip, 317);
    layoutIds.put(R.layout.layout_online_empty, 318);
    layoutIds.put(R.layout.layout_option_item_view, 319);
    layoutIds.put(R.layout.layout_permission_desc, 320);
    layoutIds.put(R.layout.layout_pic_login_dialog, 321);
    layoutIds.put(R.layout.layout_ranking_header_view, 322);
    layoutIds.put(R.layout.layout_recommend_btn, 323);
    layoutIds.put(R.layout.layout_room_banner, 324);
    layoutIds.put(R.layout.layout_room_effect_common, 325);
    layoutIds.put(R.layout.layout_room_gift_range_list_item, 326);
    layoutIds.put(R.layout.layout_room_guest_live_finish, 327);
    layoutIds.put(R.layout.layout_room_info_online, 328);
    layoutIds.put(R.layout.layout_room_marquee_view, 329);
    layoutIds.put(R.layout.layout_room_online, 330);
    layoutIds.put(R.layout.layout_room_owner_live_finish, 331);
    layoutIds.put(R.layout.layout_room_timer, 332);
    layoutIds.put(R.layout.layout_room_widget_view, 333);
    layoutIds.put(R.layout.layout_transparent, 334);
    layoutIds.put(R.layout.layout_triple_room_widget_view, 335);
    layoutIds.put(R.layout.layout_unlock_loves_bind, 336);
    layoutIds.put(R.layout.layout_user_guard_gift_list_guard, 337);
    layoutIds.put(R.layout.layout_user_guard_gift_list_normal, 338);
    layoutIds.put(R.layout.layout_user_info_header, 339);
    layoutIds.put(R.layout.layout_video_bottom_view, 340);
    layoutIds.put(R.layout.layout_webview_bottom_sheet, 341);
    layoutIds.put(R.layout.layout_widget_attention, 342);
    layoutIds.put(R.layout.layout_widget_audio_room_info, 343);
    layoutIds.put(R.layout.layout_widget_challenge_time, 344);
    layoutIds.put(R.layout.layout_widget_charm_rank, 345);
    layoutIds.put(R.layout.layout_widget_find_dynamic, 346);
    layoutIds.put(R.layout.layout_widget_gift_combo, 347);
    layoutIds.put(R.layout.layout_widget_head_wear, 348);
    layoutIds.put(R.layout.layout_widget_minimize, 349);
    // Index 350 closes the seventh block: 349 / 50 = 6.
    layoutIds.put(R.layout.layout_widget_pk_user_micro_info, 350);
    // Index 351 gives 350 / 50 = 7 and goes to createLayoutBinding5.
    layoutIds.put(R.layout.layout_widget_red_package, 351);
    layoutIds.put(R.layout.layout_widget_red_package_min, 352);
    layoutIds.put(R.layout.layout_widget_room_custom_chat_list, 353);
    layoutIds.put(R.layout.layout_widget_room_custom_chat_list_item, 354);
    layoutIds.put(R.layout.layout_widget_room_gift_range, 355);
    layoutIds.put(R.layout.layout_widget_room_toolbar, 356);
    layoutIds.put(R.layout.layout_widget_scrll_ball, 357);
    layoutIds.put(R.layout.layout_widget_sound_effcts_float, 358);
    layoutIds.put(R.layout.layout_widget_special_floating_msg, 359);
    layoutIds.put(R.layout.layout_widget_text_msg_floating, 360);
    layoutIds.put(R.layout.layout_widget_turntable, 361);
    layoutIds.put(R.layout.layout_widget_user_auth, 362);
    layoutIds.put(R.layout.layout_widget_user_couple_info, 363);
    layoutIds.put(R.layout.layout_widget_user_detail_info, 364);
    layoutIds.put(R.layout.layout_widget_user_detail_info_item, 365);
    layoutIds.put(R.layout.layout_widget_video_pk_progress, 366);
    layoutIds.put(R.layout.level_view, 367);
    layoutIds.put(R.layout.list_item_charge, 368);
    layoutIds.put(R.layout.list_item_friend, 369);
    layoutIds.put(R.layout.list_item_gift_record, 370);
    layoutIds.put(R.layout.list_item_gift_wall_count, 371);
    layoutIds.put(R.layout.list_item_gift_wall_info, 372);
    layoutIds.put(R.layout.list_item_online_activity_user, 373);
    layoutIds.put(R.layout.list_item_online_user, 374);
    layoutIds.put(R.layout.list_item_room_black, 375);
    layoutIds.put(R.layout.list_item_room_challenge, 376);
    layoutIds.put(R.layout.list_item_room_consume, 377);
    layoutIds.put(R.layout.list_item_room_lianmai, 378);
    layoutIds.put(R.layout.list_item_room_normal, 379);
    layoutIds.put(R.layout.list_item_search, 380);
    layoutIds.put(R.layout.list_item_user_photo_new, 381);
    layoutIds.put(R.layout.list_item_user_photos_modify, 382);
    layoutIds.put(R.layout.main_tab_layout, 383);
    layoutIds.put(R.layout.maint_tab_red_poin_layout, 384);
    layoutIds.put(R.layout.nim_message_item_empty, 385);
    layoutIds.put(R.layout.nim_message_item_private_chat, 386);
    layoutIds.put(R.layout.nim_message_open_room_team, 387);
    layoutIds.put(R.layout.nim_recent_contacts, 388);
    layoutIds.put(R.layout.popwindow_aunout_bill_filter, 389);
    layoutIds.put(R.layout.ranking_list_item, 390);
    layoutIds.put(R.layout.recyclerview_system_notice, 391);
    layoutIds.put(R.layout.room_audiences_item, 392);
    layoutIds.put(R.layout.room_invite_list_item_layout, 393);
    layoutIds.put(R.layout.timepicker_birthday, 394);
    layoutIds.put(R.layout.timepicker_layout, 395);
    layoutIds.put(R.layout.timepicker_toolbar, 396);
    layoutIds.put(R.layout.tv_flowlayout_menu_search, 397);
    layoutIds.put(R.layout.view_bomb_float, 398);
    layoutIds.put(R.layout.view_home_tab_layout, 399);
    // Index 400 closes the eighth block: 399 / 50 = 7.
    layoutIds.put(R.layout.view_lucky_gift_layout, 400);
    // Index 401 gives 400 / 50 = 8, the last block, handled by createLayoutBinding6.
    layoutIds.put(R.layout.view_lucky_gift_multi_bubble, 401);
    layoutIds.put(R.layout.view_mine_agency, 402);
    layoutIds.put(R.layout.view_mine_income, 403);
    layoutIds.put(R.layout.view_pager_room_profile, 404);
    layoutIds.put(R.layout.view_popular_gift_owner, 405);
    layoutIds.put(R.layout.view_room_ticket_minimum_float, 406);
    layoutIds.put(R.layout.view_super_gift_full_service_notice_banner, 407);
    layoutIds.put(R.layout.view_user_dress_up_option, 408);
    layoutIds.put(R.layout.view_user_summary_info, 409);
    layoutIds.put(R.layout.view_wrapper_room_level, 410);
    layoutIds.put(R.layout.wrapper_base_museum, 411);
    layoutIds.put(R.layout.wrapper_base_museum_item, 412);
    layoutIds.put(R.layout.wrapper_base_museum_svga_item, 413);
    // 414 is the highest index. An added layout given 415 would still route to block 8, so it
    // needs a case in createLayoutBinding6, and one given 451 would give 450 / 50 = 9, which
    // getDataBinder has no branch for, so it would come back null.
    layoutIds.put(R.layout.wrapper_received_gifts_museum, 414);
  }


  /**
   * Builds the binding for indexes 1 to 50. Each case accepts only the exact tag string of its
   * layout and otherwise throws IllegalArgumentException naming the expected layout and the tag
   * received. The tag is already known to be non-null when getDataBinder calls this.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // internalId is the 1-to-414 index from layoutIds, not an R.layout id.
    switch(internalId) {
        // Index 1, reached because (1 - 1) / 50 = 0. String.equals on the literal returns false
        // for a non-String tag, so such a tag also ends in the exception below.
        case  1: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Index 2. Every case either returns a new binding or throws, so control never falls
        // through into the next case.
        case  2: {
          if ("layout/activity_account_bill_0".equals(tag)) {
            return new ActivityAccountBillBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_bill is invalid. Received: " + tag);
        }
        // Index 3. The DataBindingComponent the caller gave getDataBinder is passed to the
        // constructor unchanged.
        case  3: {
          if ("layout/activity_binder_phone_input_0".equals(tag)) {
            return new ActivityBinderPhoneInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_binder_phone_input is invalid. Received: " + tag);
        }
        // Index 4. The exception message names the layout and appends the received tag through
        // string concatenation, so the crash text shows which layout's tag actually arrived.
        case  4: {
          if ("layout/activity_binder_weixin_pay_0".equals(tag)) {
            return new ActivityBinderWeixinPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_binder_weixin_pay is invalid. Received: " + tag);
        }
        // Index 5. Built from the single root view with the two-argument constructor; this layout
        // has no case in the View[] overload.
        case  5: {
          if ("layout/activity_coin_recommend_list_item_0".equals(tag)) {
            return new ActivityCoinRecommendListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_recommend_list_item is invalid. Received: " + tag);
        }
        // Index 6. dialog_common_web at 90 also contains common_web, but the two tag strings
        // differ and each fails the other's check.
        case  6: {
          if ("layout/activity_common_web_view_0".equals(tag)) {
            return new ActivityCommonWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web_view is invalid. Received: " + tag);
        }
        // Index 7. A new binding object is created on every call; this mapper keeps no cache of
        // bindings.
        case  7: {
          if ("layout/activity_compose_view_0".equals(tag)) {
            return new ActivityComposeViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_compose_view is invalid. Received: " + tag);
        }
        // Index 8. This tag string is also the key for this layout in LayoutIdHolder, which is
        // what keeps getLayoutId and this check in agreement.
        case  8: {
          if ("layout/activity_daily_task_item_0".equals(tag)) {
            return new ActivityDailyTaskItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_task_item is invalid. Received: " + tag);
        }
        // Index 9. fragment_debug is a separate layout at 179 with its own case in
        // createBindingForLayout, so the two debug tags are not interchangeable.
        case  9: {
          if ("layout/activity_debug_0".equals(tag)) {
            return new ActivityDebugBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
        }
        // Index 10. The check needs the full tag including the _0 suffix; the bare layout name, or
        // any other suffix, throws.
        case  10: {
          if ("layout/activity_dress_up_friend_list_0".equals(tag)) {
            return new ActivityDressUpFriendListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress_up_friend_list is invalid. Received: " + tag);
        }
        // Index 11. Its sibling activity_dress_up_mall_home is index 12, and each accepts only its
        // own tag.
        case  11: {
          if ("layout/activity_dress_up_mall_common_0".equals(tag)) {
            return new ActivityDressUpMallCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress_up_mall_common is invalid. Received: " + tag);
        }
        // Index 12. Exact equality means a view tagged for mall_common throws here instead of
        // getting this class.
        case  12: {
          if ("layout/activity_dress_up_mall_home_0".equals(tag)) {
            return new ActivityDressUpMallHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress_up_mall_home is invalid. Received: " + tag);
        }
        // Index 13. getDataBinder has already thrown RuntimeException for an untagged view, so the
        // tag here is never null.
        case  13: {
          if ("layout/activity_exchange_gold_0".equals(tag)) {
            return new ActivityExchangeGoldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_gold is invalid. Received: " + tag);
        }
        // Index 14. This method is private and is reached only through getDataBinder's block 0.
        case  14: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // Index 15. A single view is passed straight to the constructor; there is no array form
        // for this layout.
        case  15: {
          if ("layout/activity_friend_list_0".equals(tag)) {
            return new ActivityFriendListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_list is invalid. Received: " + tag);
        }
        // Index 16. The class built is ActivityFenteVelDetailsBindingImpl while the tag, the
        // message and the map key all use activity_game_ranking_details.
        case  16: {
          if ("layout/activity_game_ranking_details_0".equals(tag)) {
            return new ActivityFenteVelDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_ranking_details is invalid. Received: " + tag);
        }
        // Index 17. (17 - 1) / 50 = 0 keeps it in this first factory.
        case  17: {
          if ("layout/activity_home_list_0".equals(tag)) {
            return new ActivityHomeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_list is invalid. Received: " + tag);
        }
        // Index 18. On a match the new binding goes straight back through getDataBinder to the
        // caller.
        case  18: {
          if ("layout/activity_lab_0".equals(tag)) {
            return new ActivityLabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab is invalid. Received: " + tag);
        }
        // Index 19. layout_base_list is a different layout at 284, built in
        // createLayoutBindingSixthGroup, so the similar names never share a tag.
        case  19: {
          if ("layout/activity_layout_base_list_0".equals(tag)) {
            return new ActivityLayoutBaseListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_base_list is invalid. Received: " + tag);
        }
        // Index 20. item_visitor_record_empty, at 277, is a separate layout with its own check.
        case  20: {
          if ("layout/activity_layout_visitor_records_0".equals(tag)) {
            return new ActivityLayoutVisitorRecordsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_visitor_records is invalid. Received: " + tag);
        }
        // Index 21. activity_main has no case in the View[] overload, so a call with a view array
        // for it returns null rather than a binding.
        case  21: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Index 22. IllegalArgumentException is unchecked, so a tag mismatch reaches the caller as
        // a crash unless it is caught.
        case  22: {
          if ("layout/activity_medal_edit_0".equals(tag)) {
            return new ActivityMedalEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_medal_edit is invalid. Received: " + tag);
        }
        // Index 23. Shares the medal prefix with index 22, but only an exact tag match counts.
        case  23: {
          if ("layout/activity_medal_user_0".equals(tag)) {
            return new ActivityMedalUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_medal_user is invalid. Received: " + tag);
        }
        // Index 24. Built with the single-view constructor like most layouts in this block.
        case  24: {
          if ("layout/activity_message_not_disturb_0".equals(tag)) {
            return new ActivityMessageNotDisturbBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_not_disturb is invalid. Received: " + tag);
        }
        // Index 25. item_micro_seat_style is index 239 and is handled by createLayoutBinding3.
        case  25: {
          if ("layout/activity_micro_seat_style_0".equals(tag)) {
            return new ActivityMicroSeatStyleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_micro_seat_style is invalid. Received: " + tag);
        }
        // Index 26. activity_user_info_modify is a separate layout at 60 in the second factory.
        case  26: {
          if ("layout/activity_modify_info_0".equals(tag)) {
            return new ActivityModifyInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_info is invalid. Received: " + tag);
        }
        // Index 27, routed here because 26 / 50 = 0.
        case  27: {
          if ("layout/activity_my_certification_0".equals(tag)) {
            return new ActivityMyCertificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_certification is invalid. Received: " + tag);
        }
        // Index 28. dialog_bottom_personal_label is index 85, in the second factory.
        case  28: {
          if ("layout/activity_personal_label_0".equals(tag)) {
            return new ActivityPersonalLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_label is invalid. Received: " + tag);
        }
        // Index 29. The check rejects the tag of activity_recommend_list_item (30), which differs
        // only by the word blind.
        case  29: {
          if ("layout/activity_recommend_blind_list_item_0".equals(tag)) {
            return new ActivityRecommendBlindListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_blind_list_item is invalid. Received: " + tag);
        }
        // Index 30. A blind-list tag arriving here fails the equality and throws.
        case  30: {
          if ("layout/activity_recommend_list_item_0".equals(tag)) {
            return new ActivityRecommendListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_list_item is invalid. Received: " + tag);
        }
        // Index 31. The header layout at 32 has its own tag, so list items and headers cannot swap
        // bindings.
        case  31: {
          if ("layout/activity_red_package_list_item_0".equals(tag)) {
            return new ActivityRedPackageListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_package_list_item is invalid. Received: " + tag);
        }
        // Index 32. Its tag extends the tag text of index 31 before _0, and exact equality keeps
        // the two apart.
        case  32: {
          if ("layout/activity_red_package_list_item_header_0".equals(tag)) {
            return new ActivityRedPackageListItemHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_package_list_item_header is invalid. Received: " + tag);
        }
        // Index 33. Built from the single root view.
        case  33: {
          if ("layout/activity_register_info_fill_out_0".equals(tag)) {
            return new ActivityRegisterInfoFillOutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_info_fill_out is invalid. Received: " + tag);
        }
        // Index 34. The constructor here takes a View[], so the lone root view is wrapped in a
        // one-element array; the View[] overload of getDataBinder has a matching case 34 that
        // passes the caller's whole array instead.
        case  34: {
          if ("layout/activity_room_0".equals(tag)) {
            return new ActivityRoomBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
        }
        // Index 35. Its tag starts with the same text as activity_room's tag up to _0, which is
        // why the compare must stay an exact equals rather than a prefix test.
        case  35: {
          if ("layout/activity_room_avatar_0".equals(tag)) {
            return new ActivityRoomAvatarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_avatar is invalid. Received: " + tag);
        }
        // Index 36. fragment_room_chat is the separate index 202.
        case  36: {
          if ("layout/activity_room_chat_0".equals(tag)) {
            return new ActivityRoomChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_chat is invalid. Received: " + tag);
        }
        // Index 37. layout_room_guest_live_finish at 327 is a different layout, built from a view
        // array.
        case  37: {
          if ("layout/activity_room_guest_finish_0".equals(tag)) {
            return new ActivityRoomGuestFinishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_guest_finish is invalid. Received: " + tag);
        }
        // Index 38. Single-view constructor.
        case  38: {
          if ("layout/activity_room_info_0".equals(tag)) {
            return new ActivityRoomInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_info is invalid. Received: " + tag);
        }
        // Index 39. Only the exact manager-list tag is accepted.
        case  39: {
          if ("layout/activity_room_manager_list_0".equals(tag)) {
            return new ActivityRoomManagerListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_manager_list is invalid. Received: " + tag);
        }
        // Index 40. dialog_room_micro_exception (133) and its _op variant (134) carry separate
        // tags and are built in createLayoutBinding2.
        case  40: {
          if ("layout/activity_room_micro_exception_0".equals(tag)) {
            return new ActivityRoomMicroExceptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_micro_exception is invalid. Received: " + tag);
        }
        // Index 41. Its owner-finish sibling is index 42; each has its own tag.
        case  41: {
          if ("layout/activity_room_middle_east_owner_finish_0".equals(tag)) {
            return new ActivityRoomMiddleEastOwnerFinishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_middle_east_owner_finish is invalid. Received: " + tag);
        }
        // Index 42. 41 / 50 = 0 keeps it in this factory.
        case  42: {
          if ("layout/activity_room_owner_finish_0".equals(tag)) {
            return new ActivityRoomOwnerFinishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_owner_finish is invalid. Received: " + tag);
        }
        // Index 43. Single-view constructor.
        case  43: {
          if ("layout/activity_room_play_tip_0".equals(tag)) {
            return new ActivityRoomPlayTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_play_tip is invalid. Received: " + tag);
        }
        // Index 44. One of three red-package record layouts, from 44 to 46, each with its own tag.
        case  44: {
          if ("layout/activity_room_red_package_detail_record_0".equals(tag)) {
            return new ActivityRoomRedPackageDetailRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_red_package_detail_record is invalid. Received: " + tag);
        }
        // Index 45. The normal item at 46 differs only in the last word, so a head tag never
        // builds the normal binding.
        case  45: {
          if ("layout/activity_room_red_package_record_list_item_head_0".equals(tag)) {
            return new ActivityRoomRedPackageRecordListItemHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_red_package_record_list_item_head is invalid. Received: " + tag);
        }
        // Index 46. A tag ending in head_0 fails here.
        case  46: {
          if ("layout/activity_room_red_package_record_list_item_normal_0".equals(tag)) {
            return new ActivityRoomRedPackageRecordListItemNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_red_package_record_list_item_normal is invalid. Received: " + tag);
        }
        // Index 47. Single-view constructor.
        case  47: {
          if ("layout/activity_room_suggest_0".equals(tag)) {
            return new ActivityRoomSuggestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_suggest is invalid. Received: " + tag);
        }
        // Index 48. Single-view constructor.
        case  48: {
          if ("layout/activity_room_theme_0".equals(tag)) {
            return new ActivityRoomThemeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_theme is invalid. Received: " + tag);
        }
        // Index 49. list_item_search is 380 and is handled by createLayoutBinding5.
        case  49: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Index 50, the last here: (50 - 1) / 50 = 0, while 51 gives 1 and goes to
        // createLayoutBindingSecondGroup.
        case  50: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
      }
    // Reached only for an index outside 1 to 50. getDataBinder routes by that same range, so
    // through it every call returns a binding or throws.
    return null;
  }


  /**
   * Builds bindings for indexes 51 to 100, the block getDataBinder sends here when (index - 1) /
   * 50 equals 1. The parameter named layoutId holds that internal index, not an R.layout id.
   */
  private final ViewDataBinding createLayoutBindingSecondGroup(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
          // Index 51, the first of this block: (51 - 1) / 50 = 1.
          case  51: {
            if ("layout/activity_share_friend_0".equals(tag)) {
              return new ActivityShareFriendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_share_friend is invalid. Received: " + tag);
          }
          // Index 52. An exact tag match or an IllegalArgumentException; nothing in between.
          case  52: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new ActivitySplashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          // Index 53. Single-view constructor with the caller's component.
          case  53: {
            if ("layout/activity_stage_attention_0".equals(tag)) {
              return new ActivityStageAttentionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_stage_attention is invalid. Received: " + tag);
          }
          // Index 54. Each call creates a new binding.
          case  54: {
            if ("layout/activity_stranger_list_0".equals(tag)) {
              return new ActivityStrangerListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_stranger_list is invalid. Received: " + tag);
          }
          // Index 55. recyclerview_system_notice is a different layout at 391.
          case  55: {
            if ("layout/activity_system_notice_0".equals(tag)) {
              return new ActivitySystemNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_system_notice is invalid. Received: " + tag);
          }
          // Index 56. fragment_tenapay_bind_account is a separate layout at 206, so the two tags
          // never match each other.
          case  56: {
            if ("layout/activity_tenapay_bind_account_0".equals(tag)) {
              return new ActivityTenapayBindAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tenapay_bind_account is invalid. Received: " + tag);
          }
          // Index 57. Its sibling activity_user_guard_item is 58.
          case  57: {
            if ("layout/activity_user_guard_guardian_0".equals(tag)) {
              return new ActivityUserGuardGuardianBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_guard_guardian is invalid. Received: " + tag);
          }
          // Index 58. Exact match only, so the guardian tag of 57 throws here.
          case  58: {
            if ("layout/activity_user_guard_item_0".equals(tag)) {
              return new ActivityUserGuardItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_guard_item is invalid. Received: " + tag);
          }
          // Index 59. fragment_user_info (210) and activity_user_info_modify (60) each have their
          // own tags.
          case  59: {
            if ("layout/activity_user_info_0".equals(tag)) {
              return new ActivityUserInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
          }
          // Index 60. Its tag extends index 59's tag text before _0, and exact equality keeps them
          // apart.
          case  60: {
            if ("layout/activity_user_info_modify_0".equals(tag)) {
              return new ActivityUserInfoModifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_info_modify is invalid. Received: " + tag);
          }
          // Index 61. list_item_user_photos_modify is index 382.
          case  61: {
            if ("layout/activity_user_photos_modify_0".equals(tag)) {
              return new ActivityUserPhotosModifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_photos_modify is invalid. Received: " + tag);
          }
          // Index 62. Single-view constructor.
          case  62: {
            if ("layout/activity_video_recording_0".equals(tag)) {
              return new ActivityVideoRecordingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_recording is invalid. Received: " + tag);
          }
          // Index 63. Single-view constructor.
          case  63: {
            if ("layout/activity_video_verify_0".equals(tag)) {
              return new ActivityVideoVerifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_verify is invalid. Received: " + tag);
          }
          // Index 64. Single-view constructor.
          case  64: {
            if ("layout/activity_wallet_0".equals(tag)) {
              return new ActivityWalletBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
          }
          // Index 65, the last activity_ layout by index.
          case  65: {
            if ("layout/activity_withdraw_0".equals(tag)) {
              return new ActivityWithdrawBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
          }
          // Index 66. Single-view constructor.
          case  66: {
            if ("layout/balloon_follow_room_owner_tips_0".equals(tag)) {
              return new BalloonFollowRoomOwnerTipsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for balloon_follow_room_owner_tips is invalid. Received: " + tag);
          }
          // Index 67. Single-view constructor.
          case  67: {
            if ("layout/balloon_tenapay_list_panel_0".equals(tag)) {
              return new BalloonTenapayListPanelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for balloon_tenapay_list_panel is invalid. Received: " + tag);
          }
          // Index 68. item_hot_top_banner_svga at 234 is a separate layout.
          case  68: {
            if ("layout/cell_hot_top_banner_0".equals(tag)) {
              return new CellHotTopBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_hot_top_banner is invalid. Received: " + tag);
          }
          // Index 69. Single-view constructor.
          case  69: {
            if ("layout/common_epoxy_recycler_view_0".equals(tag)) {
              return new CommonEpoxyRecyclerViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_epoxy_recycler_view is invalid. Received: " + tag);
          }
          // Index 70, the first dialog_ layout by index; dialog layouts run up to 168 and span
          // three factories.
          case  70: {
            if ("layout/dialog_activity_list_0".equals(tag)) {
              return new DialogActivityListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_activity_list is invalid. Received: " + tag);
          }
          // Index 71. Single-view constructor.
          case  71: {
            if ("layout/dialog_animation_effect_0".equals(tag)) {
              return new DialogAnimationEffectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_animation_effect is invalid. Received: " + tag);
          }
          // Index 72. The preview layout at 73 has its own tag.
          case  72: {
            if ("layout/dialog_announcement_edit_0".equals(tag)) {
              return new DialogAnnouncementEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_announcement_edit is invalid. Received: " + tag);
          }
          // Index 73. An edit tag arriving here throws.
          case  73: {
            if ("layout/dialog_announcement_preview_0".equals(tag)) {
              return new DialogAnnouncementPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_announcement_preview is invalid. Received: " + tag);
          }
          // Index 74. dialog_app_share_image (75) and dialog_share (144) are distinct layouts with
          // their own tags.
          case  74: {
            if ("layout/dialog_app_share_0".equals(tag)) {
              return new DialogAppShareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_app_share is invalid. Received: " + tag);
          }
          // Index 75. Its tag extends index 74's tag text before _0, kept apart by exact equality.
          case  75: {
            if ("layout/dialog_app_share_image_0".equals(tag)) {
              return new DialogAppShareImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_app_share_image is invalid. Received: " + tag);
          }
          // Index 76. Single-view constructor.
          case  76: {
            if ("layout/dialog_app_update_tips_0".equals(tag)) {
              return new DialogAppUpdateTipsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_app_update_tips is invalid. Received: " + tag);
          }
          // Index 77. Its list-item layout is 78.
          case  77: {
            if ("layout/dialog_audio_charm_list_0".equals(tag)) {
              return new DialogAudioCharmListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_audio_charm_list is invalid. Received: " + tag);
          }
          // Index 78. Exact match only.
          case  78: {
            if ("layout/dialog_audio_charm_list_item_0".equals(tag)) {
              return new DialogAudioCharmListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_audio_charm_list_item is invalid. Received: " + tag);
          }
          // Index 79. dialog_video_room_function is 166, in createBindingForLayout.
          case  79: {
            if ("layout/dialog_audio_room_function_0".equals(tag)) {
              return new DialogAudioRoomFunctionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_audio_room_function is invalid. Received: " + tag);
          }
          // Index 80. The pk record dialog is 81; item_audio_room_pk_record is 218.
          case  80: {
            if ("layout/dialog_audio_room_pk_options_0".equals(tag)) {
              return new DialogAudioRoomPkOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_audio_room_pk_options is invalid. Received: " + tag);
          }
          // Index 81. Single-view constructor.
          case  81: {
            if ("layout/dialog_audio_room_pk_record_0".equals(tag)) {
              return new DialogAudioRoomPkRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_audio_room_pk_record is invalid. Received: " + tag);
          }
          // Index 82. Its list variant is 83.
          case  82: {
            if ("layout/dialog_audio_up_mic_0".equals(tag)) {
              return new DialogAudioUpMicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_audio_up_mic is invalid. Received: " + tag);
          }
          // Index 83. A dialog_audio_up_mic tag fails here.
          case  83: {
            if ("layout/dialog_audio_up_mic_list_0".equals(tag)) {
              return new DialogAudioUpMicListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_audio_up_mic_list is invalid. Received: " + tag);
          }
          // Index 84. Single-view constructor.
          case  84: {
            if ("layout/dialog_banned_reason_filling_0".equals(tag)) {
              return new DialogBannedReasonFillingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_banned_reason_filling is invalid. Received: " + tag);
          }
          // Index 85. activity_personal_label is 28, in the first factory.
          case  85: {
            if ("layout/dialog_bottom_personal_label_0".equals(tag)) {
              return new DialogBottomPersonalLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_personal_label is invalid. Received: " + tag);
          }
          // Index 86. Single-view constructor.
          case  86: {
            if ("layout/dialog_challenge_connect_be_invited_0".equals(tag)) {
              return new DialogChallengeConnectBeInvitedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_challenge_connect_be_invited is invalid. Received: " + tag);
          }
          // Index 87. Single-view constructor.
          case  87: {
            if ("layout/dialog_choose_up_mic_method_0".equals(tag)) {
              return new DialogChooseUpMicMethodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_up_mic_method is invalid. Received: " + tag);
          }
          // Index 88. Single-view constructor.
          case  88: {
            if ("layout/dialog_city_wheel_0".equals(tag)) {
              return new DialogCityWheelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_city_wheel is invalid. Received: " + tag);
          }
          // Index 89. Single-view constructor.
          case  89: {
            if ("layout/dialog_coin_rule_0".equals(tag)) {
              return new DialogCoinRuleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_coin_rule is invalid. Received: " + tag);
          }
          // Index 90. activity_common_web_view at 6 is a different layout.
          case  90: {
            if ("layout/dialog_common_web_0".equals(tag)) {
              return new DialogCommonWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_common_web is invalid. Received: " + tag);
          }
          // Index 91. Single-view constructor.
          case  91: {
            if ("layout/dialog_cp_declaration_edit_0".equals(tag)) {
              return new DialogCpDeclarationEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_cp_declaration_edit is invalid. Received: " + tag);
          }
          // Index 92. The daily check-in list dialog is 93.
          case  92: {
            if ("layout/dialog_daily_check_in_completed_0".equals(tag)) {
              return new DialogDailyCheckInCompletedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_daily_check_in_completed is invalid. Received: " + tag);
          }
          // Index 93. item_daily_check_in_list is 220.
          case  93: {
            if ("layout/dialog_daily_check_in_list_0".equals(tag)) {
              return new DialogDailyCheckInListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_daily_check_in_list is invalid. Received: " + tag);
          }
          // Index 94. Single-view constructor.
          case  94: {
            if ("layout/dialog_dress_preview_0".equals(tag)) {
              return new DialogDressPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dress_preview is invalid. Received: " + tag);
          }
          // Index 95. The fail (96) and success (97) dialogs have tags that extend this one's text
          // before _0.
          case  95: {
            if ("layout/dialog_dress_purchase_0".equals(tag)) {
              return new DialogDressPurchaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dress_purchase is invalid. Received: " + tag);
          }
          // Index 96. Only the fail tag is accepted.
          case  96: {
            if ("layout/dialog_dress_purchase_fail_0".equals(tag)) {
              return new DialogDressPurchaseFailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dress_purchase_fail is invalid. Received: " + tag);
          }
          // Index 97. Only the success tag is accepted.
          case  97: {
            if ("layout/dialog_dress_purchase_success_0".equals(tag)) {
              return new DialogDressPurchaseSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dress_purchase_success is invalid. Received: " + tag);
          }
          // Index 98. Single-view constructor.
          case  98: {
            if ("layout/dialog_edit_room_pwd_0".equals(tag)) {
              return new DialogEditRoomPwdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_edit_room_pwd is invalid. Received: " + tag);
          }
          // Index 99. Single-view constructor.
          case  99: {
            if ("layout/dialog_exchange_awards_0".equals(tag)) {
              return new DialogExchangeAwardsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exchange_awards is invalid. Received: " + tag);
          }
          // Index 100, the last of this block: 99 / 50 = 1.
          case  100: {
            if ("layout/dialog_fragment_room_ticket_committed_all_users_list_0".equals(tag)) {
              return new DialogFragmentRoomTicketCommittedAllUsersListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_room_ticket_committed_all_users_list is invalid. Received: " + tag);
          }
    }
    // Reached only for an index outside 51 to 100, which getDataBinder never passes here.
    return null;
  }


  // Layout indices 101-150; the view's tag must name the matching layout.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent root, View view, int layoutId,
      Object tag) {
    // layoutId is again the internal index, 101 to 150 for calls from getDataBinder.
    switch(layoutId) {
      // Index 101. This factory tests for a mismatch first and throws, then returns the binding;
      // both paths leave the method, so no case falls through.
      case 101:
        if (!"layout/dialog_gift_number_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_gift_number is invalid. Received: " + tag);
        }
        return new DialogGiftNumberBindingImpl(root, view);
      // Index 102. list_item_gift_record is 370.
      case 102:
        if (!"layout/dialog_gift_record_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_gift_record_list is invalid. Received: " + tag);
        }
        return new DialogGiftRecordListBindingImpl(root, view);
      // Index 103. The charge variant is 104.
      case 103:
        if (!"layout/dialog_give_gift_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_give_gift is invalid. Received: " + tag);
        }
        return new DialogGiveGiftBindingImpl(root, view);
      // Index 104. A dialog_give_gift tag fails here.
      case 104:
        if (!"layout/dialog_give_gift_charge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_give_gift_charge is invalid. Received: " + tag);
        }
        return new DialogGiveGiftChargeBindingImpl(root, view);
      // Index 105. Single-view constructor.
      case 105:
        if (!"layout/dialog_home_country_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_home_country_more is invalid. Received: " + tag);
        }
        return new DialogHomeCountryMoreBindingImpl(root, view);
      // Index 106. Single-view constructor.
      case 106:
        if (!"layout/dialog_lami_share_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_lami_share is invalid. Received: " + tag);
        }
        return new DialogLamiShareBindingImpl(root, view);
      // Index 107. dialog_room_lian_mai (131) and list_item_room_lianmai (378) are different
      // layouts.
      case 107:
        if (!"layout/dialog_lian_mai_data_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_lian_mai_data is invalid. Received: " + tag);
        }
        return new DialogLianMaiDataBindingImpl(root, view);
      // Index 108. The message is split over two source lines but builds the same text as the
      // others.
      case 108:
        if (!"layout/dialog_login_module_progress_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_login_module_progress is invalid. Received: "
              + tag);
        }
        return new DialogLoginModuleProgressBindingImpl(root, view);
      // Index 109. Single-view constructor.
      case 109:
        if (!"layout/dialog_lucky_gift_des_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_lucky_gift_des is invalid. Received: " + tag);
        }
        return new DialogLuckyGiftDesBindingImpl(root, view);
      // Index 110. dialog_special_medal_info is 154.
      case 110:
        if (!"layout/dialog_medal_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_medal_info is invalid. Received: " + tag);
        }
        return new DialogMedalInfoBindingImpl(root, view);
      // Index 111. Single-view constructor.
      case 111:
        if (!"layout/dialog_message_tips_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_message_tips is invalid. Received: " + tag);
        }
        return new DialogMessageTipsBindingImpl(root, view);
      // Index 112. item_new_gift is 240.
      case 112:
        if (!"layout/dialog_new_gift_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_new_gift is invalid. Received: " + tag);
        }
        return new DialogNewGiftBindingImpl(root, view);
      // Index 113. item_new_user_gift_pack is 242.
      case 113:
        if (!"layout/dialog_new_user_gift_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_new_user_gift_item is invalid. Received: "
              + tag);
        }
        return new DialogNewUserGiftItemBindingImpl(root, view);
      // Index 114. The received-success dialog at 115 has its own tag.
      case 114:
        if (!"layout/dialog_new_user_gift_pack_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_new_user_gift_pack is invalid. Received: "
              + tag);
        }
        return new DialogNewUserGiftPackBindingImpl(root, view);
      // Index 115. Only this exact tag passes.
      case 115:
        if (!"layout/dialog_new_user_gift_pack_received_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_new_user_gift_pack_received_success is invalid. Received: "
              + tag);
        }
        return new DialogNewUserGiftPackReceivedSuccessBindingImpl(root, view);
      // Index 116. Single-view constructor.
      case 116:
        if (!"layout/dialog_open_notice_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_open_notice is invalid. Received: " + tag);
        }
        return new DialogOpenNoticeBindingImpl(root, view);
      // Index 117. item_pk_battle_item is 247.
      case 117:
        if (!"layout/dialog_pk_battle_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pk_battle_item is invalid. Received: " + tag);
        }
        return new DialogPkBattleItemBindingImpl(root, view);
      // Index 118. item_pk_camp_supporters is 248.
      case 118:
        if (!"layout/dialog_pk_camp_supporters_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pk_camp_supporters is invalid. Received: "
              + tag);
        }
        return new DialogPkCampSupportersBindingImpl(root, view);
      // Index 119. Single-view constructor.
      case 119:
        if (!"layout/dialog_pk_common_notice_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pk_common_notice is invalid. Received: " + tag);
        }
        return new DialogPkCommonNoticeBindingImpl(root, view);
      // Index 120. item_pk_contribution_rank is 249.
      case 120:
        if (!"layout/dialog_pk_contribution_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pk_contribution_rank is invalid. Received: "
              + tag);
        }
        return new DialogPkContributionRankBindingImpl(root, view);
      // Index 121. Single-view constructor.
      case 121:
        if (!"layout/dialog_pk_end_mvp_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pk_end_mvp_result is invalid. Received: " + tag);
        }
        return new DialogPkEndMvpResultBindingImpl(root, view);
      // Index 122. Single-view constructor.
      case 122:
        if (!"layout/dialog_pk_instruction_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pk_instruction is invalid. Received: " + tag);
        }
        return new DialogPkInstructionBindingImpl(root, view);
      // Index 123. Single-view constructor.
      case 123:
        if (!"layout/dialog_pk_report_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pk_report_result is invalid. Received: " + tag);
        }
        return new DialogPkReportResultBindingImpl(root, view);
      // Index 124. Single-view constructor.
      case 124:
        if (!"layout/dialog_pk_rewards_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pk_rewards is invalid. Received: " + tag);
        }
        return new DialogPkRewardsBindingImpl(root, view);
      // Index 125. fragment_dialog_recharge is 181.
      case 125:
        if (!"layout/dialog_recharge_coins_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_recharge_coins is invalid. Received: " + tag);
        }
        return new DialogRechargeCoinsBindingImpl(root, view);
      // Index 126. dialog_room_red_package_receive (137) is a separate layout.
      case 126:
        if (!"layout/dialog_red_package_receive_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_red_package_receive is invalid. Received: "
              + tag);
        }
        return new DialogRedPackageReceiveBindingImpl(root, view);
      // Index 127. Single-view constructor.
      case 127:
        if (!"layout/dialog_room_edit_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_edit_info is invalid. Received: " + tag);
        }
        return new DialogRoomEditInfoBindingImpl(root, view);
      // Index 128. Single-view constructor.
      case 128:
        if (!"layout/dialog_room_exit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_exit is invalid. Received: " + tag);
        }
        return new DialogRoomExitBindingImpl(root, view);
      // Index 129. Single-view constructor.
      case 129:
        if (!"layout/dialog_room_gift_reword_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_gift_reword is invalid. Received: " + tag);
        }
        return new DialogRoomGiftRewordBindingImpl(root, view);
      // Index 130. Single-view constructor.
      case 130:
        if (!"layout/dialog_room_guest_up_micro_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_guest_up_micro is invalid. Received: "
              + tag);
        }
        return new DialogRoomGuestUpMicroBindingImpl(root, view);
      // Index 131. list_item_room_lianmai is 378.
      case 131:
        if (!"layout/dialog_room_lian_mai_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_lian_mai is invalid. Received: " + tag);
        }
        return new DialogRoomLianMaiBindingImpl(root, view);
      // Index 132. Single-view constructor.
      case 132:
        if (!"layout/dialog_room_member_be_invited_up_audio_mic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_member_be_invited_up_audio_mic is invalid. Received: "
              + tag);
        }
        return new DialogRoomMemberBeInvitedUpAudioMicBindingImpl(root, view);
      // Index 133. Its _op variant is 134.
      case 133:
        if (!"layout/dialog_room_micro_exception_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_micro_exception is invalid. Received: "
              + tag);
        }
        return new DialogRoomMicroExceptionBindingImpl(root, view);
      // Index 134. A tag without _op before _0 throws here.
      case 134:
        if (!"layout/dialog_room_micro_exception_op_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_micro_exception_op is invalid. Received: "
              + tag);
        }
        return new DialogRoomMicroExceptionOpBindingImpl(root, view);
      // Index 135. Single-view constructor.
      case 135:
        if (!"layout/dialog_room_owner_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_owner_info is invalid. Received: " + tag);
        }
        return new DialogRoomOwnerInfoBindingImpl(root, view);
      // Index 136. Four room red-package dialogs follow, from 136 to 139.
      case 136:
        if (!"layout/dialog_room_red_package_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_red_package is invalid. Received: " + tag);
        }
        return new DialogRoomRedPackageBindingImpl(root, view);
      // Index 137. Only the receive tag is accepted.
      case 137:
        if (!"layout/dialog_room_red_package_receive_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_red_package_receive is invalid. Received: "
              + tag);
        }
        return new DialogRoomRedPackageReceiveBindingImpl(root, view);
      // Index 138. Its tag shares the receive text with 137 but ends differently.
      case 138:
        if (!"layout/dialog_room_red_package_received_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_red_package_received_detail is invalid. Received: "
              + tag);
        }
        return new DialogRoomRedPackageReceivedDetailBindingImpl(root, view);
      // Index 139. Single-view constructor.
      case 139:
        if (!"layout/dialog_room_red_package_rule_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_red_package_rule is invalid. Received: "
              + tag);
        }
        return new DialogRoomRedPackageRuleBindingImpl(root, view);
      // Index 140. Single-view constructor.
      case 140:
        if (!"layout/dialog_room_tag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_tag is invalid. Received: " + tag);
        }
        return new DialogRoomTagBindingImpl(root, view);
      // Index 141. Single-view constructor.
      case 141:
        if (!"layout/dialog_room_ticket_committed_user_top_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_ticket_committed_user_top_list is invalid. Received: "
              + tag);
        }
        return new DialogRoomTicketCommittedUserTopListBindingImpl(root, view);
      // Index 142. Single-view constructor.
      case 142:
        if (!"layout/dialog_room_ticket_enable_confirm_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_ticket_enable_confirm is invalid. Received: "
              + tag);
        }
        return new DialogRoomTicketEnableConfirmBindingImpl(root, view);
      // Index 143. Single-view constructor.
      case 143:
        if (!"layout/dialog_send_room_ticket_gift_tip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_send_room_ticket_gift_tip is invalid. Received: "
              + tag);
        }
        return new DialogSendRoomTicketGiftTipBindingImpl(root, view);
      // Index 144. dialog_app_share at 74 is different.
      case 144:
        if (!"layout/dialog_share_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        return new DialogShareBindingImpl(root, view);
      // Index 145. Bottom-sheet dialogs run from 145 to 152 and span two factories.
      case 145:
        if (!"layout/dialog_sheet_bottom_choose_photo_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sheet_bottom_choose_photo is invalid. Received: "
              + tag);
        }
        return new DialogSheetBottomChoosePhotoBindingImpl(root, view);
      // Index 146. Single-view constructor.
      case 146:
        if (!"layout/dialog_sheet_bottom_filter_optional_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sheet_bottom_filter_optional is invalid. Received: "
              + tag);
        }
        return new DialogSheetBottomFilterOptionalBindingImpl(root, view);
      // Index 147. Single-view constructor.
      case 147:
        if (!"layout/dialog_sheet_bottom_game_panel_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sheet_bottom_game_panel is invalid. Received: "
              + tag);
        }
        return new DialogSheetBottomGamePanelBindingImpl(root, view);
      // Index 148. Single-view constructor.
      case 148:
        if (!"layout/dialog_sheet_bottom_introduce_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sheet_bottom_introduce is invalid. Received: "
              + tag);
        }
        return new DialogSheetBottomIntroduceBindingImpl(root, view);
      // Index 149. Single-view constructor.
      case 149:
        if (!"layout/dialog_sheet_bottom_lock_room_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sheet_bottom_lock_room is invalid. Received: "
              + tag);
        }
        return new DialogSheetBottomLockRoomBindingImpl(root, view);
      // Index 150, the last of this block: 149 / 50 = 2.
      case 150:
        if (!"layout/dialog_sheet_bottom_personality_tags_of_user_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sheet_bottom_personality_tags_of_user is invalid. Received: "
              + tag);
        }
        return new DialogSheetBottomPersonalityTagsOfUserBindingImpl(root, view);
      // An index outside 101 to 150 gives null; getDataBinder does not send one here.
      default:
        return null;
    }
  }


  /**
   * First named label for indexes 151 to 200, used only as case labels in createBindingForLayout.
   * The value repeats the literal given to R.layout.dialog_sheet_bottom_receiver_gifts_list in the
   * layoutIds block instead of reading it, so the two must stay equal.
   */
  private static final int LAYOUT_DIALOGSHEETBOTTOMRECEIVERGIFTSLIST = 151;

  /**
   * A case label must be a compile-time constant, which a static final int with a literal
   * initializer is; computing the value at run time would stop the switch from compiling.
   */
  private static final int LAYOUT_DIALOGSHEETBOTTOMTOPRECEIVERLIST = 152;

  /**
   * Like each label here, it is private and read only by createBindingForLayout.
   */
  private static final int LAYOUT_DIALOGSOUNDEFFECTS = 153;

  private static final int LAYOUT_DIALOGSPECIALMEDALINFO = 154;

  private static final int LAYOUT_DIALOGSTYLED = 155;

  /**
   * Must equal the index layoutIds gives dialog_top_up_urge_to_stay.
   */
  private static final int LAYOUT_DIALOGTOPUPURGETOSTAY = 156;

  /**
   * Five turntable dialog labels run from 157 to 161, in the same order as their layoutIds
   * entries.
   */
  private static final int LAYOUT_DIALOGTURNTABLEADDINFO = 157;

  private static final int LAYOUT_DIALOGTURNTABLEINFO = 158;

  private static final int LAYOUT_DIALOGTURNTABLEOUT = 159;

  private static final int LAYOUT_DIALOGTURNTABLERULE = 160;

  private static final int LAYOUT_DIALOGTURNTABLEWIN = 161;

  private static final int LAYOUT_DIALOGUPMICROLIST = 162;

  private static final int LAYOUT_DIALOGUPMICROLISTITEM = 163;

  private static final int LAYOUT_DIALOGUSERMEDALWEAR = 164;

  private static final int LAYOUT_DIALOGVERIFIEDWITHDRAW = 165;

  private static final int LAYOUT_DIALOGVIDEOROOMFUNCTION = 166;

  private static final int LAYOUT_DIALOGVIDEOROOMUSERINFO = 167;

  private static final int LAYOUT_DIALOGVOICESEEK = 168;

  /**
   * floating_view is the only layout with this name prefix.
   */
  private static final int LAYOUT_FLOATINGVIEW = 169;

  /**
   * First fragment_ label; fragment layouts run from 170 to 212 and span two factories.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTBILL = 170;

  private static final int LAYOUT_FRAGMENTALLONLINEUSERLIST = 171;

  private static final int LAYOUT_FRAGMENTATTENTIONLISTITEM = 172;

  private static final int LAYOUT_FRAGMENTAUDIOROOMDETAIL = 173;

  private static final int LAYOUT_FRAGMENTAUDIOROOMDETAILONLINELISTITEM = 174;

  private static final int LAYOUT_FRAGMENTBROADCASTGIFTRANK = 175;

  private static final int LAYOUT_FRAGMENTCHARGE = 176;

  private static final int LAYOUT_FRAGMENTCOMEACROSS = 177;

  private static final int LAYOUT_FRAGMENTCOUNTRYROOMLIST = 178;

  private static final int LAYOUT_FRAGMENTDEBUG = 179;

  private static final int LAYOUT_FRAGMENTDIALOGCPLIST = 180;

  private static final int LAYOUT_FRAGMENTDIALOGRECHARGE = 181;

  private static final int LAYOUT_FRAGMENTDRESSUPPRODUCTS = 182;

  /**
   * The label is named after the layout fragment_game_ranking, while the class built under it is
   * FragmentFenteVelBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTGAMERANKING = 183;

  private static final int LAYOUT_FRAGMENTGIFTLIST = 184;

  private static final int LAYOUT_FRAGMENTGUESTLIST = 185;

  private static final int LAYOUT_FRAGMENTHOME = 186;

  private static final int LAYOUT_FRAGMENTHOMEFANSUSERLIST = 187;

  private static final int LAYOUT_FRAGMENTHOMEFOLLOWEDUSERLIST = 188;

  private static final int LAYOUT_FRAGMENTLOADING = 189;

  private static final int LAYOUT_FRAGMENTMEDALMAIN = 190;

  private static final int LAYOUT_FRAGMENTMINE = 191;

  private static final int LAYOUT_FRAGMENTMSG = 192;

  private static final int LAYOUT_FRAGMENTNETWORKERROR = 193;

  private static final int LAYOUT_FRAGMENTNODATA = 194;

  private static final int LAYOUT_FRAGMENTOPENROOMOPTION = 195;

  private static final int LAYOUT_FRAGMENTOPENROOMVISITOR = 196;

  private static final int LAYOUT_FRAGMENTPRIVATECHAT = 197;

  private static final int LAYOUT_FRAGMENTRANKINGLIST = 198;

  private static final int LAYOUT_FRAGMENTRANKINGTYPE = 199;

  /**
   * Last label of this block; labels from 201 are declared further down for createLayoutBinding3.
   */
  private static final int LAYOUT_FRAGMENTRECENTLIST = 200;

  /**
   * Builds bindings for indexes 151 to 200, the block where (index - 1) / 50 equals 3. The
   * parameter named dimensUtil is the DataBindingComponent, passed unchanged to each constructor.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent dimensUtil, View view, int layoutId, Object tag) {
    switch(layoutId) {
      // Label 151: (151 - 1) / 50 = 3, the block getDataBinder sends here.
      case  LAYOUT_DIALOGSHEETBOTTOMRECEIVERGIFTSLIST: {
        if ("layout/dialog_sheet_bottom_receiver_gifts_list_0".equals(tag)) {
          return new DialogSheetBottomReceiverGiftsListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_bottom_receiver_gifts_list is invalid. Received: " + tag);
      }
      // Label 152. Single-view constructor.
      case  LAYOUT_DIALOGSHEETBOTTOMTOPRECEIVERLIST: {
        if ("layout/dialog_sheet_bottom_top_receiver_list_0".equals(tag)) {
          return new DialogSheetBottomTopReceiverListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_bottom_top_receiver_list is invalid. Received: " + tag);
      }
      // Label 153. layout_widget_sound_effcts_float is 358.
      case  LAYOUT_DIALOGSOUNDEFFECTS: {
        if ("layout/dialog_sound_effects_0".equals(tag)) {
          return new DialogSoundEffectsBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sound_effects is invalid. Received: " + tag);
      }
      // Label 154. dialog_medal_info is 110.
      case  LAYOUT_DIALOGSPECIALMEDALINFO: {
        if ("layout/dialog_special_medal_info_0".equals(tag)) {
          return new DialogSpecialMedalInfoBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_special_medal_info is invalid. Received: " + tag);
      }
      // Label 155. Single-view constructor.
      case  LAYOUT_DIALOGSTYLED: {
        if ("layout/dialog_styled_0".equals(tag)) {
          return new DialogStyledBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_styled is invalid. Received: " + tag);
      }
      // Label 156. Single-view constructor.
      case  LAYOUT_DIALOGTOPUPURGETOSTAY: {
        if ("layout/dialog_top_up_urge_to_stay_0".equals(tag)) {
          return new DialogTopUpUrgeToStayBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top_up_urge_to_stay is invalid. Received: " + tag);
      }
      // Label 157. Each turntable dialog accepts only its own tag.
      case  LAYOUT_DIALOGTURNTABLEADDINFO: {
        if ("layout/dialog_turntable_add_info_0".equals(tag)) {
          return new DialogTurntableAddInfoBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turntable_add_info is invalid. Received: " + tag);
      }
      // Label 158. The add_info tag of 157 fails here.
      case  LAYOUT_DIALOGTURNTABLEINFO: {
        if ("layout/dialog_turntable_info_0".equals(tag)) {
          return new DialogTurntableInfoBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turntable_info is invalid. Received: " + tag);
      }
      // Label 159. Single-view constructor.
      case  LAYOUT_DIALOGTURNTABLEOUT: {
        if ("layout/dialog_turntable_out_0".equals(tag)) {
          return new DialogTurntableOutBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turntable_out is invalid. Received: " + tag);
      }
      // Label 160. Single-view constructor.
      case  LAYOUT_DIALOGTURNTABLERULE: {
        if ("layout/dialog_turntable_rule_0".equals(tag)) {
          return new DialogTurntableRuleBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turntable_rule is invalid. Received: " + tag);
      }
      // Label 161. layout_widget_turntable at 361 is built from a view array.
      case  LAYOUT_DIALOGTURNTABLEWIN: {
        if ("layout/dialog_turntable_win_0".equals(tag)) {
          return new DialogTurntableWinBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turntable_win is invalid. Received: " + tag);
      }
      // Label 162. Its list-item layout is 163.
      case  LAYOUT_DIALOGUPMICROLIST: {
        if ("layout/dialog_up_micro_list_0".equals(tag)) {
          return new DialogUpMicroListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_micro_list is invalid. Received: " + tag);
      }
      // Label 163. A list tag without _item fails here.
      case  LAYOUT_DIALOGUPMICROLISTITEM: {
        if ("layout/dialog_up_micro_list_item_0".equals(tag)) {
          return new DialogUpMicroListItemBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_micro_list_item is invalid. Received: " + tag);
      }
      // Label 164. Single-view constructor.
      case  LAYOUT_DIALOGUSERMEDALWEAR: {
        if ("layout/dialog_user_medal_wear_0".equals(tag)) {
          return new DialogUserMedalWearBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_medal_wear is invalid. Received: " + tag);
      }
      // Label 165. Single-view constructor.
      case  LAYOUT_DIALOGVERIFIEDWITHDRAW: {
        if ("layout/dialog_verified_withdraw_0".equals(tag)) {
          return new DialogVerifiedWithdrawBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verified_withdraw is invalid. Received: " + tag);
      }
      // Label 166. dialog_audio_room_function is 79.
      case  LAYOUT_DIALOGVIDEOROOMFUNCTION: {
        if ("layout/dialog_video_room_function_0".equals(tag)) {
          return new DialogVideoRoomFunctionBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_room_function is invalid. Received: " + tag);
      }
      // Label 167. Single-view constructor.
      case  LAYOUT_DIALOGVIDEOROOMUSERINFO: {
        if ("layout/dialog_video_room_user_info_0".equals(tag)) {
          return new DialogVideoRoomUserInfoBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_room_user_info is invalid. Received: " + tag);
      }
      // Label 168, the last dialog_ layout by index.
      case  LAYOUT_DIALOGVOICESEEK: {
        if ("layout/dialog_voice_seek_0".equals(tag)) {
          return new DialogVoiceSeekBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_seek is invalid. Received: " + tag);
      }
      // Label 169. Single-view constructor.
      case  LAYOUT_FLOATINGVIEW: {
        if ("layout/floating_view_0".equals(tag)) {
          return new FloatingViewBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for floating_view is invalid. Received: " + tag);
      }
      // Label 170. activity_account_bill (2) and item_account_bill (217) are distinct layouts.
      case  LAYOUT_FRAGMENTACCOUNTBILL: {
        if ("layout/fragment_account_bill_0".equals(tag)) {
          return new FragmentAccountBillBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_bill is invalid. Received: " + tag);
      }
      // Label 171. Single-view constructor.
      case  LAYOUT_FRAGMENTALLONLINEUSERLIST: {
        if ("layout/fragment_all_online_user_list_0".equals(tag)) {
          return new FragmentAllOnlineUserListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_online_user_list is invalid. Received: " + tag);
      }
      // Label 172. Single-view constructor.
      case  LAYOUT_FRAGMENTATTENTIONLISTITEM: {
        if ("layout/fragment_attention_list_item_0".equals(tag)) {
          return new FragmentAttentionListItemBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_list_item is invalid. Received: " + tag);
      }
      // Label 173. Its online-list item is 174.
      case  LAYOUT_FRAGMENTAUDIOROOMDETAIL: {
        if ("layout/fragment_audio_room_detail_0".equals(tag)) {
          return new FragmentAudioRoomDetailBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_room_detail is invalid. Received: " + tag);
      }
      // Label 174. Only the exact item tag passes.
      case  LAYOUT_FRAGMENTAUDIOROOMDETAILONLINELISTITEM: {
        if ("layout/fragment_audio_room_detail_online_list_item_0".equals(tag)) {
          return new FragmentAudioRoomDetailOnlineListItemBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_room_detail_online_list_item is invalid. Received: " + tag);
      }
      // Label 175. Single-view constructor.
      case  LAYOUT_FRAGMENTBROADCASTGIFTRANK: {
        if ("layout/fragment_broadcast_gift_rank_0".equals(tag)) {
          return new FragmentBroadcastGiftRankBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broadcast_gift_rank is invalid. Received: " + tag);
      }
      // Label 176. list_item_charge is 368.
      case  LAYOUT_FRAGMENTCHARGE: {
        if ("layout/fragment_charge_0".equals(tag)) {
          return new FragmentChargeBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge is invalid. Received: " + tag);
      }
      // Label 177. Single-view constructor.
      case  LAYOUT_FRAGMENTCOMEACROSS: {
        if ("layout/fragment_come_across_0".equals(tag)) {
          return new FragmentComeAcrossBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_come_across is invalid. Received: " + tag);
      }
      // Label 178. Single-view constructor.
      case  LAYOUT_FRAGMENTCOUNTRYROOMLIST: {
        if ("layout/fragment_country_room_list_0".equals(tag)) {
          return new FragmentCountryRoomListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_room_list is invalid. Received: " + tag);
      }
      // Label 179. activity_debug is 9.
      case  LAYOUT_FRAGMENTDEBUG: {
        if ("layout/fragment_debug_0".equals(tag)) {
          return new FragmentDebugBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + tag);
      }
      // Label 180. item_cp_list is 219.
      case  LAYOUT_FRAGMENTDIALOGCPLIST: {
        if ("layout/fragment_dialog_cp_list_0".equals(tag)) {
          return new FragmentDialogCpListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_cp_list is invalid. Received: " + tag);
      }
      // Label 181. dialog_recharge_coins is 125.
      case  LAYOUT_FRAGMENTDIALOGRECHARGE: {
        if ("layout/fragment_dialog_recharge_0".equals(tag)) {
          return new FragmentDialogRechargeBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_recharge is invalid. Received: " + tag);
      }
      // Label 182. item_dress_up_mall_products is 225.
      case  LAYOUT_FRAGMENTDRESSUPPRODUCTS: {
        if ("layout/fragment_dress_up_products_0".equals(tag)) {
          return new FragmentDressUpProductsBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dress_up_products is invalid. Received: " + tag);
      }
      // Label 183: 182 / 50 = 3. The tag is fragment_game_ranking's, and the class built is
      // FragmentFenteVelBindingImpl.
      case  LAYOUT_FRAGMENTGAMERANKING: {
        if ("layout/fragment_game_ranking_0".equals(tag)) {
          return new FragmentFenteVelBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_ranking is invalid. Received: " + tag);
      }
      // Label 184. Single-view constructor.
      case  LAYOUT_FRAGMENTGIFTLIST: {
        if ("layout/fragment_gift_list_0".equals(tag)) {
          return new FragmentGiftListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_list is invalid. Received: " + tag);
      }
      // Label 185. Single-view constructor.
      case  LAYOUT_FRAGMENTGUESTLIST: {
        if ("layout/fragment_guest_list_0".equals(tag)) {
          return new FragmentGuestListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_list is invalid. Received: " + tag);
      }
      // Label 186. The fans (187) and followed (188) user lists have their own tags.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Label 187. Single-view constructor.
      case  LAYOUT_FRAGMENTHOMEFANSUSERLIST: {
        if ("layout/fragment_home_fans_user_list_0".equals(tag)) {
          return new FragmentHomeFansUserListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_fans_user_list is invalid. Received: " + tag);
      }
      // Label 188. Single-view constructor.
      case  LAYOUT_FRAGMENTHOMEFOLLOWEDUSERLIST: {
        if ("layout/fragment_home_followed_user_list_0".equals(tag)) {
          return new FragmentHomeFollowedUserListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_followed_user_list is invalid. Received: " + tag);
      }
      // Label 189. Single-view constructor.
      case  LAYOUT_FRAGMENTLOADING: {
        if ("layout/fragment_loading_0".equals(tag)) {
          return new FragmentLoadingBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
      }
      // Label 190. Single-view constructor.
      case  LAYOUT_FRAGMENTMEDALMAIN: {
        if ("layout/fragment_medal_main_0".equals(tag)) {
          return new FragmentMedalMainBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medal_main is invalid. Received: " + tag);
      }
      // Label 191. Single-view constructor.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // Label 192. Single-view constructor.
      case  LAYOUT_FRAGMENTMSG: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      // Label 193. Single-view constructor.
      case  LAYOUT_FRAGMENTNETWORKERROR: {
        if ("layout/fragment_network_error_0".equals(tag)) {
          return new FragmentNetworkErrorBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_network_error is invalid. Received: " + tag);
      }
      // Label 194. Single-view constructor.
      case  LAYOUT_FRAGMENTNODATA: {
        if ("layout/fragment_no_data_0".equals(tag)) {
          return new FragmentNoDataBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_data is invalid. Received: " + tag);
      }
      // Label 195. Its visitor sibling is 196.
      case  LAYOUT_FRAGMENTOPENROOMOPTION: {
        if ("layout/fragment_open_room_option_0".equals(tag)) {
          return new FragmentOpenRoomOptionBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_room_option is invalid. Received: " + tag);
      }
      // Label 196. Single-view constructor.
      case  LAYOUT_FRAGMENTOPENROOMVISITOR: {
        if ("layout/fragment_open_room_visitor_0".equals(tag)) {
          return new FragmentOpenRoomVisitorBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_room_visitor is invalid. Received: " + tag);
      }
      // Label 197. nim_message_item_private_chat is 386.
      case  LAYOUT_FRAGMENTPRIVATECHAT: {
        if ("layout/fragment_private_chat_0".equals(tag)) {
          return new FragmentPrivateChatBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_chat is invalid. Received: " + tag);
      }
      // Label 198. ranking_list_item is 390.
      case  LAYOUT_FRAGMENTRANKINGLIST: {
        if ("layout/fragment_ranking_list_0".equals(tag)) {
          return new FragmentRankingListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_list is invalid. Received: " + tag);
      }
      // Label 199. Single-view constructor.
      case  LAYOUT_FRAGMENTRANKINGTYPE: {
        if ("layout/fragment_ranking_type_0".equals(tag)) {
          return new FragmentRankingTypeBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_type is invalid. Received: " + tag);
      }
      // Label 200, the last of this block: 199 / 50 = 3.
      case  LAYOUT_FRAGMENTRECENTLIST: {
        if ("layout/fragment_recent_list_0".equals(tag)) {
          return new FragmentRecentListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 151 to 200.
    return null;
  }


    /**
     * Labels for 201 to 250, read only by createLayoutBinding3; as above, each must equal the
     * layoutIds literal for its layout.
     */
    private static final int LAYOUT_FRAGMENTROOMAUDIENCESLIST = 201;

    /**
     * Equals the literal given to R.layout.fragment_room_chat; activity_room_chat (36) has its own
     * index.
     */
    private static final int LAYOUT_FRAGMENTROOMCHAT = 202;

    private static final int LAYOUT_FRAGMENTROOMRECOMMENDSIDE = 203;

    private static final int LAYOUT_FRAGMENTROOMRECOMMENDSIDEITEM = 204;

    private static final int LAYOUT_FRAGMENTROOMREDPACKAGEDISTRIBUTE = 205;

    private static final int LAYOUT_FRAGMENTTENAPAYBINDACCOUNT = 206;

    private static final int LAYOUT_FRAGMENTTHUMBLISTITEM = 207;

    private static final int LAYOUT_FRAGMENTUSERAPPLYITEM = 208;

    private static final int LAYOUT_FRAGMENTUSERDRESSUP = 209;

    private static final int LAYOUT_FRAGMENTUSERINFO = 210;

    private static final int LAYOUT_FRAGMENTWITHDRAW = 211;

    /**
     * Last fragment_ label; the header_ labels follow.
     */
    private static final int LAYOUT_FRAGMENTWORLDREDPACKAGEDISTRIBUTE = 212;

    private static final int LAYOUT_HEADERRANKINGVIEW = 213;

    private static final int LAYOUT_HEADERROOMONLINEUSERLAYOUT = 214;

    private static final int LAYOUT_HOMELISTITEMEMPTY = 215;

    private static final int LAYOUT_IMGINDICATORLAYOUT = 216;

    private static final int LAYOUT_ITEMACCOUNTBILL = 217;

    private static final int LAYOUT_ITEMAUDIOROOMPKRECORD = 218;

    private static final int LAYOUT_ITEMCPLIST = 219;

    private static final int LAYOUT_ITEMDAILYCHECKINLIST = 220;

    private static final int LAYOUT_ITEMDRESSPURCHASEMEAL = 221;

    private static final int LAYOUT_ITEMDRESSUPMALLHOMEBANNER = 222;

    private static final int LAYOUT_ITEMDRESSUPMALLHOMECOLUMN = 223;

    private static final int LAYOUT_ITEMDRESSUPMALLNOTHING = 224;

    private static final int LAYOUT_ITEMDRESSUPMALLPRODUCTS = 225;

    private static final int LAYOUT_ITEMDRESSUPMALLSECONDCOLUMN = 226;

    /**
     * item_game_rank; this layout's binding class name has no FenteVel part.
     */
    private static final int LAYOUT_ITEMGAMERANK = 227;

    /**
     * item_gift_combo_banner is built from a view array, so 228 also appears as a literal case in
     * the View[] overload, which does not use this constant.
     */
    private static final int LAYOUT_ITEMGIFTCOMBOBANNER = 228;

    /**
     * 229 is also a literal case in the View[] overload.
     */
    private static final int LAYOUT_ITEMGIFTCOMBONEW = 229;

    private static final int LAYOUT_ITEMGUARD = 230;

    private static final int LAYOUT_ITEMHORNMEDAL = 231;

    private static final int LAYOUT_ITEMHOTHEADER = 232;

    /**
     * 233 also appears as a literal case in the View[] overload.
     */
    private static final int LAYOUT_ITEMHOTROOM = 233;

    private static final int LAYOUT_ITEMHOTTOPBANNERSVGA = 234;

    private static final int LAYOUT_ITEMLISTAUDIOUPMICLAYOUT = 235;

    private static final int LAYOUT_ITEMMALLDRESSPREVIEWENTRANCE = 236;

    private static final int LAYOUT_ITEMMALLDRESSPREVIEWHEADWEAR = 237;

    private static final int LAYOUT_ITEMMESSAGECHILDLIST = 238;

    private static final int LAYOUT_ITEMMICROSEATSTYLE = 239;

    private static final int LAYOUT_ITEMNEWGIFT = 240;

    private static final int LAYOUT_ITEMNEWGIFTMICROPHONEMEMBER = 241;

    private static final int LAYOUT_ITEMNEWUSERGIFTPACK = 242;

    private static final int LAYOUT_ITEMOFFICIALINFOLIST = 243;

    private static final int LAYOUT_ITEMONLINEUSERSVIPRIDEBODY = 244;

    private static final int LAYOUT_ITEMONLINEUSERSVIPRIDEHEAD = 245;

    private static final int LAYOUT_ITEMONLINEUSERSVIPRIDEINFO = 246;

    private static final int LAYOUT_ITEMPKBATTLEITEM = 247;

    private static final int LAYOUT_ITEMPKCAMPSUPPORTERS = 248;

    private static final int LAYOUT_ITEMPKCONTRIBUTIONRANK = 249;

    /**
     * Last named label; indexes from 251 up are written as plain literals in the later factories.
     */
    private static final int LAYOUT_ITEMPKRESULTCONTRIBUTION = 250;

    // Creates the binding for layout ids 201 to 250 after checking the root view's tag; null for other ids.
    private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // localizedLayoutId is the internal index, 201 to 250 when called from getDataBinder.
        switch (localizedLayoutId) {
            // Label 201: (201 - 1) / 50 = 4.
            case LAYOUT_FRAGMENTROOMAUDIENCESLIST: {
                if ("layout/fragment_room_audiences_list_0".equals(tag)) {
                    return new FragmentRoomAudiencesListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_audiences_list is invalid. Received: " + tag);
            }
            // Label 202. activity_room_chat is 36.
            case  LAYOUT_FRAGMENTROOMCHAT: {
                if ("layout/fragment_room_chat_0".equals(tag)) {
                    return new FragmentRoomChatBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_chat is invalid. Received: " + tag);
            }
            // Label 203. Its item layout is 204.
            case  LAYOUT_FRAGMENTROOMRECOMMENDSIDE: {
                if ("layout/fragment_room_recommend_side_0".equals(tag)) {
                    return new FragmentRoomRecommendSideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_recommend_side is invalid. Received: " + tag);
            }
            // Label 204. Single-view constructor.
            case  LAYOUT_FRAGMENTROOMRECOMMENDSIDEITEM: {
                if ("layout/fragment_room_recommend_side_item_0".equals(tag)) {
                    return new FragmentRoomRecommendSideItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_recommend_side_item is invalid. Received: " + tag);
            }
            // Label 205. The world variant is 212.
            case  LAYOUT_FRAGMENTROOMREDPACKAGEDISTRIBUTE: {
                if ("layout/fragment_room_red_package_distribute_0".equals(tag)) {
                    return new FragmentRoomRedPackageDistributeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_red_package_distribute is invalid. Received: " + tag);
            }
            // Label 206. activity_tenapay_bind_account is 56.
            case  LAYOUT_FRAGMENTTENAPAYBINDACCOUNT: {
                if ("layout/fragment_tenapay_bind_account_0".equals(tag)) {
                    return new FragmentTenapayBindAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tenapay_bind_account is invalid. Received: " + tag);
            }
            // Label 207. Single-view constructor.
            case  LAYOUT_FRAGMENTTHUMBLISTITEM: {
                if ("layout/fragment_thumb_list_item_0".equals(tag)) {
                    return new FragmentThumbListItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_thumb_list_item is invalid. Received: " + tag);
            }
            // Label 208. Single-view constructor.
            case  LAYOUT_FRAGMENTUSERAPPLYITEM: {
                if ("layout/fragment_user_apply_item_0".equals(tag)) {
                    return new FragmentUserApplyItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_apply_item is invalid. Received: " + tag);
            }
            // Label 209. item_user_dress_up_empty is 274.
            case  LAYOUT_FRAGMENTUSERDRESSUP: {
                if ("layout/fragment_user_dress_up_0".equals(tag)) {
                    return new FragmentUserDressUpBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_dress_up is invalid. Received: " + tag);
            }
            // Label 210. activity_user_info is 59.
            case  LAYOUT_FRAGMENTUSERINFO: {
                if ("layout/fragment_user_info_0".equals(tag)) {
                    return new FragmentUserInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
            }
            // Label 211. activity_withdraw (65) is a separate layout.
            case  LAYOUT_FRAGMENTWITHDRAW: {
                if ("layout/fragment_with_draw_0".equals(tag)) {
                    return new FragmentWithDrawBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_with_draw is invalid. Received: " + tag);
            }
            // Label 212. Only the world tag is accepted.
            case  LAYOUT_FRAGMENTWORLDREDPACKAGEDISTRIBUTE: {
                if ("layout/fragment_world_red_package_distribute_0".equals(tag)) {
                    return new FragmentWorldRedPackageDistributeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_world_red_package_distribute is invalid. Received: " + tag);
            }
            // Label 213. layout_ranking_header_view is 322.
            case  LAYOUT_HEADERRANKINGVIEW: {
                if ("layout/header_ranking_view_0".equals(tag)) {
                    return new HeaderRankingViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_ranking_view is invalid. Received: " + tag);
            }
            // Label 214. Single-view constructor.
            case  LAYOUT_HEADERROOMONLINEUSERLAYOUT: {
                if ("layout/header_room_online_user_layout_0".equals(tag)) {
                    return new HeaderRoomOnlineUserLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_room_online_user_layout is invalid. Received: " + tag);
            }
            // Label 215. Single-view constructor.
            case  LAYOUT_HOMELISTITEMEMPTY: {
                if ("layout/home_list_item_empty_0".equals(tag)) {
                    return new HomeListItemEmptyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_list_item_empty is invalid. Received: " + tag);
            }
            // Label 216. Single-view constructor.
            case  LAYOUT_IMGINDICATORLAYOUT: {
                if ("layout/img_indicator_layout_0".equals(tag)) {
                    return new ImgIndicatorLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for img_indicator_layout is invalid. Received: " + tag);
            }
            // Label 217. fragment_account_bill is 170.
            case  LAYOUT_ITEMACCOUNTBILL: {
                if ("layout/item_account_bill_0".equals(tag)) {
                    return new ItemAccountBillBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_account_bill is invalid. Received: " + tag);
            }
            // Label 218. Single-view constructor.
            case  LAYOUT_ITEMAUDIOROOMPKRECORD: {
                if ("layout/item_audio_room_pk_record_0".equals(tag)) {
                    return new ItemAudioRoomPkRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_audio_room_pk_record is invalid. Received: " + tag);
            }
            // Label 219. Single-view constructor.
            case  LAYOUT_ITEMCPLIST: {
                if ("layout/item_cp_list_0".equals(tag)) {
                    return new ItemCpListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_list is invalid. Received: " + tag);
            }
            // Label 220. Single-view constructor.
            case  LAYOUT_ITEMDAILYCHECKINLIST: {
                if ("layout/item_daily_check_in_list_0".equals(tag)) {
                    return new ItemDailyCheckInListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_daily_check_in_list is invalid. Received: " + tag);
            }
            // Label 221. Single-view constructor.
            case  LAYOUT_ITEMDRESSPURCHASEMEAL: {
                if ("layout/item_dress_purchase_meal_0".equals(tag)) {
                    return new ItemDressPurchaseMealBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dress_purchase_meal is invalid. Received: " + tag);
            }
            // Label 222. Five dress-up mall item layouts run from 222 to 226.
            case  LAYOUT_ITEMDRESSUPMALLHOMEBANNER: {
                if ("layout/item_dress_up_mall_home_banner_0".equals(tag)) {
                    return new ItemDressUpMallHomeBannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dress_up_mall_home_banner is invalid. Received: " + tag);
            }
            // Label 223. The second-column layout is 226.
            case  LAYOUT_ITEMDRESSUPMALLHOMECOLUMN: {
                if ("layout/item_dress_up_mall_home_column_0".equals(tag)) {
                    return new ItemDressUpMallHomeColumnBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dress_up_mall_home_column is invalid. Received: " + tag);
            }
            // Label 224. Single-view constructor.
            case  LAYOUT_ITEMDRESSUPMALLNOTHING: {
                if ("layout/item_dress_up_mall_nothing_0".equals(tag)) {
                    return new ItemDressUpMallNothingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dress_up_mall_nothing is invalid. Received: " + tag);
            }
            // Label 225. fragment_dress_up_products is 182.
            case  LAYOUT_ITEMDRESSUPMALLPRODUCTS: {
                if ("layout/item_dress_up_mall_products_0".equals(tag)) {
                    return new ItemDressUpMallProductsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dress_up_mall_products is invalid. Received: " + tag);
            }
            // Label 226. A home-column tag fails here.
            case  LAYOUT_ITEMDRESSUPMALLSECONDCOLUMN: {
                if ("layout/item_dress_up_mall_second_column_0".equals(tag)) {
                    return new ItemDressUpMallSecondColumnBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dress_up_mall_second_column is invalid. Received: " + tag);
            }
            // Label 227. Single-view constructor.
            case  LAYOUT_ITEMGAMERANK: {
                if ("layout/item_game_rank_0".equals(tag)) {
                    return new ItemGameRankBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_rank is invalid. Received: " + tag);
            }
            // Label 228. The constructor takes a View[], so the single root view is wrapped in a
            // one-element array; the View[] overload passes the caller's whole array for the same
            // layout.
            case  LAYOUT_ITEMGIFTCOMBOBANNER: {
                if ("layout/item_gift_combo_banner_0".equals(tag)) {
                    return new ItemGiftComboBannerBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for item_gift_combo_banner is invalid. Received: " + tag);
            }
            // Label 229. Also array-built, wrapping the single view.
            case  LAYOUT_ITEMGIFTCOMBONEW: {
                if ("layout/item_gift_combo_new_0".equals(tag)) {
                    return new ItemGiftComboNewBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for item_gift_combo_new is invalid. Received: " + tag);
            }
            // Label 230. Single-view constructor.
            case  LAYOUT_ITEMGUARD: {
                if ("layout/item_guard_0".equals(tag)) {
                    return new ItemGuardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_guard is invalid. Received: " + tag);
            }
            // Label 231. Single-view constructor.
            case  LAYOUT_ITEMHORNMEDAL: {
                if ("layout/item_horn_medal_0".equals(tag)) {
                    return new ItemHornMedalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_horn_medal is invalid. Received: " + tag);
            }
            // Label 232. Single-view constructor.
            case  LAYOUT_ITEMHOTHEADER: {
                if ("layout/item_hot_header_0".equals(tag)) {
                    return new ItemHotHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_hot_header is invalid. Received: " + tag);
            }
            // Label 233. Array-built; the single-view path wraps the view.
            case  LAYOUT_ITEMHOTROOM: {
                if ("layout/item_hot_room_0".equals(tag)) {
                    return new ItemHotRoomBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for item_hot_room is invalid. Received: " + tag);
            }
            // Label 234. Single-view constructor.
            case  LAYOUT_ITEMHOTTOPBANNERSVGA: {
                if ("layout/item_hot_top_banner_svga_0".equals(tag)) {
                    return new ItemHotTopBannerSvgaBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_hot_top_banner_svga is invalid. Received: " + tag);
            }
            // Label 235. Single-view constructor.
            case  LAYOUT_ITEMLISTAUDIOUPMICLAYOUT: {
                if ("layout/item_list_audio_up_mic_layout_0".equals(tag)) {
                    return new ItemListAudioUpMicLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_audio_up_mic_layout is invalid. Received: " + tag);
            }
            // Label 236. Its headwear sibling is 237.
            case  LAYOUT_ITEMMALLDRESSPREVIEWENTRANCE: {
                if ("layout/item_mall_dress_preview_entrance_0".equals(tag)) {
                    return new ItemMallDressPreviewEntranceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mall_dress_preview_entrance is invalid. Received: " + tag);
            }
            // Label 237. Single-view constructor.
            case  LAYOUT_ITEMMALLDRESSPREVIEWHEADWEAR: {
                if ("layout/item_mall_dress_preview_headwear_0".equals(tag)) {
                    return new ItemMallDressPreviewHeadwearBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mall_dress_preview_headwear is invalid. Received: " + tag);
            }
            // Label 238. Single-view constructor.
            case  LAYOUT_ITEMMESSAGECHILDLIST: {
                if ("layout/item_message_child_list_0".equals(tag)) {
                    return new ItemMessageChildListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_message_child_list is invalid. Received: " + tag);
            }
            // Label 239. activity_micro_seat_style is 25.
            case  LAYOUT_ITEMMICROSEATSTYLE: {
                if ("layout/item_micro_seat_style_0".equals(tag)) {
                    return new ItemMicroSeatStyleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_micro_seat_style is invalid. Received: " + tag);
            }
            // Label 240. Its microphone-member layout is 241.
            case  LAYOUT_ITEMNEWGIFT: {
                if ("layout/item_new_gift_0".equals(tag)) {
                    return new ItemNewGiftBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_new_gift is invalid. Received: " + tag);
            }
            // Label 241. Single-view constructor.
            case  LAYOUT_ITEMNEWGIFTMICROPHONEMEMBER: {
                if ("layout/item_new_gift_microphone_member_0".equals(tag)) {
                    return new ItemNewGiftMicrophoneMemberBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_new_gift_microphone_member is invalid. Received: " + tag);
            }
            // Label 242. Single-view constructor.
            case  LAYOUT_ITEMNEWUSERGIFTPACK: {
                if ("layout/item_new_user_gift_pack_0".equals(tag)) {
                    return new ItemNewUserGiftPackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_new_user_gift_pack is invalid. Received: " + tag);
            }
            // Label 243. Single-view constructor.
            case  LAYOUT_ITEMOFFICIALINFOLIST: {
                if ("layout/item_official_info_list_0".equals(tag)) {
                    return new ItemOfficialInfoListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_official_info_list is invalid. Received: " + tag);
            }
            // Label 244. Three vip-ride layouts run from 244 to 246.
            case  LAYOUT_ITEMONLINEUSERSVIPRIDEBODY: {
                if ("layout/item_online_users_vip_ride_body_0".equals(tag)) {
                    return new ItemOnlineUsersVipRideBodyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_online_users_vip_ride_body is invalid. Received: " + tag);
            }
            // Label 245. Single-view constructor.
            case  LAYOUT_ITEMONLINEUSERSVIPRIDEHEAD: {
                if ("layout/item_online_users_vip_ride_head_0".equals(tag)) {
                    return new ItemOnlineUsersVipRideHeadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_online_users_vip_ride_head is invalid. Received: " + tag);
            }
            // Label 246. Single-view constructor.
            case  LAYOUT_ITEMONLINEUSERSVIPRIDEINFO: {
                if ("layout/item_online_users_vip_ride_info_0".equals(tag)) {
                    return new ItemOnlineUsersVipRideInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_online_users_vip_ride_info is invalid. Received: " + tag);
            }
            // Label 247. dialog_pk_battle_item is 117.
            case  LAYOUT_ITEMPKBATTLEITEM: {
                if ("layout/item_pk_battle_item_0".equals(tag)) {
                    return new ItemPkBattleItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pk_battle_item is invalid. Received: " + tag);
            }
            // Label 248. Single-view constructor.
            case  LAYOUT_ITEMPKCAMPSUPPORTERS: {
                if ("layout/item_pk_camp_supporters_0".equals(tag)) {
                    return new ItemPkCampSupportersBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pk_camp_supporters is invalid. Received: " + tag);
            }
            // Label 249. Single-view constructor.
            case  LAYOUT_ITEMPKCONTRIBUTIONRANK: {
                if ("layout/item_pk_contribution_rank_0".equals(tag)) {
                    return new ItemPkContributionRankBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pk_contribution_rank is invalid. Received: " + tag);
            }
            // Label 250, the last of this block: 249 / 50 = 4.
            case  LAYOUT_ITEMPKRESULTCONTRIBUTION: {
                if ("layout/item_pk_result_contribution_0".equals(tag)) {
                    return new ItemPkResultContributionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pk_result_contribution is invalid. Received: " + tag);
            }
        }
        // Reached only for an index outside 201 to 250.
        return null;
    }


    /**
     * Builds bindings for indexes 251 to 300, the block where (index - 1) / 50 equals 5. root is
     * the DataBindingComponent and view1 the inflated root view. The cases have no braces, and
     * each arm ends in return or throw, so none falls into the next; a new arm that can finish
     * normally would slide into the following case.
     */
    private final ViewDataBinding createLayoutBindingSixthGroup(DataBindingComponent root, View view1, int id, Object tag) {
        switch (id) {
            // Index 251: (251 - 1) / 50 = 5.
            case 251:
                if ("layout/item_pk_result_supporters_0".equals(tag)) {
                    return new ItemPkResultSupportersBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_pk_result_supporters is invalid. Received: " + tag);
            // Index 252. Single-view constructor.
            case 252:
                if ("layout/item_pk_supporter_0".equals(tag)) {
                    return new ItemPkSupporterBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_pk_supporter is invalid. Received: " + tag);
            // Index 253. Single-view constructor.
            case 253:
                if ("layout/item_recharge_dialog_0".equals(tag)) {
                    return new ItemRechargeDialogBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_recharge_dialog is invalid. Received: " + tag);
            // Index 254. Its column layout is 255.
            case 254:
                if ("layout/item_room_bottom_game_0".equals(tag)) {
                    return new ItemRoomBottomGameBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_bottom_game is invalid. Received: " + tag);
            // Index 255. Single-view constructor.
            case 255:
                if ("layout/item_room_bottom_game_column_0".equals(tag)) {
                    return new ItemRoomBottomGameColumnBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_bottom_game_column is invalid. Received: " + tag);
            // Index 256. Eight room-chat item layouts run from 256 to 263.
            case 256:
                if ("layout/item_room_chat_follow_owner_tips_message_0".equals(tag)) {
                    return new ItemRoomChatFollowOwnerTipsMessageBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_chat_follow_owner_tips_message is invalid. Received: " + tag);
            // Index 257. Single-view constructor.
            case 257:
                if ("layout/item_room_chat_image_message_0".equals(tag)) {
                    return new ItemRoomChatImageMessageBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_chat_image_message is invalid. Received: " + tag);
            // Index 258. Single-view constructor.
            case 258:
                if ("layout/item_room_chat_lucky_gift_reward_notice_tips_0".equals(tag)) {
                    return new ItemRoomChatLuckyGiftRewardNoticeTipsBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_chat_lucky_gift_reward_notice_tips is invalid. Received: " + tag);
            // Index 259. Single-view constructor.
            case 259:
                if ("layout/item_room_chat_send_gift_to_room_owner_tips_0".equals(tag)) {
                    return new ItemRoomChatSendGiftToRoomOwnerTipsBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_chat_send_gift_to_room_owner_tips is invalid. Received: " + tag);
            // Index 260. Single-view constructor.
            case 260:
                if ("layout/item_room_chat_system_gift_tips_0".equals(tag)) {
                    return new ItemRoomChatSystemGiftTipsBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_chat_system_gift_tips is invalid. Received: " + tag);
            // Index 261. A system-gift tag (260) fails here.
            case 261:
                if ("layout/item_room_chat_system_tips_0".equals(tag)) {
                    return new ItemRoomChatSystemTipsBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_chat_system_tips is invalid. Received: " + tag);
            // Index 262. Single-view constructor.
            case 262:
                if ("layout/item_room_chat_text_0".equals(tag)) {
                    return new ItemRoomChatTextBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_chat_text is invalid. Received: " + tag);
            // Index 263. Single-view constructor.
            case 263:
                if ("layout/item_room_chat_user_0".equals(tag)) {
                    return new ItemRoomChatUserBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_chat_user is invalid. Received: " + tag);
            // Index 264. The column variant is 265.
            case 264:
                if ("layout/item_room_function_0".equals(tag)) {
                    return new ItemRoomFunctionBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_function is invalid. Received: " + tag);
            // Index 265. Single-view constructor.
            case 265:
                if ("layout/item_room_function_column_0".equals(tag)) {
                    return new ItemRoomFunctionColumnBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_function_column is invalid. Received: " + tag);
            // Index 266. Single-view constructor.
            case 266:
                if ("layout/item_room_member_microphone_seats_0".equals(tag)) {
                    return new ItemRoomMemberMicrophoneSeatsBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_member_microphone_seats is invalid. Received: " + tag);
            // Index 267. The dialog of all users is 100.
            case 267:
                if ("layout/item_room_ticket_committed_all_users_list_0".equals(tag)) {
                    return new ItemRoomTicketCommittedAllUsersListBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_ticket_committed_all_users_list is invalid. Received: " + tag);
            // Index 268. Single-view constructor.
            case 268:
                if ("layout/item_rv_friend_black_list_0".equals(tag)) {
                    return new ItemRvFriendBlackListBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_rv_friend_black_list is invalid. Received: " + tag);
            // Index 269. Single-view constructor.
            case 269:
                if ("layout/item_share_recent_friend_0".equals(tag)) {
                    return new ItemShareRecentFriendBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_share_recent_friend is invalid. Received: " + tag);
            // Index 270. Its header (271) and header child (272) have their own tags.
            case 270:
                if ("layout/item_sheet_bottom_receiver_gifts_list_0".equals(tag)) {
                    return new ItemSheetBottomReceiverGiftsListBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_sheet_bottom_receiver_gifts_list is invalid. Received: " + tag);
            // Index 271. Single-view constructor.
            case 271:
                if ("layout/item_sheet_bottom_receiver_gifts_list_header_0".equals(tag)) {
                    return new ItemSheetBottomReceiverGiftsListHeaderBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_sheet_bottom_receiver_gifts_list_header is invalid. Received: " + tag);
            // Index 272. Single-view constructor.
            case 272:
                if ("layout/item_sheet_bottom_receiver_gifts_list_header_child_0".equals(tag)) {
                    return new ItemSheetBottomReceiverGiftsListHeaderChildBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_sheet_bottom_receiver_gifts_list_header_child is invalid. Received: " + tag);
            // Index 273. Single-view constructor.
            case 273:
                if ("layout/item_top_receiver_list_0".equals(tag)) {
                    return new ItemTopReceiverListBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_top_receiver_list is invalid. Received: " + tag);
            // Index 274. Single-view constructor.
            case 274:
                if ("layout/item_user_dress_up_empty_0".equals(tag)) {
                    return new ItemUserDressUpEmptyBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_user_dress_up_empty is invalid. Received: " + tag);
            // Index 275. Its renew sibling is 276.
            case 275:
                if ("layout/item_vip_price_details_0".equals(tag)) {
                    return new ItemVipPriceDetailsBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_vip_price_details is invalid. Received: " + tag);
            // Index 276. Single-view constructor.
            case 276:
                if ("layout/item_vip_renew_details_0".equals(tag)) {
                    return new ItemVipRenewDetailsBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_vip_renew_details is invalid. Received: " + tag);
            // Index 277. Single-view constructor.
            case 277:
                if ("layout/item_visitor_record_empty_0".equals(tag)) {
                    return new ItemVisitorRecordEmptyBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_visitor_record_empty is invalid. Received: " + tag);
            // Index 278, the first layout_ layout by index.
            case 278:
                if ("layout/layout_active_common_0".equals(tag)) {
                    return new LayoutActiveCommonBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_active_common is invalid. Received: " + tag);
            // Index 279. Built from a View[], so the single view is wrapped; the View[] overload
            // has case 279 too.
            case 279:
                if ("layout/layout_ait_msg_0".equals(tag)) {
                    return new LayoutAitMsgBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_ait_msg is invalid. Received: " + tag);
            // Index 280. Array-built, single view wrapped.
            case 280:
                if ("layout/layout_album_view_0".equals(tag)) {
                    return new LayoutAlbumViewBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_album_view is invalid. Received: " + tag);
            // Index 281. Array-built, single view wrapped.
            case 281:
                if ("layout/layout_apply_micro_0".equals(tag)) {
                    return new LayoutApplyMicroBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_apply_micro is invalid. Received: " + tag);
            // Index 282. Array-built, single view wrapped.
            case 282:
                if ("layout/layout_audio_bottom_view_0".equals(tag)) {
                    return new LayoutAudioBottomViewBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_audio_bottom_view is invalid. Received: " + tag);
            // Index 283. Single-view constructor.
            case 283:
                if ("layout/layout_audio_room_pk_0".equals(tag)) {
                    return new LayoutAudioRoomPkBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_audio_room_pk is invalid. Received: " + tag);
            // Index 284. activity_layout_base_list is 19.
            case 284:
                if ("layout/layout_base_list_0".equals(tag)) {
                    return new LayoutBaseListBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_base_list is invalid. Received: " + tag);
            // Index 285. Array-built, single view wrapped.
            case 285:
                if ("layout/layout_bill_item_view_0".equals(tag)) {
                    return new LayoutBillItemViewBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_bill_item_view is invalid. Received: " + tag);
            // Index 286. Single-view constructor.
            case 286:
                if ("layout/layout_charge_filpper_item_0".equals(tag)) {
                    return new LayoutChargeFilpperItemBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_charge_filpper_item is invalid. Received: " + tag);
            // Index 287. Array-built, single view wrapped.
            case 287:
                if ("layout/layout_coming_msg_0".equals(tag)) {
                    return new LayoutComingMsgBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_coming_msg is invalid. Received: " + tag);
            // Index 288. Single-view constructor.
            case 288:
                if ("layout/layout_common_divider_0".equals(tag)) {
                    return new LayoutCommonDividerBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_common_divider is invalid. Received: " + tag);
            // Index 289. Array-built, single view wrapped.
            case 289:
                if ("layout/layout_dating_card_num_view_0".equals(tag)) {
                    return new LayoutDatingCardNumViewBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_dating_card_num_view is invalid. Received: " + tag);
            // Index 290. Single-view constructor.
            case 290:
                if ("layout/layout_dialog_become_couple_0".equals(tag)) {
                    return new LayoutDialogBecomeCoupleBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_become_couple is invalid. Received: " + tag);
            // Index 291. Single-view constructor.
            case 291:
                if ("layout/layout_dialog_gift_rank_0".equals(tag)) {
                    return new LayoutDialogGiftRankBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_gift_rank is invalid. Received: " + tag);
            // Index 292. Its sibling without apply is 293.
            case 292:
                if ("layout/layout_exclusive_apply_up_micro_0".equals(tag)) {
                    return new LayoutExclusiveApplyUpMicroBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_exclusive_apply_up_micro is invalid. Received: " + tag);
            // Index 293. Single-view constructor.
            case 293:
                if ("layout/layout_exclusive_up_micro_0".equals(tag)) {
                    return new LayoutExclusiveUpMicroBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_exclusive_up_micro is invalid. Received: " + tag);
            // Index 294. Single-view constructor.
            case 294:
                if ("layout/layout_first_across_popup_0".equals(tag)) {
                    return new LayoutFirstAcrossPopupBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_first_across_popup is invalid. Received: " + tag);
            // Index 295. Array-built, single view wrapped.
            case 295:
                if ("layout/layout_gift_msg_0".equals(tag)) {
                    return new LayoutGiftMsgBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_gift_msg is invalid. Received: " + tag);
            // Index 296. Single-view constructor.
            case 296:
                if ("layout/layout_gift_rank_item_0".equals(tag)) {
                    return new LayoutGiftRankItemBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_gift_rank_item is invalid. Received: " + tag);
            // Index 297. Array-built, single view wrapped.
            case 297:
                if ("layout/layout_gift_v2_view_0".equals(tag)) {
                    return new LayoutGiftV2ViewBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_gift_v2_view is invalid. Received: " + tag);
            // Index 298. Single-view constructor.
            case 298:
                if ("layout/layout_give_up_row_micro_0".equals(tag)) {
                    return new LayoutGiveUpRowMicroBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_give_up_row_micro is invalid. Received: " + tag);
            // Index 299. Single-view constructor.
            case 299:
                if ("layout/layout_home_enter_room_dialog_0".equals(tag)) {
                    return new LayoutHomeEnterRoomDialogBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_home_enter_room_dialog is invalid. Received: " + tag);
            // Index 300, the last of this block: 299 / 50 = 5; also array-built.
            case 300:
                if ("layout/layout_input_msg_0".equals(tag)) {
                    return new LayoutInputMsgBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_input_msg is invalid. Received: " + tag);
            // An index outside 251 to 300 gives null.
            default:
                return null;
        }
    }


  // Creates the binding for layout ids 301 to 350 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // layoutId is the internal index; every case label here lies between 301 and 350.
    switch(layoutId) {
      // Index 301: (301 - 1) / 50 = 6.
      case 301: {
        if ("layout/layout_invite_room_0".equals(tag)) {
          return new LayoutInviteRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite_room is invalid. Received: " + tag);
      }
      // Index 302. Single-view constructor.
      case 302: {
        if ("layout/layout_labels_item_tag_0".equals(tag)) {
          return new LayoutLabelsItemTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_labels_item_tag is invalid. Received: " + tag);
      }
      // Index 303. Single-view constructor.
      case 303: {
        if ("layout/layout_loading_more_0".equals(tag)) {
          return new LayoutLoadingMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_more is invalid. Received: " + tag);
      }
      // Index 304. Array-built: the single view goes in a one-element View[], and the View[]
      // overload has case 304.
      case 304: {
        if ("layout/layout_lucky_gift_tip_view_0".equals(tag)) {
          return new LayoutLuckyGiftTipViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_lucky_gift_tip_view is invalid. Received: " + tag);
      }
      // Index 305. Array-built, single view wrapped.
      case 305: {
        if ("layout/layout_micro_count_down_0".equals(tag)) {
          return new LayoutMicroCountDownBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_micro_count_down is invalid. Received: " + tag);
      }
      // Index 306. Array-built, single view wrapped.
      case 306: {
        if ("layout/layout_micro_user_info_0".equals(tag)) {
          return new LayoutMicroUserInfoBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_micro_user_info is invalid. Received: " + tag);
      }
      // Index 307. Six message view-holder layouts run from 307 to 312.
      case 307: {
        if ("layout/layout_msg_view_holder_content_0".equals(tag)) {
          return new LayoutMsgViewHolderContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_view_holder_content is invalid. Received: " + tag);
      }
      // Index 308. The give-gift layout is 309.
      case 308: {
        if ("layout/layout_msg_view_holder_gift_0".equals(tag)) {
          return new LayoutMsgViewHolderGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_view_holder_gift is invalid. Received: " + tag);
      }
      // Index 309. Single-view constructor.
      case 309: {
        if ("layout/layout_msg_view_holder_give_gift_0".equals(tag)) {
          return new LayoutMsgViewHolderGiveGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_view_holder_give_gift is invalid. Received: " + tag);
      }
      // Index 310. Single-view constructor.
      case 310: {
        if ("layout/layout_msg_view_holder_invite_join_team_0".equals(tag)) {
          return new LayoutMsgViewHolderInviteJoinTeamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_view_holder_invite_join_team is invalid. Received: " + tag);
      }
      // Index 311. Single-view constructor.
      case 311: {
        if ("layout/layout_msg_view_holder_lottery_0".equals(tag)) {
          return new LayoutMsgViewHolderLotteryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_view_holder_lottery is invalid. Received: " + tag);
      }
      // Index 312. Single-view constructor.
      case 312: {
        if ("layout/layout_msg_view_holder_online_0".equals(tag)) {
          return new LayoutMsgViewHolderOnlineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_view_holder_online is invalid. Received: " + tag);
      }
      // Index 313. Array-built, single view wrapped.
      case 313: {
        if ("layout/layout_music_player_view_0".equals(tag)) {
          return new LayoutMusicPlayerViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_music_player_view is invalid. Received: " + tag);
      }
      // Index 314. Array-built; layout_video_bottom_view at 340 is separate.
      case 314: {
        if ("layout/layout_new_video_bottom_view_0".equals(tag)) {
          return new LayoutNewVideoBottomViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_new_video_bottom_view is invalid. Received: " + tag);
      }
      // Index 315. Single-view constructor.
      case 315: {
        if ("layout/layout_ok_cancel_v2_dialog_0".equals(tag)) {
          return new LayoutOkCancelV2DialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ok_cancel_v2_dialog is invalid. Received: " + tag);
      }
      // Index 316. The big-tip variant is 317.
      case 316: {
        if ("layout/layout_ok_dialog_0".equals(tag)) {
          return new LayoutOkDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ok_dialog is invalid. Received: " + tag);
      }
      // Index 317. Single-view constructor.
      case 317: {
        if ("layout/layout_ok_dialog_big_tip_0".equals(tag)) {
          return new LayoutOkDialogBigTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ok_dialog_big_tip is invalid. Received: " + tag);
      }
      // Index 318. Single-view constructor.
      case 318: {
        if ("layout/layout_online_empty_0".equals(tag)) {
          return new LayoutOnlineEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_online_empty is invalid. Received: " + tag);
      }
      // Index 319. Array-built, single view wrapped.
      case 319: {
        if ("layout/layout_option_item_view_0".equals(tag)) {
          return new LayoutOptionItemViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_option_item_view is invalid. Received: " + tag);
      }
      // Index 320. Single-view constructor.
      case 320: {
        if ("layout/layout_permission_desc_0".equals(tag)) {
          return new LayoutPermissionDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_permission_desc is invalid. Received: " + tag);
      }
      // Index 321. Single-view constructor.
      case 321: {
        if ("layout/layout_pic_login_dialog_0".equals(tag)) {
          return new LayoutPicLoginDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pic_login_dialog is invalid. Received: " + tag);
      }
      // Index 322. header_ranking_view is 213.
      case 322: {
        if ("layout/layout_ranking_header_view_0".equals(tag)) {
          return new LayoutRankingHeaderViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ranking_header_view is invalid. Received: " + tag);
      }
      // Index 323. Array-built, single view wrapped.
      case 323: {
        if ("layout/layout_recommend_btn_0".equals(tag)) {
          return new LayoutRecommendBtnBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_recommend_btn is invalid. Received: " + tag);
      }
      // Index 324. Single-view constructor.
      case 324: {
        if ("layout/layout_room_banner_0".equals(tag)) {
          return new LayoutRoomBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_banner is invalid. Received: " + tag);
      }
      // Index 325. Array-built, single view wrapped.
      case 325: {
        if ("layout/layout_room_effect_common_0".equals(tag)) {
          return new LayoutRoomEffectCommonBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_room_effect_common is invalid. Received: " + tag);
      }
      // Index 326. Single-view constructor.
      case 326: {
        if ("layout/layout_room_gift_range_list_item_0".equals(tag)) {
          return new LayoutRoomGiftRangeListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_gift_range_list_item is invalid. Received: " + tag);
      }
      // Index 327. Array-built; activity_room_guest_finish (37) is a different layout.
      case 327: {
        if ("layout/layout_room_guest_live_finish_0".equals(tag)) {
          return new LayoutRoomGuestLiveFinishBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_room_guest_live_finish is invalid. Received: " + tag);
      }
      // Index 328. Array-built, single view wrapped.
      case 328: {
        if ("layout/layout_room_info_online_0".equals(tag)) {
          return new LayoutRoomInfoOnlineBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_room_info_online is invalid. Received: " + tag);
      }
      // Index 329. Array-built, single view wrapped.
      case 329: {
        if ("layout/layout_room_marquee_view_0".equals(tag)) {
          return new LayoutRoomMarqueeViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_room_marquee_view is invalid. Received: " + tag);
      }
      // Index 330. Array-built, single view wrapped.
      case 330: {
        if ("layout/layout_room_online_0".equals(tag)) {
          return new LayoutRoomOnlineBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_room_online is invalid. Received: " + tag);
      }
      // Index 331. Array-built, single view wrapped.
      case 331: {
        if ("layout/layout_room_owner_live_finish_0".equals(tag)) {
          return new LayoutRoomOwnerLiveFinishBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_room_owner_live_finish is invalid. Received: " + tag);
      }
      // Index 332. Array-built, single view wrapped.
      case 332: {
        if ("layout/layout_room_timer_0".equals(tag)) {
          return new LayoutRoomTimerBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_room_timer is invalid. Received: " + tag);
      }
      // Index 333. Array-built; the triple variant is 335.
      case 333: {
        if ("layout/layout_room_widget_view_0".equals(tag)) {
          return new LayoutRoomWidgetViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_room_widget_view is invalid. Received: " + tag);
      }
      // Index 334. Single-view constructor.
      case 334: {
        if ("layout/layout_transparent_0".equals(tag)) {
          return new LayoutTransparentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_transparent is invalid. Received: " + tag);
      }
      // Index 335. Array-built, single view wrapped.
      case 335: {
        if ("layout/layout_triple_room_widget_view_0".equals(tag)) {
          return new LayoutTripleRoomWidgetViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_triple_room_widget_view is invalid. Received: " + tag);
      }
      // Index 336. Single-view constructor.
      case 336: {
        if ("layout/layout_unlock_loves_bind_0".equals(tag)) {
          return new LayoutUnlockLovesBindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_unlock_loves_bind is invalid. Received: " + tag);
      }
      // Index 337. The normal variant is 338.
      case 337: {
        if ("layout/layout_user_guard_gift_list_guard_0".equals(tag)) {
          return new LayoutUserGuardGiftListGuardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_guard_gift_list_guard is invalid. Received: " + tag);
      }
      // Index 338. Single-view constructor.
      case 338: {
        if ("layout/layout_user_guard_gift_list_normal_0".equals(tag)) {
          return new LayoutUserGuardGiftListNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_guard_gift_list_normal is invalid. Received: " + tag);
      }
      // Index 339. Array-built, single view wrapped.
      case 339: {
        if ("layout/layout_user_info_header_0".equals(tag)) {
          return new LayoutUserInfoHeaderBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_user_info_header is invalid. Received: " + tag);
      }
      // Index 340. Array-built, single view wrapped.
      case 340: {
        if ("layout/layout_video_bottom_view_0".equals(tag)) {
          return new LayoutVideoBottomViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_video_bottom_view is invalid. Received: " + tag);
      }
      // Index 341. Single-view constructor.
      case 341: {
        if ("layout/layout_webview_bottom_sheet_0".equals(tag)) {
          return new LayoutWebviewBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_webview_bottom_sheet is invalid. Received: " + tag);
      }
      // Index 342. From 342 to 353 every widget layout is array-built.
      case 342: {
        if ("layout/layout_widget_attention_0".equals(tag)) {
          return new LayoutWidgetAttentionBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_attention is invalid. Received: " + tag);
      }
      // Index 343. Array-built, single view wrapped.
      case 343: {
        if ("layout/layout_widget_audio_room_info_0".equals(tag)) {
          return new LayoutWidgetAudioRoomInfoBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_audio_room_info is invalid. Received: " + tag);
      }
      // Index 344. Array-built, single view wrapped.
      case 344: {
        if ("layout/layout_widget_challenge_time_0".equals(tag)) {
          return new LayoutWidgetChallengeTimeBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_challenge_time is invalid. Received: " + tag);
      }
      // Index 345. Array-built, single view wrapped.
      case 345: {
        if ("layout/layout_widget_charm_rank_0".equals(tag)) {
          return new LayoutWidgetCharmRankBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_charm_rank is invalid. Received: " + tag);
      }
      // Index 346. Array-built, single view wrapped.
      case 346: {
        if ("layout/layout_widget_find_dynamic_0".equals(tag)) {
          return new LayoutWidgetFindDynamicBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_find_dynamic is invalid. Received: " + tag);
      }
      // Index 347. Array-built, single view wrapped.
      case 347: {
        if ("layout/layout_widget_gift_combo_0".equals(tag)) {
          return new LayoutWidgetGiftComboBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_gift_combo is invalid. Received: " + tag);
      }
      // Index 348. Array-built, single view wrapped.
      case 348: {
        if ("layout/layout_widget_head_wear_0".equals(tag)) {
          return new LayoutWidgetHeadWearBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_head_wear is invalid. Received: " + tag);
      }
      // Index 349. Array-built, single view wrapped.
      case 349: {
        if ("layout/layout_widget_minimize_0".equals(tag)) {
          return new LayoutWidgetMinimizeBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_minimize is invalid. Received: " + tag);
      }
      // Index 350, the last of this block: 349 / 50 = 6.
      case 350: {
        if ("layout/layout_widget_pk_user_micro_info_0".equals(tag)) {
          return new LayoutWidgetPkUserMicroInfoBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_pk_user_micro_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 301 to 350.
    return null;
  }


  // Creates the binding for internal layout ids 351 to 400 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Internal index, 351 to 400 when called from getDataBinder.
    switch(localizedLayoutId) {
      // Index 351: (351 - 1) / 50 = 7. Array-built, single view wrapped.
      case  351: {
        if ("layout/layout_widget_red_package_0".equals(tag)) {
          return new LayoutWidgetRedPackageBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_red_package is invalid. Received: " + tag);
      }
      // Index 352. Array-built, single view wrapped.
      case  352: {
        if ("layout/layout_widget_red_package_min_0".equals(tag)) {
          return new LayoutWidgetRedPackageMinBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_red_package_min is invalid. Received: " + tag);
      }
      // Index 353. Array-built; its item layout at 354 is not.
      case  353: {
        if ("layout/layout_widget_room_custom_chat_list_0".equals(tag)) {
          return new LayoutWidgetRoomCustomChatListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_room_custom_chat_list is invalid. Received: " + tag);
      }
      // Index 354. Single-view constructor, with no case in the View[] overload.
      case  354: {
        if ("layout/layout_widget_room_custom_chat_list_item_0".equals(tag)) {
          return new LayoutWidgetRoomCustomChatListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_room_custom_chat_list_item is invalid. Received: " + tag);
      }
      // Index 355. Array-built, single view wrapped.
      case  355: {
        if ("layout/layout_widget_room_gift_range_0".equals(tag)) {
          return new LayoutWidgetRoomGiftRangeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_room_gift_range is invalid. Received: " + tag);
      }
      // Index 356. Array-built, single view wrapped.
      case  356: {
        if ("layout/layout_widget_room_toolbar_0".equals(tag)) {
          return new LayoutWidgetRoomToolbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_room_toolbar is invalid. Received: " + tag);
      }
      // Index 357. Array-built, single view wrapped.
      case  357: {
        if ("layout/layout_widget_scrll_ball_0".equals(tag)) {
          return new LayoutWidgetScrllBallBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_scrll_ball is invalid. Received: " + tag);
      }
      // Index 358. Single-view constructor.
      case  358: {
        if ("layout/layout_widget_sound_effcts_float_0".equals(tag)) {
          return new LayoutWidgetSoundEffctsFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_sound_effcts_float is invalid. Received: " + tag);
      }
      // Index 359. Array-built, single view wrapped.
      case  359: {
        if ("layout/layout_widget_special_floating_msg_0".equals(tag)) {
          return new LayoutWidgetSpecialFloatingMsgBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_special_floating_msg is invalid. Received: " + tag);
      }
      // Index 360. Single-view constructor.
      case  360: {
        if ("layout/layout_widget_text_msg_floating_0".equals(tag)) {
          return new LayoutWidgetTextMsgFloatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_text_msg_floating is invalid. Received: " + tag);
      }
      // Index 361. Array-built, single view wrapped.
      case  361: {
        if ("layout/layout_widget_turntable_0".equals(tag)) {
          return new LayoutWidgetTurntableBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_turntable is invalid. Received: " + tag);
      }
      // Index 362. Array-built, single view wrapped.
      case  362: {
        if ("layout/layout_widget_user_auth_0".equals(tag)) {
          return new LayoutWidgetUserAuthBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_user_auth is invalid. Received: " + tag);
      }
      // Index 363. Array-built, single view wrapped.
      case  363: {
        if ("layout/layout_widget_user_couple_info_0".equals(tag)) {
          return new LayoutWidgetUserCoupleInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_user_couple_info is invalid. Received: " + tag);
      }
      // Index 364. Array-built; its item layout at 365 is not.
      case  364: {
        if ("layout/layout_widget_user_detail_info_0".equals(tag)) {
          return new LayoutWidgetUserDetailInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_user_detail_info is invalid. Received: " + tag);
      }
      // Index 365. Single-view constructor.
      case  365: {
        if ("layout/layout_widget_user_detail_info_item_0".equals(tag)) {
          return new LayoutWidgetUserDetailInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_user_detail_info_item is invalid. Received: " + tag);
      }
      // Index 366. Array-built, single view wrapped.
      case  366: {
        if ("layout/layout_widget_video_pk_progress_0".equals(tag)) {
          return new LayoutWidgetVideoPkProgressBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_video_pk_progress is invalid. Received: " + tag);
      }
      // Index 367. Array-built, single view wrapped.
      case  367: {
        if ("layout/level_view_0".equals(tag)) {
          return new LevelViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for level_view is invalid. Received: " + tag);
      }
      // Index 368. list_item_ layouts run from 368 to 382, all with single-view constructors.
      case  368: {
        if ("layout/list_item_charge_0".equals(tag)) {
          return new ListItemChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_charge is invalid. Received: " + tag);
      }
      // Index 369. Single-view constructor.
      case  369: {
        if ("layout/list_item_friend_0".equals(tag)) {
          return new ListItemFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_friend is invalid. Received: " + tag);
      }
      // Index 370. Single-view constructor.
      case  370: {
        if ("layout/list_item_gift_record_0".equals(tag)) {
          return new ListItemGiftRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gift_record is invalid. Received: " + tag);
      }
      // Index 371. Its info sibling is 372.
      case  371: {
        if ("layout/list_item_gift_wall_count_0".equals(tag)) {
          return new ListItemGiftWallCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gift_wall_count is invalid. Received: " + tag);
      }
      // Index 372. Single-view constructor.
      case  372: {
        if ("layout/list_item_gift_wall_info_0".equals(tag)) {
          return new ListItemGiftWallInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gift_wall_info is invalid. Received: " + tag);
      }
      // Index 373. Single-view constructor.
      case  373: {
        if ("layout/list_item_online_activity_user_0".equals(tag)) {
          return new ListItemOnlineActivityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_online_activity_user is invalid. Received: " + tag);
      }
      // Index 374. Single-view constructor.
      case  374: {
        if ("layout/list_item_online_user_0".equals(tag)) {
          return new ListItemOnlineUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_online_user is invalid. Received: " + tag);
      }
      // Index 375. Single-view constructor.
      case  375: {
        if ("layout/list_item_room_black_0".equals(tag)) {
          return new ListItemRoomBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_black is invalid. Received: " + tag);
      }
      // Index 376. Single-view constructor.
      case  376: {
        if ("layout/list_item_room_challenge_0".equals(tag)) {
          return new ListItemRoomChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_challenge is invalid. Received: " + tag);
      }
      // Index 377. Single-view constructor.
      case  377: {
        if ("layout/list_item_room_consume_0".equals(tag)) {
          return new ListItemRoomConsumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_consume is invalid. Received: " + tag);
      }
      // Index 378. dialog_room_lian_mai is 131.
      case  378: {
        if ("layout/list_item_room_lianmai_0".equals(tag)) {
          return new ListItemRoomLianmaiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_lianmai is invalid. Received: " + tag);
      }
      // Index 379. Single-view constructor.
      case  379: {
        if ("layout/list_item_room_normal_0".equals(tag)) {
          return new ListItemRoomNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_normal is invalid. Received: " + tag);
      }
      // Index 380. activity_search is 49.
      case  380: {
        if ("layout/list_item_search_0".equals(tag)) {
          return new ListItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search is invalid. Received: " + tag);
      }
      // Index 381. Single-view constructor.
      case  381: {
        if ("layout/list_item_user_photo_new_0".equals(tag)) {
          return new ListItemUserPhotoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_photo_new is invalid. Received: " + tag);
      }
      // Index 382. activity_user_photos_modify is 61.
      case  382: {
        if ("layout/list_item_user_photos_modify_0".equals(tag)) {
          return new ListItemUserPhotosModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_photos_modify is invalid. Received: " + tag);
      }
      // Index 383. Array-built, single view wrapped.
      case  383: {
        if ("layout/main_tab_layout_0".equals(tag)) {
          return new MainTabLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for main_tab_layout is invalid. Received: " + tag);
      }
      // Index 384. Array-built, single view wrapped.
      case  384: {
        if ("layout/maint_tab_red_poin_layout_0".equals(tag)) {
          return new MaintTabRedPoinLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for maint_tab_red_poin_layout is invalid. Received: " + tag);
      }
      // Index 385. Four nim_ layouts run from 385 to 388.
      case  385: {
        if ("layout/nim_message_item_empty_0".equals(tag)) {
          return new NimMessageItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_message_item_empty is invalid. Received: " + tag);
      }
      // Index 386. Single-view constructor.
      case  386: {
        if ("layout/nim_message_item_private_chat_0".equals(tag)) {
          return new NimMessageItemPrivateChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_message_item_private_chat is invalid. Received: " + tag);
      }
      // Index 387. Single-view constructor.
      case  387: {
        if ("layout/nim_message_open_room_team_0".equals(tag)) {
          return new NimMessageOpenRoomTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_message_open_room_team is invalid. Received: " + tag);
      }
      // Index 388. Single-view constructor.
      case  388: {
        if ("layout/nim_recent_contacts_0".equals(tag)) {
          return new NimRecentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_recent_contacts is invalid. Received: " + tag);
      }
      // Index 389. Single-view constructor.
      case  389: {
        if ("layout/popwindow_aunout_bill_filter_0".equals(tag)) {
          return new PopwindowAunoutBillFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_aunout_bill_filter is invalid. Received: " + tag);
      }
      // Index 390. Single-view constructor.
      case  390: {
        if ("layout/ranking_list_item_0".equals(tag)) {
          return new RankingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_list_item is invalid. Received: " + tag);
      }
      // Index 391. activity_system_notice is 55.
      case  391: {
        if ("layout/recyclerview_system_notice_0".equals(tag)) {
          return new RecyclerviewSystemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_system_notice is invalid. Received: " + tag);
      }
      // Index 392. Single-view constructor.
      case  392: {
        if ("layout/room_audiences_item_0".equals(tag)) {
          return new RoomAudiencesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_audiences_item is invalid. Received: " + tag);
      }
      // Index 393. Single-view constructor.
      case  393: {
        if ("layout/room_invite_list_item_layout_0".equals(tag)) {
          return new RoomInviteListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_invite_list_item_layout is invalid. Received: " + tag);
      }
      // Index 394. Three timepicker layouts run from 394 to 396.
      case  394: {
        if ("layout/timepicker_birthday_0".equals(tag)) {
          return new TimepickerBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timepicker_birthday is invalid. Received: " + tag);
      }
      // Index 395. Single-view constructor.
      case  395: {
        if ("layout/timepicker_layout_0".equals(tag)) {
          return new TimepickerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timepicker_layout is invalid. Received: " + tag);
      }
      // Index 396. Single-view constructor.
      case  396: {
        if ("layout/timepicker_toolbar_0".equals(tag)) {
          return new TimepickerToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timepicker_toolbar is invalid. Received: " + tag);
      }
      // Index 397. Single-view constructor.
      case  397: {
        if ("layout/tv_flowlayout_menu_search_0".equals(tag)) {
          return new TvFlowlayoutMenuSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_flowlayout_menu_search is invalid. Received: " + tag);
      }
      // Index 398. Array-built, single view wrapped.
      case  398: {
        if ("layout/view_bomb_float_0".equals(tag)) {
          return new ViewBombFloatBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_bomb_float is invalid. Received: " + tag);
      }
      // Index 399. Single-view constructor.
      case  399: {
        if ("layout/view_home_tab_layout_0".equals(tag)) {
          return new ViewHomeTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_tab_layout is invalid. Received: " + tag);
      }
      // Index 400, the last of this block: 399 / 50 = 7. Array-built.
      case  400: {
        if ("layout/view_lucky_gift_layout_0".equals(tag)) {
          return new ViewLuckyGiftLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_lucky_gift_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 351 to 400.
    return null;
  }

  /**
   * Builds bindings for the final block, indexes 401 to 414, where (index - 1) / 50 equals 8. It
   * holds 14 cases, not 50, so indexes 415 to 450 would also route here and get null.
   */
  private final ViewDataBinding createLayoutBinding6(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 401: 400 / 50 = 8. Single-view constructor.
      case  401: {
        if ("layout/view_lucky_gift_multi_bubble_0".equals(tag)) {
          return new ViewLuckyGiftMultiBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_gift_multi_bubble is invalid. Received: " + tag);
      }
      // Index 402. Array-built, single view wrapped.
      case  402: {
        if ("layout/view_mine_agency_0".equals(tag)) {
          return new ViewMineAgencyBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_agency is invalid. Received: " + tag);
      }
      // Index 403. Array-built, single view wrapped.
      case  403: {
        if ("layout/view_mine_income_0".equals(tag)) {
          return new ViewMineIncomeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_income is invalid. Received: " + tag);
      }
      // Index 404. Single-view constructor.
      case  404: {
        if ("layout/view_pager_room_profile_0".equals(tag)) {
          return new ViewPagerRoomProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_room_profile is invalid. Received: " + tag);
      }
      // Index 405. Array-built, single view wrapped.
      case  405: {
        if ("layout/view_popular_gift_owner_0".equals(tag)) {
          return new ViewPopularGiftOwnerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_popular_gift_owner is invalid. Received: " + tag);
      }
      // Index 406. Array-built, single view wrapped.
      case  406: {
        if ("layout/view_room_ticket_minimum_float_0".equals(tag)) {
          return new ViewRoomTicketMinimumFloatBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_room_ticket_minimum_float is invalid. Received: " + tag);
      }
      // Index 407. Single-view constructor.
      case  407: {
        if ("layout/view_super_gift_full_service_notice_banner_0".equals(tag)) {
          return new ViewSuperGiftFullServiceNoticeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_super_gift_full_service_notice_banner is invalid. Received: " + tag);
      }
      // Index 408. Array-built, single view wrapped.
      case  408: {
        if ("layout/view_user_dress_up_option_0".equals(tag)) {
          return new ViewUserDressUpOptionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_user_dress_up_option is invalid. Received: " + tag);
      }
      // Index 409. Array-built, single view wrapped.
      case  409: {
        if ("layout/view_user_summary_info_0".equals(tag)) {
          return new ViewUserSummaryInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_user_summary_info is invalid. Received: " + tag);
      }
      // Index 410. Array-built, single view wrapped.
      case  410: {
        if ("layout/view_wrapper_room_level_0".equals(tag)) {
          return new ViewWrapperRoomLevelBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_wrapper_room_level is invalid. Received: " + tag);
      }
      // Index 411. Its item (412) and svga item (413) have their own tags.
      case  411: {
        if ("layout/wrapper_base_museum_0".equals(tag)) {
          return new WrapperBaseMuseumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrapper_base_museum is invalid. Received: " + tag);
      }
      // Index 412. Single-view constructor.
      case  412: {
        if ("layout/wrapper_base_museum_item_0".equals(tag)) {
          return new WrapperBaseMuseumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrapper_base_museum_item is invalid. Received: " + tag);
      }
      // Index 413. Single-view constructor.
      case  413: {
        if ("layout/wrapper_base_museum_svga_item_0".equals(tag)) {
          return new WrapperBaseMuseumSvgaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrapper_base_museum_svga_item is invalid. Received: " + tag);
      }
      // Index 414, the highest index in layoutIds.
      case  414: {
        if ("layout/wrapper_received_gifts_museum_0".equals(tag)) {
          return new WrapperReceivedGiftsMuseumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrapper_received_gifts_museum is invalid. Received: " + tag);
      }
    }
    // Reached for any index routed here without a case, such as a future 415.
    return null;
  }

  /**
   * Returns the one other mapper this mapper depends on, the library's base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance goes into a new list on every call, so a caller that changes the returned
    // list does not affect later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-view entry point. It turns the resource id into an internal index, checks that the view
   * has a tag, and sends the index to the factory for its block of 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a resource id never put into layoutIds, such as a layout
    // outside this module.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unknown ids (index 0) skip all work and fall to the null return at the end, without reading
    // the tag.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read, so the view must carry it before this call.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises RuntimeException here, while a wrong tag raises
        // IllegalArgumentException in the factories.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        // Indexes 1 to 50; for example activity_room, 34, gives 33 / 50 = 0.
        case 0: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        // Indexes 51 to 100; for example 76 gives 75 / 50 = 1.
        case 1: {
          return createLayoutBindingSecondGroup(component, view, localizedLayoutId, tag);
        }
        // Indexes 101 to 150; 150 gives 149 / 50 = 2, while 151 gives 3.
        case 2: {
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        }
        // Indexes 151 to 200; for example 183 gives 182 / 50 = 3, where fragment_game_ranking gets
        // FragmentFenteVelBindingImpl.
        case 3: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        // Indexes 201 to 250; for example item_hot_room, 233, gives 232 / 50 = 4.
        case 4: {
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        }
        // Indexes 251 to 300; 300 gives 299 / 50 = 5.
        case 5: {
          return createLayoutBindingSixthGroup(component, view, localizedLayoutId, tag);
        }
        // Indexes 301 to 350; 350 gives 349 / 50 = 6.
        case 6: {
          return createLayoutBinding4(component, view, localizedLayoutId, tag);
        }
        // Indexes 351 to 400; 400 gives 399 / 50 = 7.
        case 7: {
          return createLayoutBinding5(component, view, localizedLayoutId, tag);
        }
        // Indexes 401 to 414; 414 gives 413 / 50 = 8, the highest group this switch handles.
        case 8: {
          return createLayoutBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids, and for a group number with no branch above.
    return null;
  }


  /**
   * Array entry point for layouts whose bindings take several root views. It has no split into
   * blocks; one switch lists every such layout by its internal index.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; unknown ids give 0 and end in null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views go to the constructor without being
      // checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same RuntimeException as the single-view path, for an untagged first view.
        throw new RuntimeException("view must have a tag");
      }
      // Holds only array-built layouts. An index for any other known layout, such as 21 for
      // activity_main, matches no case and returns null.
      switch(localizedLayoutId) {
        // activity_room, 34. Unlike case 34 of createLayoutBinding, which wraps one view, this
        // passes the caller's whole array.
        case  34: {
          if ("layout/activity_room_0".equals(tag)) {
            return new ActivityRoomBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
        }
        // 228, whose single-view case is in createLayoutBinding3.
        case  228: {
          if ("layout/item_gift_combo_banner_0".equals(tag)) {
            return new ItemGiftComboBannerBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for item_gift_combo_banner is invalid. Received: " + tag);
        }
        // 229; the tag of 228 fails here.
        case  229: {
          if ("layout/item_gift_combo_new_0".equals(tag)) {
            return new ItemGiftComboNewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for item_gift_combo_new is invalid. Received: " + tag);
        }
        // 233, whose single-view case is in createLayoutBinding3.
        case  233: {
          if ("layout/item_hot_room_0".equals(tag)) {
            return new ItemHotRoomBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for item_hot_room is invalid. Received: " + tag);
        }
        // 279; from here to 300 the single-view cases are in createLayoutBindingSixthGroup.
        case  279: {
          if ("layout/layout_ait_msg_0".equals(tag)) {
            return new LayoutAitMsgBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_ait_msg is invalid. Received: " + tag);
        }
        // 280. Exact tag or IllegalArgumentException.
        case  280: {
          if ("layout/layout_album_view_0".equals(tag)) {
            return new LayoutAlbumViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_album_view is invalid. Received: " + tag);
        }
        // 281. The whole array is passed on.
        case  281: {
          if ("layout/layout_apply_micro_0".equals(tag)) {
            return new LayoutApplyMicroBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_apply_micro is invalid. Received: " + tag);
        }
        // 282. The whole array is passed on.
        case  282: {
          if ("layout/layout_audio_bottom_view_0".equals(tag)) {
            return new LayoutAudioBottomViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_audio_bottom_view is invalid. Received: " + tag);
        }
        // 285. The layouts at 283 and 284 have no array form and are absent here.
        case  285: {
          if ("layout/layout_bill_item_view_0".equals(tag)) {
            return new LayoutBillItemViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_bill_item_view is invalid. Received: " + tag);
        }
        // 287. The whole array is passed on.
        case  287: {
          if ("layout/layout_coming_msg_0".equals(tag)) {
            return new LayoutComingMsgBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_coming_msg is invalid. Received: " + tag);
        }
        // 289. The whole array is passed on.
        case  289: {
          if ("layout/layout_dating_card_num_view_0".equals(tag)) {
            return new LayoutDatingCardNumViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_dating_card_num_view is invalid. Received: " + tag);
        }
        // 295. The whole array is passed on.
        case  295: {
          if ("layout/layout_gift_msg_0".equals(tag)) {
            return new LayoutGiftMsgBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_gift_msg is invalid. Received: " + tag);
        }
        // 297. The whole array is passed on.
        case  297: {
          if ("layout/layout_gift_v2_view_0".equals(tag)) {
            return new LayoutGiftV2ViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_gift_v2_view is invalid. Received: " + tag);
        }
        // 300, the last array layout whose single-view case is in createLayoutBindingSixthGroup.
        case  300: {
          if ("layout/layout_input_msg_0".equals(tag)) {
            return new LayoutInputMsgBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_input_msg is invalid. Received: " + tag);
        }
        // 304; from here to 350 the single-view cases are in createLayoutBinding4.
        case  304: {
          if ("layout/layout_lucky_gift_tip_view_0".equals(tag)) {
            return new LayoutLuckyGiftTipViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_lucky_gift_tip_view is invalid. Received: " + tag);
        }
        // 305. The whole array is passed on.
        case  305: {
          if ("layout/layout_micro_count_down_0".equals(tag)) {
            return new LayoutMicroCountDownBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_micro_count_down is invalid. Received: " + tag);
        }
        // 306. The whole array is passed on.
        case  306: {
          if ("layout/layout_micro_user_info_0".equals(tag)) {
            return new LayoutMicroUserInfoBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_micro_user_info is invalid. Received: " + tag);
        }
        // 313. The view-holder layouts at 307 to 312 are single-view only and have no case here.
        case  313: {
          if ("layout/layout_music_player_view_0".equals(tag)) {
            return new LayoutMusicPlayerViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_music_player_view is invalid. Received: " + tag);
        }
        // 314. The whole array is passed on.
        case  314: {
          if ("layout/layout_new_video_bottom_view_0".equals(tag)) {
            return new LayoutNewVideoBottomViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_new_video_bottom_view is invalid. Received: " + tag);
        }
        // 319. The whole array is passed on.
        case  319: {
          if ("layout/layout_option_item_view_0".equals(tag)) {
            return new LayoutOptionItemViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_option_item_view is invalid. Received: " + tag);
        }
        // 323. The whole array is passed on.
        case  323: {
          if ("layout/layout_recommend_btn_0".equals(tag)) {
            return new LayoutRecommendBtnBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_recommend_btn is invalid. Received: " + tag);
        }
        // 325. The whole array is passed on.
        case  325: {
          if ("layout/layout_room_effect_common_0".equals(tag)) {
            return new LayoutRoomEffectCommonBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_room_effect_common is invalid. Received: " + tag);
        }
        // 327. The whole array is passed on.
        case  327: {
          if ("layout/layout_room_guest_live_finish_0".equals(tag)) {
            return new LayoutRoomGuestLiveFinishBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_room_guest_live_finish is invalid. Received: " + tag);
        }
        // 328. The whole array is passed on.
        case  328: {
          if ("layout/layout_room_info_online_0".equals(tag)) {
            return new LayoutRoomInfoOnlineBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_room_info_online is invalid. Received: " + tag);
        }
        // 329. The whole array is passed on.
        case  329: {
          if ("layout/layout_room_marquee_view_0".equals(tag)) {
            return new LayoutRoomMarqueeViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_room_marquee_view is invalid. Received: " + tag);
        }
        // 330. The whole array is passed on.
        case  330: {
          if ("layout/layout_room_online_0".equals(tag)) {
            return new LayoutRoomOnlineBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_room_online is invalid. Received: " + tag);
        }
        // 331. The whole array is passed on.
        case  331: {
          if ("layout/layout_room_owner_live_finish_0".equals(tag)) {
            return new LayoutRoomOwnerLiveFinishBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_room_owner_live_finish is invalid. Received: " + tag);
        }
        // 332. The whole array is passed on.
        case  332: {
          if ("layout/layout_room_timer_0".equals(tag)) {
            return new LayoutRoomTimerBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_room_timer is invalid. Received: " + tag);
        }
        // 333. The whole array is passed on.
        case  333: {
          if ("layout/layout_room_widget_view_0".equals(tag)) {
            return new LayoutRoomWidgetViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_room_widget_view is invalid. Received: " + tag);
        }
        // 335. 334 is single-view only and has no case here.
        case  335: {
          if ("layout/layout_triple_room_widget_view_0".equals(tag)) {
            return new LayoutTripleRoomWidgetViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_triple_room_widget_view is invalid. Received: " + tag);
        }
        // 339. The whole array is passed on.
        case  339: {
          if ("layout/layout_user_info_header_0".equals(tag)) {
            return new LayoutUserInfoHeaderBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_user_info_header is invalid. Received: " + tag);
        }
        // 340. The whole array is passed on.
        case  340: {
          if ("layout/layout_video_bottom_view_0".equals(tag)) {
            return new LayoutVideoBottomViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_video_bottom_view is invalid. Received: " + tag);
        }
        // 342; cases then run without a gap to 353.
        case  342: {
          if ("layout/layout_widget_attention_0".equals(tag)) {
            return new LayoutWidgetAttentionBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_attention is invalid. Received: " + tag);
        }
        // 343. The whole array is passed on.
        case  343: {
          if ("layout/layout_widget_audio_room_info_0".equals(tag)) {
            return new LayoutWidgetAudioRoomInfoBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_audio_room_info is invalid. Received: " + tag);
        }
        // 344. The whole array is passed on.
        case  344: {
          if ("layout/layout_widget_challenge_time_0".equals(tag)) {
            return new LayoutWidgetChallengeTimeBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_challenge_time is invalid. Received: " + tag);
        }
        // 345. The whole array is passed on.
        case  345: {
          if ("layout/layout_widget_charm_rank_0".equals(tag)) {
            return new LayoutWidgetCharmRankBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_charm_rank is invalid. Received: " + tag);
        }
        // 346. The whole array is passed on.
        case  346: {
          if ("layout/layout_widget_find_dynamic_0".equals(tag)) {
            return new LayoutWidgetFindDynamicBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_find_dynamic is invalid. Received: " + tag);
        }
        // 347. The whole array is passed on.
        case  347: {
          if ("layout/layout_widget_gift_combo_0".equals(tag)) {
            return new LayoutWidgetGiftComboBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_gift_combo is invalid. Received: " + tag);
        }
        // 348. The whole array is passed on.
        case  348: {
          if ("layout/layout_widget_head_wear_0".equals(tag)) {
            return new LayoutWidgetHeadWearBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_head_wear is invalid. Received: " + tag);
        }
        // 349. The whole array is passed on.
        case  349: {
          if ("layout/layout_widget_minimize_0".equals(tag)) {
            return new LayoutWidgetMinimizeBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_minimize is invalid. Received: " + tag);
        }
        // 350, the last array layout whose single-view case is in createLayoutBinding4.
        case  350: {
          if ("layout/layout_widget_pk_user_micro_info_0".equals(tag)) {
            return new LayoutWidgetPkUserMicroInfoBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_pk_user_micro_info is invalid. Received: " + tag);
        }
        // 351; from here to 400 the single-view cases are in createLayoutBinding5.
        case  351: {
          if ("layout/layout_widget_red_package_0".equals(tag)) {
            return new LayoutWidgetRedPackageBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_red_package is invalid. Received: " + tag);
        }
        // 352. The whole array is passed on.
        case  352: {
          if ("layout/layout_widget_red_package_min_0".equals(tag)) {
            return new LayoutWidgetRedPackageMinBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_red_package_min is invalid. Received: " + tag);
        }
        // 353. Its item layout, 354, has no case here.
        case  353: {
          if ("layout/layout_widget_room_custom_chat_list_0".equals(tag)) {
            return new LayoutWidgetRoomCustomChatListBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_room_custom_chat_list is invalid. Received: " + tag);
        }
        // 355. The whole array is passed on.
        case  355: {
          if ("layout/layout_widget_room_gift_range_0".equals(tag)) {
            return new LayoutWidgetRoomGiftRangeBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_room_gift_range is invalid. Received: " + tag);
        }
        // 356. The whole array is passed on.
        case  356: {
          if ("layout/layout_widget_room_toolbar_0".equals(tag)) {
            return new LayoutWidgetRoomToolbarBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_room_toolbar is invalid. Received: " + tag);
        }
        // 357. 358 is absent here.
        case  357: {
          if ("layout/layout_widget_scrll_ball_0".equals(tag)) {
            return new LayoutWidgetScrllBallBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_scrll_ball is invalid. Received: " + tag);
        }
        // 359. 360 is absent here.
        case  359: {
          if ("layout/layout_widget_special_floating_msg_0".equals(tag)) {
            return new LayoutWidgetSpecialFloatingMsgBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_special_floating_msg is invalid. Received: " + tag);
        }
        // 361. The whole array is passed on.
        case  361: {
          if ("layout/layout_widget_turntable_0".equals(tag)) {
            return new LayoutWidgetTurntableBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_turntable is invalid. Received: " + tag);
        }
        // 362. The whole array is passed on.
        case  362: {
          if ("layout/layout_widget_user_auth_0".equals(tag)) {
            return new LayoutWidgetUserAuthBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_user_auth is invalid. Received: " + tag);
        }
        // 363. The whole array is passed on.
        case  363: {
          if ("layout/layout_widget_user_couple_info_0".equals(tag)) {
            return new LayoutWidgetUserCoupleInfoBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_user_couple_info is invalid. Received: " + tag);
        }
        // 364. 365 is absent here.
        case  364: {
          if ("layout/layout_widget_user_detail_info_0".equals(tag)) {
            return new LayoutWidgetUserDetailInfoBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_user_detail_info is invalid. Received: " + tag);
        }
        // 366. The whole array is passed on.
        case  366: {
          if ("layout/layout_widget_video_pk_progress_0".equals(tag)) {
            return new LayoutWidgetVideoPkProgressBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_video_pk_progress is invalid. Received: " + tag);
        }
        // 367. None of the list_item_ layouts from 368 to 382 appear here.
        case  367: {
          if ("layout/level_view_0".equals(tag)) {
            return new LevelViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for level_view is invalid. Received: " + tag);
        }
        // 383. The whole array is passed on.
        case  383: {
          if ("layout/main_tab_layout_0".equals(tag)) {
            return new MainTabLayoutBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for main_tab_layout is invalid. Received: " + tag);
        }
        // 384. The whole array is passed on.
        case  384: {
          if ("layout/maint_tab_red_poin_layout_0".equals(tag)) {
            return new MaintTabRedPoinLayoutBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for maint_tab_red_poin_layout is invalid. Received: " + tag);
        }
        // 398. The whole array is passed on.
        case  398: {
          if ("layout/view_bomb_float_0".equals(tag)) {
            return new ViewBombFloatBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_bomb_float is invalid. Received: " + tag);
        }
        // 400. The whole array is passed on.
        case  400: {
          if ("layout/view_lucky_gift_layout_0".equals(tag)) {
            return new ViewLuckyGiftLayoutBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_lucky_gift_layout is invalid. Received: " + tag);
        }
        // 402; from here the single-view cases are in createLayoutBinding6.
        case  402: {
          if ("layout/view_mine_agency_0".equals(tag)) {
            return new ViewMineAgencyBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_agency is invalid. Received: " + tag);
        }
        // 403. The whole array is passed on.
        case  403: {
          if ("layout/view_mine_income_0".equals(tag)) {
            return new ViewMineIncomeBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_income is invalid. Received: " + tag);
        }
        // 405. 404 is single-view only.
        case  405: {
          if ("layout/view_popular_gift_owner_0".equals(tag)) {
            return new ViewPopularGiftOwnerBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_popular_gift_owner is invalid. Received: " + tag);
        }
        // 406. The whole array is passed on.
        case  406: {
          if ("layout/view_room_ticket_minimum_float_0".equals(tag)) {
            return new ViewRoomTicketMinimumFloatBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_room_ticket_minimum_float is invalid. Received: " + tag);
        }
        // 408. 407 is single-view only.
        case  408: {
          if ("layout/view_user_dress_up_option_0".equals(tag)) {
            return new ViewUserDressUpOptionBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_user_dress_up_option is invalid. Received: " + tag);
        }
        // 409. The whole array is passed on.
        case  409: {
          if ("layout/view_user_summary_info_0".equals(tag)) {
            return new ViewUserSummaryInfoBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_user_summary_info is invalid. Received: " + tag);
        }
        // 410, the highest array-built index; the layouts from 411 to 414 have no case here.
        case  410: {
          if ("layout/view_wrapper_room_level_0".equals(tag)) {
            return new ViewWrapperRoomLevelBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_wrapper_room_level is invalid. Received: " + tag);
        }
      }
    }
    // Reached for null results of the lookup and for known layouts without an array form.
    return null;
  }


  /** Maps layout tags such as "layout/activity_main_0" to layout resource ids. */
  private static class LayoutIdHolder {
    /**
     * Keys are the exact tag strings that the factory cases compare against; values are R.layout
     * ids, not the 1-to-414 indexes. Java fills the map when getLayoutId first reads it.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(414);

    static {
      // What getLayoutId returns for this tag is the resource id, which getDataBinder then turns
      // into index 1 through the other layoutIds table.
      layoutIds.put("layout/activity_about_0", com.lmlite.mobile.R.layout.activity_about);
      layoutIds.put("layout/activity_account_bill_0", com.lmlite.mobile.R.layout.activity_account_bill);
      layoutIds.put("layout/activity_binder_phone_input_0", com.lmlite.mobile.R.layout.activity_binder_phone_input);
      layoutIds.put("layout/activity_binder_weixin_pay_0", com.lmlite.mobile.R.layout.activity_binder_weixin_pay);
      layoutIds.put("layout/activity_coin_recommend_list_item_0", com.lmlite.mobile.R.layout.activity_coin_recommend_list_item);
      layoutIds.put("layout/activity_common_web_view_0", com.lmlite.mobile.R.layout.activity_common_web_view);
      layoutIds.put("layout/activity_compose_view_0", com.lmlite.mobile.R.layout.activity_compose_view);
      layoutIds.put("layout/activity_daily_task_item_0", com.lmlite.mobile.R.layout.activity_daily_task_item);
      layoutIds.put("layout/activity_debug_0", com.lmlite.mobile.R.layout.activity_debug);
      layoutIds.put("layout/activity_dress_up_friend_list_0", com.lmlite.mobile.R.layout.activity_dress_up_friend_list);
      layoutIds.put("layout/activity_dress_up_mall_common_0", com.lmlite.mobile.R.layout.activity_dress_up_mall_common);
      layoutIds.put("layout/activity_dress_up_mall_home_0", com.lmlite.mobile.R.layout.activity_dress_up_mall_home);
      layoutIds.put("layout/activity_exchange_gold_0", com.lmlite.mobile.R.layout.activity_exchange_gold);
      layoutIds.put("layout/activity_feedback_0", com.lmlite.mobile.R.layout.activity_feedback);
      layoutIds.put("layout/activity_friend_list_0", com.lmlite.mobile.R.layout.activity_friend_list);
      // This tag maps to R.layout.activity_game_ranking_details, which getDataBinder turns into 16
      // and so into ActivityFenteVelDetailsBindingImpl.
      layoutIds.put("layout/activity_game_ranking_details_0", com.lmlite.mobile.R.layout.activity_game_ranking_details);
      layoutIds.put("layout/activity_home_list_0", com.lmlite.mobile.R.layout.activity_home_list);
      layoutIds.put("layout/activity_lab_0", com.lmlite.mobile.R.layout.activity_lab);
      layoutIds.put("layout/activity_layout_base_list_0", com.lmlite.mobile.R.layout.activity_layout_base_list);
      layoutIds.put("layout/activity_layout_visitor_records_0", com.lmlite.mobile.R.layout.activity_layout_visitor_records);
      layoutIds.put("layout/activity_main_0", com.lmlite.mobile.R.layout.activity_main);
      layoutIds.put("layout/activity_medal_edit_0", com.lmlite.mobile.R.layout.activity_medal_edit);
      layoutIds.put("layout/activity_medal_user_0", com.lmlite.mobile.R.layout.activity_medal_user);
      layoutIds.put("layout/activity_message_not_disturb_0", com.lmlite.mobile.R.layout.activity_message_not_disturb);
      layoutIds.put("layout/activity_micro_seat_style_0", com.lmlite.mobile.R.layout.activity_micro_seat_style);
      layoutIds.put("layout/activity_modify_info_0", com.lmlite.mobile.R.layout.activity_modify_info);
      layoutIds.put("layout/activity_my_certification_0", com.lmlite.mobile.R.layout.activity_my_certification);
      layoutIds.put("layout/activity_personal_label_0", com.lmlite.mobile.R.layout.activity_personal_label);
      layoutIds.put("layout/activity_recommend_blind_list_item_0", com.lmlite.mobile.R.layout.activity_recommend_blind_list_item);
      layoutIds.put("layout/activity_recommend_list_item_0", com.lmlite.mobile.R.layout.activity_recommend_list_item);
      layoutIds.put("layout/activity_red_package_list_item_0", com.lmlite.mobile.R.layout.activity_red_package_list_item);
      layoutIds.put("layout/activity_red_package_list_item_header_0", com.lmlite.mobile.R.layout.activity_red_package_list_item_header);
      layoutIds.put("layout/activity_register_info_fill_out_0", com.lmlite.mobile.R.layout.activity_register_info_fill_out);
      // A tag found here gives a usable resource id for both getDataBinder overloads only when the
      // layout also has a case in the View[] switch, as activity_room does.
      layoutIds.put("layout/activity_room_0", com.lmlite.mobile.R.layout.activity_room);
      layoutIds.put("layout/activity_room_avatar_0", com.lmlite.mobile.R.layout.activity_room_avatar);
      layoutIds.put("layout/activity_room_chat_0", com.lmlite.mobile.R.layout.activity_room_chat);
      layoutIds.put("layout/activity_room_guest_finish_0", com.lmlite.mobile.R.layout.activity_room_guest_finish);
      layoutIds.put("layout/activity_room_info_0", com.lmlite.mobile.R.layout.activity_room_info);
      layoutIds.put("layout/activity_room_manager_list_0", com.lmlite.mobile.R.layout.activity_room_manager_list);
      layoutIds.put("layout/activity_room_micro_exception_0", com.lmlite.mobile.R.layout.activity_room_micro_exception);
      layoutIds.put("layout/activity_room_middle_east_owner_finish_0", com.lmlite.mobile.R.layout.activity_room_middle_east_owner_finish);
      layoutIds.put("layout/activity_room_owner_finish_0", com.lmlite.mobile.R.layout.activity_room_owner_finish);
      layoutIds.put("layout/activity_room_play_tip_0", com.lmlite.mobile.R.layout.activity_room_play_tip);
      layoutIds.put("layout/activity_room_red_package_detail_record_0", com.lmlite.mobile.R.layout.activity_room_red_package_detail_record);
      layoutIds.put("layout/activity_room_red_package_record_list_item_head_0", com.lmlite.mobile.R.layout.activity_room_red_package_record_list_item_head);
      layoutIds.put("layout/activity_room_red_package_record_list_item_normal_0", com.lmlite.mobile.R.layout.activity_room_red_package_record_list_item_normal);
      layoutIds.put("layout/activity_room_suggest_0", com.lmlite.mobile.R.layout.activity_room_suggest);
      layoutIds.put("layout/activity_room_theme_0", com.lmlite.mobile.R.layout.activity_room_theme);
      layoutIds.put("layout/activity_search_0", com.lmlite.mobile.R.layout.activity_search);
      layoutIds.put("layout/activity_setting_0", com.lmlite.mobile.R.layout.activity_setting);
      layoutIds.put("layout/activity_share_friend_0", com.lmlite.mobile.R.layout.activity_share_friend);
      layoutIds.put("layout/activity_splash_0", com.lmlite.mobile.R.layout.activity_splash);
      layoutIds.put("layout/activity_stage_attention_0", com.lmlite.mobile.R.layout.activity_stage_attention);
      layoutIds.put("layout/activity_stranger_list_0", com.lmlite.mobile.R.layout.activity_stranger_list);
      layoutIds.put("layout/activity_system_notice_0", com.lmlite.mobile.R.layout.activity_system_notice);
      layoutIds.put("layout/activity_tenapay_bind_account_0", com.lmlite.mobile.R.layout.activity_tenapay_bind_account);
      layoutIds.put("layout/activity_user_guard_guardian_0", com.lmlite.mobile.R.layout.activity_user_guard_guardian);
      layoutIds.put("layout/activity_user_guard_item_0", com.lmlite.mobile.R.layout.activity_user_guard_item);
      layoutIds.put("layout/activity_user_info_0", com.lmlite.mobile.R.layout.activity_user_info);
      layoutIds.put("layout/activity_user_info_modify_0", com.lmlite.mobile.R.layout.activity_user_info_modify);
      layoutIds.put("layout/activity_user_photos_modify_0", com.lmlite.mobile.R.layout.activity_user_photos_modify);
      layoutIds.put("layout/activity_video_recording_0", com.lmlite.mobile.R.layout.activity_video_recording);
      layoutIds.put("layout/activity_video_verify_0", com.lmlite.mobile.R.layout.activity_video_verify);
      layoutIds.put("layout/activity_wallet_0", com.lmlite.mobile.R.layout.activity_wallet);
      layoutIds.put("layout/activity_withdraw_0", com.lmlite.mobile.R.layout.activity_withdraw);
      layoutIds.put("layout/balloon_follow_room_owner_tips_0", com.lmlite.mobile.R.layout.balloon_follow_room_owner_tips);
      layoutIds.put("layout/balloon_tenapay_list_panel_0", com.lmlite.mobile.R.layout.balloon_tenapay_list_panel);
      layoutIds.put("layout/cell_hot_top_banner_0", com.lmlite.mobile.R.layout.cell_hot_top_banner);
      layoutIds.put("layout/common_epoxy_recycler_view_0", com.lmlite.mobile.R.layout.common_epoxy_recycler_view);
      layoutIds.put("layout/dialog_activity_list_0", com.lmlite.mobile.R.layout.dialog_activity_list);
      layoutIds.put("layout/dialog_animation_effect_0", com.lmlite.mobile.R.layout.dialog_animation_effect);
      layoutIds.put("layout/dialog_announcement_edit_0", com.lmlite.mobile.R.layout.dialog_announcement_edit);
      layoutIds.put("layout/dialog_announcement_preview_0", com.lmlite.mobile.R.layout.dialog_announcement_preview);
      layoutIds.put("layout/dialog_app_share_0", com.lmlite.mobile.R.layout.dialog_app_share);
      layoutIds.put("layout/dialog_app_share_image_0", com.lmlite.mobile.R.layout.dialog_app_share_image);
      layoutIds.put("layout/dialog_app_update_tips_0", com.lmlite.mobile.R.layout.dialog_app_update_tips);
      layoutIds.put("layout/dialog_audio_charm_list_0", com.lmlite.mobile.R.layout.dialog_audio_charm_list);
      layoutIds.put("layout/dialog_audio_charm_list_item_0", com.lmlite.mobile.R.layout.dialog_audio_charm_list_item);
      layoutIds.put("layout/dialog_audio_room_function_0", com.lmlite.mobile.R.layout.dialog_audio_room_function);
      layoutIds.put("layout/dialog_audio_room_pk_options_0", com.lmlite.mobile.R.layout.dialog_audio_room_pk_options);
      layoutIds.put("layout/dialog_audio_room_pk_record_0", com.lmlite.mobile.R.layout.dialog_audio_room_pk_record);
      layoutIds.put("layout/dialog_audio_up_mic_0", com.lmlite.mobile.R.layout.dialog_audio_up_mic);
      layoutIds.put("layout/dialog_audio_up_mic_list_0", com.lmlite.mobile.R.layout.dialog_audio_up_mic_list);
      layoutIds.put("layout/dialog_banned_reason_filling_0", com.lmlite.mobile.R.layout.dialog_banned_reason_filling);
      layoutIds.put("layout/dialog_bottom_personal_label_0", com.lmlite.mobile.R.layout.dialog_bottom_personal_label);
      layoutIds.put("layout/dialog_challenge_connect_be_invited_0", com.lmlite.mobile.R.layout.dialog_challenge_connect_be_invited);
      layoutIds.put("layout/dialog_choose_up_mic_method_0", com.lmlite.mobile.R.layout.dialog_choose_up_mic_method);
      layoutIds.put("layout/dialog_city_wheel_0", com.lmlite.mobile.R.layout.dialog_city_wheel);
      layoutIds.put("layout/dialog_coin_rule_0", com.lmlite.mobile.R.layout.dialog_coin_rule);
      layoutIds.put("layout/dialog_common_web_0", com.lmlite.mobile.R.layout.dialog_common_web);
      layoutIds.put("layout/dialog_cp_declaration_edit_0", com.lmlite.mobile.R.layout.dialog_cp_declaration_edit);
      layoutIds.put("layout/dialog_daily_check_in_completed_0", com.lmlite.mobile.R.layout.dialog_daily_check_in_completed);
      layoutIds.put("layout/dialog_daily_check_in_list_0", com.lmlite.mobile.R.layout.dialog_daily_check_in_list);
      layoutIds.put("layout/dialog_dress_preview_0", com.lmlite.mobile.R.layout.dialog_dress_preview);
      layoutIds.put("layout/dialog_dress_purchase_0", com.lmlite.mobile.R.layout.dialog_dress_purchase);
      layoutIds.put("layout/dialog_dress_purchase_fail_0", com.lmlite.mobile.R.layout.dialog_dress_purchase_fail);
      layoutIds.put("layout/dialog_dress_purchase_success_0", com.lmlite.mobile.R.layout.dialog_dress_purchase_success);
      layoutIds.put("layout/dialog_edit_room_pwd_0", com.lmlite.mobile.R.layout.dialog_edit_room_pwd);
      layoutIds.put("layout/dialog_exchange_awards_0", com.lmlite.mobile.R.layout.dialog_exchange_awards);
      layoutIds.put("layout/dialog_fragment_room_ticket_committed_all_users_list_0", com.lmlite.mobile.R.layout.dialog_fragment_room_ticket_committed_all_users_list);
      layoutIds.put("layout/dialog_gift_number_0", com.lmlite.mobile.R.layout.dialog_gift_number);
      layoutIds.put("layout/dialog_gift_record_list_0", com.lmlite.mobile.R.layout.dialog_gift_record_list);
      layoutIds.put("layout/dialog_give_gift_0", com.lmlite.mobile.R.layout.dialog_give_gift);
      layoutIds.put("layout/dialog_give_gift_charge_0", com.lmlite.mobile.R.layout.dialog_give_gift_charge);
      layoutIds.put("layout/dialog_home_country_more_0", com.lmlite.mobile.R.layout.dialog_home_country_more);
      layoutIds.put("layout/dialog_lami_share_0", com.lmlite.mobile.R.layout.dialog_lami_share);
      layoutIds.put("layout/dialog_lian_mai_data_0", com.lmlite.mobile.R.layout.dialog_lian_mai_data);
      layoutIds.put("layout/dialog_login_module_progress_0", com.lmlite.mobile.R.layout.dialog_login_module_progress);
      layoutIds.put("layout/dialog_lucky_gift_des_0", com.lmlite.mobile.R.layout.dialog_lucky_gift_des);
      layoutIds.put("layout/dialog_medal_info_0", com.lmlite.mobile.R.layout.dialog_medal_info);
      layoutIds.put("layout/dialog_message_tips_0", com.lmlite.mobile.R.layout.dialog_message_tips);
      layoutIds.put("layout/dialog_new_gift_0", com.lmlite.mobile.R.layout.dialog_new_gift);
      layoutIds.put("layout/dialog_new_user_gift_item_0", com.lmlite.mobile.R.layout.dialog_new_user_gift_item);
      layoutIds.put("layout/dialog_new_user_gift_pack_0", com.lmlite.mobile.R.layout.dialog_new_user_gift_pack);
      layoutIds.put("layout/dialog_new_user_gift_pack_received_success_0", com.lmlite.mobile.R.layout.dialog_new_user_gift_pack_received_success);
      layoutIds.put("layout/dialog_open_notice_0", com.lmlite.mobile.R.layout.dialog_open_notice);
      layoutIds.put("layout/dialog_pk_battle_item_0", com.lmlite.mobile.R.layout.dialog_pk_battle_item);
      layoutIds.put("layout/dialog_pk_camp_supporters_0", com.lmlite.mobile.R.layout.dialog_pk_camp_supporters);
      layoutIds.put("layout/dialog_pk_common_notice_0", com.lmlite.mobile.R.layout.dialog_pk_common_notice);
      layoutIds.put("layout/dialog_pk_contribution_rank_0", com.lmlite.mobile.R.layout.dialog_pk_contribution_rank);
      layoutIds.put("layout/dialog_pk_end_mvp_result_0", com.lmlite.mobile.R.layout.dialog_pk_end_mvp_result);
      layoutIds.put("layout/dialog_pk_instruction_0", com.lmlite.mobile.R.layout.dialog_pk_instruction);
      layoutIds.put("layout/dialog_pk_report_result_0", com.lmlite.mobile.R.layout.dialog_pk_report_result);
      layoutIds.put("layout/dialog_pk_rewards_0", com.lmlite.mobile.R.layout.dialog_pk_rewards);
      layoutIds.put("layout/dialog_recharge_coins_0", com.lmlite.mobile.R.layout.dialog_recharge_coins);
      layoutIds.put("layout/dialog_red_package_receive_0", com.lmlite.mobile.R.layout.dialog_red_package_receive);
      layoutIds.put("layout/dialog_room_edit_info_0", com.lmlite.mobile.R.layout.dialog_room_edit_info);
      layoutIds.put("layout/dialog_room_exit_0", com.lmlite.mobile.R.layout.dialog_room_exit);
      layoutIds.put("layout/dialog_room_gift_reword_0", com.lmlite.mobile.R.layout.dialog_room_gift_reword);
      layoutIds.put("layout/dialog_room_guest_up_micro_0", com.lmlite.mobile.R.layout.dialog_room_guest_up_micro);
      layoutIds.put("layout/dialog_room_lian_mai_0", com.lmlite.mobile.R.layout.dialog_room_lian_mai);
      layoutIds.put("layout/dialog_room_member_be_invited_up_audio_mic_0", com.lmlite.mobile.R.layout.dialog_room_member_be_invited_up_audio_mic);
      layoutIds.put("layout/dialog_room_micro_exception_0", com.lmlite.mobile.R.layout.dialog_room_micro_exception);
      layoutIds.put("layout/dialog_room_micro_exception_op_0", com.lmlite.mobile.R.layout.dialog_room_micro_exception_op);
      layoutIds.put("layout/dialog_room_owner_info_0", com.lmlite.mobile.R.layout.dialog_room_owner_info);
      layoutIds.put("layout/dialog_room_red_package_0", com.lmlite.mobile.R.layout.dialog_room_red_package);
      layoutIds.put("layout/dialog_room_red_package_receive_0", com.lmlite.mobile.R.layout.dialog_room_red_package_receive);
      layoutIds.put("layout/dialog_room_red_package_received_detail_0", com.lmlite.mobile.R.layout.dialog_room_red_package_received_detail);
      layoutIds.put("layout/dialog_room_red_package_rule_0", com.lmlite.mobile.R.layout.dialog_room_red_package_rule);
      layoutIds.put("layout/dialog_room_tag_0", com.lmlite.mobile.R.layout.dialog_room_tag);
      layoutIds.put("layout/dialog_room_ticket_committed_user_top_list_0", com.lmlite.mobile.R.layout.dialog_room_ticket_committed_user_top_list);
      layoutIds.put("layout/dialog_room_ticket_enable_confirm_0", com.lmlite.mobile.R.layout.dialog_room_ticket_enable_confirm);
      layoutIds.put("layout/dialog_send_room_ticket_gift_tip_0", com.lmlite.mobile.R.layout.dialog_send_room_ticket_gift_tip);
      layoutIds.put("layout/dialog_share_0", com.lmlite.mobile.R.layout.dialog_share);
      layoutIds.put("layout/dialog_sheet_bottom_choose_photo_0", com.lmlite.mobile.R.layout.dialog_sheet_bottom_choose_photo);
      layoutIds.put("layout/dialog_sheet_bottom_filter_optional_0", com.lmlite.mobile.R.layout.dialog_sheet_bottom_filter_optional);
      layoutIds.put("layout/dialog_sheet_bottom_game_panel_0", com.lmlite.mobile.R.layout.dialog_sheet_bottom_game_panel);
      layoutIds.put("layout/dialog_sheet_bottom_introduce_0", com.lmlite.mobile.R.layout.dialog_sheet_bottom_introduce);
      layoutIds.put("layout/dialog_sheet_bottom_lock_room_0", com.lmlite.mobile.R.layout.dialog_sheet_bottom_lock_room);
      layoutIds.put("layout/dialog_sheet_bottom_personality_tags_of_user_0", com.lmlite.mobile.R.layout.dialog_sheet_bottom_personality_tags_of_user);
      layoutIds.put("layout/dialog_sheet_bottom_receiver_gifts_list_0", com.lmlite.mobile.R.layout.dialog_sheet_bottom_receiver_gifts_list);
      layoutIds.put("layout/dialog_sheet_bottom_top_receiver_list_0", com.lmlite.mobile.R.layout.dialog_sheet_bottom_top_receiver_list);
      layoutIds.put("layout/dialog_sound_effects_0", com.lmlite.mobile.R.layout.dialog_sound_effects);
      layoutIds.put("layout/dialog_special_medal_info_0", com.lmlite.mobile.R.layout.dialog_special_medal_info);
      layoutIds.put("layout/dialog_styled_0", com.lmlite.mobile.R.layout.dialog_styled);
      layoutIds.put("layout/dialog_top_up_urge_to_stay_0", com.lmlite.mobile.R.layout.dialog_top_up_urge_to_stay);
      layoutIds.put("layout/dialog_turntable_add_info_0", com.lmlite.mobile.R.layout.dialog_turntable_add_info);
      layoutIds.put("layout/dialog_turntable_info_0", com.lmlite.mobile.R.layout.dialog_turntable_info);
      layoutIds.put("layout/dialog_turntable_out_0", com.lmlite.mobile.R.layout.dialog_turntable_out);
      layoutIds.put("layout/dialog_turntable_rule_0", com.lmlite.mobile.R.layout.dialog_turntable_rule);
      layoutIds.put("layout/dialog_turntable_win_0", com.lmlite.mobile.R.layout.dialog_turntable_win);
      layoutIds.put("layout/dialog_up_micro_list_0", com.lmlite.mobile.R.layout.dialog_up_micro_list);
      layoutIds.put("layout/dialog_up_micro_list_item_0", com.lmlite.mobile.R.layout.dialog_up_micro_list_item);
      layoutIds.put("layout/dialog_user_medal_wear_0", com.lmlite.mobile.R.layout.dialog_user_medal_wear);
      layoutIds.put("layout/dialog_verified_withdraw_0", com.lmlite.mobile.R.layout.dialog_verified_withdraw);
      layoutIds.put("layout/dialog_video_room_function_0", com.lmlite.mobile.R.layout.dialog_video_room_function);
      layoutIds.put("layout/dialog_video_room_user_info_0", com.lmlite.mobile.R.layout.dialog_video_room_user_info);
      layoutIds.put("layout/dialog_voice_seek_0", com.lmlite.mobile.R.layout.dialog_voice_seek);
      layoutIds.put("layout/floating_view_0", com.lmlite.mobile.R.layout.floating_view);
      layoutIds.put("layout/fragment_account_bill_0", com.lmlite.mobile.R.layout.fragment_account_bill);
      layoutIds.put("layout/fragment_all_online_user_list_0", com.lmlite.mobile.R.layout.fragment_all_online_user_list);
      layoutIds.put("layout/fragment_attention_list_item_0", com.lmlite.mobile.R.layout.fragment_attention_list_item);
      layoutIds.put("layout/fragment_audio_room_detail_0", com.lmlite.mobile.R.layout.fragment_audio_room_detail);
      layoutIds.put("layout/fragment_audio_room_detail_online_list_item_0", com.lmlite.mobile.R.layout.fragment_audio_room_detail_online_list_item);
      layoutIds.put("layout/fragment_broadcast_gift_rank_0", com.lmlite.mobile.R.layout.fragment_broadcast_gift_rank);
      layoutIds.put("layout/fragment_charge_0", com.lmlite.mobile.R.layout.fragment_charge);
      layoutIds.put("layout/fragment_come_across_0", com.lmlite.mobile.R.layout.fragment_come_across);
      layoutIds.put("layout/fragment_country_room_list_0", com.lmlite.mobile.R.layout.fragment_country_room_list);
      layoutIds.put("layout/fragment_debug_0", com.lmlite.mobile.R.layout.fragment_debug);
      layoutIds.put("layout/fragment_dialog_cp_list_0", com.lmlite.mobile.R.layout.fragment_dialog_cp_list);
      layoutIds.put("layout/fragment_dialog_recharge_0", com.lmlite.mobile.R.layout.fragment_dialog_recharge);
      layoutIds.put("layout/fragment_dress_up_products_0", com.lmlite.mobile.R.layout.fragment_dress_up_products);
      // Resolves to the resource id that layoutIds turns into 183.
      layoutIds.put("layout/fragment_game_ranking_0", com.lmlite.mobile.R.layout.fragment_game_ranking);
      layoutIds.put("layout/fragment_gift_list_0", com.lmlite.mobile.R.layout.fragment_gift_list);
      layoutIds.put("layout/fragment_guest_list_0", com.lmlite.mobile.R.layout.fragment_guest_list);
      layoutIds.put("layout/fragment_home_0", com.lmlite.mobile.R.layout.fragment_home);
      layoutIds.put("layout/fragment_home_fans_user_list_0", com.lmlite.mobile.R.layout.fragment_home_fans_user_list);
      layoutIds.put("layout/fragment_home_followed_user_list_0", com.lmlite.mobile.R.layout.fragment_home_followed_user_list);
      layoutIds.put("layout/fragment_loading_0", com.lmlite.mobile.R.layout.fragment_loading);
      layoutIds.put("layout/fragment_medal_main_0", com.lmlite.mobile.R.layout.fragment_medal_main);
      layoutIds.put("layout/fragment_mine_0", com.lmlite.mobile.R.layout.fragment_mine);
      layoutIds.put("layout/fragment_msg_0", com.lmlite.mobile.R.layout.fragment_msg);
      layoutIds.put("layout/fragment_network_error_0", com.lmlite.mobile.R.layout.fragment_network_error);
      layoutIds.put("layout/fragment_no_data_0", com.lmlite.mobile.R.layout.fragment_no_data);
      layoutIds.put("layout/fragment_open_room_option_0", com.lmlite.mobile.R.layout.fragment_open_room_option);
      layoutIds.put("layout/fragment_open_room_visitor_0", com.lmlite.mobile.R.layout.fragment_open_room_visitor);
      layoutIds.put("layout/fragment_private_chat_0", com.lmlite.mobile.R.layout.fragment_private_chat);
      layoutIds.put("layout/fragment_ranking_list_0", com.lmlite.mobile.R.layout.fragment_ranking_list);
      layoutIds.put("layout/fragment_ranking_type_0", com.lmlite.mobile.R.layout.fragment_ranking_type);
      layoutIds.put("layout/fragment_recent_list_0", com.lmlite.mobile.R.layout.fragment_recent_list);
      layoutIds.put("layout/fragment_room_audiences_list_0", com.lmlite.mobile.R.layout.fragment_room_audiences_list);
      layoutIds.put("layout/fragment_room_chat_0", com.lmlite.mobile.R.layout.fragment_room_chat);
      layoutIds.put("layout/fragment_room_recommend_side_0", com.lmlite.mobile.R.layout.fragment_room_recommend_side);
      layoutIds.put("layout/fragment_room_recommend_side_item_0", com.lmlite.mobile.R.layout.fragment_room_recommend_side_item);
      layoutIds.put("layout/fragment_room_red_package_distribute_0", com.lmlite.mobile.R.layout.fragment_room_red_package_distribute);
      layoutIds.put("layout/fragment_tenapay_bind_account_0", com.lmlite.mobile.R.layout.fragment_tenapay_bind_account);
      layoutIds.put("layout/fragment_thumb_list_item_0", com.lmlite.mobile.R.layout.fragment_thumb_list_item);
      layoutIds.put("layout/fragment_user_apply_item_0", com.lmlite.mobile.R.layout.fragment_user_apply_item);
      layoutIds.put("layout/fragment_user_dress_up_0", com.lmlite.mobile.R.layout.fragment_user_dress_up);
      layoutIds.put("layout/fragment_user_info_0", com.lmlite.mobile.R.layout.fragment_user_info);
      layoutIds.put("layout/fragment_with_draw_0", com.lmlite.mobile.R.layout.fragment_with_draw);
      layoutIds.put("layout/fragment_world_red_package_distribute_0", com.lmlite.mobile.R.layout.fragment_world_red_package_distribute);
      layoutIds.put("layout/header_ranking_view_0", com.lmlite.mobile.R.layout.header_ranking_view);
      layoutIds.put("layout/header_room_online_user_layout_0", com.lmlite.mobile.R.layout.header_room_online_user_layout);
      layoutIds.put("layout/home_list_item_empty_0", com.lmlite.mobile.R.layout.home_list_item_empty);
      layoutIds.put("layout/img_indicator_layout_0", com.lmlite.mobile.R.layout.img_indicator_layout);
      layoutIds.put("layout/item_account_bill_0", com.lmlite.mobile.R.layout.item_account_bill);
      layoutIds.put("layout/item_audio_room_pk_record_0", com.lmlite.mobile.R.layout.item_audio_room_pk_record);
      layoutIds.put("layout/item_cp_list_0", com.lmlite.mobile.R.layout.item_cp_list);
      layoutIds.put("layout/item_daily_check_in_list_0", com.lmlite.mobile.R.layout.item_daily_check_in_list);
      layoutIds.put("layout/item_dress_purchase_meal_0", com.lmlite.mobile.R.layout.item_dress_purchase_meal);
      layoutIds.put("layout/item_dress_up_mall_home_banner_0", com.lmlite.mobile.R.layout.item_dress_up_mall_home_banner);
      layoutIds.put("layout/item_dress_up_mall_home_column_0", com.lmlite.mobile.R.layout.item_dress_up_mall_home_column);
      layoutIds.put("layout/item_dress_up_mall_nothing_0", com.lmlite.mobile.R.layout.item_dress_up_mall_nothing);
      layoutIds.put("layout/item_dress_up_mall_products_0", com.lmlite.mobile.R.layout.item_dress_up_mall_products);
      layoutIds.put("layout/item_dress_up_mall_second_column_0", com.lmlite.mobile.R.layout.item_dress_up_mall_second_column);
      layoutIds.put("layout/item_game_rank_0", com.lmlite.mobile.R.layout.item_game_rank);
      layoutIds.put("layout/item_gift_combo_banner_0", com.lmlite.mobile.R.layout.item_gift_combo_banner);
      layoutIds.put("layout/item_gift_combo_new_0", com.lmlite.mobile.R.layout.item_gift_combo_new);
      layoutIds.put("layout/item_guard_0", com.lmlite.mobile.R.layout.item_guard);
      layoutIds.put("layout/item_horn_medal_0", com.lmlite.mobile.R.layout.item_horn_medal);
      layoutIds.put("layout/item_hot_header_0", com.lmlite.mobile.R.layout.item_hot_header);
      layoutIds.put("layout/item_hot_room_0", com.lmlite.mobile.R.layout.item_hot_room);
      layoutIds.put("layout/item_hot_top_banner_svga_0", com.lmlite.mobile.R.layout.item_hot_top_banner_svga);
      layoutIds.put("layout/item_list_audio_up_mic_layout_0", com.lmlite.mobile.R.layout.item_list_audio_up_mic_layout);
      layoutIds.put("layout/item_mall_dress_preview_entrance_0", com.lmlite.mobile.R.layout.item_mall_dress_preview_entrance);
      layoutIds.put("layout/item_mall_dress_preview_headwear_0", com.lmlite.mobile.R.layout.item_mall_dress_preview_headwear);
      layoutIds.put("layout/item_message_child_list_0", com.lmlite.mobile.R.layout.item_message_child_list);
      layoutIds.put("layout/item_micro_seat_style_0", com.lmlite.mobile.R.layout.item_micro_seat_style);
      layoutIds.put("layout/item_new_gift_0", com.lmlite.mobile.R.layout.item_new_gift);
      layoutIds.put("layout/item_new_gift_microphone_member_0", com.lmlite.mobile.R.layout.item_new_gift_microphone_member);
      layoutIds.put("layout/item_new_user_gift_pack_0", com.lmlite.mobile.R.layout.item_new_user_gift_pack);
      layoutIds.put("layout/item_official_info_list_0", com.lmlite.mobile.R.layout.item_official_info_list);
      layoutIds.put("layout/item_online_users_vip_ride_body_0", com.lmlite.mobile.R.layout.item_online_users_vip_ride_body);
      layoutIds.put("layout/item_online_users_vip_ride_head_0", com.lmlite.mobile.R.layout.item_online_users_vip_ride_head);
      layoutIds.put("layout/item_online_users_vip_ride_info_0", com.lmlite.mobile.R.layout.item_online_users_vip_ride_info);
      layoutIds.put("layout/item_pk_battle_item_0", com.lmlite.mobile.R.layout.item_pk_battle_item);
      layoutIds.put("layout/item_pk_camp_supporters_0", com.lmlite.mobile.R.layout.item_pk_camp_supporters);
      layoutIds.put("layout/item_pk_contribution_rank_0", com.lmlite.mobile.R.layout.item_pk_contribution_rank);
      layoutIds.put("layout/item_pk_result_contribution_0", com.lmlite.mobile.R.layout.item_pk_result_contribution);
      layoutIds.put("layout/item_pk_result_supporters_0", com.lmlite.mobile.R.layout.item_pk_result_supporters);
      layoutIds.put("layout/item_pk_supporter_0", com.lmlite.mobile.R.layout.item_pk_supporter);
      layoutIds.put("layout/item_recharge_dialog_0", com.lmlite.mobile.R.layout.item_recharge_dialog);
      layoutIds.put("layout/item_room_bottom_game_0", com.lmlite.mobile.R.layout.item_room_bottom_game);
      layoutIds.put("layout/item_room_bottom_game_column_0", com.lmlite.mobile.R.layout.item_room_bottom_game_column);
      layoutIds.put("layout/item_room_chat_follow_owner_tips_message_0", com.lmlite.mobile.R.layout.item_room_chat_follow_owner_tips_message);
      layoutIds.put("layout/item_room_chat_image_message_0", com.lmlite.mobile.R.layout.item_room_chat_image_message);
      layoutIds.put("layout/item_room_chat_lucky_gift_reward_notice_tips_0", com.lmlite.mobile.R.layout.item_room_chat_lucky_gift_reward_notice_tips);
      layoutIds.put("layout/item_room_chat_send_gift_to_room_owner_tips_0", com.lmlite.mobile.R.layout.item_room_chat_send_gift_to_room_owner_tips);
      layoutIds.put("layout/item_room_chat_system_gift_tips_0", com.lmlite.mobile.R.layout.item_room_chat_system_gift_tips);
      layoutIds.put("layout/item_room_chat_system_tips_0", com.lmlite.mobile.R.layout.item_room_chat_system_tips);
      layoutIds.put("layout/item_room_chat_text_0", com.lmlite.mobile.R.layout.item_room_chat_text);
      layoutIds.put("layout/item_room_chat_user_0", com.lmlite.mobile.R.layout.item_room_chat_user);
      layoutIds.put("layout/item_room_function_0", com.lmlite.mobile.R.layout.item_room_function);
      layoutIds.put("layout/item_room_function_column_0", com.lmlite.mobile.R.layout.item_room_function_column);
      layoutIds.put("layout/item_room_member_microphone_seats_0", com.lmlite.mobile.R.layout.item_room_member_microphone_seats);
      layoutIds.put("layout/item_room_ticket_committed_all_users_list_0", com.lmlite.mobile.R.layout.item_room_ticket_committed_all_users_list);
      layoutIds.put("layout/item_rv_friend_black_list_0", com.lmlite.mobile.R.layout.item_rv_friend_black_list);
      layoutIds.put("layout/item_share_recent_friend_0", com.lmlite.mobile.R.layout.item_share_recent_friend);
      layoutIds.put("layout/item_sheet_bottom_receiver_gifts_list_0", com.lmlite.mobile.R.layout.item_sheet_bottom_receiver_gifts_list);
      layoutIds.put("layout/item_sheet_bottom_receiver_gifts_list_header_0", com.lmlite.mobile.R.layout.item_sheet_bottom_receiver_gifts_list_header);
      layoutIds.put("layout/item_sheet_bottom_receiver_gifts_list_header_child_0", com.lmlite.mobile.R.layout.item_sheet_bottom_receiver_gifts_list_header_child);
      layoutIds.put("layout/item_top_receiver_list_0", com.lmlite.mobile.R.layout.item_top_receiver_list);
      layoutIds.put("layout/item_user_dress_up_empty_0", com.lmlite.mobile.R.layout.item_user_dress_up_empty);
      layoutIds.put("layout/item_vip_price_details_0", com.lmlite.mobile.R.layout.item_vip_price_details);
      layoutIds.put("layout/item_vip_renew_details_0", com.lmlite.mobile.R.layout.item_vip_renew_details);
      layoutIds.put("layout/item_visitor_record_empty_0", com.lmlite.mobile.R.layout.item_visitor_record_empty);
      layoutIds.put("layout/layout_active_common_0", com.lmlite.mobile.R.layout.layout_active_common);
      layoutIds.put("layout/layout_ait_msg_0", com.lmlite.mobile.R.layout.layout_ait_msg);
      layoutIds.put("layout/layout_album_view_0", com.lmlite.mobile.R.layout.layout_album_view);
      layoutIds.put("layout/layout_apply_micro_0", com.lmlite.mobile.R.layout.layout_apply_micro);
      layoutIds.put("layout/layout_audio_bottom_view_0", com.lmlite.mobile.R.layout.layout_audio_bottom_view);
      layoutIds.put("layout/layout_audio_room_pk_0", com.lmlite.mobile.R.layout.layout_audio_room_pk);
      layoutIds.put("layout/layout_base_list_0", com.lmlite.mobile.R.layout.layout_base_list);
      layoutIds.put("layout/layout_bill_item_view_0", com.lmlite.mobile.R.layout.layout_bill_item_view);
      layoutIds.put("layout/layout_charge_filpper_item_0", com.lmlite.mobile.R.layout.layout_charge_filpper_item);
      layoutIds.put("layout/layout_coming_msg_0", com.lmlite.mobile.R.layout.layout_coming_msg);
      layoutIds.put("layout/layout_common_divider_0", com.lmlite.mobile.R.layout.layout_common_divider);
      layoutIds.put("layout/layout_dating_card_num_view_0", com.lmlite.mobile.R.layout.layout_dating_card_num_view);
      layoutIds.put("layout/layout_dialog_become_couple_0", com.lmlite.mobile.R.layout.layout_dialog_become_couple);
      layoutIds.put("layout/layout_dialog_gift_rank_0", com.lmlite.mobile.R.layout.layout_dialog_gift_rank);
      layoutIds.put("layout/layout_exclusive_apply_up_micro_0", com.lmlite.mobile.R.layout.layout_exclusive_apply_up_micro);
      layoutIds.put("layout/layout_exclusive_up_micro_0", com.lmlite.mobile.R.layout.layout_exclusive_up_micro);
      layoutIds.put("layout/layout_first_across_popup_0", com.lmlite.mobile.R.layout.layout_first_across_popup);
      layoutIds.put("layout/layout_gift_msg_0", com.lmlite.mobile.R.layout.layout_gift_msg);
      layoutIds.put("layout/layout_gift_rank_item_0", com.lmlite.mobile.R.layout.layout_gift_rank_item);
      layoutIds.put("layout/layout_gift_v2_view_0", com.lmlite.mobile.R.layout.layout_gift_v2_view);
      layoutIds.put("layout/layout_give_up_row_micro_0", com.lmlite.mobile.R.layout.layout_give_up_row_micro);
      layoutIds.put("layout/layout_home_enter_room_dialog_0", com.lmlite.mobile.R.layout.layout_home_enter_room_dialog);
      layoutIds.put("layout/layout_input_msg_0", com.lmlite.mobile.R.layout.layout_input_msg);
      layoutIds.put("layout/layout_invite_room_0", com.lmlite.mobile.R.layout.layout_invite_room);
      layoutIds.put("layout/layout_labels_item_tag_0", com.lmlite.mobile.R.layout.layout_labels_item_tag);
      layoutIds.put("layout/layout_loading_more_0", com.lmlite.mobile.R.layout.layout_loading_more);
      layoutIds.put("layout/layout_lucky_gift_tip_view_0", com.lmlite.mobile.R.layout.layout_lucky_gift_tip_view);
      layoutIds.put("layout/layout_micro_count_down_0", com.lmlite.mobile.R.layout.layout_micro_count_down);
      layoutIds.put("layout/layout_micro_user_info_0", com.lmlite.mobile.R.layout.layout_micro_user_info);
      layoutIds.put("layout/layout_msg_view_holder_content_0", com.lmlite.mobile.R.layout.layout_msg_view_holder_content);
      layoutIds.put("layout/layout_msg_view_holder_gift_0", com.lmlite.mobile.R.layout.layout_msg_view_holder_gift);
      layoutIds.put("layout/layout_msg_view_holder_give_gift_0", com.lmlite.mobile.R.layout.layout_msg_view_holder_give_gift);
      layoutIds.put("layout/layout_msg_view_holder_invite_join_team_0", com.lmlite.mobile.R.layout.layout_msg_view_holder_invite_join_team);
      layoutIds.put("layout/layout_msg_view_holder_lottery_0", com.lmlite.mobile.R.layout.layout_msg_view_holder_lottery);
      layoutIds.put("layout/layout_msg_view_holder_online_0", com.lmlite.mobile.R.layout.layout_msg_view_holder_online);
      layoutIds.put("layout/layout_music_player_view_0", com.lmlite.mobile.R.layout.layout_music_player_view);
      layoutIds.put("layout/layout_new_video_bottom_view_0", com.lmlite.mobile.R.layout.layout_new_video_bottom_view);
      layoutIds.put("layout/layout_ok_cancel_v2_dialog_0", com.lmlite.mobile.R.layout.layout_ok_cancel_v2_dialog);
      layoutIds.put("layout/layout_ok_dialog_0", com.lmlite.mobile.R.layout.layout_ok_dialog);
      layoutIds.put("layout/layout_ok_dialog_big_tip_0", com.lmlite.mobile.R.layout.layout_ok_dialog_big_tip);
      layoutIds.put("layout/layout_online_empty_0", com.lmlite.mobile.R.layout.layout_online_empty);
      layoutIds.put("layout/layout_option_item_view_0", com.lmlite.mobile.R.layout.layout_option_item_view);
      layoutIds.put("layout/layout_permission_desc_0", com.lmlite.mobile.R.layout.layout_permission_desc);
      layoutIds.put("layout/layout_pic_login_dialog_0", com.lmlite.mobile.R.layout.layout_pic_login_dialog);
      layoutIds.put("layout/layout_ranking_header_view_0", com.lmlite.mobile.R.layout.layout_ranking_header_view);
      layoutIds.put("layout/layout_recommend_btn_0", com.lmlite.mobile.R.layout.layout_recommend_btn);
      layoutIds.put("layout/layout_room_banner_0", com.lmlite.mobile.R.layout.layout_room_banner);
      layoutIds.put("layout/layout_room_effect_common_0", com.lmlite.mobile.R.layout.layout_room_effect_common);
      layoutIds.put("layout/layout_room_gift_range_list_item_0", com.lmlite.mobile.R.layout.layout_room_gift_range_list_item);
      layoutIds.put("layout/layout_room_guest_live_finish_0", com.lmlite.mobile.R.layout.layout_room_guest_live_finish);
      layoutIds.put("layout/layout_room_info_online_0", com.lmlite.mobile.R.layout.layout_room_info_online);
      layoutIds.put("layout/layout_room_marquee_view_0", com.lmlite.mobile.R.layout.layout_room_marquee_view);
      layoutIds.put("layout/layout_room_online_0", com.lmlite.mobile.R.layout.layout_room_online);
      layoutIds.put("layout/layout_room_owner_live_finish_0", com.lmlite.mobile.R.layout.layout_room_owner_live_finish);
      layoutIds.put("layout/layout_room_timer_0", com.lmlite.mobile.R.layout.layout_room_timer);
      layoutIds.put("layout/layout_room_widget_view_0", com.lmlite.mobile.R.layout.layout_room_widget_view);
      layoutIds.put("layout/layout_transparent_0", com.lmlite.mobile.R.layout.layout_transparent);
      layoutIds.put("layout/layout_triple_room_widget_view_0", com.lmlite.mobile.R.layout.layout_triple_room_widget_view);
      layoutIds.put("layout/layout_unlock_loves_bind_0", com.lmlite.mobile.R.layout.layout_unlock_loves_bind);
      layoutIds.put("layout/layout_user_guard_gift_list_guard_0", com.lmlite.mobile.R.layout.layout_user_guard_gift_list_guard);
      layoutIds.put("layout/layout_user_guard_gift_list_normal_0", com.lmlite.mobile.R.layout.layout_user_guard_gift_list_normal);
      layoutIds.put("layout/layout_user_info_header_0", com.lmlite.mobile.R.layout.layout_user_info_header);
      layoutIds.put("layout/layout_video_bottom_view_0", com.lmlite.mobile.R.layout.layout_video_bottom_view);
      layoutIds.put("layout/layout_webview_bottom_sheet_0", com.lmlite.mobile.R.layout.layout_webview_bottom_sheet);
      layoutIds.put("layout/layout_widget_attention_0", com.lmlite.mobile.R.layout.layout_widget_attention);
      layoutIds.put("layout/layout_widget_audio_room_info_0", com.lmlite.mobile.R.layout.layout_widget_audio_room_info);
      layoutIds.put("layout/layout_widget_challenge_time_0", com.lmlite.mobile.R.layout.layout_widget_challenge_time);
      layoutIds.put("layout/layout_widget_charm_rank_0", com.lmlite.mobile.R.layout.layout_widget_charm_rank);
      layoutIds.put("layout/layout_widget_find_dynamic_0", com.lmlite.mobile.R.layout.layout_widget_find_dynamic);
      layoutIds.put("layout/layout_widget_gift_combo_0", com.lmlite.mobile.R.layout.layout_widget_gift_combo);
      layoutIds.put("layout/layout_widget_head_wear_0", com.lmlite.mobile.R.layout.layout_widget_head_wear);
      layoutIds.put("layout/layout_widget_minimize_0", com.lmlite.mobile.R.layout.layout_widget_minimize);
      layoutIds.put("layout/layout_widget_pk_user_micro_info_0", com.lmlite.mobile.R.layout.layout_widget_pk_user_micro_info);
      layoutIds.put("layout/layout_widget_red_package_0", com.lmlite.mobile.R.layout.layout_widget_red_package);
      layoutIds.put("layout/layout_widget_red_package_min_0", com.lmlite.mobile.R.layout.layout_widget_red_package_min);
      layoutIds.put("layout/layout_widget_room_custom_chat_list_0", com.lmlite.mobile.R.layout.layout_widget_room_custom_chat_list);
      layoutIds.put("layout/layout_widget_room_custom_chat_list_item_0", com.lmlite.mobile.R.layout.layout_widget_room_custom_chat_list_item);
      layoutIds.put("layout/layout_widget_room_gift_range_0", com.lmlite.mobile.R.layout.layout_widget_room_gift_range);
      layoutIds.put("layout/layout_widget_room_toolbar_0", com.lmlite.mobile.R.layout.layout_widget_room_toolbar);
      layoutIds.put("layout/layout_widget_scrll_ball_0", com.lmlite.mobile.R.layout.layout_widget_scrll_ball);
      layoutIds.put("layout/layout_widget_sound_effcts_float_0", com.lmlite.mobile.R.layout.layout_widget_sound_effcts_float);
      layoutIds.put("layout/layout_widget_special_floating_msg_0", com.lmlite.mobile.R.layout.layout_widget_special_floating_msg);
      layoutIds.put("layout/layout_widget_text_msg_floating_0", com.lmlite.mobile.R.layout.layout_widget_text_msg_floating);
      layoutIds.put("layout/layout_widget_turntable_0", com.lmlite.mobile.R.layout.layout_widget_turntable);
      layoutIds.put("layout/layout_widget_user_auth_0", com.lmlite.mobile.R.layout.layout_widget_user_auth);
      layoutIds.put("layout/layout_widget_user_couple_info_0", com.lmlite.mobile.R.layout.layout_widget_user_couple_info);
      layoutIds.put("layout/layout_widget_user_detail_info_0", com.lmlite.mobile.R.layout.layout_widget_user_detail_info);
      layoutIds.put("layout/layout_widget_user_detail_info_item_0", com.lmlite.mobile.R.layout.layout_widget_user_detail_info_item);
      layoutIds.put("layout/layout_widget_video_pk_progress_0", com.lmlite.mobile.R.layout.layout_widget_video_pk_progress);
      layoutIds.put("layout/level_view_0", com.lmlite.mobile.R.layout.level_view);
      layoutIds.put("layout/list_item_charge_0", com.lmlite.mobile.R.layout.list_item_charge);
      layoutIds.put("layout/list_item_friend_0", com.lmlite.mobile.R.layout.list_item_friend);
      layoutIds.put("layout/list_item_gift_record_0", com.lmlite.mobile.R.layout.list_item_gift_record);
      layoutIds.put("layout/list_item_gift_wall_count_0", com.lmlite.mobile.R.layout.list_item_gift_wall_count);
      layoutIds.put("layout/list_item_gift_wall_info_0", com.lmlite.mobile.R.layout.list_item_gift_wall_info);
      layoutIds.put("layout/list_item_online_activity_user_0", com.lmlite.mobile.R.layout.list_item_online_activity_user);
      layoutIds.put("layout/list_item_online_user_0", com.lmlite.mobile.R.layout.list_item_online_user);
      layoutIds.put("layout/list_item_room_black_0", com.lmlite.mobile.R.layout.list_item_room_black);
      layoutIds.put("layout/list_item_room_challenge_0", com.lmlite.mobile.R.layout.list_item_room_challenge);
      layoutIds.put("layout/list_item_room_consume_0", com.lmlite.mobile.R.layout.list_item_room_consume);
      layoutIds.put("layout/list_item_room_lianmai_0", com.lmlite.mobile.R.layout.list_item_room_lianmai);
      layoutIds.put("layout/list_item_room_normal_0", com.lmlite.mobile.R.layout.list_item_room_normal);
      layoutIds.put("layout/list_item_search_0", com.lmlite.mobile.R.layout.list_item_search);
      layoutIds.put("layout/list_item_user_photo_new_0", com.lmlite.mobile.R.layout.list_item_user_photo_new);
      layoutIds.put("layout/list_item_user_photos_modify_0", com.lmlite.mobile.R.layout.list_item_user_photos_modify);
      layoutIds.put("layout/main_tab_layout_0", com.lmlite.mobile.R.layout.main_tab_layout);
      layoutIds.put("layout/maint_tab_red_poin_layout_0", com.lmlite.mobile.R.layout.maint_tab_red_poin_layout);
      layoutIds.put("layout/nim_message_item_empty_0", com.lmlite.mobile.R.layout.nim_message_item_empty);
      layoutIds.put("layout/nim_message_item_private_chat_0", com.lmlite.mobile.R.layout.nim_message_item_private_chat);
      layoutIds.put("layout/nim_message_open_room_team_0", com.lmlite.mobile.R.layout.nim_message_open_room_team);
      layoutIds.put("layout/nim_recent_contacts_0", com.lmlite.mobile.R.layout.nim_recent_contacts);
      layoutIds.put("layout/popwindow_aunout_bill_filter_0", com.lmlite.mobile.R.layout.popwindow_aunout_bill_filter);
      layoutIds.put("layout/ranking_list_item_0", com.lmlite.mobile.R.layout.ranking_list_item);
      layoutIds.put("layout/recyclerview_system_notice_0", com.lmlite.mobile.R.layout.recyclerview_system_notice);
      layoutIds.put("layout/room_audiences_item_0", com.lmlite.mobile.R.layout.room_audiences_item);
      layoutIds.put("layout/room_invite_list_item_layout_0", com.lmlite.mobile.R.layout.room_invite_list_item_layout);
      layoutIds.put("layout/timepicker_birthday_0", com.lmlite.mobile.R.layout.timepicker_birthday);
      layoutIds.put("layout/timepicker_layout_0", com.lmlite.mobile.R.layout.timepicker_layout);
      layoutIds.put("layout/timepicker_toolbar_0", com.lmlite.mobile.R.layout.timepicker_toolbar);
      layoutIds.put("layout/tv_flowlayout_menu_search_0", com.lmlite.mobile.R.layout.tv_flowlayout_menu_search);
      layoutIds.put("layout/view_bomb_float_0", com.lmlite.mobile.R.layout.view_bomb_float);
      layoutIds.put("layout/view_home_tab_layout_0", com.lmlite.mobile.R.layout.view_home_tab_layout);
      layoutIds.put("layout/view_lucky_gift_layout_0", com.lmlite.mobile.R.layout.view_lucky_gift_layout);
      layoutIds.put("layout/view_lucky_gift_multi_bubble_0", com.lmlite.mobile.R.layout.view_lucky_gift_multi_bubble);
      layoutIds.put("layout/view_mine_agency_0", com.lmlite.mobile.R.layout.view_mine_agency);
      layoutIds.put("layout/view_mine_income_0", com.lmlite.mobile.R.layout.view_mine_income);
      layoutIds.put("layout/view_pager_room_profile_0", com.lmlite.mobile.R.layout.view_pager_room_profile);
      layoutIds.put("layout/view_popular_gift_owner_0", com.lmlite.mobile.R.layout.view_popular_gift_owner);
      layoutIds.put("layout/view_room_ticket_minimum_float_0", com.lmlite.mobile.R.layout.view_room_ticket_minimum_float);
      layoutIds.put("layout/view_super_gift_full_service_notice_banner_0", com.lmlite.mobile.R.layout.view_super_gift_full_service_notice_banner);
      layoutIds.put("layout/view_user_dress_up_option_0", com.lmlite.mobile.R.layout.view_user_dress_up_option);
      layoutIds.put("layout/view_user_summary_info_0", com.lmlite.mobile.R.layout.view_user_summary_info);
      layoutIds.put("layout/view_wrapper_room_level_0", com.lmlite.mobile.R.layout.view_wrapper_room_level);
      layoutIds.put("layout/wrapper_base_museum_0", com.lmlite.mobile.R.layout.wrapper_base_museum);
      layoutIds.put("layout/wrapper_base_museum_item_0", com.lmlite.mobile.R.layout.wrapper_base_museum_item);
      layoutIds.put("layout/wrapper_base_museum_svga_item_0", com.lmlite.mobile.R.layout.wrapper_base_museum_svga_item);
      // Last of the 414 keys, matching index 414 in the other table.
      layoutIds.put("layout/wrapper_received_gifts_museum_0", com.lmlite.mobile.R.layout.wrapper_received_gifts_museum);
    }
  }

  /**
   * Turns a root-view tag back into its layout resource id, with 0 meaning unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutIdHolder is touched, so an untagged view does not trigger
    // the map's initialization.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for any tag not listed, such as a tag in another folder or with
    // another suffix.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // The null check keeps an unknown tag from unboxing into a NullPointerException; it gives 0,
    // which layoutIds also treats as unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its name, for logging. No binding in this module declares a variable,
   * so the only id is 0, the "_all" id that means "every variable". Any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key that was never put, which is how the other ids come
    // out null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /** Maps BR ids to their names; built on first use, like LayoutIdHolder above. */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
