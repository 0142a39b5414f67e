package com.pelnemex.erban;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and the root view inflated for it to that layout's binding class. This part
 * covers ids 351 to 400 through createLayoutBinding5.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 351 to 400 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Ids run without gaps from 351 to 400, and each id names exactly one layout, listed in
    // alphabetical order of the layout name. The case number, the tag string and the binding class
    // must all name the same layout. A case whose id and tag disagree would reject every real view
    // with the exception below.
    switch(localizedLayoutId) {
      case  351: {
        // The literal comes first, so a view with no tag gives false here instead of a
        // NullPointerException, and the call ends in the exception below. Only the exact string
        // "layout/" + layout name + "_0" is accepted. A root tagged for a different layout, or
        // with any other suffix, is rejected.
        if ("layout/layout_widget_red_package_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single root is wrapped
          // as a one-element array. Other cases, such as 354, pass the view itself. The form used
          // must match the constructor the binding class declares, so changing one without the
          // other breaks compilation.
          return new LayoutWidgetRedPackageBindingImpl(component, new View[]{view});
        }
        // A known id with a wrong or missing tag fails here instead of returning null. This keeps
        // it apart from an unknown id, which falls through to the null below. The tag is joined
        // into the message as is, so a missing tag reads "Received: null".
        throw new IllegalArgumentException("The tag for layout_widget_red_package is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/layout_widget_red_package_min_0".equals(tag)) {
          return new LayoutWidgetRedPackageMinBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_red_package_min is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/layout_widget_room_custom_chat_list_0".equals(tag)) {
          return new LayoutWidgetRoomCustomChatListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_room_custom_chat_list is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/layout_widget_room_custom_chat_list_item_0".equals(tag)) {
          // Unlike the array-taking cases around it, this binding is built from the single root
          // view directly.
          return new LayoutWidgetRoomCustomChatListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_room_custom_chat_list_item is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/layout_widget_room_gift_range_0".equals(tag)) {
          return new LayoutWidgetRoomGiftRangeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_room_gift_range is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/layout_widget_room_toolbar_0".equals(tag)) {
          return new LayoutWidgetRoomToolbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_room_toolbar is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/layout_widget_scrll_ball_0".equals(tag)) {
          return new LayoutWidgetScrllBallBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_scrll_ball is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/layout_widget_sound_effcts_float_0".equals(tag)) {
          return new LayoutWidgetSoundEffctsFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_sound_effcts_float is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/layout_widget_special_floating_msg_0".equals(tag)) {
          return new LayoutWidgetSpecialFloatingMsgBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_special_floating_msg is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/layout_widget_text_msg_floating_0".equals(tag)) {
          return new LayoutWidgetTextMsgFloatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_text_msg_floating is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/layout_widget_turntable_0".equals(tag)) {
          return new LayoutWidgetTurntableBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_turntable is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/layout_widget_user_auth_0".equals(tag)) {
          return new LayoutWidgetUserAuthBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_user_auth is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/layout_widget_user_couple_info_0".equals(tag)) {
          return new LayoutWidgetUserCoupleInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_user_couple_info is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/layout_widget_user_detail_info_0".equals(tag)) {
          return new LayoutWidgetUserDetailInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_user_detail_info is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/layout_widget_user_detail_info_item_0".equals(tag)) {
          return new LayoutWidgetUserDetailInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_user_detail_info_item is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/layout_widget_video_pk_progress_0".equals(tag)) {
          return new LayoutWidgetVideoPkProgressBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_video_pk_progress is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/level_view_0".equals(tag)) {
          return new LevelViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for level_view is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/list_item_charge_0".equals(tag)) {
          return new ListItemChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_charge is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/list_item_friend_0".equals(tag)) {
          return new ListItemFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_friend is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/list_item_gift_record_0".equals(tag)) {
          return new ListItemGiftRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gift_record is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/list_item_gift_wall_count_0".equals(tag)) {
          return new ListItemGiftWallCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gift_wall_count is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/list_item_gift_wall_info_0".equals(tag)) {
          return new ListItemGiftWallInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gift_wall_info is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/list_item_online_activity_user_0".equals(tag)) {
          return new ListItemOnlineActivityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_online_activity_user is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/list_item_online_user_0".equals(tag)) {
          return new ListItemOnlineUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_online_user is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/list_item_room_black_0".equals(tag)) {
          return new ListItemRoomBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_black is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/list_item_room_challenge_0".equals(tag)) {
          return new ListItemRoomChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_challenge is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/list_item_room_consume_0".equals(tag)) {
          return new ListItemRoomConsumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_consume is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/list_item_room_lianmai_0".equals(tag)) {
          return new ListItemRoomLianmaiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_lianmai is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/list_item_room_normal_0".equals(tag)) {
          return new ListItemRoomNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_normal is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/list_item_search_0".equals(tag)) {
          return new ListItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/list_item_user_photo_new_0".equals(tag)) {
          return new ListItemUserPhotoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_photo_new is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/list_item_user_photos_modify_0".equals(tag)) {
          return new ListItemUserPhotosModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_photos_modify is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/main_tab_layout_0".equals(tag)) {
          return new MainTabLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for main_tab_layout is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/maint_tab_red_poin_layout_0".equals(tag)) {
          return new MaintTabRedPoinLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for maint_tab_red_poin_layout is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/nim_message_item_empty_0".equals(tag)) {
          return new NimMessageItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_message_item_empty is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/nim_message_item_private_chat_0".equals(tag)) {
          return new NimMessageItemPrivateChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_message_item_private_chat is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/nim_message_open_room_team_0".equals(tag)) {
          return new NimMessageOpenRoomTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_message_open_room_team is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/nim_recent_contacts_0".equals(tag)) {
          return new NimRecentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_recent_contacts is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/popwindow_aunout_bill_filter_0".equals(tag)) {
          return new PopwindowAunoutBillFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_aunout_bill_filter is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/ranking_list_item_0".equals(tag)) {
          return new RankingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_list_item is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/recyclerview_system_notice_0".equals(tag)) {
          return new RecyclerviewSystemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_system_notice is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/room_audiences_item_0".equals(tag)) {
          return new RoomAudiencesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_audiences_item is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/room_invite_list_item_layout_0".equals(tag)) {
          return new RoomInviteListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_invite_list_item_layout is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/timepicker_birthday_0".equals(tag)) {
          return new TimepickerBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timepicker_birthday is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/timepicker_layout_0".equals(tag)) {
          return new TimepickerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timepicker_layout is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/timepicker_toolbar_0".equals(tag)) {
          return new TimepickerToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timepicker_toolbar is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/tv_flowlayout_menu_search_0".equals(tag)) {
          return new TvFlowlayoutMenuSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_flowlayout_menu_search is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/view_bomb_float_0".equals(tag)) {
          return new ViewBombFloatBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_bomb_float is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/view_home_tab_layout_0".equals(tag)) {
          return new ViewHomeTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_tab_layout is invalid. Received: " + tag);
      }
      case  400: {
        if ("layout/view_lucky_gift_layout_0".equals(tag)) {
          return new ViewLuckyGiftLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_lucky_gift_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is outside 351 to 400, because every case inside the range either
    // returns or throws. The null means this range holds no binding for the id, not that the tag
    // was bad.
    return null;
  }

}
