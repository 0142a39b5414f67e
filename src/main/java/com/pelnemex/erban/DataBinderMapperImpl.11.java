package com.pelnemex.erban;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelnemex.erban.databinding.ActivityRoomBindingImpl;
import com.pelnemex.erban.databinding.ItemGiftComboBannerBindingImpl;
import com.pelnemex.erban.databinding.ItemGiftComboNewBindingImpl;
import com.pelnemex.erban.databinding.ItemHotRoomBindingImpl;
import com.pelnemex.erban.databinding.LayoutAitMsgBindingImpl;
import com.pelnemex.erban.databinding.LayoutAlbumViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutApplyMicroBindingImpl;
import com.pelnemex.erban.databinding.LayoutAudioBottomViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutBillItemViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutComingMsgBindingImpl;
import com.pelnemex.erban.databinding.LayoutDatingCardNumViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutGiftMsgBindingImpl;
import com.pelnemex.erban.databinding.LayoutGiftV2ViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutInputMsgBindingImpl;
import com.pelnemex.erban.databinding.LayoutLuckyGiftTipViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutMicroCountDownBindingImpl;
import com.pelnemex.erban.databinding.LayoutMicroUserInfoBindingImpl;
import com.pelnemex.erban.databinding.LayoutMusicPlayerViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutNewVideoBottomViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutOptionItemViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutRecommendBtnBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomEffectCommonBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomGuestLiveFinishBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomInfoOnlineBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomMarqueeViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomOnlineBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomOwnerLiveFinishBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomTimerBindingImpl;
import com.pelnemex.erban.databinding.LayoutRoomWidgetViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutTripleRoomWidgetViewBindingImpl;
import com.pelnemex.erban.databinding.LayoutUserInfoHeaderBindingImpl;
import com.pelnemex.erban.databinding.LayoutVideoBottomViewBindingImpl;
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
import com.pelnemex.erban.databinding.LayoutWidgetRoomGiftRangeBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetRoomToolbarBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetScrllBallBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetSpecialFloatingMsgBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetTurntableBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetUserAuthBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetUserCoupleInfoBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetUserDetailInfoBindingImpl;
import com.pelnemex.erban.databinding.LayoutWidgetVideoPkProgressBindingImpl;
import com.pelnemex.erban.databinding.LevelViewBindingImpl;
import com.pelnemex.erban.databinding.MainTabLayoutBindingImpl;
import com.pelnemex.erban.databinding.MaintTabRedPoinLayoutBindingImpl;
import com.pelnemex.erban.databinding.ViewBombFloatBindingImpl;
import com.pelnemex.erban.databinding.ViewLuckyGiftLayoutBindingImpl;
import com.pelnemex.erban.databinding.ViewMineAgencyBindingImpl;
import com.pelnemex.erban.databinding.ViewMineIncomeBindingImpl;
import com.pelnemex.erban.databinding.ViewPopularGiftOwnerBindingImpl;
import com.pelnemex.erban.databinding.ViewRoomTicketMinimumFloatBindingImpl;
import com.pelnemex.erban.databinding.ViewUserDressUpOptionBindingImpl;
import com.pelnemex.erban.databinding.ViewUserSummaryInfoBindingImpl;
import com.pelnemex.erban.databinding.ViewWrapperRoomLevelBindingImpl;

/**
 * Maps a layout resource id and its inflated views to the matching ViewDataBinding subclass. The
 * first view's tag must match the expected layout before construction.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Lookup table from layout resource id to the case number used in the switch below; 414 is only
   * the initial capacity. A stored value that is positive but matches no case makes getDataBinder
   * return null.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(414);

  /**
   * Returns null for null or empty views and for unmapped layout ids. Throws RuntimeException when
   * the first view has no tag, and IllegalArgumentException when its tag does not match the mapped
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is only read when the
    // array has at least one element.
    if (views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a key that was never put, so any layoutId missing from
    // layoutIds yields 0 here. That is why 0 can never serve as a mapped value.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive mapped values reach the tag check. An unmapped layoutId skips it entirely and
    // ends at the final return null, so no tag is read and nothing is thrown for it.
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides which binding is built. The remaining entries of views
      // go to the constructor without a tag check of their own.
      final Object tag = views[0].getTag();
      // A mapped layout whose first view has no tag is a hard error, not "no binding", so callers
      // get a RuntimeException here rather than null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through into the next. A
      // positive mapped value with no case here leaves the switch and returns null.
      switch(localizedLayoutId) {
        // Case numbers are the values stored in layoutIds, not resource ids. Adding a layout means
        // putting its id into layoutIds with one of these numbers and adding a case that compares
        // its tag. Two layouts sharing a number would have the second one's tag rejected.
        case  34: {
          // The literal is the receiver of equals, so a tag that is not a String fails the match
          // and reaches the throw below instead of causing a ClassCastException. The same happens
          // for a String that differs in any character, including the trailing suffix.
          if ("layout/activity_room_0".equals(tag)) {
            return new ActivityRoomBindingImpl(mapper, views);
          }
          // The message names the expected layout and echoes the received tag. A mismatch between
          // layoutIds and the inflated views therefore shows both sides in one line.
          throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
        }
        // Cases 228 to 410 each follow the same shape as case 34: one exact tag, one binding
        // class, one message. A new case should keep that shape so an unexpected tag throws
        // instead of falling to null.
        case  228: {
          if ("layout/item_gift_combo_banner_0".equals(tag)) {
            return new ItemGiftComboBannerBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for item_gift_combo_banner is invalid. Received: " + tag);
        }
        case  229: {
          if ("layout/item_gift_combo_new_0".equals(tag)) {
            return new ItemGiftComboNewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for item_gift_combo_new is invalid. Received: " + tag);
        }
        case  233: {
          if ("layout/item_hot_room_0".equals(tag)) {
            return new ItemHotRoomBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for item_hot_room is invalid. Received: " + tag);
        }
        case  279: {
          if ("layout/layout_ait_msg_0".equals(tag)) {
            return new LayoutAitMsgBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_ait_msg is invalid. Received: " + tag);
        }
        case  280: {
          if ("layout/layout_album_view_0".equals(tag)) {
            return new LayoutAlbumViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_album_view is invalid. Received: " + tag);
        }
        case  281: {
          if ("layout/layout_apply_micro_0".equals(tag)) {
            return new LayoutApplyMicroBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_apply_micro is invalid. Received: " + tag);
        }
        case  282: {
          if ("layout/layout_audio_bottom_view_0".equals(tag)) {
            return new LayoutAudioBottomViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_audio_bottom_view is invalid. Received: " + tag);
        }
        case  285: {
          if ("layout/layout_bill_item_view_0".equals(tag)) {
            return new LayoutBillItemViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_bill_item_view is invalid. Received: " + tag);
        }
        case  287: {
          if ("layout/layout_coming_msg_0".equals(tag)) {
            return new LayoutComingMsgBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_coming_msg is invalid. Received: " + tag);
        }
        case  289: {
          if ("layout/layout_dating_card_num_view_0".equals(tag)) {
            return new LayoutDatingCardNumViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_dating_card_num_view is invalid. Received: " + tag);
        }
        case  295: {
          if ("layout/layout_gift_msg_0".equals(tag)) {
            return new LayoutGiftMsgBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_gift_msg is invalid. Received: " + tag);
        }
        case  297: {
          if ("layout/layout_gift_v2_view_0".equals(tag)) {
            return new LayoutGiftV2ViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_gift_v2_view is invalid. Received: " + tag);
        }
        case  300: {
          if ("layout/layout_input_msg_0".equals(tag)) {
            return new LayoutInputMsgBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_input_msg is invalid. Received: " + tag);
        }
        case  304: {
          if ("layout/layout_lucky_gift_tip_view_0".equals(tag)) {
            return new LayoutLuckyGiftTipViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_lucky_gift_tip_view is invalid. Received: " + tag);
        }
        case  305: {
          if ("layout/layout_micro_count_down_0".equals(tag)) {
            return new LayoutMicroCountDownBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_micro_count_down is invalid. Received: " + tag);
        }
        case  306: {
          if ("layout/layout_micro_user_info_0".equals(tag)) {
            return new LayoutMicroUserInfoBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_micro_user_info is invalid. Received: " + tag);
        }
        case  313: {
          if ("layout/layout_music_player_view_0".equals(tag)) {
            return new LayoutMusicPlayerViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_music_player_view is invalid. Received: " + tag);
        }
        case  314: {
          if ("layout/layout_new_video_bottom_view_0".equals(tag)) {
            return new LayoutNewVideoBottomViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_new_video_bottom_view is invalid. Received: " + tag);
        }
        case  319: {
          if ("layout/layout_option_item_view_0".equals(tag)) {
            return new LayoutOptionItemViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_option_item_view is invalid. Received: " + tag);
        }
        case  323: {
          if ("layout/layout_recommend_btn_0".equals(tag)) {
            return new LayoutRecommendBtnBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_recommend_btn is invalid. Received: " + tag);
        }
        case  325: {
          if ("layout/layout_room_effect_common_0".equals(tag)) {
            return new LayoutRoomEffectCommonBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_room_effect_common is invalid. Received: " + tag);
        }
        case  327: {
          if ("layout/layout_room_guest_live_finish_0".equals(tag)) {
            return new LayoutRoomGuestLiveFinishBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_room_guest_live_finish is invalid. Received: " + tag);
        }
        case  328: {
          if ("layout/layout_room_info_online_0".equals(tag)) {
            return new LayoutRoomInfoOnlineBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_room_info_online is invalid. Received: " + tag);
        }
        case  329: {
          if ("layout/layout_room_marquee_view_0".equals(tag)) {
            return new LayoutRoomMarqueeViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_room_marquee_view is invalid. Received: " + tag);
        }
        case  330: {
          if ("layout/layout_room_online_0".equals(tag)) {
            return new LayoutRoomOnlineBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_room_online is invalid. Received: " + tag);
        }
        case  331: {
          if ("layout/layout_room_owner_live_finish_0".equals(tag)) {
            return new LayoutRoomOwnerLiveFinishBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_room_owner_live_finish is invalid. Received: " + tag);
        }
        case  332: {
          if ("layout/layout_room_timer_0".equals(tag)) {
            return new LayoutRoomTimerBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_room_timer is invalid. Received: " + tag);
        }
        case  333: {
          if ("layout/layout_room_widget_view_0".equals(tag)) {
            return new LayoutRoomWidgetViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_room_widget_view is invalid. Received: " + tag);
        }
        case  335: {
          if ("layout/layout_triple_room_widget_view_0".equals(tag)) {
            return new LayoutTripleRoomWidgetViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_triple_room_widget_view is invalid. Received: " + tag);
        }
        case  339: {
          if ("layout/layout_user_info_header_0".equals(tag)) {
            return new LayoutUserInfoHeaderBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_user_info_header is invalid. Received: " + tag);
        }
        case  340: {
          if ("layout/layout_video_bottom_view_0".equals(tag)) {
            return new LayoutVideoBottomViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_video_bottom_view is invalid. Received: " + tag);
        }
        case  342: {
          if ("layout/layout_widget_attention_0".equals(tag)) {
            return new LayoutWidgetAttentionBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_attention is invalid. Received: " + tag);
        }
        case  343: {
          if ("layout/layout_widget_audio_room_info_0".equals(tag)) {
            return new LayoutWidgetAudioRoomInfoBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_audio_room_info is invalid. Received: " + tag);
        }
        case  344: {
          if ("layout/layout_widget_challenge_time_0".equals(tag)) {
            return new LayoutWidgetChallengeTimeBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_challenge_time is invalid. Received: " + tag);
        }
        case  345: {
          if ("layout/layout_widget_charm_rank_0".equals(tag)) {
            return new LayoutWidgetCharmRankBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_charm_rank is invalid. Received: " + tag);
        }
        case  346: {
          if ("layout/layout_widget_find_dynamic_0".equals(tag)) {
            return new LayoutWidgetFindDynamicBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_find_dynamic is invalid. Received: " + tag);
        }
        case  347: {
          if ("layout/layout_widget_gift_combo_0".equals(tag)) {
            return new LayoutWidgetGiftComboBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_gift_combo is invalid. Received: " + tag);
        }
        case  348: {
          if ("layout/layout_widget_head_wear_0".equals(tag)) {
            return new LayoutWidgetHeadWearBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_head_wear is invalid. Received: " + tag);
        }
        case  349: {
          if ("layout/layout_widget_minimize_0".equals(tag)) {
            return new LayoutWidgetMinimizeBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_minimize is invalid. Received: " + tag);
        }
        case  350: {
          if ("layout/layout_widget_pk_user_micro_info_0".equals(tag)) {
            return new LayoutWidgetPkUserMicroInfoBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_pk_user_micro_info is invalid. Received: " + tag);
        }
        case  351: {
          if ("layout/layout_widget_red_package_0".equals(tag)) {
            return new LayoutWidgetRedPackageBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_red_package is invalid. Received: " + tag);
        }
        case  352: {
          if ("layout/layout_widget_red_package_min_0".equals(tag)) {
            return new LayoutWidgetRedPackageMinBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_red_package_min is invalid. Received: " + tag);
        }
        case  353: {
          if ("layout/layout_widget_room_custom_chat_list_0".equals(tag)) {
            return new LayoutWidgetRoomCustomChatListBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_room_custom_chat_list is invalid. Received: " + tag);
        }
        case  355: {
          // As above, scrll is the spelling the tag check expects. A tag spelled any other way is
          // rejected here.
          if ("layout/layout_widget_room_gift_range_0".equals(tag)) {
            return new LayoutWidgetRoomGiftRangeBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_room_gift_range is invalid. Received: " + tag);
        }
        case  356: {
          if ("layout/layout_widget_room_toolbar_0".equals(tag)) {
            return new LayoutWidgetRoomToolbarBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_room_toolbar is invalid. Received: " + tag);
        }
        case  357: {
          if ("layout/layout_widget_scrll_ball_0".equals(tag)) {
            return new LayoutWidgetScrllBallBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_scrll_ball is invalid. Received: " + tag);
        }
        case  359: {
          if ("layout/layout_widget_special_floating_msg_0".equals(tag)) {
            return new LayoutWidgetSpecialFloatingMsgBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_special_floating_msg is invalid. Received: " + tag);
        }
        case  361: {
          if ("layout/layout_widget_turntable_0".equals(tag)) {
            return new LayoutWidgetTurntableBindingImpl(mapper, views);
          }
          // The tag string, the message and the binding class all keep the spelling
          // maint_tab_red_poin as written. Renaming only one of them makes this case throw for a
          // correctly inflated view.
          throw new IllegalArgumentException("The tag for layout_widget_turntable is invalid. Received: " + tag);
        }
        case  362: {
          if ("layout/layout_widget_user_auth_0".equals(tag)) {
            return new LayoutWidgetUserAuthBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_user_auth is invalid. Received: " + tag);
        }
        case  363: {
          if ("layout/layout_widget_user_couple_info_0".equals(tag)) {
            return new LayoutWidgetUserCoupleInfoBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_user_couple_info is invalid. Received: " + tag);
        }
        case  364: {
          if ("layout/layout_widget_user_detail_info_0".equals(tag)) {
            return new LayoutWidgetUserDetailInfoBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_user_detail_info is invalid. Received: " + tag);
        }
        case  366: {
          if ("layout/layout_widget_video_pk_progress_0".equals(tag)) {
            return new LayoutWidgetVideoPkProgressBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for layout_widget_video_pk_progress is invalid. Received: " + tag);
        }
        case  367: {
          if ("layout/level_view_0".equals(tag)) {
            return new LevelViewBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for level_view is invalid. Received: " + tag);
        }
        case  383: {
          if ("layout/main_tab_layout_0".equals(tag)) {
            return new MainTabLayoutBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for main_tab_layout is invalid. Received: " + tag);
        }
        case  384: {
          if ("layout/maint_tab_red_poin_layout_0".equals(tag)) {
            return new MaintTabRedPoinLayoutBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for maint_tab_red_poin_layout is invalid. Received: " + tag);
        }
        case  398: {
          if ("layout/view_bomb_float_0".equals(tag)) {
            return new ViewBombFloatBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_bomb_float is invalid. Received: " + tag);
        }
        case  400: {
          if ("layout/view_lucky_gift_layout_0".equals(tag)) {
            return new ViewLuckyGiftLayoutBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_lucky_gift_layout is invalid. Received: " + tag);
        }
        case  402: {
          if ("layout/view_mine_agency_0".equals(tag)) {
            return new ViewMineAgencyBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_agency is invalid. Received: " + tag);
        }
        case  403: {
          if ("layout/view_mine_income_0".equals(tag)) {
            return new ViewMineIncomeBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_income is invalid. Received: " + tag);
        }
        case  405: {
          if ("layout/view_popular_gift_owner_0".equals(tag)) {
            return new ViewPopularGiftOwnerBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_popular_gift_owner is invalid. Received: " + tag);
        }
        case  406: {
          if ("layout/view_room_ticket_minimum_float_0".equals(tag)) {
            return new ViewRoomTicketMinimumFloatBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_room_ticket_minimum_float is invalid. Received: " + tag);
        }
        case  408: {
          if ("layout/view_user_dress_up_option_0".equals(tag)) {
            return new ViewUserDressUpOptionBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_user_dress_up_option is invalid. Received: " + tag);
        }
        case  409: {
          if ("layout/view_user_summary_info_0".equals(tag)) {
            return new ViewUserSummaryInfoBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_user_summary_info is invalid. Received: " + tag);
        }
        case  410: {
          if ("layout/view_wrapper_room_level_0".equals(tag)) {
            return new ViewWrapperRoomLevelBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException("The tag for view_wrapper_room_level is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unmapped layoutId, or for a mapped value with no matching case. Callers
    // receive null, not an exception, and must handle it.
    return null;
  }

}
