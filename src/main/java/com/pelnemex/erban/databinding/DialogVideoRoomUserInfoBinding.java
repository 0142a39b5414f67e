/*
 * Typed holder for the video-room user-info dialog layout, exposing 26 views as public final
 * fields. The protected constructor takes those views in one fixed order from the subclass, which
 * finds them in the inflated layout. The static factories all end in inflateInternal or bind with
 * R.layout.dialog_video_room_user_info and cast the result to this type. Overloads without a
 * component argument fill in DataBindingUtil's default component, and the parentless inflate
 * passes a null root with attachToRoot false.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.juxiao.androidx.widget.DrawableTextView;
import com.norroro.mobile.view.BoxHeadwearImageView;
import com.norroro.mobile.view.BoxInfoBgView;
import com.norroro.mobile.view.LevelView;
import com.norroro.mobile.view.UserWornMedalsGridView;
import com.norroro.mobile.view.VipExclusiveTextView;
import com.norroro.mobile.widget.HeadWearLayout;
import com.norroro.mobile.widget.UserGenderView;
import com.lmlite.mobile.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogVideoRoomUserInfoBinding extends ViewDataBinding {

    /**
     * A Material ShapeableImageView, so it can clip its content to a shape model without changing
     * the image itself. Like every field here, it is final and set only once, in the constructor.
     */
    public final ShapeableImageView avatarRoundedImageView;

    public final BoxHeadwearImageView boxHeadwearImageView;

    public final DrawableTextView dtUserInfo;

    public final LinearLayoutCompat firstMenuContainer;

    /**
     * A ConstraintLayout Group holds no children; it sets visibility and elevation on the views it
     * references, so it acts as a switch for that set of views rather than as a container.
     */
    public final Group firstMenuGroup;

    public final FrameLayout flNiceNumber;

    public final HeadWearLayout headWearLayout;

    public final AppCompatImageView ivNationalFlag;

    /**
     * Typed as an image view, although the id it is resolved from ends in text_view. The cast in
     * the subclass has to match the real widget class in the layout, or construction fails with
     * ClassCastException.
     */
    public final AppCompatImageView kickOutMicList;

    public final AppCompatImageView kickOutRoomImageView;

    public final LevelView levelView;

    public final LinearLayoutCompat llUserInfo;

    public final AppCompatImageView muteMicRoomImageView;

    public final VipExclusiveTextView nicknameVipExclusiveTextView;

    /**
     * Declared as AppCompatImageView. Any code that treats it as text must go by this type.
     */
    public final AppCompatImageView roomQuoteTextView;

    public final AppCompatImageView roomUserInfoMenuImageView;

    /**
     * Shares the LinearLayoutCompat type with firstMenuContainer and llUserInfo, so the compiler
     * cannot catch these three being swapped in the constructor.
     */
    public final LinearLayoutCompat secondMenuContainer;

    /**
     * An SVGAImageView from the SVGA player library, which plays SVGA animation files.
     */
    public final SVGAImageView niceNumberSvgaImageView;

    public final AppCompatTextView tvAitPeople;

    public final AppCompatTextView tvAttentionBg;

    /**
     * Resolved from slot 1, the first id in the subclass table.
     */
    public final BoxInfoBgView tvContent;

    public final DrawableTextView tvMsg;

    public final AppCompatTextView tvSendGift;

    public final AppCompatTextView tvUserId;

    public final UserGenderView userGenderView;

    public final UserWornMedalsGridView userWornMedalsColumnView;

    /**
     * Takes 26 views in a fixed order that must match the casts in the subclass call. Java checks
     * only the types, so swapping two neighbouring AppCompatImageView or AppCompatTextView
     * arguments would still compile and wire the wrong views to the fields.
     */
    protected DialogVideoRoomUserInfoBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount,
                                               ShapeableImageView avatarRoundedImageView,
                                               BoxHeadwearImageView boxHeadwearImageView,
                                               DrawableTextView dtUserInfo,
                                               LinearLayoutCompat firstMenuContainer, Group firstMenuGroup,
                                               FrameLayout flNiceNumber, HeadWearLayout headWearLayout,
                                               AppCompatImageView ivNationalFlag,
                                               AppCompatImageView kickOutMicList,
                                               AppCompatImageView kickOutRoomImageView, LevelView levelView,
                                               LinearLayoutCompat llUserInfo,
                                               AppCompatImageView muteMicRoomImageView,
                                               VipExclusiveTextView nicknameVipExclusiveTextView,
                                               AppCompatImageView roomQuoteTextView,
                                               AppCompatImageView roomUserInfoMenuImageView,
                                               LinearLayoutCompat secondMenuContainer,
                                               SVGAImageView niceNumberSvgaImageView,
                                               AppCompatTextView tvAitPeople, AppCompatTextView tvAttentionBg,
                                               BoxInfoBgView tvContent, DrawableTextView tvMsg,
                                               AppCompatTextView tvSendGift, AppCompatTextView tvUserId,
                                               UserGenderView userGenderView,
                                               UserWornMedalsGridView userWornMedalsColumnView) {
        // Passes the local field count on before any view is stored; the fields are then assigned
        // one to one from the arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarRoundedImageView = avatarRoundedImageView;
        this.boxHeadwearImageView = boxHeadwearImageView;
        this.dtUserInfo = dtUserInfo;
        this.firstMenuContainer = firstMenuContainer;
        this.firstMenuGroup = firstMenuGroup;
        this.flNiceNumber = flNiceNumber;
        this.headWearLayout = headWearLayout;
        this.ivNationalFlag = ivNationalFlag;
        this.kickOutMicList = kickOutMicList;
        this.kickOutRoomImageView = kickOutRoomImageView;
        this.levelView = levelView;
        this.llUserInfo = llUserInfo;
        this.muteMicRoomImageView = muteMicRoomImageView;
        this.nicknameVipExclusiveTextView = nicknameVipExclusiveTextView;
        this.roomQuoteTextView = roomQuoteTextView;
        this.roomUserInfoMenuImageView = roomUserInfoMenuImageView;
        this.secondMenuContainer = secondMenuContainer;
        this.niceNumberSvgaImageView = niceNumberSvgaImageView;
        this.tvAitPeople = tvAitPeople;
        this.tvAttentionBg = tvAttentionBg;
        this.tvContent = tvContent;
        this.tvMsg = tvMsg;
        this.tvSendGift = tvSendGift;
        this.tvUserId = tvUserId;
        this.userGenderView = userGenderView;
        this.userWornMedalsColumnView = userWornMedalsColumnView;
    }

    public static DialogVideoRoomUserInfoBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the four-argument overload, which inflates the
        // same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVideoRoomUserInfoBinding bind(View view) {
        // Binds an already inflated view instead of creating one. It should be the root of
        // dialog_video_room_user_info.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVideoRoomUserInfoBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot, Object component) {
        // With a non-null root, the inflater resolves the root layout params against that parent
        // and attaches only when attachToRoot is true.
        return (DialogVideoRoomUserInfoBinding)inflateInternal(inflater, R.layout.dialog_video_room_user_info, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogVideoRoomUserInfoBinding bind(View view,
                                                        Object component) {
        // The cast holds because bind looks up the binding for this same layout id.
        return (DialogVideoRoomUserInfoBinding)bind(component, view, R.layout.dialog_video_room_user_info);
    }

    public static DialogVideoRoomUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVideoRoomUserInfoBinding inflate(LayoutInflater inflater,
                                                           Object component) {
        // A null parent and attachToRoot false return a detached root whose params are not
        // resolved against any parent.
        return (DialogVideoRoomUserInfoBinding)inflateInternal(inflater, R.layout.dialog_video_room_user_info, null, false, component);
    }
}
