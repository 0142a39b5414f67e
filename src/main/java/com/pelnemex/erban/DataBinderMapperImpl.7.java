package com.pelnemex.erban;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves binding objects for layouts by numeric id. The part shown covers ids 251 through 300
 * inclusive, one consecutive id per layout, with ids running in the same alphabetical order as the
 * layout names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout id to its binding, but only after the view's tag confirms the view came from
     * that same layout. root is handed unchanged to every binding constructor, and view1 is the
     * view the tag was read from. The result is either a new binding, an exception for a bad tag,
     * or null for an id this method does not cover.
     */
    private final ViewDataBinding createLayoutBinding2(DataBindingComponent root, View view1, int id, Object tag) {
        // Each case ties one id to exactly one tag string and one binding class. Renaming a layout
        // or renumbering its id means changing the case label, the tag literal and the message
        // text together. If the label and the tag disagree, every bind of that layout throws.
        switch (id) {
            // Lowest id handled here; anything below it falls to the default branch.
            case 251:
                // The literal is the receiver of equals, so a null tag yields false here instead
                // of a NullPointerException. It then ends in the IllegalArgumentException below
                // with "Received: null".
                if ("layout/item_pk_result_supporters_0".equals(tag)) {
                    return new ItemPkResultSupportersBindingImpl(root, view1);
                }
                // An id that is in range but whose tag does not match exactly, including the
                // "layout/" prefix and the "_0" suffix, is a hard error rather than a fall-through
                // to null. The message keeps the received tag so the mismatch can be diagnosed.
                throw new IllegalArgumentException("The tag for item_pk_result_supporters is invalid. Received: " + tag);
            case 252:
                if ("layout/item_pk_supporter_0".equals(tag)) {
                    return new ItemPkSupporterBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_pk_supporter is invalid. Received: " + tag);
            case 253:
                if ("layout/item_recharge_dialog_0".equals(tag)) {
                    return new ItemRechargeDialogBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_recharge_dialog is invalid. Received: " + tag);
            case 254:
                if ("layout/item_room_bottom_game_0".equals(tag)) {
                    return new ItemRoomBottomGameBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_bottom_game is invalid. Received: " + tag);
            case 255:
                if ("layout/item_room_bottom_game_column_0".equals(tag)) {
                    return new ItemRoomBottomGameColumnBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_bottom_game_column is invalid. Received: " + tag);
            case 256:
                if ("layout/item_room_chat_follow_owner_tips_message_0".equals(tag)) {
                    return new ItemRoomChatFollowOwnerTipsMessageBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_chat_follow_owner_tips_message is invalid. Received: " + tag);
            case 257:
                if ("layout/item_room_chat_image_message_0".equals(tag)) {
                    return new ItemRoomChatImageMessageBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_chat_image_message is invalid. Received: " + tag);
            case 258:
                if ("layout/item_room_chat_lucky_gift_reward_notice_tips_0".equals(tag)) {
                    return new ItemRoomChatLuckyGiftRewardNoticeTipsBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_chat_lucky_gift_reward_notice_tips is invalid. Received: " + tag);
            case 259:
                if ("layout/item_room_chat_send_gift_to_room_owner_tips_0".equals(tag)) {
                    return new ItemRoomChatSendGiftToRoomOwnerTipsBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_chat_send_gift_to_room_owner_tips is invalid. Received: " + tag);
            case 260:
                if ("layout/item_room_chat_system_gift_tips_0".equals(tag)) {
                    return new ItemRoomChatSystemGiftTipsBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_chat_system_gift_tips is invalid. Received: " + tag);
            case 261:
                if ("layout/item_room_chat_system_tips_0".equals(tag)) {
                    return new ItemRoomChatSystemTipsBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_chat_system_tips is invalid. Received: " + tag);
            case 262:
                // For example, id 262 with tag "layout/item_room_chat_text_0" returns an
                // ItemRoomChatTextBindingImpl. The same id with "layout/item_room_chat_user_0"
                // throws, even though that tag is the one accepted for 263; both id and tag must
                // agree.
                if ("layout/item_room_chat_text_0".equals(tag)) {
                    return new ItemRoomChatTextBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_chat_text is invalid. Received: " + tag);
            case 263:
                if ("layout/item_room_chat_user_0".equals(tag)) {
                    return new ItemRoomChatUserBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_chat_user is invalid. Received: " + tag);
            case 264:
                if ("layout/item_room_function_0".equals(tag)) {
                    return new ItemRoomFunctionBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_function is invalid. Received: " + tag);
            case 265:
                if ("layout/item_room_function_column_0".equals(tag)) {
                    return new ItemRoomFunctionColumnBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_function_column is invalid. Received: " + tag);
            case 266:
                if ("layout/item_room_member_microphone_seats_0".equals(tag)) {
                    return new ItemRoomMemberMicrophoneSeatsBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_member_microphone_seats is invalid. Received: " + tag);
            case 267:
                if ("layout/item_room_ticket_committed_all_users_list_0".equals(tag)) {
                    return new ItemRoomTicketCommittedAllUsersListBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_room_ticket_committed_all_users_list is invalid. Received: " + tag);
            case 268:
                if ("layout/item_rv_friend_black_list_0".equals(tag)) {
                    return new ItemRvFriendBlackListBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_rv_friend_black_list is invalid. Received: " + tag);
            case 269:
                if ("layout/item_share_recent_friend_0".equals(tag)) {
                    return new ItemShareRecentFriendBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_share_recent_friend is invalid. Received: " + tag);
            case 270:
                if ("layout/item_sheet_bottom_receiver_gifts_list_0".equals(tag)) {
                    return new ItemSheetBottomReceiverGiftsListBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_sheet_bottom_receiver_gifts_list is invalid. Received: " + tag);
            case 271:
                if ("layout/item_sheet_bottom_receiver_gifts_list_header_0".equals(tag)) {
                    return new ItemSheetBottomReceiverGiftsListHeaderBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_sheet_bottom_receiver_gifts_list_header is invalid. Received: " + tag);
            case 272:
                if ("layout/item_sheet_bottom_receiver_gifts_list_header_child_0".equals(tag)) {
                    return new ItemSheetBottomReceiverGiftsListHeaderChildBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_sheet_bottom_receiver_gifts_list_header_child is invalid. Received: " + tag);
            case 273:
                if ("layout/item_top_receiver_list_0".equals(tag)) {
                    return new ItemTopReceiverListBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_top_receiver_list is invalid. Received: " + tag);
            case 274:
                if ("layout/item_user_dress_up_empty_0".equals(tag)) {
                    return new ItemUserDressUpEmptyBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_user_dress_up_empty is invalid. Received: " + tag);
            case 275:
                if ("layout/item_vip_price_details_0".equals(tag)) {
                    return new ItemVipPriceDetailsBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_vip_price_details is invalid. Received: " + tag);
            case 276:
                if ("layout/item_vip_renew_details_0".equals(tag)) {
                    return new ItemVipRenewDetailsBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_vip_renew_details is invalid. Received: " + tag);
            case 277:
                if ("layout/item_visitor_record_empty_0".equals(tag)) {
                    return new ItemVisitorRecordEmptyBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for item_visitor_record_empty is invalid. Received: " + tag);
            case 278:
                if ("layout/layout_active_common_0".equals(tag)) {
                    return new LayoutActiveCommonBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_active_common is invalid. Received: " + tag);
            case 279:
                // Unlike the single-view cases, this binding is built from a one-element View
                // array, so its constructor takes an array of root views rather than one View. The
                // same holds for the album view, apply micro, audio bottom view, bill item view,
                // coming msg, dating card num view, gift msg, gift v2 view and input msg cases. A
                // case can only move between the two forms if the binding class's constructor
                // changes with it, or the call no longer compiles.
                if ("layout/layout_ait_msg_0".equals(tag)) {
                    return new LayoutAitMsgBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_ait_msg is invalid. Received: " + tag);
            case 280:
                if ("layout/layout_album_view_0".equals(tag)) {
                    return new LayoutAlbumViewBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_album_view is invalid. Received: " + tag);
            case 281:
                if ("layout/layout_apply_micro_0".equals(tag)) {
                    return new LayoutApplyMicroBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_apply_micro is invalid. Received: " + tag);
            case 282:
                if ("layout/layout_audio_bottom_view_0".equals(tag)) {
                    return new LayoutAudioBottomViewBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_audio_bottom_view is invalid. Received: " + tag);
            case 283:
                if ("layout/layout_audio_room_pk_0".equals(tag)) {
                    // This case and the base list case between array-form neighbours pass view1
                    // directly, so their constructors take a single View.
                    return new LayoutAudioRoomPkBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_audio_room_pk is invalid. Received: " + tag);
            case 284:
                if ("layout/layout_base_list_0".equals(tag)) {
                    return new LayoutBaseListBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_base_list is invalid. Received: " + tag);
            case 285:
                if ("layout/layout_bill_item_view_0".equals(tag)) {
                    return new LayoutBillItemViewBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_bill_item_view is invalid. Received: " + tag);
            case 286:
                if ("layout/layout_charge_filpper_item_0".equals(tag)) {
                    return new LayoutChargeFilpperItemBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_charge_filpper_item is invalid. Received: " + tag);
            case 287:
                if ("layout/layout_coming_msg_0".equals(tag)) {
                    return new LayoutComingMsgBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_coming_msg is invalid. Received: " + tag);
            case 288:
                if ("layout/layout_common_divider_0".equals(tag)) {
                    return new LayoutCommonDividerBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_common_divider is invalid. Received: " + tag);
            case 289:
                if ("layout/layout_dating_card_num_view_0".equals(tag)) {
                    return new LayoutDatingCardNumViewBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_dating_card_num_view is invalid. Received: " + tag);
            case 290:
                if ("layout/layout_dialog_become_couple_0".equals(tag)) {
                    return new LayoutDialogBecomeCoupleBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_become_couple is invalid. Received: " + tag);
            case 291:
                if ("layout/layout_dialog_gift_rank_0".equals(tag)) {
                    return new LayoutDialogGiftRankBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_gift_rank is invalid. Received: " + tag);
            case 292:
                if ("layout/layout_exclusive_apply_up_micro_0".equals(tag)) {
                    return new LayoutExclusiveApplyUpMicroBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_exclusive_apply_up_micro is invalid. Received: " + tag);
            case 293:
                if ("layout/layout_exclusive_up_micro_0".equals(tag)) {
                    return new LayoutExclusiveUpMicroBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_exclusive_up_micro is invalid. Received: " + tag);
            case 294:
                if ("layout/layout_first_across_popup_0".equals(tag)) {
                    return new LayoutFirstAcrossPopupBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_first_across_popup is invalid. Received: " + tag);
            case 295:
                if ("layout/layout_gift_msg_0".equals(tag)) {
                    return new LayoutGiftMsgBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_gift_msg is invalid. Received: " + tag);
            case 296:
                if ("layout/layout_gift_rank_item_0".equals(tag)) {
                    return new LayoutGiftRankItemBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_gift_rank_item is invalid. Received: " + tag);
            case 297:
                if ("layout/layout_gift_v2_view_0".equals(tag)) {
                    return new LayoutGiftV2ViewBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_gift_v2_view is invalid. Received: " + tag);
            case 298:
                if ("layout/layout_give_up_row_micro_0".equals(tag)) {
                    return new LayoutGiveUpRowMicroBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_give_up_row_micro is invalid. Received: " + tag);
            case 299:
                if ("layout/layout_home_enter_room_dialog_0".equals(tag)) {
                    return new LayoutHomeEnterRoomDialogBindingImpl(root, view1);
                }
                throw new IllegalArgumentException("The tag for layout_home_enter_room_dialog is invalid. Received: " + tag);
            // Highest id handled here; anything above it falls to the default branch.
            case 300:
                if ("layout/layout_input_msg_0".equals(tag)) {
                    return new LayoutInputMsgBindingImpl(root, new View[]{view1});
                }
                throw new IllegalArgumentException("The tag for layout_input_msg is invalid. Received: " + tag);
            // Any id outside 251 to 300 returns null instead of throwing. Callers must check for
            // null before using the result and cannot treat it as a binding.
            default:
                return null;
        }
    }
}
