/*
 * A typed handle for fragment_audio_room_detail with twenty-six public final view fields. They mix
 * platform ImageView and FrameLayout, a ComposeView, an EpoxyRecyclerView, an AsyncViewStub and
 * many custom room views. The protected constructor copies each view argument into a field once,
 * and nothing reassigns them afterwards. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_audio_room_detail and casts the
 * result. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.juxiao.androidx.widget.DrawableTextView;
import com.norroro.mobile.feature.room.common.view.AudioBottomView;
import com.norroro.mobile.feature.room.common.view.FirstChargeView;
import com.norroro.mobile.feature.room.common.view.GameView;
import com.norroro.mobile.feature.room.common.view.GiftComboBannerView;
import com.norroro.mobile.feature.room.common.view.GiftView;
import com.norroro.mobile.feature.room.common.view.InputMsgView;
import com.norroro.mobile.feature.room.common.view.RedPackageFloatView;
import com.norroro.mobile.feature.room.common.view.RoomBanner;
import com.norroro.mobile.feature.room.common.view.RoomEffectCommonView;
import com.norroro.mobile.feature.room.common.view.RoomToolbarView;
import com.norroro.mobile.feature.room.common.view.TextMsgFloatingView;
import com.norroro.mobile.feature.room.voicechat.view.MicrophoneSeatsViewWrapperLayout;
import com.norroro.mobile.view.AsyncViewStub;
import com.norroro.mobile.view.OutsideClickableRelativeLayout;
import com.lmlite.mobile.R;

public abstract class FragmentAudioRoomDetailBinding extends ViewDataBinding {
  public final AsyncViewStub asyncViewStub;

  public final AudioBottomView audioBottomView;

  public final DrawableTextView centerTextView;

  /**
   * ComposeView from androidx.compose.ui.platform lets Jetpack Compose content sit inside this
   * view hierarchy through its setContent call.
   */
  public final ComposeView composeView;

  public final FirstChargeView firstChargeView;

  public final FrameLayout frameLayout;

  public final GameView gameView;

  public final GiftComboBannerView giftComboBannerView;

  public final GiftView giftView;

  /**
   * EpoxyRecyclerView is the Epoxy library's RecyclerView, which is fed Epoxy models or a
   * controller rather than a plain adapter.
   */
  public final EpoxyRecyclerView epoxyRecyclerView;

  public final ImageView giftImageView;

  public final InputMsgView inputMsgView;

  public final DrawableTextView leftTextView;

  public final MicrophoneSeatsViewWrapperLayout microphoneSeatsView;

  public final OutsideClickableRelativeLayout outsideClickableLayout;

  public final DrawableTextView rightTextView;

  public final RedPackageFloatView redPackageView;

  public final RoomBanner roomBanner;

  public final RoomEffectCommonView roomEffectCommonView;

  public final RoomToolbarView roomToolbarView;

  public final DrawableTextView sendTextView;

  public final TextMsgFloatingView textMsgFloatingView;

  public final ImageView topImageView;

  /**
   * AppCompatImageView, not ImageView, is the declared type, so a subclass must cast its slot to
   * AppCompatImageView.
   */
  public final AppCompatImageView hideFrameLayoutImageView;

  public final ImageView closeImageView;

  public final ImageView bottomImageView;

  /**
   * Takes twenty-six view arguments in a fixed order unrelated to the field order, and a subclass
   * supplies them by position. Several share a type: four are ImageView and four are
   * DrawableTextView. For example, swapping topImageView and bottomImageView still compiles but
   * binds each field to the other view.
   */
  protected FragmentAudioRoomDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoomBanner roomBanner, AudioBottomView audioBottomView,
      FirstChargeView firstChargeView, GameView gameView, GiftComboBannerView giftComboBannerView,
      GiftView giftView, DrawableTextView sendTextView, InputMsgView inputMsgView,
      ImageView topImageView, ImageView bottomImageView, ImageView closeImageView,
      AppCompatImageView backImageView, ImageView giftImageView,
      MicrophoneSeatsViewWrapperLayout microphoneSeatsView, ComposeView composeView,
      RoomToolbarView roomToolbarView, RoomEffectCommonView roomEffectCommonView,
      FrameLayout frameLayout, OutsideClickableRelativeLayout outsideClickableLayout,
      RedPackageFloatView redPackageView, EpoxyRecyclerView epoxyRecyclerView,
      TextMsgFloatingView textMsgFloatingView, DrawableTextView leftTextView,
      DrawableTextView centerTextView, DrawableTextView rightTextView, AsyncViewStub asyncViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomBanner = roomBanner;
    this.audioBottomView = audioBottomView;
    this.firstChargeView = firstChargeView;
    this.gameView = gameView;
    this.giftComboBannerView = giftComboBannerView;
    this.giftView = giftView;
    this.sendTextView = sendTextView;
    this.inputMsgView = inputMsgView;
    this.topImageView = topImageView;
    this.bottomImageView = bottomImageView;
    this.closeImageView = closeImageView;
    // The parameter here is named backImageView, while the field it fills is
    // hideFrameLayoutImageView. Anyone tracing this field through the constructor must look under
    // the parameter name.
    this.hideFrameLayoutImageView = backImageView;
    this.giftImageView = giftImageView;
    this.microphoneSeatsView = microphoneSeatsView;
    this.composeView = composeView;
    this.roomToolbarView = roomToolbarView;
    this.roomEffectCommonView = roomEffectCommonView;
    this.frameLayout = frameLayout;
    this.outsideClickableLayout = outsideClickableLayout;
    this.redPackageView = redPackageView;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.textMsgFloatingView = textMsgFloatingView;
    this.leftTextView = leftTextView;
    this.centerTextView = centerTextView;
    this.rightTextView = rightTextView;
    this.asyncViewStub = asyncViewStub;
  }

  public static FragmentAudioRoomDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called, and it
    // is passed on as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioRoomDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root. The returned binding still
    // refers to the inflated layout's own root.
    return (FragmentAudioRoomDetailBinding)inflateInternal(inflater, R.layout.fragment_audio_room_detail, root, attachToRoot, component);
  }

  public static FragmentAudioRoomDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioRoomDetailBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a container.
    return (FragmentAudioRoomDetailBinding)inflateInternal(inflater, R.layout.fragment_audio_room_detail, null, false, component);
  }

  public static FragmentAudioRoomDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioRoomDetailBinding bind(View view, Object component) {
    // Binds a view already inflated from fragment_audio_room_detail instead of inflating a new
    // one.
    return (FragmentAudioRoomDetailBinding)bind(component, view, R.layout.fragment_audio_room_detail);
  }
}
