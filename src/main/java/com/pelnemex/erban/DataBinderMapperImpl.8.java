package com.pelnemex.erban;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Turns a layout id and its inflated root view into the matching ViewDataBinding subclass. Each id
 * accepts exactly one tag string. The tag is checked before any binding object is created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 301 to 350 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Every case either returns a binding or throws, so control never falls into the next case
    // even though no case has a break. Only an unmatched id leaves the switch. The ids are literal
    // numbers. Swapping two of them swaps which binding class each id produces, and the tag check
    // would then reject every view passed in for those ids.
    switch(layoutId) {
      // 301 is the lowest id handled here. Cases are listed in ascending id order, which is also
      // alphabetical order of layout name. Each case pairs one tag string with one binding class,
      // and the two must name the same layout.
      case 301: {
        // The literal string is the receiver of equals, so a null tag cannot cause a
        // NullPointerException. It just fails the comparison and reaches the throw below. The
        // match is exact, including the "layout/" prefix and the "_0" suffix. A root view tagged
        // for any other layout is rejected even though its layoutId is 301.
        if ("layout/layout_invite_room_0".equals(tag)) {
          // Single-root form: the view is passed as is. The binding is built only after the tag
          // check succeeds, so a mismatched view never reaches this constructor.
          return new LayoutInviteRoomBindingImpl(bindingComponent, view);
        }
        // The message names the layout this id expects and appends whatever tag arrived, so a null
        // tag shows up as "Received: null". A tag from a different layout shows that layout's tag
        // string, which points to the mismatch between the id and the inflated view.
        throw new IllegalArgumentException("The tag for layout_invite_room is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/layout_labels_item_tag_0".equals(tag)) {
          return new LayoutLabelsItemTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_labels_item_tag is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/layout_loading_more_0".equals(tag)) {
          return new LayoutLoadingMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_more is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/layout_lucky_gift_tip_view_0".equals(tag)) {
          // This binding's constructor takes an array of root views rather than a single view. The
          // one root is wrapped in a one-element array. Cases 305, 306, 313, 314, 319, 323, 325,
          // 327 to 333, 335, 339, 340 and 342 to 350 do the same. If a layout is switched between
          // the single-view and array constructor forms, the expression in its case must change to
          // match.
          return new LayoutLuckyGiftTipViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_lucky_gift_tip_view is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/layout_micro_count_down_0".equals(tag)) {
          return new LayoutMicroCountDownBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_micro_count_down is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/layout_micro_user_info_0".equals(tag)) {
          return new LayoutMicroUserInfoBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_micro_user_info is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/layout_msg_view_holder_content_0".equals(tag)) {
          return new LayoutMsgViewHolderContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_view_holder_content is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/layout_msg_view_holder_gift_0".equals(tag)) {
          return new LayoutMsgViewHolderGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_view_holder_gift is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/layout_msg_view_holder_give_gift_0".equals(tag)) {
          return new LayoutMsgViewHolderGiveGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_view_holder_give_gift is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/layout_msg_view_holder_invite_join_team_0".equals(tag)) {
          return new LayoutMsgViewHolderInviteJoinTeamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_view_holder_invite_join_team is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/layout_msg_view_holder_lottery_0".equals(tag)) {
          return new LayoutMsgViewHolderLotteryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_view_holder_lottery is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/layout_msg_view_holder_online_0".equals(tag)) {
          return new LayoutMsgViewHolderOnlineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_view_holder_online is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/layout_music_player_view_0".equals(tag)) {
          return new LayoutMusicPlayerViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_music_player_view is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/layout_new_video_bottom_view_0".equals(tag)) {
          return new LayoutNewVideoBottomViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_new_video_bottom_view is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/layout_ok_cancel_v2_dialog_0".equals(tag)) {
          return new LayoutOkCancelV2DialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ok_cancel_v2_dialog is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/layout_ok_dialog_0".equals(tag)) {
          return new LayoutOkDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ok_dialog is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/layout_ok_dialog_big_tip_0".equals(tag)) {
          return new LayoutOkDialogBigTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ok_dialog_big_tip is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/layout_online_empty_0".equals(tag)) {
          return new LayoutOnlineEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_online_empty is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/layout_option_item_view_0".equals(tag)) {
          return new LayoutOptionItemViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_option_item_view is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/layout_permission_desc_0".equals(tag)) {
          return new LayoutPermissionDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_permission_desc is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/layout_pic_login_dialog_0".equals(tag)) {
          return new LayoutPicLoginDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pic_login_dialog is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/layout_ranking_header_view_0".equals(tag)) {
          return new LayoutRankingHeaderViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ranking_header_view is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/layout_recommend_btn_0".equals(tag)) {
          return new LayoutRecommendBtnBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_recommend_btn is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/layout_room_banner_0".equals(tag)) {
          return new LayoutRoomBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_banner is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/layout_room_effect_common_0".equals(tag)) {
          return new LayoutRoomEffectCommonBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_room_effect_common is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/layout_room_gift_range_list_item_0".equals(tag)) {
          return new LayoutRoomGiftRangeListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_gift_range_list_item is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/layout_room_guest_live_finish_0".equals(tag)) {
          return new LayoutRoomGuestLiveFinishBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_room_guest_live_finish is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/layout_room_info_online_0".equals(tag)) {
          return new LayoutRoomInfoOnlineBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_room_info_online is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/layout_room_marquee_view_0".equals(tag)) {
          return new LayoutRoomMarqueeViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_room_marquee_view is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/layout_room_online_0".equals(tag)) {
          return new LayoutRoomOnlineBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_room_online is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/layout_room_owner_live_finish_0".equals(tag)) {
          return new LayoutRoomOwnerLiveFinishBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_room_owner_live_finish is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/layout_room_timer_0".equals(tag)) {
          return new LayoutRoomTimerBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_room_timer is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/layout_room_widget_view_0".equals(tag)) {
          return new LayoutRoomWidgetViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_room_widget_view is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/layout_transparent_0".equals(tag)) {
          return new LayoutTransparentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_transparent is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/layout_triple_room_widget_view_0".equals(tag)) {
          return new LayoutTripleRoomWidgetViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_triple_room_widget_view is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/layout_unlock_loves_bind_0".equals(tag)) {
          return new LayoutUnlockLovesBindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_unlock_loves_bind is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/layout_user_guard_gift_list_guard_0".equals(tag)) {
          return new LayoutUserGuardGiftListGuardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_guard_gift_list_guard is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/layout_user_guard_gift_list_normal_0".equals(tag)) {
          return new LayoutUserGuardGiftListNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_guard_gift_list_normal is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/layout_user_info_header_0".equals(tag)) {
          return new LayoutUserInfoHeaderBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_user_info_header is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/layout_video_bottom_view_0".equals(tag)) {
          return new LayoutVideoBottomViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_video_bottom_view is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/layout_webview_bottom_sheet_0".equals(tag)) {
          return new LayoutWebviewBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_webview_bottom_sheet is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/layout_widget_attention_0".equals(tag)) {
          return new LayoutWidgetAttentionBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_attention is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/layout_widget_audio_room_info_0".equals(tag)) {
          return new LayoutWidgetAudioRoomInfoBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_audio_room_info is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/layout_widget_challenge_time_0".equals(tag)) {
          return new LayoutWidgetChallengeTimeBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_challenge_time is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/layout_widget_charm_rank_0".equals(tag)) {
          return new LayoutWidgetCharmRankBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_charm_rank is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/layout_widget_find_dynamic_0".equals(tag)) {
          return new LayoutWidgetFindDynamicBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_find_dynamic is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/layout_widget_gift_combo_0".equals(tag)) {
          return new LayoutWidgetGiftComboBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_gift_combo is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/layout_widget_head_wear_0".equals(tag)) {
          return new LayoutWidgetHeadWearBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_head_wear is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/layout_widget_minimize_0".equals(tag)) {
          return new LayoutWidgetMinimizeBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_minimize is invalid. Received: " + tag);
      }
      // 350 is the highest id this method handles. A new layout numbered above it gets no case
      // here and falls through to the null return below.
      case 350: {
        if ("layout/layout_widget_pk_user_micro_info_0".equals(tag)) {
          return new LayoutWidgetPkUserMicroInfoBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_widget_pk_user_micro_info is invalid. Received: " + tag);
      }
    }
    // Any layoutId outside 301 to 350 matches no case and ends here, so callers get a null binding
    // instead of an exception. An unmapped id and a bad tag are treated differently: the id
    // returns null, while a known id with the wrong tag throws.
    return null;
  }

}
