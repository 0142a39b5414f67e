/*
 * Shows room-wide announcement banners one at a time. Incoming FullBannerBean objects go into a
 * FIFO queue. playNext takes the head only while nothing is playing, and showCurrentBanner hides
 * every type-specific container and fills the one that matches the bean type. startSlideAnimation
 * then moves rootContainer across the screen. When that animation ends, isPlaying is cleared and
 * playNext runs again, so banners chain in arrival order. A click on any wired container reports
 * the current bean's room uid and room type through SkipRoomListener, and detaching from the
 * window drops the listener, empties the queue and cancels the running slide.
 */
package app.fullbanner;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;

import app.image.AvatarLoader;
import app.image.ImageLoaderKt;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.juxiao.library_utils.log.LogUtil;
import com.norroro.mobile.component.download.EffectDownloadListener;
import com.norroro.mobile.component.download.EffectFileDownloadManager;
import com.norroro.mobile.feature.room.voicechat.lever.RoomProfileThemeKt;
import com.norroro.mobile.feature.room.voicechat.other.LuckyGiftSoundPlayer;
import com.norroro.mobile.utils.AnimationEffectSetting;
import com.norroro.mobile.utils.Dimens;
import com.norroro.mobile.utils.RtlUtils;
import com.norroro.mobile.feature.room.common.view.GiftView.SkipRoomListener;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pelnemex.erban.libcommon.widget.svga.SVGAParserManager;
import com.pelnemex.xchat_core.bean.FullBannerBean;
import com.pelnemex.xchat_core.bean.RoomFullMultipleEXPEntity;
import com.pelnemex.xchat_core.bean.RoomFullStageUpgradesEntity;

import crash.CrashReporter;

import dimens.Dimens2;
import dimens.GiftConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 全屏Banner
 * ================================================
 */
public class FullBannerView extends LinearLayout {
    /**
     * Each container groups the views for one banner type. showCurrentBanner resets all of them
     * before it reveals the one the current bean needs.
     */
    private View rootContainer, eggBannerContainer, luckyGiftBannerContainer, turntableBannerContainer,
            coupleBannerContainer, redPackageBannerContainer, stageUpgradesContainer;

    private AppCompatImageView
            eggGiftImage,
            roomAvatarImage, turntableBgImage,
            coupleImage,
            redPackageBgImage, headerWearImage, luckyGiftBannerImage;

    private ImageView eggAvatarImage, luckyGiftAvatarImage, roomMedalImage;

    private TextView eggContentText, roomLevelText;

    private AppCompatTextView roomText, contentCoinsText, coupleText, nickText, luckyGiftTipText;

    private SVGAImageView multipleExpSvga;

    private Context context;

    private SkipRoomListener skipRoomListener;

    /**
     * Bean being shown right now. The interpolator reads it on every animation frame and the click
     * handlers read it, so it has to be set before startSlideAnimation runs.
     */
    private FullBannerBean bannerBean;

    /**
     * Pending banners in arrival order. enqueue appends at the end and playNext removes from index
     * 0.
     */
    private final List<FullBannerBean> bannerQueue = new ArrayList<>();

    /**
     * True from showCurrentBanner until onAnimationEnd or a caught exception. While it is set,
     * playNext returns without touching the queue.
     */
    private boolean isPlaying = false;

    /**
     * Kept so clearQueue can cancel the slide that is in flight.
     */
    private TranslateAnimation slideAnimation = null;

    public FullBannerView(Context context) {
        this(context, null);
    }

    public FullBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Piecewise-linear timing curve with a fast first segment, a slow middle segment and a fast
     * last segment. Each direction has its own breakpoints. In LTR (0.1 and 0.8), input 0.1 gives
     * 4.71*0.1 = 0.471, which matches y2_alt. Input 0.8 gives 0.471 + 0.1*0.7 = 0.541, which
     * matches y3_alt, so the segments join without a jump. RTL uses 0.08 and 0.8, which give
     * 0.3768 and 0.4488. The last segment has slope 3.65.
     */
    private float interpolate(float x1, float k1, float x2, float y2, float k2, float y3_offset, float k3,
                              float x3_alt, float x2_alt, float y2_alt, float y3_alt, float x) {
        if (RtlUtils.isRtl()) {
            if (x < x1) return k1 * x;
            if (x < x2) {
                // During the slow middle segment the egg text view is selected for every type
                // except 6 and 8. If the layout gives a TextView marquee ellipsizing, being
                // selected is what lets it scroll.
                if (6 == bannerBean.getType() || 8 == bannerBean.getType()) {
                    //跑马灯
                } else {
                    eggContentText.setSelected(true);
                }
                return y2 + k2 * (x - x1);
            }
            return y3_offset + k3 * (x - x2);
        } else {
            if (x < x3_alt) return k1 * x;
            if (x < x2_alt) {
                if (6 == bannerBean.getType() || 8 == bannerBean.getType()) {
                    //跑马灯
                } else {
                    eggContentText.setSelected(true);
                }
                return y2_alt + k2 * (x - x3_alt);
            }
            return y3_alt + k3 * (x - x2_alt);
        }
    }

    /**
     * Decodes the SVGA file at the requested 720 by 180 size. On success it draws the caption into
     * the "wenan" dynamic text slot and plays the result. The decode finishes asynchronously, so
     * the slide may already be running when the effect appears.
     */
    private void loadSvgaEffect(String path, RoomFullMultipleEXPEntity expEntity) {
        SVGAParserManager.decodeFromInputStream(new File(path), new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                // Gets the span between the entity's time and now in units of 1000 ms, which is
                // seconds. Dividing by 60 with integer math gives whole minutes, so 150 s is shown
                // as 2.
                long seconds = TimeUtils.getTimeSpan(expEntity.getTime(),
                        System.currentTimeMillis(),
                        1000);
                CharSequence rtlText = HtmlCompat
                        .fromHtml(getContext().getString(R.string.s_1601_s_room__,
                                expEntity.getRoomUserNick(),
                                "" + expEntity.getRoomUserEranNo(),
                                "" + expEntity.getMultiply(),
                                "" + seconds / 60), HtmlCompat.FROM_HTML_MODE_LEGACY);

                TextPaint textPaint = new TextPaint();
                textPaint.setTextSize(SizeUtils.sp2px(8));
                textPaint.setColor(Color.WHITE);
                // Lays the caption out in a 100dp-wide box, centred, in 8sp white text, without
                // extra padding, so the caption fits the slot inside the animation.
                StaticLayout staticLayout =
                        StaticLayout.Builder.obtain(rtlText, 0, rtlText.length(), textPaint, SizeUtils.dp2px(100))
                                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                                .setLineSpacing(0f, 1f).setIncludePad(false).build();
                dynamicEntity.setDynamicText(staticLayout, "wenan");
                multipleExpSvga.setImageDrawable(new SVGADrawable(videoItem, dynamicEntity));
                multipleExpSvga.startAnimation();
            }

            @Override
            public void onError() {
            }
        }, 720, 180);
    }

    /**
     * Used by every click handler. It does nothing when no banner has been shown yet or no
     * listener is set, for example after detach.
     */
    private void notifySkipRoom() {
        if (bannerBean != null && skipRoomListener != null) {
            skipRoomListener.onSkipRoom(bannerBean.getRoomUid(),
                    bannerBean.roomType);
        }
    }

    /**
     * Keeps the first six characters and appends an ellipsis. For example, "Katherine" (9 chars)
     * becomes "Kather...", and a name of six characters or fewer comes back unchanged. Expects a
     * non-null name.
     */
    private String truncateName(String name) {
        if (name.length() > 6) {
            return name.substring(0, 6) + "...";
        } else {
            return name;
        }
    }

    private void showLuckyGiftBanner() {
        // The proportion is cast to long for display, so 500.7 is shown as 500.
        luckyGiftTipText.setText(HtmlCompat.fromHtml(getResources()
                .getString(R.string.send_lucky_gift_win_500_times_back_coins,
                        bannerBean.getName(),
                        bannerBean.getGiftName(),
                        String.valueOf((long) bannerBean.luckyGiftFullBannerMessageProportion),
                        String.valueOf(bannerBean.getGold())),
                HtmlCompat.FROM_HTML_MODE_LEGACY));

        AvatarLoader.loadAvatar(context, bannerBean.getHeaderUrl(), luckyGiftAvatarImage, true);

        double proportion = bannerBean.luckyGiftFullBannerMessageProportion;

        // Chooses the background by the highest threshold reached: 750 picks the 500 artwork.
        // Below 100 no image is set, so the view keeps whatever it showed last.
        if (proportion >= 1000) {
            luckyGiftBannerImage.setImageResource(R.drawable.bg_lucky_gift_reward_banner_1000);
        } else if (proportion >= 500) {
            luckyGiftBannerImage.setImageResource(R.drawable.bg_lucky_gift_reward_banner_500);
        } else if (proportion >= 100) {
            luckyGiftBannerImage.setImageResource(R.drawable.bg_lucky_gift_reward_banner_100);
        }
        // Expects a non-null voice URL. An empty one skips the sound.
        if (!bannerBean.getVoiceUrl().isEmpty()) {
            LuckyGiftSoundPlayer.play(bannerBean.getVoiceUrl());
        }
    }

    /**
     * Builds and starts the horizontal slide for the current bean. On start it makes the banner
     * visible. On end it hides the banner and hands control back to playNext, which is what drives
     * the queue forward.
     */
    private void startSlideAnimation() {
        // 测量视图，确保有具体尺寸
        int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED specs gives a real width even before any layout pass, so the
        // off-screen start or end offset is the banner's own width rather than 0.
        rootContainer.measure(widthSpec, heightSpec);
        float viewWidth = (float) rootContainer.getMeasuredWidth();
        LogUtil.d("RoomActivitySVGABannerNoticeAttachment", "width:" + viewWidth);
        // 根据RTL/LTR方向设置动画起点和终点
        if (RtlUtils.isRtl()) {
            // RTL模式：从屏幕左侧外部滑入，到屏幕右侧外部滑出
            slideAnimation = new TranslateAnimation(
                    -viewWidth,     // fromXDelta：从屏幕左侧外部开始
                    ScreenUtil.getDisplayWidth(),     // toXDelta：到屏幕右侧外部结束
                    0,              // fromYDelta
                    0               // toYDelta
            );
        } else {
            // LTR模式：从屏幕右侧外部滑入，到屏幕左侧外部滑出
            slideAnimation = new TranslateAnimation(
                    ScreenUtil.getDisplayWidth(),     // fromXDelta：从屏幕右侧外部开始
                    -viewWidth,     // toXDelta：到屏幕左侧外部结束
                    0,              // fromYDelta
                    0               // toYDelta
            );
        }


        // 根据banner类型设置动画时长
        if (bannerBean.getType() == 9) {
            // Type 9 (lucky gift) slides in 6 s and all other types in 8 s. The interpolator's
            // breakpoints scale with the duration, so in LTR the slow middle phase lasts 70% of
            // either.
            slideAnimation.setDuration(6000);
        } else {
            slideAnimation.setDuration(8000);
        }

        // 设置动画插值器：快速滑入，中间缓慢经过，再快速滑出
        slideAnimation.setInterpolator(input -> {
            return interpolate(
                    0.08f, 4.71f, 0.8f,
                    0.3768f, 0.1f, 0.4488f, 3.65f,
                    0.1f, 0.8f, 0.47100002f, 0.541f,
                    input
            );
        });
        slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                LogUtil.d("RoomActivitySVGABannerNoticeAttachment", "onAnimationStart");
                rootContainer.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtil.d("RoomActivitySVGABannerNoticeAttachment", "onAnimationEnd");
                // The order matters: isPlaying must be false before playNext, otherwise the guard
                // there would stop the chain.
                rootContainer.setVisibility(INVISIBLE);
                isPlaying = false;
                playNext();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // TranslateAnimation only shifts where the container is drawn. Its layout position stays
        // the same.
        rootContainer.startAnimation(slideAnimation);
    }

    /**
     * Starts the next banner if the view is idle and the queue has entries. The head is removed
     * before it is shown, so a bean that fails or is skipped is not retried.
     */
    private void playNext() {
        if (isPlaying || bannerQueue.isEmpty()) {
            return;
        }
        bannerBean = bannerQueue.get(0);
        bannerQueue.remove(0);
        try {
            Context context = getContext();
            if (context == null) {
                // Returns without showing and without setting isPlaying. The removed bean is
                // dropped, and the next banner waits for another enqueue.
                return;
            }
            if (context instanceof FragmentActivity
                    && (getContext() == null || !(getContext() instanceof FragmentActivity))) {
                return;
            }
            showCurrentBanner();
        } catch (Exception e) {
            LogUtil.d("FullBanner startPlay Exception: " + e.getLocalizedMessage());
            CrashReporter.report(e);
            isPlaying = false;
            playNext();
        }
    }

    /**
     * Marks the view busy, resets every banner container and its images, and fills only the
     * container for the bean's type. It then starts the slide in all cases. A type not listed in
     * the switch therefore slides an empty banner.
     */
    private void showCurrentBanner() {
        isPlaying = true;
        luckyGiftBannerContainer.setVisibility(INVISIBLE);
        eggBannerContainer.setVisibility(INVISIBLE);
        eggGiftImage.setImageDrawable(null);
        turntableBannerContainer.setVisibility(INVISIBLE);
        turntableBgImage.setImageDrawable(null);
        coupleBannerContainer.setVisibility(INVISIBLE);
        coupleImage.setImageDrawable(null);
        redPackageBannerContainer.setVisibility(INVISIBLE);
        redPackageBgImage.setImageDrawable(null);
        // These two use GONE while the other containers use INVISIBLE. An invisible child still
        // takes up layout space, but a gone one does not.
        stageUpgradesContainer.setVisibility(GONE);
        multipleExpSvga.setVisibility(GONE);
        switch (bannerBean.getType()) {
            case 1:
                eggBannerContainer.setVisibility(VISIBLE);
                AvatarLoader.loadAvatar(context, bannerBean.getHeaderUrl(), eggAvatarImage, true);
                eggContentText.setText(Html.fromHtml(context.getString(R.string.room_egg_tip, bannerBean.getName())));
                break;
            case 2:
                eggBannerContainer.setVisibility(VISIBLE);
                AvatarLoader.loadAvatar(context, bannerBean.getHeaderUrl(), eggAvatarImage, true);
                ImageLoaderKt.loadImage(eggGiftImage, context, bannerBean.getGiftUrl(), Dimens2.getSize60Dp(), Dimens2.getSize60Dp());
                eggContentText.setText(Html.fromHtml(context.getString(R.string.get_gift, bannerBean.getName(), bannerBean.getGiftName())));
                break;
            case 4:
                coupleBannerContainer.setVisibility(VISIBLE);
                coupleImage.setImageResource(R.drawable.icon_cp_banner);
                coupleText.setText(Html.fromHtml(context.getString(R.string.banner_cp_up_mic, bannerBean.getName(), bannerBean.getTaName())));
                break;
            case 6:
                turntableBannerContainer.setVisibility(VISIBLE);
                turntableBgImage.setImageResource(R.drawable.turntable_pic_banner);
                AvatarLoader.loadAvatar(context, bannerBean.getHeaderUrl(), roomAvatarImage, true);
                roomText.setText(Html.fromHtml(context.getString(R.string.turntable_win_tip2, bannerBean.getName(), String.valueOf(bannerBean.getGold()))));
                break;

            case 9:
                luckyGiftBannerContainer.setVisibility(VISIBLE);
                showLuckyGiftBanner();
                break;
            case 10:
                redPackageBannerContainer.setVisibility(VISIBLE);
                redPackageBgImage.setImageResource(R.drawable.ic_room_red_package_world_detail_background);
                AvatarLoader.loadAvatar(context, bannerBean.getAvatar(), headerWearImage, true);
                nickText.setText(truncateName(bannerBean.getNick()));
                contentCoinsText.setText(context.getString(R.string.room_red_package_world_content_coins, String.valueOf(bannerBean.getGold())));
                break;
            case 11:
                stageUpgradesContainer.setVisibility(VISIBLE);
                final RoomFullStageUpgradesEntity roomFullStageUpgradesEntity = bannerBean.getRoomFullStageUpgradesEntity();
                if (roomFullStageUpgradesEntity != null) {
                    List<Integer> list = RoomProfileThemeKt.getStageMedalIcons();
                    int stage = roomFullStageUpgradesEntity.getStage();
                    // Stage is 1-based. Stage 3 with five medal icons uses list.get(2). Stage 0, a
                    // negative stage, or a stage above the list size leaves the medal image
                    // unchanged.
                    if (stage <= list.size() && stage > 0) {
                        roomMedalImage.setImageResource(list.get(stage - 1));
                    }

                    String roomStageUpgradesString = getContext().getString(R.string.s_1601_s_room_,
                            roomFullStageUpgradesEntity.getRoomUserNick(),
                            "" + roomFullStageUpgradesEntity.getRoomUserEranNo(),
                            "" + roomFullStageUpgradesEntity.getStage(),
                            roomFullStageUpgradesEntity.getStageName(),
                            "" + roomFullStageUpgradesEntity.getLevel());
                    roomLevelText.setText(HtmlCompat.fromHtml(roomStageUpgradesString, HtmlCompat.FROM_HTML_MODE_LEGACY));
                }
                break;
            case 12:
                multipleExpSvga.setVisibility(VISIBLE);
                final RoomFullMultipleEXPEntity expEntity = bannerBean.getRoomFullMultipleEXPEntity();
                if (expEntity != null) {
                    // Plays the effect once, so it does not loop past the slide.
                    multipleExpSvga.setLoops(1);
                    String svgaFilePath = EffectFileDownloadManager.getEffectPath(GiftConstants.MULTIPLE_EXP_EFFECT_KEY);
                    // Uses the cached effect file when its path is known and the file exists.
                    // Otherwise it downloads the file and loads it only if the hosting activity is
                    // still alive when the download finishes.
                    if (!svgaFilePath.isEmpty() && FileUtils.isFileExists(svgaFilePath)) {
                        loadSvgaEffect(svgaFilePath, expEntity);
                    } else {
                        EffectFileDownloadManager.downloadEffect(GiftConstants.MULTIPLE_EXP_EFFECT_KEY, new EffectDownloadListener() {
                            @Override
                            public void onSuccess(String filePath) {
                                if (ActivityUtils.isActivityAlive(getContext())) {
                                    loadSvgaEffect(filePath, expEntity);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    }
                }
                break;

        }
        // Runs right away in every branch, including the download branch, so the slide timing does
        // not depend on image or effect loading.
        startSlideAnimation();
    }

    /**
     * Clears the queue before cancelling. If cancel delivers onAnimationEnd, the playNext call it
     * triggers then finds nothing to play.
     */
    private void clearQueue() {
        bannerQueue.clear();
        if (slideAnimation != null) {
            slideAnimation.cancel();
            slideAnimation = null;
        }
    }


    /**
     * Inflates the banner layout directly into this LinearLayout, then caches references to the
     * child views. Every other method depends on those references.
     */
    private void initView(Context context) {
        this.context = context;
        View.inflate(context, R.layout.layout_full_banner_view, this);
        bindViews();
    }

    private void bindViews() {
        // 大容器
        rootContainer = findViewById(R.id.root_container);
        // 1.全屏蛋蛋
        eggBannerContainer = findViewById(R.id.egg_full_banner_container);
        eggAvatarImage = findViewById(R.id.egg_full_banner_avatar_circle_image_view);
        eggContentText = findViewById(R.id.egg_full_banner_content_text_view);
        eggGiftImage = findViewById(R.id.egg_gift_picture_image_view);
        // 1.全屏蛋蛋

        // 2.全屏幸运礼物中奖
        luckyGiftBannerContainer = findViewById(R.id.lucky_gift_reward_banner_container);
        luckyGiftAvatarImage = findViewById(R.id.lucky_gift_reward_banner_circle_image_view);
        luckyGiftTipText = findViewById(R.id.lucky_gift_reward_banner_tip_text_view);
        luckyGiftBannerImage = findViewById(R.id.lucky_gift_reward_banner_image_view);
        // 2.全屏幸运礼物中奖

        // 3. 全屏转盘中奖
        turntableBannerContainer = findViewById(R.id.turntable_reward_banner_container);
        roomAvatarImage = findViewById(R.id.imageRoomAvatar);
        turntableBgImage = findViewById(R.id.iv_turntable_bg);
        roomText = findViewById(R.id.textRoom);
        // 3. 全屏转盘中奖

        // 4.全屏CP
        coupleBannerContainer = findViewById(R.id.couple_banner_root_container);
        coupleImage = findViewById(R.id.couple_banner_image);
        coupleText = findViewById(R.id.tv_couple_container);
        // 4.全屏CP

        // 点击事件
        luckyGiftBannerContainer.setOnClickListener(v -> onLuckyGiftClicked(v));
        eggBannerContainer.setOnClickListener(v -> onEggClicked(v));
        turntableBannerContainer.setOnClickListener(v -> onTurntableClicked(v));

        // 5.全屏世界红包
        redPackageBannerContainer = findViewById(R.id.red_package_banner_root_container);
        redPackageBgImage = findViewById(R.id.iv_world_red_package_background);
        headerWearImage = findViewById(R.id.iv_header_wear);
        nickText = findViewById(R.id.tv_nick);
        contentCoinsText = findViewById(R.id.tv_content_coins);
        // 5.全屏世界红包

        // 6.全屏房间升级
        stageUpgradesContainer = findViewById(R.id.room_stage_upgrades_root_container);
        stageUpgradesContainer.setOnClickListener(v -> onStageUpgradesClicked(v));
        roomMedalImage = findViewById(R.id.iv_room_medal);
        roomLevelText = findViewById(R.id.tv_room_level_text);
        // 6.全屏房间升级

        // 7.房间经验翻倍
        multipleExpSvga = findViewById(R.id.svga_room_multiple_exp_container);
        multipleExpSvga.setOnClickListener(v -> onMultipleExpClicked(v));
        // 7.房间经验翻倍

        // 点击事件
        redPackageBgImage.setOnClickListener(v -> onRedPackageClicked(v));
    }

    private void onLuckyGiftClicked(View v) {
        notifySkipRoom();
    }

    private void onEggClicked(View v) {
        notifySkipRoom();
    }

    private void onTurntableClicked(View v) {
        notifySkipRoom();
    }

    private void onStageUpgradesClicked(View v) {
        notifySkipRoom();
    }

    private void onMultipleExpClicked(View v) {
        notifySkipRoom();
    }

    private void onRedPackageClicked(View v) {
        notifySkipRoom();
    }

    /**
     * Adds the view to the parent as a full-width strip 88dp tall, pinned to the top with a 107dp
     * top margin. The view should not already have a parent when this is called.
     */
    public void attachTo(RelativeLayout parent) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Dimens.INSTANCE.dpToPx(88)
        );
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.setMargins(0,
                Dimens.INSTANCE.dpToPx(107),
                0,
                0);
        this.setLayoutParams(params);

        parent.addView(this);
    }

    /**
     * Ignores null. Drops lucky gift banners (type 9) while the lucky gift effect setting is off.
     * Otherwise appends the bean and tries to play; playNext returns at once if a banner is
     * already sliding, and the bean waits its turn.
     */
    public void enqueue(FullBannerBean bean) {
        if (bean != null) {
            if (bean.getType() == 9
                    && !AnimationEffectSetting.getLuckyGiftEnable()) {
                return;
            }
        }
        if (bean != null) {
            bannerQueue.add(bean);
            playNext();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the listener means any later click reaches notifySkipRoom with no listener and
        // does nothing.
        skipRoomListener = null;
        // 清理资源
        clearQueue();
    }

    /**
     * Registers the receiver of room-jump requests. Passing null turns click reporting off.
     */
    public void setOnSkipRoomFrameClickListener(SkipRoomListener listener) {
        this.skipRoomListener = listener;
    }
}
