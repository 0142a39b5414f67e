/*
 * Binds the audio room detail layout to typed view fields. The constructor walks the inflated view
 * tree once. Each view whose id is listed in sViewsWithIds goes into a fixed slot of a 26-entry
 * array, with the root in slot 0. The views are then handed to the superclass in the order its
 * constructor expects. No variables or observed fields are bound, so the rebind cycle only tracks
 * a dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. All flag reads and writes happen under the instance lock.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

public class FragmentAudioRoomDetailBindingImpl extends FragmentAudioRoomDetailBinding {

    /**
     * The layout has no included layouts, so this stays null and is passed as null to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slots 1 to 25 are each
        // used once, so the size of 26 passed in the constructor is the highest slot plus one for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_room_bg, 1);
        sViewsWithIds.put(R.id.micro_container, 2);
        sViewsWithIds.put(R.id.audio_bottom_view, 3);
        sViewsWithIds.put(R.id.vs_message_channel_view, 4);
        sViewsWithIds.put(R.id.gift_combo_banner_view, 5);
        sViewsWithIds.put(R.id.input_layout, 6);
        sViewsWithIds.put(R.id.iv_room_operate, 7);
        sViewsWithIds.put(R.id.iv_room_announcement, 8);
        sViewsWithIds.put(R.id.iv_room_share, 9);
        sViewsWithIds.put(R.id.riv_online, 10);
        sViewsWithIds.put(R.id.tv_online_num, 11);
        sViewsWithIds.put(R.id.rv_online_list, 12);
        sViewsWithIds.put(R.id.rp_view, 13);
        sViewsWithIds.put(R.id.room_effect_common_view, 14);
        sViewsWithIds.put(R.id.tfv_view, 15);
        sViewsWithIds.put(R.id.gold_income_rank_scroll_numeric_text_view, 16);
        sViewsWithIds.put(R.id.multiple_exp_countdown_view, 17);
        sViewsWithIds.put(R.id.first_charge, 18);
        sViewsWithIds.put(R.id.room_up_mic, 19);
        sViewsWithIds.put(R.id.iv_up_mic, 20);
        sViewsWithIds.put(R.id.tv_up_mic_text, 21);
        sViewsWithIds.put(R.id.tv_red_dot, 22);
        sViewsWithIds.put(R.id.activity_banner, 23);
        sViewsWithIds.put(R.id.game_view, 24);
        sViewsWithIds.put(R.id.gift_view, 25);
    }

    public FragmentAudioRoomDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built inside the this(...) argument because Java requires that call
        // first, and the superclass needs the views as constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAudioRoomDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first view passed
        // is slot 23 (activity_banner) and the second is slot 3 (audio_bottom_view). Changing a
        // slot number in sViewsWithIds without changing the index here casts a different view,
        // which fails with ClassCastException at construction. The leading 0 is the count of
        // observed local fields.
        super(bindingComponent, root, 0
            , (com.norroro.mobile.feature.room.common.view.RoomBanner) bindings[23]
            , (com.norroro.mobile.feature.room.common.view.AudioBottomView) bindings[3]
            , (com.norroro.mobile.feature.room.common.view.FirstChargeView) bindings[18]
            , (com.norroro.mobile.feature.room.common.view.GameView) bindings[24]
            , (com.norroro.mobile.feature.room.common.view.GiftComboBannerView) bindings[5]
            , (com.norroro.mobile.feature.room.common.view.GiftView) bindings[25]
            , (com.juxiao.androidx.widget.DrawableTextView) bindings[16]
            , (com.norroro.mobile.feature.room.common.view.InputMsgView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (com.norroro.mobile.feature.room.voicechat.view.MicrophoneSeatsViewWrapperLayout) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (com.norroro.mobile.feature.room.common.view.RoomToolbarView) bindings[10]
            , (com.norroro.mobile.feature.room.common.view.RoomEffectCommonView) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (com.norroro.mobile.view.OutsideClickableRelativeLayout) bindings[0]
            , (com.norroro.mobile.feature.room.common.view.RedPackageFloatView) bindings[13]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[12]
            , (com.norroro.mobile.feature.room.common.view.TextMsgFloatingView) bindings[15]
            , (com.juxiao.androidx.widget.DrawableTextView) bindings[11]
            , (com.juxiao.androidx.widget.DrawableTextView) bindings[22]
            , (com.juxiao.androidx.widget.DrawableTextView) bindings[21]
            , (com.norroro.mobile.view.AsyncViewStub) bindings[4]
            );
        // The root is itself bound (slot 0) and exposed as outsideClickableLayout. Its inflation
        // tag is cleared before setRootTag stores this binding on it.
        outsideClickableLayout.setTag(null);
        setRootTag(root);
        // Runs after the tags are set, so the first scheduled pass sees a binding already attached
        // to its root.
        invalidateAll();
    }

    /**
     * Replaces any flag value with the single dirty bit 0x1 under the lock, then calls
     * requestRebind after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, because the flag starts with all bits set
     * and the constructor then sets it to 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The local field count given to the superclass is 0, so no observable is registered and this
     * always reports that nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0; no view property is set, so each view keeps what the layout or
     * other code gave it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
