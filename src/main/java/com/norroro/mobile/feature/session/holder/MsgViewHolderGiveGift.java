/*
 * Shows a gift-giving invitation bubble that differs by direction. inflateContentView picks the
 * give button's visibility, the tip text, the container height and the background once, using
 * received or sent variants. bindContentView only loads the gift image from the attachment.
 * Tapping the give button notifies ServiceContractF clients with the sender uuid parsed as a long.
 */
package com.norroro.mobile.feature.session.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.juxiao.library_utils.DisplayUtils;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.pelnemex.erban.libcommon.utils.BasicConfig;
import com.pelnemex.xchat_core.attachment.NimGiveGiftAttachment;
import com.pelnemex.xchat_core.bean.GiftReceiveInfo;

import core.ServiceLocator;

import app.service.ServiceContractF;

import app.image.ImageLoaderKt;

import dimens.Dimens2;

public class MsgViewHolderGiveGift extends MsgViewHolderBase {

  private ImageView avatar;
  private ImageView ivGiveBtn;


  public MsgViewHolderGiveGift(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
  }

  @Override
  protected void bindContentView() {
    NimGiveGiftAttachment attachment = (NimGiveGiftAttachment) message.getAttachment();
    GiftReceiveInfo info = attachment.getGiftReceiveInfo();
    ImageLoaderKt.loadImage(avatar, avatar.getContext(), info.getGiftUrl(), Dimens2.getSize50Dp(), Dimens2.getSize50Dp());
  }

  @Override
  protected int getContentResId() {
    return R.layout.layout_msg_view_holder_give_gift;
  }

  @Override
  protected void inflateContentView() {
    avatar = (ImageView) findViewById(R.id.avatar);
    ivGiveBtn = (ImageView) findViewById(R.id.iv_btn_give);
    // The button appears only on received messages, so only the receiver can trigger
    // onReceiveGift.
    ivGiveBtn.setVisibility(isReceivedMessage() ? View.VISIBLE : View.GONE);
    TextView tips = ((TextView) findViewById(R.id.tv_tips));
    tips.setText(isReceivedMessage() ? avatar.getContext().getString(R.string.todo37) : avatar.getContext().getString(R.string.s_looking_forward_to_her_response));
    RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout_container);
    // Received bubbles get 295dp and sent ones 258dp, converted to pixels with the application
    // context's density.
    layout.getLayoutParams().height = DisplayUtils.dip2px(BasicConfig.INSTANCE.getAppContext(), (isReceivedMessage() ? 295.0F : 258.0F));
    layout.setBackgroundResource(isReceivedMessage() ? R.mipmap.ic_p2p_receive_gift_bg : R.mipmap.ic_p2p_send_gift_bg);
    ivGiveBtn.setOnClickListener(v -> {
      // The attachment is read again at click time, so the uuid comes from the message bound when
      // tapped, not the one present at inflation; a non-numeric uuid throws NumberFormatException.
      NimGiveGiftAttachment attachment = (NimGiveGiftAttachment) message.getAttachment();
      // Dispatched by method name to the registered service.
      ServiceLocator.notifyClients(ServiceContractF.class, "onReceiveGift", Long.parseLong(attachment.getSendUuid()));
    });
  }
}
