package com.pelnemex.erban;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

import java.util.HashMap;

/**
 * Answers data binding's tag-to-layout lookups for this module. Only tags listed in LayoutIdHolder
 * resolve. Any other tag, including null, gets 0. Since 0 is never a valid Android resource id,
 * callers can treat it as "not a layout this mapper binds".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray layoutIds = new SparseIntArray(414);

  /** Maps layout tags such as "layout/activity_main_0" to layout resource ids. */
  private static class LayoutIdHolder {
    /**
     * The map is built in a nested holder class, not in the outer class, so the 414 puts run only
     * when LayoutIdHolder is first used. That happens on the first getLayoutId call with a
     * non-null tag. The JVM runs a class's static initializer once and makes its writes visible to
     * every thread that later reads the class. Because nothing in this file writes to the map
     * after that, lookups need no lock. The capacity 414 equals the number of puts below. HashMap
     * rounds it up to a 512-slot table, which with the default 0.75 load factor resizes after 384
     * entries. So filling all 414 doubles the table to 1024 once. The figure affects only that
     * sizing, never which tags resolve, so a stale count after adding or removing entries changes
     * no lookup result.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(414);

    static {
      // Every key is "layout/" plus the resource name plus "_0", and its value is the R.layout id
      // of that same name. For example, the key "layout/activity_about_0" maps to
      // R.layout.activity_about. Lookups match the whole string exactly and case-sensitively:
      // "layout/activity_about" or "layout/activity_about_1" find nothing and yield 0. The ids
      // come from com.lmlite.mobile.R, not from this class's own package, so a new entry must name
      // its layout through that same R class. Entries are listed in key order only for reading; a
      // HashMap keeps no order, and moving a line changes nothing. A key put twice would silently
      // keep only the last id, leaving the map with fewer than 414 entries. Each key therefore has
      // to stay unique.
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
      // Keys copy the resource name character for character, spelling included. Renaming a layout
      // means changing both the key string and the R reference together. Changing only the key
      // would make the existing tag miss and return 0. Changing only the reference would stop
      // compiling once the old resource name is gone.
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
      layoutIds.put("layout/wrapper_received_gifts_museum_0", com.lmlite.mobile.R.layout.wrapper_received_gifts_museum);
    }
  }

  /**
   * Contract: a tag string goes in, and its layout resource id comes out, or 0. Neither a null tag
   * nor an unknown one throws; both give 0. A repeated call with the same tag always gives the
   * same answer, because the map does not change after it is built.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever stored, so HashMap.get(null) would also return null here, and this
    // branch does not change the result. What it does change is timing: it returns before
    // LayoutIdHolder is touched. A null tag therefore never triggers building the 414-entry map.
    if (tag == null) {
      // 0 is the shared "no such layout" answer, the same value an unknown non-null tag produces
      // below.
      return 0;
    }
    // The first call that reaches this line loads LayoutIdHolder and runs all the puts before get
    // returns. Later calls only read. A miss returns null rather than throwing. For example,
    // "layout/activity_main_0" finds R.layout.activity_main, while "layout/activity_main" finds
    // nothing.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // The method returns a primitive int, so tmpVal is auto-unboxed. Unboxing a null Integer
    // throws NullPointerException, so a missing tag has to be turned into 0 before unboxing. This
    // comparison is what keeps unknown tags from throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

}
