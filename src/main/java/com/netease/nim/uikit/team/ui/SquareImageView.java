/*
 * Image view that always lays out as a square sized by its width, and loads user avatars into
 * itself. Avatar lookups resolve an account, either a message sender or a robot, to a UserInfo
 * avatar URL. That URL goes to a shared loader that cross-fades the image in over a placeholder,
 * while a missing URL leaves the current image untouched.
 */
package com.netease.nim.uikit.team.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.Utils;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.nos.model.NosThumbParam;
import com.netease.nimlib.sdk.nos.util.NosThumbImageUtil;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import core.ServiceLocator;

import app.config.AppConfigService;

import app.image.ImageLoaderKt;

public class SquareImageView extends AppCompatImageView {
  /**
   * Computed once at class load from the app's resources, converting the dimension to pixels and
   * truncating it to an int.
   */
  public static final int DEFAULT_AVATAR_THUMB_SIZE = (int) Utils.getApp().getResources().getDimension(R.dimen.avatar_max_size);

  private static final String PIC_PROCESSING = "?imageslim"; // 图片进行压缩格式优化处理

  private String accessUrl;

  public SquareImageView(Context context) {
    this(context, null);
  }

  public SquareImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    accessUrl = ServiceLocator.getCore(AppConfigService.class).getRegion();
  }

  public void loadAvatar(String url) {
    doLoadImage(url, R.drawable.ic_user_circle_avatar_placeholder, DEFAULT_AVATAR_THUMB_SIZE);
  }

  public void loadBuddyAvatar(IMMessage item) {
    String account = item.getFromAccount();
    // For robot messages that the robot itself sent, the avatar comes from the robot account
    // instead of the sender.
    if (item.getMsgType() == MsgTypeEnum.robot) {
      RobotAttachment attachment = (RobotAttachment) item.getAttachment();
      if (attachment.isRobotSend()) {
        account = attachment.getFromRobotAccount();
      }
    }
    loadBuddyAvatar(account);
  }

  public void loadBuddyAvatar(String accountId) {
    UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(accountId);
    String avatar = null;

    // An unknown account gives a null avatar, which doLoadImage treats as nothing to load.
    if (user != null) {
      avatar = user.getAvatar();
    }

    doLoadImage(avatar, R.drawable.ic_user_circle_avatar_placeholder, DEFAULT_AVATAR_THUMB_SIZE);
  }

  private void doLoadImage(String url, int resid, int sizeInPx) {
    // Returns before touching the view, so a recycled view keeps its previous image; callers can
    // clear it with resetImageView.
    if (TextUtils.isEmpty(url)) {
      return;
    }

    //加载图片
    ImageLoaderKt.loadImageWithCrossFade(this, getContext(), url, 100, 100,
        resid, 0, 0, true);
  }

  // 头像缩略图
  private static String makeAvatarThumbNosUrl(String avatarUrl, int thumbSizeInPx) {
    if (TextUtils.isEmpty(avatarUrl)) {
      return avatarUrl;
    }

    if (thumbSizeInPx > 0) {
      // 可参数配置裁剪
      return NosThumbImageUtil.makeImageThumbUrl(avatarUrl, NosThumbParam.ThumbType.Crop, thumbSizeInPx, thumbSizeInPx);
    } else {
      return avatarUrl;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // getDefaultSize gives the spec's size for exact or at-most specs and 0 for unspecified ones.
    int width = getDefaultSize(0, widthMeasureSpec);
    int height = getDefaultSize(0, heightMeasureSpec);

    setMeasuredDimension(width, height);

    // Both specs use the measured width. A width of exactly 300px with a height of at most 500px
    // therefore measures as 300 by 300.
    int squareWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
    int squareHeightSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
    super.onMeasure(squareWidthSpec, squareHeightSpec);
  }

  public void resetImageView() {
    setImageBitmap(null);
  }
}
