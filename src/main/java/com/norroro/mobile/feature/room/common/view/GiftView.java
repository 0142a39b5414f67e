/*
 * Plays gift animations for a room screen. Construction registers the view with ServiceLocator, so
 * its CoreEvent handlers receive gift messages. Plain gifts fly as pooled ImageViews from the
 * sender's seat to the receiver's seat using a keyframed scale and translation animation inside
 * giftSendLayout. Gifts with a VAP or VGG effect are queued instead as full-screen effects in
 * queueEffectView. Multi-target messages are split into per-target copies held in pendingGifts,
 * and these wait while the room is paused. Super-gift messages show a banner whose click passes
 * the room id and type to the SkipRoomListener, and detaching stops playback and undoes the
 * registration.
 */
package com.norroro.mobile.feature.room.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.chat.gift.ChatGiftContract;
import app.image.ImageLoaderKt;
import com.norroro.mobile.utils.AnimationEffectSetting;
import com.norroro.mobile.utils.Dimens;
import com.norroro.mobile.utils.RtlUtils;
import com.norroro.mobile.view.MineItemCallback;
import com.norroro.mobile.view.SuperGiftFullServiceNoticeBannerUIModel;
import com.norroro.mobile.view.SuperGiftFullServiceNoticeBannerView;
import com.norroro.mobile.widget.effect.EffectView;
import com.norroro.mobile.widget.effect.QueueEffectView;
import com.lmlite.mobile.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.erban.libcommon.utils.ViewExtKt;
import com.pelnemex.erban.libcommon.widget.svga.SVGAParserManager;
import com.pelnemex.erban.libcommon.widget.svga.ScreenDimens;
import com.pelnemex.erban.libcommon.widget.svga.VoiceService;
import com.pelnemex.xchat_core.bean.GiftReceiveInfo;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;

import dimens.Dimens2;
import core.CoreEvent;
import core.ServiceLocator;
import pool.ImagePool;

import java.util.LinkedList;
import java.util.List;

public class GiftView extends FrameLayout implements MineItemCallback {
    /**
     * Receives the room id and type of a clicked super-gift banner, forwarded by onItemClick.
     */
    public static interface SkipRoomListener {
        void onSkipRoom(long roomId, int roomType);
    }

    /**
     * Width and height both come from the same icon size, so every flying gift image is square.
     */
    private final int giftHeight = Dimens2.getIconSize();
    private final int giftWidth = Dimens2.getIconSize();
    /**
     * Supplies ImageViews for flying gifts: animateGiftImage acquires one, and the end listener
     * removes it from its parent and recycles it. releaseResources clears the pool.
     */
    private final ImagePool<ImageView> imagePool = new ImagePool<>(this::createGiftImageView, 250);
    private final int svgaWidth = ScreenDimens.getScreenWidth();
    private final int svgaHeight = ScreenDimens.getScreenHeight();
    /**
     * Cached in initViews and used for the horizontal margin when a gift starts from
     * defaultPosition.
     */
    private int screenWidth;
    public SVGAImageView svgaImageView;
    /**
     * Per-target copies built by onReceiveMultiGiftMsg. They are cleared only after a play, so
     * copies added while the room is paused are played together with the next message's copies.
     */
    private final List<GiftReceiveInfo> pendingGifts = new LinkedList<>();

    private SuperGiftFullServiceNoticeBannerView noticeBannerView;
    private QueueEffectView queueEffectView;
    private RelativeLayout giftSendLayout;

    /**
     * Filled in initViews. Translation keyframes move gifts halfway toward this point before they
     * reach their target.
     */
    private final Point screenCenter = new Point();
    /**
     * Start point used when the sender has no seat point: x centres a giftWidth image
     * horizontally, and y is 10dp from the top.
     */
    private final Point defaultPosition = new Point(Dimens.INSTANCE.getScreenWidth() / 2 - giftWidth / 2, Dimens.INSTANCE.dpToPx(10));

    /**
     * Scale grows from 0.2 to 2.0 by 60% of the run, holds until 80%, then shrinks back to 0.2.
     * With the 4000 ms duration, the peak is reached at 2400 ms and shrinking starts at 3200 ms.
     */
    private final Keyframe scaleStartFrame = Keyframe.ofFloat(0.0f, 0.2f);
    private final Keyframe scaleGrowFrame = Keyframe.ofFloat(0.2f, 1.0f);
    private final Keyframe scalePeakFrame = Keyframe.ofFloat(0.4f, 1.5f);
    private final Keyframe scaleHoldFrame = Keyframe.ofFloat(0.6f, 2.0f);
    private final Keyframe scaleFadeFrame = Keyframe.ofFloat(0.8f, 2.0f);
    private final Keyframe scaleEndFrame = Keyframe.ofFloat(1.0f, 0.2f);

    /**
     * The same scale holders are passed to every flying-gift animator.
     */
    private final PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofKeyframe("scaleX", scaleStartFrame, scaleGrowFrame, scalePeakFrame, scaleHoldFrame, scaleFadeFrame, scaleEndFrame);
    private final PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofKeyframe("scaleY", scaleStartFrame, scaleGrowFrame, scalePeakFrame, scaleHoldFrame, scaleFadeFrame, scaleEndFrame);
    private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    /**
     * Translation starts at 0, so each image begins at the position its layout margins give it.
     */
    private final Keyframe originFrame = Keyframe.ofFloat(0f, 0f);
    private SkipRoomListener skipRoomListener;
    private EffectView effectView;

    public GiftView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Returns at once for VAP or VGG gifts, so onReceiveGiftMsg's playSingleGift call draws
     * nothing for effect gifts. Otherwise it looks up the sender's and receiver's seat points by
     * mic index.
     */
    private void playFloatingGift(GiftReceiveInfo giftInfo) {
        if (giftInfo.isHasVapPic()||  giftInfo.isHasVggPic()) {
            return;
        }

        SparseArray<Point> seatPoints = AvRoomDataManager.getInstance().seatPoints;

        int senderMicIndex = AvRoomDataManager.getInstance().getMicIndexByUid(giftInfo.getUid());
        int receiverMicIndex = AvRoomDataManager.getInstance().getMicIndexByUid(giftInfo.getTargetUid());

        if (seatPoints != null) {
            Point fromPoint = seatPoints.get(senderMicIndex);
            Point toPoint = seatPoints.get(receiverMicIndex);

            // With no seat for the receiver, the target is a fixed point at 93dp down: x is 7dp in
            // RTL, or screen width minus 70dp otherwise. For example, a 1080 px screen at density
            // 3 gives x = 1080 - 210 = 870 and y = 279.
            if (toPoint == null) {
                if (RtlUtils.isRtl()) {
                    toPoint = new Point(Dimens.INSTANCE.dpToPx(7), Dimens.INSTANCE.dpToPx(93));
                } else {
                    toPoint = new Point(Dimens.INSTANCE.getScreenWidth() - Dimens.INSTANCE.dpToPx(70), Dimens.INSTANCE.dpToPx(93));
                }
            }

            // A null fromPoint is allowed here; animateGiftImage then starts from defaultPosition.
            animateGiftImage(fromPoint, toPoint, giftInfo.getGiftUrl());
        } else {
            // With no seat table at all, the gift starts from defaultPosition and heads to the
            // same corner x, but at 70dp down.
            animateGiftImage(null, RtlUtils.isRtl() ? new Point(Dimens.INSTANCE.dpToPx(7), Dimens.INSTANCE.dpToPx(70))
                    : new Point(Dimens.INSTANCE.getScreenWidth() - Dimens.INSTANCE.dpToPx(70), Dimens.INSTANCE.dpToPx(70)), giftInfo.getGiftUrl());
        }
    }

    /**
     * Builds an effect path and type, with VAP taking priority over VGG. The SVGA path is the VGG
     * URL, a comma, then the voice URL or nothing, so a gift without voice gives "url,". If
     * neither flag is set, nothing is played, but the view is still made visible.
     */
    private void playGiftEffect(GiftReceiveInfo info) {
        String path = "", type = "";
        if (info.isHasVapPic()) {
            path = info.getVapUrl();
            type = "vap";
        } else {
            if (info.isHasVggPic()) {
                String voiceUrl = info.getVoiceUrl();
                path = info.getVggUrl() + "," + (TextUtils.isEmpty(voiceUrl) ? "" : voiceUrl);
                type = "svga";
            }
        }


        if (queueEffectView.getVisibility() == View.GONE) {
            queueEffectView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(type)) {
            queueEffectView.play(path, type);
        }
    }

    /**
     * The ServiceLocator registration is what routes CoreEvent messages to this view, and
     * releaseResources removes it. Inflation must precede the findViewById calls.
     */
    private void initViews(Context context) {
        ServiceLocator.addClient(this);
        inflate(context, R.layout.layout_gift_v2_view, this);

        screenCenter.x = Dimens.INSTANCE.getScreenWidth() / 2;
        screenCenter.y = Dimens.INSTANCE.getScreenHeight() / 2;

        noticeBannerView = findViewById(R.id.super_gift_full_service_notice_banner_view);
        svgaImageView = findViewById(R.id.svga_imageview);
        effectView = findViewById(R.id.effect_view);
        effectView.releaseSvga();

        queueEffectView = findViewById(R.id.queue_effect_view);
        giftSendLayout = findViewById(R.id.fl_gift_send);
        screenWidth = Dimens.INSTANCE.getScreenWidth();
        // Clearing after stop and a single loop make playSvgaFromAssets play each animation once
        // and leave no last frame on screen.
        svgaImageView.setClearsAfterStop(true);
        svgaImageView.setLoops(1);
        noticeBannerView.setDelegate(this);
    }

    /**
     * True only when a lifecycle owner is found and it is not RESUMED. With no owner, the view
     * counts as active and gifts still play.
     */
    private boolean isLifecycleInactive() {
        LifecycleOwner owner = ViewExtKt.getLifecycleOwner(this);
        return owner != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED;
    }

    private ImageView createGiftImageView() {
        return new ImageView(getContext());
    }

    /**
     * Empty or null lists do nothing, and a single gift goes through playSingleGift. Longer lists
     * use the same gates once for the whole list, then fly each gift.
     */
    private void playMultiGifts(List<GiftReceiveInfo> gifts) {
        if (CollectionUtils.isEmpty(gifts)) {
            return;
        }
        if (gifts.size() == 1) {
            playSingleGift(gifts.get(0));
            return;
        }

        RoomInfo room = AvRoomDataManager.getInstance().getRoomInfo();
        // Video rooms that are not game rooms show no floating gifts.
        if (AvRoomDataManager.getInstance().isVideoRoom()
                && !AvRoomDataManager.getInstance().isGameRoom()) {
            return;
        }

        // Needs room info. A giftEffectSwitch of exactly 1 turns floating gifts off; any other
        // value allows them.
        if (room != null && room.getGiftEffectSwitch() != 1 && !isLifecycleInactive()) {
            for (GiftReceiveInfo info : gifts) {
                playFloatingGift(info);
            }
        }
    }

    /**
     * Applies the same room-type, effect-switch and lifecycle gates as playMultiGifts before
     * flying one gift.
     */
    private void playSingleGift(GiftReceiveInfo giftInfo) {
        RoomInfo room = AvRoomDataManager.getInstance().getRoomInfo();
        if (AvRoomDataManager.getInstance().isVideoRoom()
                && !AvRoomDataManager.getInstance().isGameRoom()) {
            return;
        }
        if (room != null && room.getGiftEffectSwitch() != 1 && !isLifecycleInactive()) {
            playFloatingGift(giftInfo);
        }
    }

    /**
     * Places a pooled ImageView at the start point using start or end margins (end margins in RTL,
     * with ALIGN_PARENT_END), loads the gift URL into it, and runs a 4 s scale and translation
     * animation toward the target.
     */
    private void animateGiftImage(Point from, Point to, String giftId) {
        ImageView image = imagePool.acquire();
        // A pooled view may still hold the previous gift's drawable, so it is cleared before
        // reuse.
        if (image.getDrawable() != null) {
            image.setImageDrawable(null);
        }

        RelativeLayout.LayoutParams params = from == null ? new RelativeLayout.LayoutParams(giftWidth, giftWidth) : new RelativeLayout.LayoutParams(giftWidth, giftWidth);
        if (from == null) {
            from = defaultPosition;
            if (RtlUtils.isRtl()) {
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                params.setMarginEnd((screenWidth / 2 - giftWidth / 2));
            } else {
                params.setMarginStart((screenWidth / 2 - giftWidth / 2));
            }
            params.topMargin = Dimens.INSTANCE.dpToPx(10);
        } else {
            if (RtlUtils.isRtl()) {
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                params.setMarginEnd((from.x));
            } else {
                params.setMarginStart((from.x));
            }
            params.topMargin = from.y;
        }

        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // The image must be in giftSendLayout before the animation runs; the end listener removes
        // it from this parent.
        giftSendLayout.addView(image);

        // loadGift
        ImageLoaderKt.loadImageWithOptions(image, image.getContext(), giftId, giftWidth, giftHeight, 0, 0, 0,
                false, false, false, false,
                true, false);


        // From 20% to 80% of the run, x holds at half the distance from the start to the centre
        // less one width. For example, centre 540, from 100 and width 120 give (540-100-120)>>1 =
        // 160. The shift floors odd values.
        Keyframe moveXFrame1 = Keyframe.ofFloat(.2f, (screenCenter.x - from.x - giftWidth) >> 1);
        Keyframe moveXFrame2 = Keyframe.ofFloat(.4f, (screenCenter.x - from.x - giftWidth) >> 1);
        // An interpolator set on a keyframe applies to the interval ending at that frame, so only
        // the first move from 0 is linear.
        moveXFrame2.setInterpolator(interpolator);
        Keyframe moveXFrame3 = Keyframe.ofFloat(.8f, (screenCenter.x - from.x - giftWidth) >> 1);
        moveXFrame3.setInterpolator(interpolator);
        // Ends at the target offset relative to the start, for example to.x 870 - from.x 100 =
        // 770.
        Keyframe moveXFrame4 = Keyframe.ofFloat(1.0f, to.x - from.x);
        moveXFrame4.setInterpolator(interpolator);

        Keyframe moveYFrame1 = Keyframe.ofFloat(.2f, (screenCenter.y - from.y - giftHeight) >> 1);
        Keyframe moveYFrame2 = Keyframe.ofFloat(.4f, (screenCenter.y - from.y - giftHeight) >> 1);
        moveYFrame2.setInterpolator(interpolator);
        Keyframe moveYFrame3 = Keyframe.ofFloat(.8f, (screenCenter.y - from.y - giftHeight) >> 1);
        moveYFrame3.setInterpolator(interpolator);
        Keyframe moveYFrame4 = Keyframe.ofFloat(1.0f, to.y - from.y);
        moveYFrame4.setInterpolator(interpolator);

        PropertyValuesHolder translationXHolder = PropertyValuesHolder.ofKeyframe("translationX", originFrame, moveXFrame1, moveXFrame2, moveXFrame3, moveXFrame4);
        PropertyValuesHolder translationYHolder = PropertyValuesHolder.ofKeyframe("translationY", originFrame, moveYFrame1, moveYFrame2, moveYFrame3, moveYFrame4);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(image,
                scaleXHolder,
                scaleYHolder,
                translationYHolder,
                translationXHolder);
        animator.setDuration(4_000L);
        animator.start();
        // On end, the image is detached and returned to the pool for the next gift.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ((ViewGroup) image.getParent()).removeView(image);
                imagePool.recycle(image);
            }
        });
    }

    /**
     * Ignored when no listener is set, including after releaseResources.
     */
    @Override
    public void onItemClick(SuperGiftFullServiceNoticeBannerUIModel model) {
        if (skipRoomListener != null) {
            skipRoomListener.onSkipRoom(model.getRoomId(), model.getRoomType());
        }
    }

    /**
     * Dropped when rides are disabled in settings or the lifecycle is not resumed; otherwise
     * effectView is shown and plays the path and type.
     */
    public void playRideEffect(String path, String type) {
        if (!AnimationEffectSetting.getRidesEnable()) {
            return;
        }
        if (isLifecycleInactive()) {
            return;
        }

        if (effectView.getVisibility() == View.GONE) {
            effectView.setVisibility(View.VISIBLE);
        }
        effectView.play(path, type);
    }


    /**
     * Decodes a named asset at screen size and starts playback once parsing completes. Parse
     * errors are dropped, which leaves the view visible and empty.
     */
    public void playSvgaFromAssets(String name) {
        if (StringUtils.isEmpty(name) || svgaImageView == null) return;
        if (svgaImageView.getVisibility() == View.GONE) {
            svgaImageView.setVisibility(View.VISIBLE);
        }
        SVGAParserManager.decodeFromAssets(name, new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {

            }

            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }
        }, null, ScreenDimens.getScreenWidth(), ScreenDimens.getScreenHeight());
    }

    /**
     * Undoes the registration from initViews and drops the listener and pooled views.
     * onDetachedFromWindow calls this.
     */
    public void releaseResources() {
        ServiceLocator.removeClient(this);
        if (skipRoomListener != null) {
            skipRoomListener = null;
        }
        imagePool.clear();
    }

    /**
     * Stops voice and SVGA playback before releasing, so nothing keeps playing after the view
     * leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        VoiceService.Companion.getInstance().stop();
        svgaImageView.pauseAnimation();
        svgaImageView.stopAnimation(true);
        releaseResources();
        super.onDetachedFromWindow();
    }

    /**
     * The gifts setting blocks only messages carrying a VGG or VAP URL; plain gifts still fly. The
     * effect repeats max(1, ignoreComboCount) times, so a count of 0 plays once and a count of 3
     * queues three plays.
     */
    @CoreEvent(coreClientClass = ChatGiftContract.class)
    public void onReceiveGiftMsg(GiftReceiveInfo info) {
        if (!AnimationEffectSetting.getGiftsEnable() && (!TextUtils.isEmpty(info.getVggUrl()) || !TextUtils.isEmpty(info.getVapUrl()))) {
            return;
        }
        if (isLifecycleInactive()) {
            return;
        }
        playSingleGift(info);
        if (info.isHasVggPic() || info.isHasVapPic()) {
            int size = (int) Math.max(1L, info.getIgnoreComboCount());
            for (int i = 0; i < size; i++) {
                playGiftEffect(info);
            }
        }
    }

    /**
     * Each copy carries only the fields set in the loop. Effects are played from the original
     * message once per message, not once per target.
     */
    @CoreEvent(coreClientClass = ChatGiftContract.class)
    public void onReceiveMultiGiftMsg(GiftReceiveInfo giftReceiveInfo) {
        if (!AnimationEffectSetting.getGiftsEnable() && (!TextUtils.isEmpty(giftReceiveInfo.getVggUrl()) || !TextUtils.isEmpty(giftReceiveInfo.getVapUrl()))) {
            return;
        }
        if (isLifecycleInactive()) {
            return;
        }

        if (giftReceiveInfo == null) {
            return;
        }

        for (Long targetUid : giftReceiveInfo.getTargetUids()) {
            GiftReceiveInfo info = new GiftReceiveInfo();
            info.setTargetUid(targetUid);
            info.setUid(giftReceiveInfo.getUid());
            info.setGiftNum(giftReceiveInfo.getGiftNum());
            info.setNick(giftReceiveInfo.getNick());
            info.setGiftId(giftReceiveInfo.getGiftId());
            info.setAvatar(giftReceiveInfo.getAvatar());
            info.setHasVggPic(giftReceiveInfo.isHasVggPic());
            info.setVggUrl(giftReceiveInfo.getVggUrl());
            info.setVapUrl(giftReceiveInfo.getVapUrl());
            info.setHasVapPic(giftReceiveInfo.isHasVapPic());
            info.setGiftUrl(giftReceiveInfo.getGiftUrl());
            info.setGoldPrice(giftReceiveInfo.getGoldPrice());
            info.setGiftName(giftReceiveInfo.getGiftName());
            info.setTargetNick(giftReceiveInfo.getTargetNick());
            info.setTargetAvatar(giftReceiveInfo.getTargetAvatar());

            pendingGifts.add(info);
        }

        // Stamps the original message with the current room's uid as its room id.
        if (AvRoomDataManager.getInstance() != null && AvRoomDataManager.getInstance().getRoomInfo() != null) {
            giftReceiveInfo.setRoomId(AvRoomDataManager.getInstance().getRoomInfo().getUid());
        }

        // While isPaused() the copies stay in pendingGifts and are played with the next call's copies.
        if (AvRoomDataManager.getInstance().isPaused()) {
            return;
        }

        // Flies every pending copy, including those kept from paused calls, then clears the list
        // so they play only once.
        playMultiGifts(pendingGifts);
        if (giftReceiveInfo.isHasVggPic() || giftReceiveInfo.isHasVapPic()) {
            int size = (int) Math.max(1L, giftReceiveInfo.getIgnoreComboCount());
            for (int i = 0; i < size; i++) {
                playGiftEffect(giftReceiveInfo);
            }
        }

        if (!pendingGifts.isEmpty()) {
            pendingGifts.clear();
        }
    }

    /**
     * Shows a banner built from the message, unless the lifecycle is not resumed or gift sending
     * is disabled in settings.
     */
    @CoreEvent(coreClientClass = ChatGiftContract.class)
    public void onSuperGiftMsg(GiftReceiveInfo giftReceiveInfo) {
        if (isLifecycleInactive()) {
            return;
        }
        if (!AnimationEffectSetting.getGiftsSendingEnable()) {
            return;
        }
        noticeBannerView.show(SuperGiftFullServiceNoticeBannerUIModel.Companion.fromReceiveInfo(giftReceiveInfo));
    }

    public void setOnSkipRoomClickListener(SkipRoomListener listener) {
        this.skipRoomListener = listener;
    }
}
