/*
 * Message row for a shared activity, showing its title and a rounded cover image taken from the
 * attachment. Tapping the cover, when the attachment carries an activity URL, notifies every
 * registered IShareFansCoreClient through onShareActivity with that URL as the only argument.
 */
package com.netease.nim.uikit.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.module.IShareFansCoreClient;
import com.pelnemex.xchat_core.attachment.ShareActivityAttachment;

import core.ServiceLocator;

import app.image.ImageLoaderKt;

public class MsgViewHolderShareActivity extends MsgViewHolderBase {

  private ImageView ivCover;
  private TextView tvActName;

  public MsgViewHolderShareActivity(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
  }

  @Override
  protected int getContentResId() {
    return R.layout.nim_message_item_share_activity;
  }

  @Override
  protected void inflateContentView() {
    tvActName = (TextView) findViewById(R.id.tv_act_name);
    ivCover = (ImageView) findViewById(R.id.iv_act_cover);
  }

  @Override
  protected void bindContentView() {
    // Assumes the message attachment is a ShareActivityAttachment; any other type makes this cast
    // throw.
    ShareActivityAttachment attachment = (ShareActivityAttachment) message.getAttachment();
    tvActName.setText(attachment.getTitle());
    ImageLoaderKt.loadImageWithRadius(ivCover, context, attachment.getImageUrl(), 0, 0, 0, 0, 20);
    //处理链接跳转
    if (!TextUtils.isEmpty(attachment.getActivityUrl())) {
      View.OnClickListener listener = v -> {
        ServiceLocator.notifyClients(IShareFansCoreClient.class, IShareFansCoreClient.onShareActivity,
            new Object[]{attachment.getActivityUrl()});
      };
      ivCover.setOnClickListener(listener);
    } else {
      // Rows are recycled, so a listener from a previous message must be cleared. Clearing it
      // leaves the view clickable, which is why setClickable(false) is called explicitly.
      ivCover.setOnClickListener(null);
      ivCover.setClickable(false);
    }
  }

  @Override
  protected int leftBackground() {
    return 0;
  }

  @Override
  protected int rightBackground() {
    return 0;
  }
}
