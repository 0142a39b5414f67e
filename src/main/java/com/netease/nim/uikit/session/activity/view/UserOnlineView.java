/*
 * Horizontal row with a nickname and a coloured online-status indicator, both filled in by the
 * caller after inflation.
 */
package com.netease.nim.uikit.session.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.StringUtils;

public class UserOnlineView extends LinearLayout {
  private TextView tvNick;
  private DrawableTextView tvOnlineStatus;

  public UserOnlineView(Context context) {
    this(context, null);
  }

  public UserOnlineView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UserOnlineView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(LinearLayout.HORIZONTAL);
    initView(context);
  }

  private void initView(Context context) {
    View.inflate(context, R.layout.layout_user_online, this);
    tvOnlineStatus = findViewById(R.id.dt_online_status);
    tvNick = findViewById(R.id.nickname_text_view);
  }

  /**
   * A null or empty nick yields an empty string. Names longer than ten characters keep the first
   * ten plus an ellipsis, so a twelve-character nick becomes thirteen characters, while one of
   * exactly ten is left unchanged.
   */
  private String buildNick(String nick) {
    if (StringUtils.isNotEmpty(nick)) {
      return nick.length() > 10 ? nick.substring(0, 10) + "..." : nick;
    }
    return "";
  }

  public void setupOnlineTitleView(String nick) {
    tvNick.setText(buildNick(nick));
  }

  /**
   * resId is a color resource: 0 hides the indicator, and any other value shows it and tints its
   * drawable with that color.
   */
  public void setupOnlineView(int resId) {
    if (resId == 0) {
      tvOnlineStatus.setVisibility(GONE);
    } else {
      tvOnlineStatus.setVisibility(VISIBLE);
      tvOnlineStatus.setDrawableColor(ContextCompat.getColor(getContext(), resId));
    }
  }
}
