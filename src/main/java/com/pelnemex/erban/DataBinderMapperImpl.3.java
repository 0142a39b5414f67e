package com.pelnemex.erban;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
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

/**
 * Maps a layout id and the tag on that layout's root view to the binding class for that layout.
 * Each id accepts exactly one tag string. The id, the tag and the binding class must be changed
 * together, because a mismatch shows up only at runtime, as an exception or a null result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding for view when layoutId and tag match. Throws IllegalArgumentException
   * when layoutId has a case but tag differs from the string that case expects. Returns null when
   * layoutId has no case at all. The component is passed unchanged to each binding constructor.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The ids here run from 51 to 100, one per layout. Java rejects a repeated case label at
    // compile time, so a new layout needs an id that is not already used.
    switch(layoutId) {
          // Every case block ends in either return or throw, so no case falls through into the
          // next one. Keep that rule when adding cases. Without the throw, a wrong tag would fall
          // into the following case's tag check and fail with the wrong layout name in the
          // message.
          case  51: {
            // equals is called on the literal, so a null tag does not throw NullPointerException
            // here. It fails to match and reaches the throw below, whose message then ends in
            // "null". The match is exact and case-sensitive. For id 52, "layout/activity_splash_0"
            // builds the splash binding, while "layout/activity_splash_1" or
            // "Layout/activity_splash_0" is rejected.
            if ("layout/activity_share_friend_0".equals(tag)) {
              return new ActivityShareFriendBindingImpl(component, view);
            }
            // Throwing instead of leaving the switch keeps a known id with a wrong tag apart from
            // an unknown id. An unknown id returns null at the end of the method.
            throw new IllegalArgumentException("The tag for activity_share_friend is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new ActivitySplashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/activity_stage_attention_0".equals(tag)) {
              return new ActivityStageAttentionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_stage_attention is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/activity_stranger_list_0".equals(tag)) {
              return new ActivityStrangerListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_stranger_list is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/activity_system_notice_0".equals(tag)) {
              return new ActivitySystemNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_system_notice is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/activity_tenapay_bind_account_0".equals(tag)) {
              return new ActivityTenapayBindAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tenapay_bind_account is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/activity_user_guard_guardian_0".equals(tag)) {
              return new ActivityUserGuardGuardianBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_guard_guardian is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/activity_user_guard_item_0".equals(tag)) {
              return new ActivityUserGuardItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_guard_item is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/activity_user_info_0".equals(tag)) {
              return new ActivityUserInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/activity_user_info_modify_0".equals(tag)) {
              return new ActivityUserInfoModifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_info_modify is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/activity_user_photos_modify_0".equals(tag)) {
              return new ActivityUserPhotosModifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_photos_modify is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/activity_video_recording_0".equals(tag)) {
              return new ActivityVideoRecordingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_recording is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/activity_video_verify_0".equals(tag)) {
              return new ActivityVideoVerifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_verify is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/activity_wallet_0".equals(tag)) {
              return new ActivityWalletBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/activity_withdraw_0".equals(tag)) {
              return new ActivityWithdrawBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/balloon_follow_room_owner_tips_0".equals(tag)) {
              return new BalloonFollowRoomOwnerTipsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for balloon_follow_room_owner_tips is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/balloon_tenapay_list_panel_0".equals(tag)) {
              return new BalloonTenapayListPanelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for balloon_tenapay_list_panel is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/cell_hot_top_banner_0".equals(tag)) {
              return new CellHotTopBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_hot_top_banner is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/common_epoxy_recycler_view_0".equals(tag)) {
              return new CommonEpoxyRecyclerViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_epoxy_recycler_view is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/dialog_activity_list_0".equals(tag)) {
              return new DialogActivityListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_activity_list is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/dialog_animation_effect_0".equals(tag)) {
              return new DialogAnimationEffectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_animation_effect is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/dialog_announcement_edit_0".equals(tag)) {
              return new DialogAnnouncementEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_announcement_edit is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/dialog_announcement_preview_0".equals(tag)) {
              return new DialogAnnouncementPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_announcement_preview is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/dialog_app_share_0".equals(tag)) {
              return new DialogAppShareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_app_share is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/dialog_app_share_image_0".equals(tag)) {
              return new DialogAppShareImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_app_share_image is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/dialog_app_update_tips_0".equals(tag)) {
              return new DialogAppUpdateTipsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_app_update_tips is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/dialog_audio_charm_list_0".equals(tag)) {
              return new DialogAudioCharmListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_audio_charm_list is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/dialog_audio_charm_list_item_0".equals(tag)) {
              return new DialogAudioCharmListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_audio_charm_list_item is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/dialog_audio_room_function_0".equals(tag)) {
              return new DialogAudioRoomFunctionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_audio_room_function is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/dialog_audio_room_pk_options_0".equals(tag)) {
              return new DialogAudioRoomPkOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_audio_room_pk_options is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/dialog_audio_room_pk_record_0".equals(tag)) {
              return new DialogAudioRoomPkRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_audio_room_pk_record is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/dialog_audio_up_mic_0".equals(tag)) {
              return new DialogAudioUpMicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_audio_up_mic is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/dialog_audio_up_mic_list_0".equals(tag)) {
              return new DialogAudioUpMicListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_audio_up_mic_list is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/dialog_banned_reason_filling_0".equals(tag)) {
              return new DialogBannedReasonFillingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_banned_reason_filling is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/dialog_bottom_personal_label_0".equals(tag)) {
              return new DialogBottomPersonalLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_personal_label is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/dialog_challenge_connect_be_invited_0".equals(tag)) {
              return new DialogChallengeConnectBeInvitedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_challenge_connect_be_invited is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/dialog_choose_up_mic_method_0".equals(tag)) {
              return new DialogChooseUpMicMethodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_up_mic_method is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/dialog_city_wheel_0".equals(tag)) {
              return new DialogCityWheelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_city_wheel is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/dialog_coin_rule_0".equals(tag)) {
              return new DialogCoinRuleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_coin_rule is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/dialog_common_web_0".equals(tag)) {
              return new DialogCommonWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_common_web is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/dialog_cp_declaration_edit_0".equals(tag)) {
              return new DialogCpDeclarationEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_cp_declaration_edit is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/dialog_daily_check_in_completed_0".equals(tag)) {
              return new DialogDailyCheckInCompletedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_daily_check_in_completed is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/dialog_daily_check_in_list_0".equals(tag)) {
              return new DialogDailyCheckInListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_daily_check_in_list is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/dialog_dress_preview_0".equals(tag)) {
              return new DialogDressPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dress_preview is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/dialog_dress_purchase_0".equals(tag)) {
              return new DialogDressPurchaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dress_purchase is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/dialog_dress_purchase_fail_0".equals(tag)) {
              return new DialogDressPurchaseFailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dress_purchase_fail is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/dialog_dress_purchase_success_0".equals(tag)) {
              return new DialogDressPurchaseSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dress_purchase_success is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/dialog_edit_room_pwd_0".equals(tag)) {
              return new DialogEditRoomPwdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_edit_room_pwd is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/dialog_exchange_awards_0".equals(tag)) {
              return new DialogExchangeAwardsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exchange_awards is invalid. Received: " + tag);
          }
          case  100: {
            if ("layout/dialog_fragment_room_ticket_committed_all_users_list_0".equals(tag)) {
              return new DialogFragmentRoomTicketCommittedAllUsersListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_room_ticket_committed_all_users_list is invalid. Received: " + tag);
          }
    }
    // This line is reached only when layoutId matches none of the cases, because every case either
    // returns or throws. Callers must handle null for any id outside 51 to 100.
    return null;
  }

}
