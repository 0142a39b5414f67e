/*
 * Card that shows a live room's host with nickname, avatar and a wave icon, and lets the user jump
 * to that room. setupTeamOnlineView stores the LiveInfo that the click handler on the find-him
 * view later reads, so a click before setup, or without a registered session listener, does
 * nothing.
 */
package com.netease.nim.uikit.session.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.pelnemex.xchat_core.bean.LiveInfo;

import app.image.AvatarLoader;

public class TeamOnlineView extends RelativeLayout {
  private View ivFindHim;
  private ImageView ivAvatar;
  private ImageView ivWave; // 声波
  private TextView tvNick;
  private LiveInfo liveInfo;

  public TeamOnlineView(Context context) {
    this(context, null);
  }

  public TeamOnlineView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TeamOnlineView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setBackgroundResource(R.mipmap.ic_team_online_bg);
    initView(context);
  }

  private void initView(Context context) {
    View.inflate(context, R.layout.layout_team_online, this);
    ivFindHim = findViewById(R.id.find_him_drawable_text_view);
    ivAvatar = findViewById(R.id.iv_avatar);
    tvNick = findViewById(R.id.nickname_text_view);
    ivWave = findViewById(R.id.iv_wave);
    ivFindHim.setOnClickListener(v -> {
      // The click is forwarded only when both room uid and room type are positive; a LiveInfo with
      // zero or negative values ignores the click.
      if (liveInfo != null
          && NimUIKit.getSessionListener() != null
          && liveInfo.getRoomUid() > 0
          && liveInfo.getRoomType() > 0) {
        NimUIKit.getSessionListener().onFindHimClicked(getContext(), liveInfo.getRoomUid(), liveInfo.getRoomType(), true);
      }
    });
  }

  /**
   * Expects a non-null liveInfo, since its nick is read right away; it replaces any LiveInfo used
   * by earlier clicks.
   */
  public void setupTeamOnlineView(LiveInfo liveInfo) {
    this.liveInfo = liveInfo;
    tvNick.setText(liveInfo.getNick());
    AvatarLoader.loadIcon(getContext(), R.drawable.ic_wave, ivWave);
    AvatarLoader.loadAvatar(getContext(), liveInfo.getAvatar(), ivAvatar, true);
  }

}
