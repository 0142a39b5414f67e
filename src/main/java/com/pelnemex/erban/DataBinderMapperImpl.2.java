package com.pelnemex.erban;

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
import com.pelnemex.erban.databinding.ActivityFriendListBindingImpl;
import com.pelnemex.erban.databinding.ActivityFenteVelDetailsBindingImpl;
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

/**
 * Maps each internal layout id to the binding class built for that layout. Every id from 1 to 50
 * has its own case. The ids follow the layout names in alphabetical order:
 * activity_register_info_fill_out is 33, activity_room is 34 and activity_room_avatar is 35. Any
 * change to a number here must agree with whatever supplies internalId, because the switch trusts
 * the id and only checks the tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one inflated root view. internalId picks the layout and tag must match
   * that layout. The method has three outcomes: a new binding, an IllegalArgumentException when
   * the tag does not match the id, or null when the id is not one of the 50 handled here.
   * bindingComponent is passed straight to the binding constructor and is not inspected.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Each case follows the same two steps, so a new layout needs both of them. The first step
    // compares the tag with the exact string "layout/<name>_0". The second throws with the layout
    // name and the received tag when they differ.
    switch(internalId) {
        case  1: {
          // The string constant is on the left so a null tag makes equals return false instead of
          // throwing NullPointerException. A null tag therefore ends in the
          // IllegalArgumentException below. Only the "_0" form is accepted. With id 1, a tag of
          // "layout/activity_about_1" also throws.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          // The received tag goes into the message because a mismatch means the view was inflated
          // from a different layout than the id claims. The value is needed to see which one it
          // was. The message string is only built on this failure path.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_account_bill_0".equals(tag)) {
            return new ActivityAccountBillBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_bill is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_binder_phone_input_0".equals(tag)) {
            return new ActivityBinderPhoneInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_binder_phone_input is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_binder_weixin_pay_0".equals(tag)) {
            return new ActivityBinderWeixinPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_binder_weixin_pay is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_coin_recommend_list_item_0".equals(tag)) {
            return new ActivityCoinRecommendListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_recommend_list_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_common_web_view_0".equals(tag)) {
            return new ActivityCommonWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web_view is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_compose_view_0".equals(tag)) {
            return new ActivityComposeViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_compose_view is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_daily_task_item_0".equals(tag)) {
            return new ActivityDailyTaskItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_task_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_debug_0".equals(tag)) {
            return new ActivityDebugBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_dress_up_friend_list_0".equals(tag)) {
            return new ActivityDressUpFriendListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress_up_friend_list is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_dress_up_mall_common_0".equals(tag)) {
            return new ActivityDressUpMallCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress_up_mall_common is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_dress_up_mall_home_0".equals(tag)) {
            return new ActivityDressUpMallHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress_up_mall_home is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_exchange_gold_0".equals(tag)) {
            return new ActivityExchangeGoldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_gold is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_friend_list_0".equals(tag)) {
            return new ActivityFriendListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_list is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_game_ranking_details_0".equals(tag)) {
            return new ActivityFenteVelDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_ranking_details is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_home_list_0".equals(tag)) {
            return new ActivityHomeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_list is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_lab_0".equals(tag)) {
            return new ActivityLabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_layout_base_list_0".equals(tag)) {
            return new ActivityLayoutBaseListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_base_list is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_layout_visitor_records_0".equals(tag)) {
            return new ActivityLayoutVisitorRecordsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_visitor_records is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_medal_edit_0".equals(tag)) {
            return new ActivityMedalEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_medal_edit is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_medal_user_0".equals(tag)) {
            return new ActivityMedalUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_medal_user is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_message_not_disturb_0".equals(tag)) {
            return new ActivityMessageNotDisturbBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_not_disturb is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_micro_seat_style_0".equals(tag)) {
            return new ActivityMicroSeatStyleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_micro_seat_style is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_modify_info_0".equals(tag)) {
            return new ActivityModifyInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_info is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_my_certification_0".equals(tag)) {
            return new ActivityMyCertificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_certification is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_personal_label_0".equals(tag)) {
            return new ActivityPersonalLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_label is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_recommend_blind_list_item_0".equals(tag)) {
            return new ActivityRecommendBlindListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_blind_list_item is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_recommend_list_item_0".equals(tag)) {
            return new ActivityRecommendListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_list_item is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_red_package_list_item_0".equals(tag)) {
            return new ActivityRedPackageListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_package_list_item is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_red_package_list_item_header_0".equals(tag)) {
            return new ActivityRedPackageListItemHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_package_list_item_header is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_register_info_fill_out_0".equals(tag)) {
            return new ActivityRegisterInfoFillOutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_info_fill_out is invalid. Received: " + tag);
        }
        // activity_room is the one case here whose binding takes an array of root views rather
        // than a single view. The single view is wrapped in a one-element array to fit that
        // constructor.
        case  34: {
          if ("layout/activity_room_0".equals(tag)) {
            // For example, id 34 with tag "layout/activity_room_0" returns new
            // ActivityRoomBindingImpl(bindingComponent, new View[]{view}). The same id with
            // "layout/activity_room_avatar_0" throws, even though that tag is valid for id 35.
            return new ActivityRoomBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
        }
        // activity_room_avatar takes the next id after activity_room because the ids follow
        // alphabetical order. Its tag must differ exactly from activity_room's tag, because each
        // check is a full string comparison and not a prefix match.
        case  35: {
          if ("layout/activity_room_avatar_0".equals(tag)) {
            return new ActivityRoomAvatarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_avatar is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_room_chat_0".equals(tag)) {
            return new ActivityRoomChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_chat is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_room_guest_finish_0".equals(tag)) {
            return new ActivityRoomGuestFinishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_guest_finish is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_room_info_0".equals(tag)) {
            return new ActivityRoomInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_info is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_room_manager_list_0".equals(tag)) {
            return new ActivityRoomManagerListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_manager_list is invalid. Received: " + tag);
        }
        // Ids 40 through 46 all belong to activity_room_* layouts. Their tags differ only after
        // the common prefix, so a tag has to be copied exactly into its own case. A tag pasted
        // into the neighbouring case would reject every view of the layout it names.
        case  40: {
          if ("layout/activity_room_micro_exception_0".equals(tag)) {
            return new ActivityRoomMicroExceptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_micro_exception is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_room_middle_east_owner_finish_0".equals(tag)) {
            return new ActivityRoomMiddleEastOwnerFinishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_middle_east_owner_finish is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_room_owner_finish_0".equals(tag)) {
            return new ActivityRoomOwnerFinishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_owner_finish is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_room_play_tip_0".equals(tag)) {
            return new ActivityRoomPlayTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_play_tip is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_room_red_package_detail_record_0".equals(tag)) {
            return new ActivityRoomRedPackageDetailRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_red_package_detail_record is invalid. Received: " + tag);
        }
        // The head and normal record list items are separate layouts with separate ids, 45 and 46.
        // Each one accepts only its own tag. A view tagged for one row type passed with the other
        // id throws rather than falling back.
        case  45: {
          if ("layout/activity_room_red_package_record_list_item_head_0".equals(tag)) {
            return new ActivityRoomRedPackageRecordListItemHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_red_package_record_list_item_head is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_room_red_package_record_list_item_normal_0".equals(tag)) {
            return new ActivityRoomRedPackageRecordListItemNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_red_package_record_list_item_normal is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_room_suggest_0".equals(tag)) {
            return new ActivityRoomSuggestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_suggest is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_room_theme_0".equals(tag)) {
            return new ActivityRoomThemeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_theme is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // 50 is the highest id handled here. Any id above it, along with 0 and negative values,
        // matches no case.
        case  50: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
      }
    // Reached only when internalId matches none of the cases above, whatever the tag holds. The
    // caller gets null rather than an exception. A known id with a wrong tag never reaches this
    // line, because every case either returns or throws.
    return null;
  }

}
