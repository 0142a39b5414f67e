/*
 * Renders a gift message bubble from its NimGiftAttachment. inflateContentView looks up the image
 * and the two text views. bindContentView loads the gift image at 50dp, shows the count with an X
 * prefix, and colours both texts subtitle black for received messages and white for sent ones. In
 * team sessions the gift name goes into a formatted string resource; other sessions show the name
 * alone.
 */
package com.norroro.mobile.feature.session.holder;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pelnemex.xchat_core.attachment.NimGiftAttachment;
import com.pelnemex.xchat_core.bean.GiftReceiveInfo;

import dimens.Dimens2;

import app.image.ImageLoaderKt;

public class MsgViewHolderGift extends MsgViewHolderBase {

  private ImageView avatar;
  private TextView giftName;
  private TextView number;

  public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
  }

  @Override
  protected void bindContentView() {
    // The cast throws ClassCastException if the message carries any other attachment type.
    NimGiftAttachment attachment = (NimGiftAttachment) message.getAttachment();
    GiftReceiveInfo info = attachment.getGiftReceiveInfo();
    ImageLoaderKt.loadImage(avatar, avatar.getContext(), info.getGiftUrl(), Dimens2.getSize50Dp(), Dimens2.getSize50Dp());
    giftName.setTextColor(isReceivedMessage() ? ContextCompat.getColor(context, R.color.colorTextSubtitleBlack) : Color.WHITE);
    number.setTextColor(isReceivedMessage() ? ContextCompat.getColor(context, R.color.colorTextSubtitleBlack) : Color.WHITE);
    // A gift count of 3, for example, shows as X3.
    number.setText("X" + attachment.getGiftReceiveInfo().getGiftNum());
    if (message.getSessionType() == SessionTypeEnum.Team) {
      giftName.setText(context.getString(R.string.todo15, info.getGiftName()));
    } else {
      giftName.setText(info.getGiftName());
    }
  }

  @Override
  protected int getContentResId() {
    return R.layout.layout_msg_view_holder_gift;
  }

  @Override
  protected void inflateContentView() {
    avatar = (ImageView) findViewById(R.id.avatar);
    number = (TextView) findViewById(R.id.gift_number);
    giftName = (TextView) findViewById(R.id.gift_name);
  }
}
