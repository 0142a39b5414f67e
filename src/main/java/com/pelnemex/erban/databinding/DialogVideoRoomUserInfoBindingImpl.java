/*
 * Concrete binding for the video-room user-info dialog, whose root is a ConstraintLayout. A static
 * table assigns 26 child ids to slots 1 to 26. The constructor has mapBindings resolve them into a
 * 27-slot array, casts each slot to its widget class and passes them up in the superclass
 * parameter order. It then clears the root's tag, tags the root with this binding and requests a
 * first pass, which only resets the dirty flag because the class holds no variables.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

public class DialogVideoRoomUserInfoBindingImpl extends DialogVideoRoomUserInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of this table; slot 0 is left for the root, which is why
        // mapBindings below asks for 27.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.box_headwear_image_view, 2);
        sViewsWithIds.put(R.id.room_user_info_menu_image_view, 3);
        sViewsWithIds.put(R.id.room_quote_text_view, 4);
        sViewsWithIds.put(R.id.nickname_vip_exclusive_text_view, 5);
        sViewsWithIds.put(R.id.fl_nice_number, 6);
        // siv_nice_number fills slot 7, which the constructor passes on as
        // niceNumberSvgaImageView.
        sViewsWithIds.put(R.id.siv_nice_number, 7);
        sViewsWithIds.put(R.id.tv_user_id, 8);
        sViewsWithIds.put(R.id.iv_national_flag, 9);
        sViewsWithIds.put(R.id.user_gender_view, 10);
        sViewsWithIds.put(R.id.level_view, 11);
        sViewsWithIds.put(R.id.user_worn_medals_column_view, 12);
        sViewsWithIds.put(R.id.ll_user_info, 13);
        sViewsWithIds.put(R.id.dt_user_info, 14);
        sViewsWithIds.put(R.id.first_menu_group, 15);
        sViewsWithIds.put(R.id.first_menu_container, 16);
        sViewsWithIds.put(R.id.tv_attention_bg, 17);
        sViewsWithIds.put(R.id.tv_ait_people, 18);
        sViewsWithIds.put(R.id.tv_msg, 19);
        sViewsWithIds.put(R.id.tv_send_gift, 20);
        sViewsWithIds.put(R.id.second_menu_container, 21);
        // Slot 22 is cast to AppCompatImageView and passed on as kickOutMicList, whatever this
        // id's name suggests.
        sViewsWithIds.put(R.id.kick_out_mic_list_text_view, 22);
        sViewsWithIds.put(R.id.mute_mic_room_image_view, 23);
        sViewsWithIds.put(R.id.kick_out_room_image_view, 24);
        sViewsWithIds.put(R.id.avatar_rounded_image_view, 25);
        sViewsWithIds.put(R.id.head_wear_layout, 26);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVideoRoomUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-seven slots: the root plus the 26 ids above. Adding an id to the table without
        // raising this count would leave its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogVideoRoomUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list, not the slot order. The first,
        // avatarRoundedImageView, comes from slot 25 and the last, userWornMedalsColumnView, from
        // slot 12. A wrong slot shows up as a ClassCastException only when the widget classes
        // differ.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
            , (com.norroro.mobile.view.BoxHeadwearImageView) bindings[2]
            , (com.juxiao.androidx.widget.DrawableTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.FrameLayout) bindings[6]
            , (com.norroro.mobile.widget.HeadWearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.norroro.mobile.view.LevelView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.norroro.mobile.view.VipExclusiveTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.norroro.mobile.view.BoxInfoBgView) bindings[1]
            , (com.juxiao.androidx.widget.DrawableTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.norroro.mobile.widget.UserGenderView) bindings[10]
            , (com.norroro.mobile.view.UserWornMedalsGridView) bindings[12]
            );
        // The root has no id entry; mapBindings puts it in slot 0 on its own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after all 26 fields and mboundView0 are assigned, so the requested pass
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, since nothing else
            // sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, since this class keeps no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only resets the flag; views keep
            // whatever the layout file or caller gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
