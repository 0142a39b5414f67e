/*
 * Exposes every view of the fragment_debug layout, plus the child binding of one included layout,
 * as public final fields, so a screen can wire up each control directly. The concrete subclass
 * sets all the fields once from an array of mapped views; this class only stores them. Instances
 * come from inflate, which builds the tree from fragment_debug, or from bind, which wraps a tree
 * already built from it. The overloads without a component argument fill in the default binding
 * component and delegate to the deprecated ones, which call ViewDataBinding.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norroro.mobile.feature.room.common.view.WeekStarGiftLabelView;
import com.norroro.mobile.view.CircleImageView;
import com.norroro.mobile.view.GiftVoiceEffectView;
import com.norroro.mobile.view.StrokeTextView;
import com.norroro.mobile.view.SuperGiftFullServiceNoticeBannerView;
import com.norroro.mobile.view.UserWornMedalsColumnView;
import com.lmlite.mobile.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.zhy.view.flowlayout.FlowLayout;

public abstract class FragmentDebugBinding extends ViewDataBinding {

  public final AppCompatButton appUpdateTipsDialogButton;

  public final AppCompatButton chooseUpMicMethodDialogButton;

  public final AppCompatButton clientConfigResultButton;

  public final AppCompatButton comingUserFloatingBannerButton;

  public final AppCompatTextView congratulationsTurntableTipsTextView;

  public final AppCompatButton dailyCheckInDialogButton;

  public final AppCompatButton faceUnityBottomDialogButton;

  public final AppCompatButton firebaseAnalyticsButton;

  public final AppCompatButton followRoomOwnerUserBalloonButton;

  public final AppCompatButton fullBannerButton;

  public final RelativeLayout fullBannerContainer;

  public final AppCompatButton giftDialogButton;

  public final AppCompatButton giftDispatcherButton;

  public final AppCompatButton giftEffectViewButton;

  public final AppCompatButton giftVoiceEffectButton;

  public final GiftVoiceEffectView giftVoiceEffectView;

  public final AppCompatButton giftsPopularFlowButton;

  public final AppCompatButton initAgoraEngineButton;

  /**
   * Unlike every other field here, this is not a View but the child binding of the included
   * item_room_chat_user layout. Its views are reached through its own fields, and the subclass
   * keeps it in step through invalidateAll, hasPendingBindings, setLifecycleOwner and
   * executeBindings.
   */
  public final ItemRoomChatUserBinding itemRoomChatUser;

  public final LinearLayoutCompat linearTestLayout;

  public final LottieAnimationView lottieAnimationView;

  /**
   * Filled from the view with id lucky_gift_proportion_reward_tip_view_wrapper_button. Several
   * fields here are named differently from their ids; for example, giftDialogButton comes from
   * gift_dialog and showPkButton from showPk.
   */
  public final AppCompatButton luckyGiftProportionRewardTipButton;

  public final AppCompatButton microSeatStyleButton;

  public final AppCompatButton multipleVideoRoomGiftDispatcherButton;

  public final AppCompatButton onlineUsersBottomButton;

  public final AppCompatButton openVoiceChatButton;

  /**
   * Despite its name, this FrameLayout is not the layout's root. The root is a NestedScrollView
   * that the subclass keeps privately; this is the view with id root_container.
   */
  public final FrameLayout rootContainer;

  public final AppCompatButton showLiveStreamReceiveGiftColumnViewButton;

  public final AppCompatButton showPkButton;

  public final SVGAImageView sivNiceNumber;

  /**
   * The FlowLayout that contains the included item_room_chat_user layout. It has no entry in the
   * id map and is found by its tag instead.
   */
  public final FlowLayout siverTestFlowlayout;

  public final AppCompatButton startHuawei;

  public final com.norroro.mobile.view.StrokeTextView stroke;

  public final SuperGiftFullServiceNoticeBannerView superGiftFullServiceNoticeBannerView;

  public final AnimView testAnimView;

  public final AppCompatButton tikiPayButton;

  public final CircleImageView userAvatarBorderView;

  public final UserWornMedalsColumnView userMedalsView;

  public final AppCompatImageView vipLevelMedalImageView;

  public final WeekStarGiftLabelView weekStarGiftLabelView;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass its
   * arguments in this same order. Of the 40 fields, 24 are AppCompatButton, so a misplaced
   * argument among them compiles and silently binds the wrong button.
   */
  protected FragmentDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton appUpdateTipsDialogButton, AppCompatButton chooseUpMicMethodDialogButton,
      AppCompatButton clientConfigResultButton, AppCompatButton comingUserFloatingBannerButton,
      AppCompatTextView congratulationsTurntableTipsTextView,
      AppCompatButton dailyCheckInDialogButton, AppCompatButton faceUnityBottomDialogButton,
      AppCompatButton firebaseAnalyticsButton, AppCompatButton followRoomOwnerUserBalloonButton,
      AppCompatButton fullBannerButton, RelativeLayout fullBannerContainer,
      AppCompatButton giftDialogButton, AppCompatButton giftDispatcherButton,
      AppCompatButton giftEffectViewButton, AppCompatButton giftVoiceEffectButton,
      GiftVoiceEffectView giftVoiceEffectView, AppCompatButton giftsPopularFlowButton,
      AppCompatButton initAgoraEngineButton, ItemRoomChatUserBinding itemRoomChatUser,
      LinearLayoutCompat linearTestLayout, LottieAnimationView lottieAnimationView,
      AppCompatButton luckyGiftProportionRewardTipButton, AppCompatButton microSeatStyleButton,
      AppCompatButton multipleVideoRoomGiftDispatcherButton,
      AppCompatButton onlineUsersBottomButton, AppCompatButton openVoiceChatButton,
      FrameLayout rootContainer, AppCompatButton showLiveStreamReceiveGiftColumnViewButton,
      AppCompatButton showPkButton, SVGAImageView sivNiceNumber, FlowLayout siverTestFlowlayout,
      AppCompatButton startHuawei, StrokeTextView stroke,
      SuperGiftFullServiceNoticeBannerView superGiftFullServiceNoticeBannerView,
      AnimView testAnimView, AppCompatButton tikiPayButton, CircleImageView userAvatarBorderView,
      UserWornMedalsColumnView userMedalsView, AppCompatImageView vipLevelMedalImageView,
      WeekStarGiftLabelView weekStarGiftLabelView) {
    // _localFieldCount is the number of observed fields; the subclass passes 1, reserved for the
    // included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appUpdateTipsDialogButton = appUpdateTipsDialogButton;
    this.chooseUpMicMethodDialogButton = chooseUpMicMethodDialogButton;
    this.clientConfigResultButton = clientConfigResultButton;
    this.comingUserFloatingBannerButton = comingUserFloatingBannerButton;
    this.congratulationsTurntableTipsTextView = congratulationsTurntableTipsTextView;
    this.dailyCheckInDialogButton = dailyCheckInDialogButton;
    this.faceUnityBottomDialogButton = faceUnityBottomDialogButton;
    this.firebaseAnalyticsButton = firebaseAnalyticsButton;
    this.followRoomOwnerUserBalloonButton = followRoomOwnerUserBalloonButton;
    this.fullBannerButton = fullBannerButton;
    this.fullBannerContainer = fullBannerContainer;
    this.giftDialogButton = giftDialogButton;
    this.giftDispatcherButton = giftDispatcherButton;
    this.giftEffectViewButton = giftEffectViewButton;
    this.giftVoiceEffectButton = giftVoiceEffectButton;
    this.giftVoiceEffectView = giftVoiceEffectView;
    this.giftsPopularFlowButton = giftsPopularFlowButton;
    this.initAgoraEngineButton = initAgoraEngineButton;
    this.itemRoomChatUser = itemRoomChatUser;
    this.linearTestLayout = linearTestLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.luckyGiftProportionRewardTipButton = luckyGiftProportionRewardTipButton;
    this.microSeatStyleButton = microSeatStyleButton;
    this.multipleVideoRoomGiftDispatcherButton = multipleVideoRoomGiftDispatcherButton;
    this.onlineUsersBottomButton = onlineUsersBottomButton;
    this.openVoiceChatButton = openVoiceChatButton;
    this.rootContainer = rootContainer;
    this.showLiveStreamReceiveGiftColumnViewButton = showLiveStreamReceiveGiftColumnViewButton;
    this.showPkButton = showPkButton;
    this.sivNiceNumber = sivNiceNumber;
    this.siverTestFlowlayout = siverTestFlowlayout;
    this.startHuawei = startHuawei;
    this.stroke = stroke;
    this.superGiftFullServiceNoticeBannerView = superGiftFullServiceNoticeBannerView;
    this.testAnimView = testAnimView;
    this.tikiPayButton = tikiPayButton;
    this.userAvatarBorderView = userAvatarBorderView;
    this.userMedalsView = userMedalsView;
    this.vipLevelMedalImageView = vipLevelMedalImageView;
    this.weekStarGiftLabelView = weekStarGiftLabelView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  public static FragmentDebugBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  public static FragmentDebugBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated in favour of the overloads without a component argument; a non-null
   * component is passed through to the binding.
   */
  @Deprecated
  public static FragmentDebugBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentDebugBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_debug, root, attachToRoot, component);
  }

  /**
   * Always inflates detached: the parent is null and attachToRoot is false.
   */
  @Deprecated
  public static FragmentDebugBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentDebugBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_debug, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_debug, because that layout id
   * decides which binding is built.
   */
  public static FragmentDebugBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result from ViewDataBinding.bind to this type; the layout id passed in must stay
   * fragment_debug for the cast to match.
   */
  @Deprecated
  public static FragmentDebugBinding bind(View view, Object component) {
    return (FragmentDebugBinding)ViewDataBinding.bind(component, view, R.layout.fragment_debug);
  }
}
