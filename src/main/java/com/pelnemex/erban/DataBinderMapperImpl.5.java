package com.pelnemex.erban;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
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

/**
 * Maps a layout number to its binding class for the dialog and fragment layouts imported above.
 * Each supported layout needs three parts kept in step: an import, a LAYOUT_ constant and a case
 * in createBindingForLayout. If any one is missing, that layout either fails to compile or is
 * never matched.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These constants are plain private numbers, one per layout, running without gaps from 151 to
   * 200. A layoutId only reaches a binding if it equals one of them, so callers must already use
   * this numbering. Every value must stay distinct, because two equal constants would make
   * duplicate switch labels and fail to compile.
   */
  private static final int LAYOUT_DIALOGSHEETBOTTOMRECEIVERGIFTSLIST = 151;

  private static final int LAYOUT_DIALOGSHEETBOTTOMTOPRECEIVERLIST = 152;

  private static final int LAYOUT_DIALOGSOUNDEFFECTS = 153;

  private static final int LAYOUT_DIALOGSPECIALMEDALINFO = 154;

  private static final int LAYOUT_DIALOGSTYLED = 155;

  private static final int LAYOUT_DIALOGTOPUPURGETOSTAY = 156;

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

  private static final int LAYOUT_FLOATINGVIEW = 169;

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
   * This is the highest value in use. A new layout would take the next free number, for example
   * 201, and also needs its own case. Without a case, layoutId 201 skips the switch and the method
   * returns null.
   */
  private static final int LAYOUT_FRAGMENTRECENTLIST = 200;

  /**
   * Builds the binding for one layout in two checks. layoutId selects the branch, and then tag
   * must equal that layout's expected string exactly. dimensUtil is passed unchanged to every
   * constructor. This method never reads or checks it, so a null value goes into the constructor
   * as it is.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent dimensUtil, View view, int layoutId, Object tag) {
    // The switch has no default branch. Any layoutId outside 151..200 leaves it without a match
    // and reaches the return null at the end.
    switch(layoutId) {
      // Every case either returns or throws, so no case can run on into the next one even though
      // there are no break statements. A new case must end the same way.
      case  LAYOUT_DIALOGSHEETBOTTOMRECEIVERGIFTSLIST: {
        // The literal comes first in equals, so a null tag gives false instead of a
        // NullPointerException. It then ends in the IllegalArgumentException below with "Received:
        // null". Only the exact string with the "_0" suffix matches. Any other tag is rejected,
        // including one that differs only in that suffix.
        if ("layout/dialog_sheet_bottom_receiver_gifts_list_0".equals(tag)) {
          return new DialogSheetBottomReceiverGiftsListBindingImpl(dimensUtil, view);
        }
        // Throwing here, instead of returning null, keeps two failures apart. A known layout with
        // a wrong tag raises an error that shows the tag that actually arrived. An unknown
        // layoutId quietly yields null at the end of the method.
        throw new IllegalArgumentException("The tag for dialog_sheet_bottom_receiver_gifts_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHEETBOTTOMTOPRECEIVERLIST: {
        if ("layout/dialog_sheet_bottom_top_receiver_list_0".equals(tag)) {
          return new DialogSheetBottomTopReceiverListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_bottom_top_receiver_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSOUNDEFFECTS: {
        if ("layout/dialog_sound_effects_0".equals(tag)) {
          return new DialogSoundEffectsBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sound_effects is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPECIALMEDALINFO: {
        if ("layout/dialog_special_medal_info_0".equals(tag)) {
          return new DialogSpecialMedalInfoBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_special_medal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTYLED: {
        if ("layout/dialog_styled_0".equals(tag)) {
          return new DialogStyledBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_styled is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOPUPURGETOSTAY: {
        if ("layout/dialog_top_up_urge_to_stay_0".equals(tag)) {
          return new DialogTopUpUrgeToStayBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top_up_urge_to_stay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTURNTABLEADDINFO: {
        if ("layout/dialog_turntable_add_info_0".equals(tag)) {
          return new DialogTurntableAddInfoBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turntable_add_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTURNTABLEINFO: {
        if ("layout/dialog_turntable_info_0".equals(tag)) {
          return new DialogTurntableInfoBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turntable_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTURNTABLEOUT: {
        if ("layout/dialog_turntable_out_0".equals(tag)) {
          return new DialogTurntableOutBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turntable_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTURNTABLERULE: {
        if ("layout/dialog_turntable_rule_0".equals(tag)) {
          return new DialogTurntableRuleBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turntable_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTURNTABLEWIN: {
        if ("layout/dialog_turntable_win_0".equals(tag)) {
          return new DialogTurntableWinBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turntable_win is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPMICROLIST: {
        if ("layout/dialog_up_micro_list_0".equals(tag)) {
          return new DialogUpMicroListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_micro_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPMICROLISTITEM: {
        if ("layout/dialog_up_micro_list_item_0".equals(tag)) {
          return new DialogUpMicroListItemBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_micro_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERMEDALWEAR: {
        if ("layout/dialog_user_medal_wear_0".equals(tag)) {
          return new DialogUserMedalWearBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_medal_wear is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERIFIEDWITHDRAW: {
        if ("layout/dialog_verified_withdraw_0".equals(tag)) {
          return new DialogVerifiedWithdrawBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verified_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOROOMFUNCTION: {
        if ("layout/dialog_video_room_function_0".equals(tag)) {
          return new DialogVideoRoomFunctionBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_room_function is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOROOMUSERINFO: {
        if ("layout/dialog_video_room_user_info_0".equals(tag)) {
          return new DialogVideoRoomUserInfoBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_room_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICESEEK: {
        if ("layout/dialog_voice_seek_0".equals(tag)) {
          return new DialogVoiceSeekBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_seek is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATINGVIEW: {
        if ("layout/floating_view_0".equals(tag)) {
          return new FloatingViewBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for floating_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTBILL: {
        if ("layout/fragment_account_bill_0".equals(tag)) {
          return new FragmentAccountBillBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLONLINEUSERLIST: {
        if ("layout/fragment_all_online_user_list_0".equals(tag)) {
          return new FragmentAllOnlineUserListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_online_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENTIONLISTITEM: {
        if ("layout/fragment_attention_list_item_0".equals(tag)) {
          return new FragmentAttentionListItemBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOROOMDETAIL: {
        if ("layout/fragment_audio_room_detail_0".equals(tag)) {
          return new FragmentAudioRoomDetailBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_room_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOROOMDETAILONLINELISTITEM: {
        if ("layout/fragment_audio_room_detail_online_list_item_0".equals(tag)) {
          return new FragmentAudioRoomDetailOnlineListItemBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_room_detail_online_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROADCASTGIFTRANK: {
        if ("layout/fragment_broadcast_gift_rank_0".equals(tag)) {
          return new FragmentBroadcastGiftRankBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broadcast_gift_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGE: {
        if ("layout/fragment_charge_0".equals(tag)) {
          return new FragmentChargeBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMEACROSS: {
        if ("layout/fragment_come_across_0".equals(tag)) {
          return new FragmentComeAcrossBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_come_across is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRYROOMLIST: {
        if ("layout/fragment_country_room_list_0".equals(tag)) {
          return new FragmentCountryRoomListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_room_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEBUG: {
        if ("layout/fragment_debug_0".equals(tag)) {
          return new FragmentDebugBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCPLIST: {
        if ("layout/fragment_dialog_cp_list_0".equals(tag)) {
          return new FragmentDialogCpListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_cp_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGRECHARGE: {
        if ("layout/fragment_dialog_recharge_0".equals(tag)) {
          return new FragmentDialogRechargeBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRESSUPPRODUCTS: {
        if ("layout/fragment_dress_up_products_0".equals(tag)) {
          return new FragmentDressUpProductsBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dress_up_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMERANKING: {
        if ("layout/fragment_game_ranking_0".equals(tag)) {
          return new FragmentFenteVelBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTLIST: {
        if ("layout/fragment_gift_list_0".equals(tag)) {
          return new FragmentGiftListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUESTLIST: {
        if ("layout/fragment_guest_list_0".equals(tag)) {
          return new FragmentGuestListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEFANSUSERLIST: {
        if ("layout/fragment_home_fans_user_list_0".equals(tag)) {
          return new FragmentHomeFansUserListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_fans_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEFOLLOWEDUSERLIST: {
        if ("layout/fragment_home_followed_user_list_0".equals(tag)) {
          return new FragmentHomeFollowedUserListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_followed_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADING: {
        if ("layout/fragment_loading_0".equals(tag)) {
          return new FragmentLoadingBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDALMAIN: {
        if ("layout/fragment_medal_main_0".equals(tag)) {
          return new FragmentMedalMainBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medal_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSG: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETWORKERROR: {
        if ("layout/fragment_network_error_0".equals(tag)) {
          return new FragmentNetworkErrorBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_network_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNODATA: {
        if ("layout/fragment_no_data_0".equals(tag)) {
          return new FragmentNoDataBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENROOMOPTION: {
        if ("layout/fragment_open_room_option_0".equals(tag)) {
          return new FragmentOpenRoomOptionBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_room_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENROOMVISITOR: {
        if ("layout/fragment_open_room_visitor_0".equals(tag)) {
          return new FragmentOpenRoomVisitorBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_room_visitor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVATECHAT: {
        if ("layout/fragment_private_chat_0".equals(tag)) {
          return new FragmentPrivateChatBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKINGLIST: {
        if ("layout/fragment_ranking_list_0".equals(tag)) {
          return new FragmentRankingListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKINGTYPE: {
        if ("layout/fragment_ranking_type_0".equals(tag)) {
          return new FragmentRankingTypeBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTLIST: {
        if ("layout/fragment_recent_list_0".equals(tag)) {
          return new FragmentRecentListBindingImpl(dimensUtil, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_list is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the 50 constants above. No exception is raised
    // here, so the caller gets null and has to handle it.
    return null;
  }

}
