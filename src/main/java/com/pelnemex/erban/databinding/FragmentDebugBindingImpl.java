/*
 * Concrete binding for fragment_debug that also owns a child binding for an included layout. The
 * constructor maps 41 slots (the root and a FlowLayout found by tag, the included binding, and 38
 * views by id), passes them to the base class and registers the child as its one observed field.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * child, so it is invalidated, checked, given a lifecycle owner and executed whenever this binding
 * is. The layout has no variables, so executeBindings writes nothing of its own.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lmlite.mobile.R;

public class FragmentDebugBindingImpl extends FragmentDebugBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 41 slots that mapBindings uses. setIncludes records that the view in
        // slot 1 contains one include of item_room_chat_user, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1
            , new String[] {"item_room_chat_user"}
            , new int[] {2}
            , new int[] {R.layout.item_room_chat_user});
        // Ids fill slots 3 to 40. Slots 0 and 1 are found by tag and slot 2 by the include, so
        // none of them appear here.
        sViewsWithIds = new SparseIntArray();
        // root_container lands in slot 3 and becomes the rootContainer FrameLayout, which is a
        // different view from the true root in slot 0.
        sViewsWithIds.put(R.id.root_container, 3);
        sViewsWithIds.put(R.id.siv_nice_number, 4);
        sViewsWithIds.put(R.id.linear_test, 5);
        sViewsWithIds.put(R.id.micro_seat_style_button, 6);
        sViewsWithIds.put(R.id.start_huawei, 7);
        sViewsWithIds.put(R.id.gift_dialog, 8);
        sViewsWithIds.put(R.id.showPk, 9);
        sViewsWithIds.put(R.id.gift_voice_effect_button, 10);
        sViewsWithIds.put(R.id.congratulations_turntable_tips_text_view, 11);
        sViewsWithIds.put(R.id.user_avatar_border_view, 12);
        sViewsWithIds.put(R.id.gifts_popular_flow_button, 13);
        sViewsWithIds.put(R.id.vip_level_medal_image_view, 14);
        sViewsWithIds.put(R.id.week_star_gift_label_view, 15);
        sViewsWithIds.put(R.id.init_agora_engine_button, 16);
        sViewsWithIds.put(R.id.open_voice_chat_button, 17);
        sViewsWithIds.put(R.id.show_live_stream_receive_gift_column_view_button, 18);
        sViewsWithIds.put(R.id.gift_dispatcher_button, 19);
        sViewsWithIds.put(R.id.multiple_video_room_gift_dispatcher_button, 20);
        sViewsWithIds.put(R.id.lucky_gift_proportion_reward_tip_view_wrapper_button, 21);
        sViewsWithIds.put(R.id.face_unity_bottom_dialog_button, 22);
        sViewsWithIds.put(R.id.choose_up_mic_method_dialog_button, 23);
        sViewsWithIds.put(R.id.follow_room_owner_user_balloon_button, 24);
        sViewsWithIds.put(R.id.app_update_tips_dialog_button, 25);
        sViewsWithIds.put(R.id.daily_check_in_dialog_button, 26);
        sViewsWithIds.put(R.id.coming_user_floating_banner_button, 27);
        sViewsWithIds.put(R.id.online_users_bottom_button, 28);
        sViewsWithIds.put(R.id.tiki_pay_button, 29);
        sViewsWithIds.put(R.id.full_banner_button, 30);
        sViewsWithIds.put(R.id.gift_effect_view_button, 31);
        sViewsWithIds.put(R.id.client_config_result_button, 32);
        sViewsWithIds.put(R.id.firebase_analytics_button, 33);
        sViewsWithIds.put(R.id.user_medals_view, 34);
        sViewsWithIds.put(R.id.stroke, 35);
        sViewsWithIds.put(R.id.full_banner_container, 36);
        sViewsWithIds.put(R.id.super_gift_full_service_notice_banner_view, 37);
        sViewsWithIds.put(R.id.gift_voice_effect_view, 38);
        sViewsWithIds.put(R.id.lottie_animation_view, 39);
        sViewsWithIds.put(R.id.test_anim_view, 40);
    }

    /**
     * Bit 0x1 marks a change in the included binding, and bit 0x2 marks a full invalidation. The
     * starting value of -1 sets every bit, so the binding reads as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    /**
     * The NestedScrollView at the root of the layout; the base class has no field for it.
     */
    private final NestedScrollView mboundView0;

    public FragmentDebugBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FragmentDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving observed field 0 for the included binding.
        // Arguments must line up with the base constructor's alphabetical order, which is why the
        // slot numbers jump around; for example, slot 25 comes first as appUpdateTipsDialogButton.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.norroro.mobile.view.GiftVoiceEffectView) bindings[38]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (ItemRoomChatUserBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[39]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (com.zhy.view.flowlayout.FlowLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.norroro.mobile.view.StrokeTextView) bindings[35]
            , (com.norroro.mobile.view.SuperGiftFullServiceNoticeBannerView) bindings[37]
            , (com.tencent.qgame.animplayer.AnimView) bindings[40]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (com.norroro.mobile.view.CircleImageView) bindings[12]
            , (com.norroro.mobile.view.UserWornMedalsColumnView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.norroro.mobile.feature.room.common.view.WeekStarGiftLabelView) bindings[15]
            );
        // Registers the child so that its changes call onFieldChange with localFieldId 0. It has
        // to come after the super call, because itemRoomChatUser is only set there.
        setContainedBinding(this.itemRoomChatUser);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tags that the layout put on the root and the include host for mapping;
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.siverTestFlowlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2 and drops any pending 0x1, since a full rebind covers a child change
            // too.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated separately, because its own dirty flags are not touched by this
        // binding's flags.
        itemRoomChatUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's flags are zero, work is still pending if the child has bindings
        // waiting, so callers need check only the outer binding.
        if (itemRoomChatUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this binding.
        itemRoomChatUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included binding, is the only observed field; any other id returns
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemRoomChatUser((ItemRoomChatUserBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, asking for a rebind, only for fieldId 0; a change to any other field id leaves
     * the flags alone. For example, flags of 0x2 after invalidateAll become 0x3 if the child
     * reports a change before executeBindings runs.
     */
    private boolean onChangeItemRoomChatUser(ItemRoomChatUserBinding ItemRoomChatUser, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(itemRoomChatUser);
    }
}
