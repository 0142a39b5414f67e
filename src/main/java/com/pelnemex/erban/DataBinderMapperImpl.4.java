package com.pelnemex.erban;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout index and the root view inflated for that layout to its binding class. The class
 * has no fields, so each call only builds one new binding and keeps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout indices 101-150; the view's tag must name the matching layout.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent root, View view, int layoutId,
      Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // index.
    switch(layoutId) {
      // The index, the tag string and the binding class in each case belong together. Changing
      // only one of them makes views for that index fail the tag check or get the wrong binding
      // type.
      case 101:
        // The literal is the receiver of equals, so a null tag fails the check and ends in the
        // IllegalArgumentException below, with "Received: null", not in a NullPointerException.
        // The match is exact: "layout/dialog_gift_number_1" and "dialog_gift_number_0" are both
        // rejected, because the prefix, the name and the "_0" suffix all count.
        if (!"layout/dialog_gift_number_0".equals(tag)) {
          // The message names the expected layout and the tag actually found, so a view from
          // another layout is reported when the binding is created.
          throw new IllegalArgumentException("The tag for dialog_gift_number is invalid. Received: " + tag);
        }
        // root and view go to the constructor as received; only the tag was checked.
        return new DialogGiftNumberBindingImpl(root, view);
      case 102:
        if (!"layout/dialog_gift_record_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_gift_record_list is invalid. Received: " + tag);
        }
        return new DialogGiftRecordListBindingImpl(root, view);
      case 103:
        if (!"layout/dialog_give_gift_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_give_gift is invalid. Received: " + tag);
        }
        return new DialogGiveGiftBindingImpl(root, view);
      case 104:
        // Exact matching keeps names with a shared prefix apart. Index 103 rejects
        // "layout/dialog_give_gift_charge_0" even though that tag starts with
        // "layout/dialog_give_gift", and this index rejects "layout/dialog_give_gift_0".
        if (!"layout/dialog_give_gift_charge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_give_gift_charge is invalid. Received: " + tag);
        }
        return new DialogGiveGiftChargeBindingImpl(root, view);
      case 105:
        if (!"layout/dialog_home_country_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_home_country_more is invalid. Received: " + tag);
        }
        return new DialogHomeCountryMoreBindingImpl(root, view);
      case 106:
        // dialog_lami_share and dialog_share (index 144) are separate layouts, and neither index
        // accepts the other's tag.
        if (!"layout/dialog_lami_share_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_lami_share is invalid. Received: " + tag);
        }
        return new DialogLamiShareBindingImpl(root, view);
      case 107:
        if (!"layout/dialog_lian_mai_data_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_lian_mai_data is invalid. Received: " + tag);
        }
        return new DialogLianMaiDataBindingImpl(root, view);
      case 108:
        if (!"layout/dialog_login_module_progress_0".equals(tag)) {
          // Long layout names only wrap the message across lines. The check itself is the same as
          // for short names.
          throw new IllegalArgumentException("The tag for dialog_login_module_progress is invalid. Received: "
              + tag);
        }
        return new DialogLoginModuleProgressBindingImpl(root, view);
      case 109:
        if (!"layout/dialog_lucky_gift_des_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_lucky_gift_des is invalid. Received: " + tag);
        }
        return new DialogLuckyGiftDesBindingImpl(root, view);
      case 110:
        if (!"layout/dialog_medal_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_medal_info is invalid. Received: " + tag);
        }
        return new DialogMedalInfoBindingImpl(root, view);
      case 111:
        if (!"layout/dialog_message_tips_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_message_tips is invalid. Received: " + tag);
        }
        return new DialogMessageTipsBindingImpl(root, view);
      case 112:
        if (!"layout/dialog_new_gift_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_new_gift is invalid. Received: " + tag);
        }
        return new DialogNewGiftBindingImpl(root, view);
      case 113:
        if (!"layout/dialog_new_user_gift_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_new_user_gift_item is invalid. Received: "
              + tag);
        }
        return new DialogNewUserGiftItemBindingImpl(root, view);
      case 114:
        if (!"layout/dialog_new_user_gift_pack_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_new_user_gift_pack is invalid. Received: "
              + tag);
        }
        return new DialogNewUserGiftPackBindingImpl(root, view);
      case 115:
        // Indices 114 and 115 share the "dialog_new_user_gift_pack" prefix, but each accepts only
        // its own full tag.
        if (!"layout/dialog_new_user_gift_pack_received_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_new_user_gift_pack_received_success is invalid. Received: "
              + tag);
        }
        return new DialogNewUserGiftPackReceivedSuccessBindingImpl(root, view);
      case 116:
        if (!"layout/dialog_open_notice_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_open_notice is invalid. Received: " + tag);
        }
        return new DialogOpenNoticeBindingImpl(root, view);
      case 117:
        if (!"layout/dialog_pk_battle_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pk_battle_item is invalid. Received: " + tag);
        }
        return new DialogPkBattleItemBindingImpl(root, view);
      case 118:
        if (!"layout/dialog_pk_camp_supporters_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pk_camp_supporters is invalid. Received: "
              + tag);
        }
        return new DialogPkCampSupportersBindingImpl(root, view);
      case 119:
        if (!"layout/dialog_pk_common_notice_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pk_common_notice is invalid. Received: " + tag);
        }
        return new DialogPkCommonNoticeBindingImpl(root, view);
      case 120:
        if (!"layout/dialog_pk_contribution_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pk_contribution_rank is invalid. Received: "
              + tag);
        }
        return new DialogPkContributionRankBindingImpl(root, view);
      case 121:
        if (!"layout/dialog_pk_end_mvp_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pk_end_mvp_result is invalid. Received: " + tag);
        }
        return new DialogPkEndMvpResultBindingImpl(root, view);
      case 122:
        if (!"layout/dialog_pk_instruction_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pk_instruction is invalid. Received: " + tag);
        }
        return new DialogPkInstructionBindingImpl(root, view);
      case 123:
        if (!"layout/dialog_pk_report_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pk_report_result is invalid. Received: " + tag);
        }
        return new DialogPkReportResultBindingImpl(root, view);
      case 124:
        if (!"layout/dialog_pk_rewards_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pk_rewards is invalid. Received: " + tag);
        }
        return new DialogPkRewardsBindingImpl(root, view);
      case 125:
        if (!"layout/dialog_recharge_coins_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_recharge_coins is invalid. Received: " + tag);
        }
        return new DialogRechargeCoinsBindingImpl(root, view);
      case 126:
        // This index takes dialog_red_package_receive. Index 137 takes the separate
        // dialog_room_red_package_receive, so moving a view from one to the other means changing
        // its tag and its index together.
        if (!"layout/dialog_red_package_receive_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_red_package_receive is invalid. Received: "
              + tag);
        }
        return new DialogRedPackageReceiveBindingImpl(root, view);
      case 127:
        if (!"layout/dialog_room_edit_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_edit_info is invalid. Received: " + tag);
        }
        return new DialogRoomEditInfoBindingImpl(root, view);
      case 128:
        if (!"layout/dialog_room_exit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_exit is invalid. Received: " + tag);
        }
        return new DialogRoomExitBindingImpl(root, view);
      case 129:
        if (!"layout/dialog_room_gift_reword_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_gift_reword is invalid. Received: " + tag);
        }
        return new DialogRoomGiftRewordBindingImpl(root, view);
      case 130:
        if (!"layout/dialog_room_guest_up_micro_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_guest_up_micro is invalid. Received: "
              + tag);
        }
        return new DialogRoomGuestUpMicroBindingImpl(root, view);
      case 131:
        if (!"layout/dialog_room_lian_mai_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_lian_mai is invalid. Received: " + tag);
        }
        return new DialogRoomLianMaiBindingImpl(root, view);
      case 132:
        if (!"layout/dialog_room_member_be_invited_up_audio_mic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_member_be_invited_up_audio_mic is invalid. Received: "
              + tag);
        }
        return new DialogRoomMemberBeInvitedUpAudioMicBindingImpl(root, view);
      case 133:
        if (!"layout/dialog_room_micro_exception_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_micro_exception is invalid. Received: "
              + tag);
        }
        return new DialogRoomMicroExceptionBindingImpl(root, view);
      case 134:
        // Index 133 rejects this "_op" tag, and this index rejects the plain
        // dialog_room_micro_exception tag, even though one name is a prefix of the other.
        if (!"layout/dialog_room_micro_exception_op_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_micro_exception_op is invalid. Received: "
              + tag);
        }
        return new DialogRoomMicroExceptionOpBindingImpl(root, view);
      case 135:
        if (!"layout/dialog_room_owner_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_owner_info is invalid. Received: " + tag);
        }
        return new DialogRoomOwnerInfoBindingImpl(root, view);
      case 136:
        // Indices 136 to 139 are four distinct red package layouts. Only the exact tag for 136
        // passes here, not the receive, received_detail or rule tags.
        if (!"layout/dialog_room_red_package_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_red_package is invalid. Received: " + tag);
        }
        return new DialogRoomRedPackageBindingImpl(root, view);
      case 137:
        if (!"layout/dialog_room_red_package_receive_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_red_package_receive is invalid. Received: "
              + tag);
        }
        return new DialogRoomRedPackageReceiveBindingImpl(root, view);
      case 138:
        if (!"layout/dialog_room_red_package_received_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_red_package_received_detail is invalid. Received: "
              + tag);
        }
        return new DialogRoomRedPackageReceivedDetailBindingImpl(root, view);
      case 139:
        if (!"layout/dialog_room_red_package_rule_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_red_package_rule is invalid. Received: "
              + tag);
        }
        return new DialogRoomRedPackageRuleBindingImpl(root, view);
      case 140:
        if (!"layout/dialog_room_tag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_tag is invalid. Received: " + tag);
        }
        return new DialogRoomTagBindingImpl(root, view);
      case 141:
        if (!"layout/dialog_room_ticket_committed_user_top_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_ticket_committed_user_top_list is invalid. Received: "
              + tag);
        }
        return new DialogRoomTicketCommittedUserTopListBindingImpl(root, view);
      case 142:
        if (!"layout/dialog_room_ticket_enable_confirm_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_ticket_enable_confirm is invalid. Received: "
              + tag);
        }
        return new DialogRoomTicketEnableConfirmBindingImpl(root, view);
      case 143:
        if (!"layout/dialog_send_room_ticket_gift_tip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_send_room_ticket_gift_tip is invalid. Received: "
              + tag);
        }
        return new DialogSendRoomTicketGiftTipBindingImpl(root, view);
      case 144:
        if (!"layout/dialog_share_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        return new DialogShareBindingImpl(root, view);
      case 145:
        if (!"layout/dialog_sheet_bottom_choose_photo_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sheet_bottom_choose_photo is invalid. Received: "
              + tag);
        }
        return new DialogSheetBottomChoosePhotoBindingImpl(root, view);
      case 146:
        if (!"layout/dialog_sheet_bottom_filter_optional_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sheet_bottom_filter_optional is invalid. Received: "
              + tag);
        }
        return new DialogSheetBottomFilterOptionalBindingImpl(root, view);
      case 147:
        if (!"layout/dialog_sheet_bottom_game_panel_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sheet_bottom_game_panel is invalid. Received: "
              + tag);
        }
        return new DialogSheetBottomGamePanelBindingImpl(root, view);
      case 148:
        if (!"layout/dialog_sheet_bottom_introduce_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sheet_bottom_introduce is invalid. Received: "
              + tag);
        }
        return new DialogSheetBottomIntroduceBindingImpl(root, view);
      case 149:
        if (!"layout/dialog_sheet_bottom_lock_room_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sheet_bottom_lock_room is invalid. Received: "
              + tag);
        }
        return new DialogSheetBottomLockRoomBindingImpl(root, view);
      case 150:
        if (!"layout/dialog_sheet_bottom_personality_tags_of_user_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sheet_bottom_personality_tags_of_user is invalid. Received: "
              + tag);
        }
        return new DialogSheetBottomPersonalityTagsOfUserBindingImpl(root, view);
      // Any index outside 101 to 150, including 0 and negative values, yields null instead of an
      // exception, so callers must check for null before using the result.
      default:
        return null;
    }
  }
}
