package com.pelnemex.erban;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps local layout ids to the binding classes for their layouts. Each layout has four parts that
 * must change together: a constant, a case label, a tag string and a binding class with its
 * import. For example, fragment_room_audiences_list becomes the constant
 * LAYOUT_FRAGMENTROOMAUDIENCESLIST, the tag "layout/fragment_room_audiences_list_0" and the class
 * FragmentRoomAudiencesListBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The ids run from 201 to 250 without gaps, one per layout, in the same order as the cases
     * below. The values must stay unique. Two constants with the same value would produce
     * duplicate case labels, and the switch would not compile.
     */
    private static final int LAYOUT_FRAGMENTROOMAUDIENCESLIST = 201;

    private static final int LAYOUT_FRAGMENTROOMCHAT = 202;

    private static final int LAYOUT_FRAGMENTROOMRECOMMENDSIDE = 203;

    private static final int LAYOUT_FRAGMENTROOMRECOMMENDSIDEITEM = 204;

    private static final int LAYOUT_FRAGMENTROOMREDPACKAGEDISTRIBUTE = 205;

    /**
     * Uses the layout name fragment_tenapay_bind_account as it stands. The tag string and
     * FragmentTenapayBindAccountBindingImpl must use the same spelling.
     */
    private static final int LAYOUT_FRAGMENTTENAPAYBINDACCOUNT = 206;

    private static final int LAYOUT_FRAGMENTTHUMBLISTITEM = 207;

    private static final int LAYOUT_FRAGMENTUSERAPPLYITEM = 208;

    private static final int LAYOUT_FRAGMENTUSERDRESSUP = 209;

    private static final int LAYOUT_FRAGMENTUSERINFO = 210;

    /**
     * The layout name is fragment_with_draw, so the tag has "with_draw" and the class has
     * "WithDraw". Renaming the layout file means changing the constant, the tag and the class
     * together.
     */
    private static final int LAYOUT_FRAGMENTWITHDRAW = 211;

    private static final int LAYOUT_FRAGMENTWORLDREDPACKAGEDISTRIBUTE = 212;

    private static final int LAYOUT_HEADERRANKINGVIEW = 213;

    private static final int LAYOUT_HEADERROOMONLINEUSERLAYOUT = 214;

    private static final int LAYOUT_HOMELISTITEMEMPTY = 215;

    private static final int LAYOUT_IMGINDICATORLAYOUT = 216;

    /**
     * Ids from here to 250 belong to the item_ layouts. The ids before this one cover fragment_,
     * header_, home_ and img_ layouts. This follows the alphabetical order of the layout names,
     * not any grouping by screen.
     */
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

    private static final int LAYOUT_ITEMGAMERANK = 227;

    private static final int LAYOUT_ITEMGIFTCOMBOBANNER = 228;

    /**
     * Paired with the case that wraps the view in an array, just like LAYOUT_ITEMGIFTCOMBOBANNER
     * and LAYOUT_ITEMHOTROOM.
     */
    private static final int LAYOUT_ITEMGIFTCOMBONEW = 229;

    private static final int LAYOUT_ITEMGUARD = 230;

    private static final int LAYOUT_ITEMHORNMEDAL = 231;

    private static final int LAYOUT_ITEMHOTHEADER = 232;

    private static final int LAYOUT_ITEMHOTROOM = 233;

    private static final int LAYOUT_ITEMHOTTOPBANNERSVGA = 234;

    private static final int LAYOUT_ITEMLISTAUDIOUPMICLAYOUT = 235;

    private static final int LAYOUT_ITEMMALLDRESSPREVIEWENTRANCE = 236;

    /**
     * Layouts 236 and 237 share the mall_dress_preview prefix but have separate tags and bindings.
     * Swapping either tag string would throw for both layouts.
     */
    private static final int LAYOUT_ITEMMALLDRESSPREVIEWHEADWEAR = 237;

    private static final int LAYOUT_ITEMMESSAGECHILDLIST = 238;

    private static final int LAYOUT_ITEMMICROSEATSTYLE = 239;

    private static final int LAYOUT_ITEMNEWGIFT = 240;

    private static final int LAYOUT_ITEMNEWGIFTMICROPHONEMEMBER = 241;

    private static final int LAYOUT_ITEMNEWUSERGIFTPACK = 242;

    private static final int LAYOUT_ITEMOFFICIALINFOLIST = 243;

    /**
     * The three vip_ride ids, 244 to 246, differ only in their last word (body, head, info). Each
     * case checks its own suffix, so a root tagged for one of them cannot bind as another.
     */
    private static final int LAYOUT_ITEMONLINEUSERSVIPRIDEBODY = 244;

    private static final int LAYOUT_ITEMONLINEUSERSVIPRIDEHEAD = 245;

    private static final int LAYOUT_ITEMONLINEUSERSVIPRIDEINFO = 246;

    private static final int LAYOUT_ITEMPKBATTLEITEM = 247;

    private static final int LAYOUT_ITEMPKCAMPSUPPORTERS = 248;

    private static final int LAYOUT_ITEMPKCONTRIBUTIONRANK = 249;

    /**
     * Highest id handled here. An id above 250 reaches no case and returns null.
     */
    private static final int LAYOUT_ITEMPKRESULTCONTRIBUTION = 250;

    // Creates the binding for layout ids 201 to 250 after checking the root view's tag; null for other ids.
    private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // Switches on localizedLayoutId against the private constants above, which are used
        // nowhere else in the code shown. Every case either returns a new binding or throws, so no
        // case falls through to the next.
        switch (localizedLayoutId) {
            // Pattern for every case: compare the tag to "layout/<layout name>_0", build the
            // binding from bindingComponent and the view on a match, and throw
            // IllegalArgumentException otherwise.
            case LAYOUT_FRAGMENTROOMAUDIENCESLIST: {
                // The literal sits on the left of equals, so a null tag gives false instead of a
                // NullPointerException and goes on to the throw below. Only this exact string
                // matches. Any other tag for this id, null included, ends in an exception rather
                // than a binding.
                if ("layout/fragment_room_audiences_list_0".equals(tag)) {
                    return new FragmentRoomAudiencesListBindingImpl(bindingComponent, view);
                }
                // The received tag is concatenated into the message so the mismatch shows up in
                // the log. A null tag prints as "null". Every case follows this check-then-throw
                // shape.
                throw new IllegalArgumentException("The tag for fragment_room_audiences_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTROOMCHAT: {
                if ("layout/fragment_room_chat_0".equals(tag)) {
                    return new FragmentRoomChatBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTROOMRECOMMENDSIDE: {
                if ("layout/fragment_room_recommend_side_0".equals(tag)) {
                    return new FragmentRoomRecommendSideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_recommend_side is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTROOMRECOMMENDSIDEITEM: {
                if ("layout/fragment_room_recommend_side_item_0".equals(tag)) {
                    return new FragmentRoomRecommendSideItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_recommend_side_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTROOMREDPACKAGEDISTRIBUTE: {
                if ("layout/fragment_room_red_package_distribute_0".equals(tag)) {
                    return new FragmentRoomRedPackageDistributeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_red_package_distribute is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTENAPAYBINDACCOUNT: {
                if ("layout/fragment_tenapay_bind_account_0".equals(tag)) {
                    return new FragmentTenapayBindAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tenapay_bind_account is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTHUMBLISTITEM: {
                if ("layout/fragment_thumb_list_item_0".equals(tag)) {
                    return new FragmentThumbListItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_thumb_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSERAPPLYITEM: {
                if ("layout/fragment_user_apply_item_0".equals(tag)) {
                    return new FragmentUserApplyItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_apply_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSERDRESSUP: {
                if ("layout/fragment_user_dress_up_0".equals(tag)) {
                    return new FragmentUserDressUpBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_dress_up is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSERINFO: {
                if ("layout/fragment_user_info_0".equals(tag)) {
                    return new FragmentUserInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWITHDRAW: {
                if ("layout/fragment_with_draw_0".equals(tag)) {
                    return new FragmentWithDrawBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_with_draw is invalid. Received: " + tag);
            }
            // The room and world red package layouts, 205 and 212, have separate tags and classes.
            // Each case accepts only its own tag.
            case  LAYOUT_FRAGMENTWORLDREDPACKAGEDISTRIBUTE: {
                if ("layout/fragment_world_red_package_distribute_0".equals(tag)) {
                    return new FragmentWorldRedPackageDistributeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_world_red_package_distribute is invalid. Received: " + tag);
            }
            case  LAYOUT_HEADERRANKINGVIEW: {
                if ("layout/header_ranking_view_0".equals(tag)) {
                    return new HeaderRankingViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_ranking_view is invalid. Received: " + tag);
            }
            case  LAYOUT_HEADERROOMONLINEUSERLAYOUT: {
                if ("layout/header_room_online_user_layout_0".equals(tag)) {
                    return new HeaderRoomOnlineUserLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_room_online_user_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_HOMELISTITEMEMPTY: {
                if ("layout/home_list_item_empty_0".equals(tag)) {
                    return new HomeListItemEmptyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_list_item_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_IMGINDICATORLAYOUT: {
                if ("layout/img_indicator_layout_0".equals(tag)) {
                    return new ImgIndicatorLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for img_indicator_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACCOUNTBILL: {
                if ("layout/item_account_bill_0".equals(tag)) {
                    return new ItemAccountBillBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_account_bill is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAUDIOROOMPKRECORD: {
                if ("layout/item_audio_room_pk_record_0".equals(tag)) {
                    return new ItemAudioRoomPkRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_audio_room_pk_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCPLIST: {
                if ("layout/item_cp_list_0".equals(tag)) {
                    return new ItemCpListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDAILYCHECKINLIST: {
                if ("layout/item_daily_check_in_list_0".equals(tag)) {
                    return new ItemDailyCheckInListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_daily_check_in_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDRESSPURCHASEMEAL: {
                if ("layout/item_dress_purchase_meal_0".equals(tag)) {
                    return new ItemDressPurchaseMealBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dress_purchase_meal is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDRESSUPMALLHOMEBANNER: {
                if ("layout/item_dress_up_mall_home_banner_0".equals(tag)) {
                    return new ItemDressUpMallHomeBannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dress_up_mall_home_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDRESSUPMALLHOMECOLUMN: {
                if ("layout/item_dress_up_mall_home_column_0".equals(tag)) {
                    return new ItemDressUpMallHomeColumnBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dress_up_mall_home_column is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDRESSUPMALLNOTHING: {
                if ("layout/item_dress_up_mall_nothing_0".equals(tag)) {
                    return new ItemDressUpMallNothingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dress_up_mall_nothing is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDRESSUPMALLPRODUCTS: {
                if ("layout/item_dress_up_mall_products_0".equals(tag)) {
                    return new ItemDressUpMallProductsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dress_up_mall_products is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDRESSUPMALLSECONDCOLUMN: {
                if ("layout/item_dress_up_mall_second_column_0".equals(tag)) {
                    return new ItemDressUpMallSecondColumnBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dress_up_mall_second_column is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGAMERANK: {
                if ("layout/item_game_rank_0".equals(tag)) {
                    return new ItemGameRankBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_rank is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFTCOMBOBANNER: {
                if ("layout/item_gift_combo_banner_0".equals(tag)) {
                    // ItemGiftComboBannerBindingImpl takes its root views as an array, so the
                    // single root is wrapped in a one-element array. Passing the bare view would
                    // not match that constructor. Keep this form if the layout keeps that binding
                    // class.
                    return new ItemGiftComboBannerBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for item_gift_combo_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFTCOMBONEW: {
                if ("layout/item_gift_combo_new_0".equals(tag)) {
                    // Like item_gift_combo_banner, this binding takes a View array, so the one
                    // root is wrapped as new View[]{view}.
                    return new ItemGiftComboNewBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for item_gift_combo_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGUARD: {
                if ("layout/item_guard_0".equals(tag)) {
                    return new ItemGuardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_guard is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHORNMEDAL: {
                if ("layout/item_horn_medal_0".equals(tag)) {
                    return new ItemHornMedalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_horn_medal is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOTHEADER: {
                if ("layout/item_hot_header_0".equals(tag)) {
                    return new ItemHotHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_hot_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOTROOM: {
                if ("layout/item_hot_room_0".equals(tag)) {
                    // This is the third case whose binding takes a View array. Every other case
                    // here passes the single view directly.
                    return new ItemHotRoomBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for item_hot_room is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOTTOPBANNERSVGA: {
                if ("layout/item_hot_top_banner_svga_0".equals(tag)) {
                    return new ItemHotTopBannerSvgaBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_hot_top_banner_svga is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLISTAUDIOUPMICLAYOUT: {
                if ("layout/item_list_audio_up_mic_layout_0".equals(tag)) {
                    return new ItemListAudioUpMicLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_audio_up_mic_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMALLDRESSPREVIEWENTRANCE: {
                if ("layout/item_mall_dress_preview_entrance_0".equals(tag)) {
                    return new ItemMallDressPreviewEntranceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mall_dress_preview_entrance is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMALLDRESSPREVIEWHEADWEAR: {
                if ("layout/item_mall_dress_preview_headwear_0".equals(tag)) {
                    return new ItemMallDressPreviewHeadwearBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mall_dress_preview_headwear is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMESSAGECHILDLIST: {
                if ("layout/item_message_child_list_0".equals(tag)) {
                    return new ItemMessageChildListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_message_child_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMICROSEATSTYLE: {
                if ("layout/item_micro_seat_style_0".equals(tag)) {
                    return new ItemMicroSeatStyleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_micro_seat_style is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNEWGIFT: {
                if ("layout/item_new_gift_0".equals(tag)) {
                    return new ItemNewGiftBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_new_gift is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNEWGIFTMICROPHONEMEMBER: {
                if ("layout/item_new_gift_microphone_member_0".equals(tag)) {
                    return new ItemNewGiftMicrophoneMemberBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_new_gift_microphone_member is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNEWUSERGIFTPACK: {
                if ("layout/item_new_user_gift_pack_0".equals(tag)) {
                    return new ItemNewUserGiftPackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_new_user_gift_pack is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMOFFICIALINFOLIST: {
                if ("layout/item_official_info_list_0".equals(tag)) {
                    return new ItemOfficialInfoListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_official_info_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMONLINEUSERSVIPRIDEBODY: {
                if ("layout/item_online_users_vip_ride_body_0".equals(tag)) {
                    return new ItemOnlineUsersVipRideBodyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_online_users_vip_ride_body is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMONLINEUSERSVIPRIDEHEAD: {
                if ("layout/item_online_users_vip_ride_head_0".equals(tag)) {
                    return new ItemOnlineUsersVipRideHeadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_online_users_vip_ride_head is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMONLINEUSERSVIPRIDEINFO: {
                if ("layout/item_online_users_vip_ride_info_0".equals(tag)) {
                    return new ItemOnlineUsersVipRideInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_online_users_vip_ride_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPKBATTLEITEM: {
                if ("layout/item_pk_battle_item_0".equals(tag)) {
                    return new ItemPkBattleItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pk_battle_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPKCAMPSUPPORTERS: {
                if ("layout/item_pk_camp_supporters_0".equals(tag)) {
                    return new ItemPkCampSupportersBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pk_camp_supporters is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPKCONTRIBUTIONRANK: {
                if ("layout/item_pk_contribution_rank_0".equals(tag)) {
                    return new ItemPkContributionRankBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pk_contribution_rank is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPKRESULTCONTRIBUTION: {
                if ("layout/item_pk_result_contribution_0".equals(tag)) {
                    return new ItemPkResultContributionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pk_result_contribution is invalid. Received: " + tag);
            }
        }
        // Reached only when no case label matches, that is, for an id outside the constants
        // declared here. An id that matches but carries a wrong tag never gets here: it throws
        // inside its case. That keeps "not one of these layouts" apart from "this layout's root
        // has the wrong tag".
        return null;
    }

}
