/*
 * Renders a group invitation message with the group name and logo from a NimInviteGroupAttachment.
 * bindContentView first applies the direction-dependent bubble background and padding, then text
 * colours, link handling and click handlers, and last the name and avatar. leftBackground and
 * rightBackground return 0, leaving the bubble styling to layoutDirection. A click on the bubble
 * opens the team session, and only for invitations the user sent.
 */
package com.norroro.mobile.feature.session.holder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.pelnemex.xchat_core.attachment.NimInviteGroupAttachment;

import app.image.AvatarLoader;

public class MsgViewHolderGroupInvite extends MsgViewHolderBase {
  protected RelativeLayout rootView;
  private TextView tvTips;
  private TextView tvNick;
  private ImageView avatar;

  public MsgViewHolderGroupInvite(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
  }

  @Override
  protected int getContentResId() {
    return R.layout.nim_invite_message_item;
  }

  @Override
  protected void inflateContentView() {
    rootView = findViewById(R.id.rootView);
    tvTips = findViewById(R.id.tv_tips);
    tvNick = findViewById(R.id.nickname_text_view);
    avatar = findViewById(R.id.avatar);
  }

  /**
   * Sets background and padding on each bind, since a recycled holder may switch between received
   * and sent messages.
   */
  private void layoutDirection() {
    if (isReceivedMessage()) {
      rootView.setBackgroundResource(R.drawable.nim_message_item_left_new);
      // Received bubbles put the wider 15dp padding on the left and sent ones on the right, with
      // 8dp top and bottom.
      rootView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8),
              ScreenUtil.dip2px(10),ScreenUtil.dip2px(8));
    } else {
      rootView.setBackgroundResource(R.drawable.nim_message_item_right_new);
      rootView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8),
              ScreenUtil.dip2px(15),ScreenUtil.dip2px(8));
    }
  }

  @Override
  protected void bindContentView() {
    layoutDirection();

    tvTips.setTextColor(isReceivedMessage() ? ContextCompat.getColor(context, R.color.colorTextSubtitleBlack) : Color.WHITE);
    tvNick.setTextColor(isReceivedMessage() ? ContextCompat.getColor(context, R.color.color_black_ff999999) : Color.WHITE);
    rootView.setOnClickListener(v -> onItemClick());

    // LinkMovementMethod makes link spans in the text clickable; returning true from the
    // long-click listeners consumes long presses on the text views.
    tvTips.setMovementMethod(LinkMovementMethod.getInstance());
    tvTips.setOnLongClickListener(v -> true);

    tvNick.setMovementMethod(LinkMovementMethod.getInstance());
    tvNick.setOnLongClickListener(v -> true);

    rootView.setOnLongClickListener(longClickListener);

    tvNick.setText(getAttachment().getFamilyName());

    AvatarLoader.load(context, getAttachment().getFamilyLogo(), avatar, true);
  }

  /**
   * Casts on every call and throws ClassCastException if the message holds another attachment
   * type.
   */
  protected NimInviteGroupAttachment getAttachment() {
    return (NimInviteGroupAttachment) message.getAttachment();
  }


  @Override
  protected int leftBackground() {
    return 0;
  }

  @Override
  protected int rightBackground() {
    return 0;
  }

  @Override
  protected void onItemClick() {
    if (!isReceivedMessage()) {
      // The numeric team id is passed to startTeamSession as its String session id.
      NimUIKit.startTeamSession(context, String.valueOf(getAttachment().getTid()), getAttachment().getFamilyName());
    }
  }
}
