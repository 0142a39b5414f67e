/*
 * Shows a team-join invitation whose content depends on direction: received messages get their
 * title plus cancel and confirm buttons and hide the tip, while sent messages show the send title
 * and the tip without buttons. Each button notifies ServiceContractF clients with the invitation
 * uuid, false for cancel and true for confirm. leftBackground and rightBackground return 0.
 */
package com.norroro.mobile.feature.session.holder;

import android.view.View;
import android.widget.TextView;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.pelnemex.xchat_core.attachment.InviteJoinTeamAttachment;

import core.ServiceLocator;

import app.service.ServiceContractF;

public class MsgViewHolderInviteJoinTeam extends MsgViewHolderBase {


  private TextView tvTips;
  private TextView tvTitle;
  private DrawableTextView dtCancel;
  private DrawableTextView dtConfirm;


  public MsgViewHolderInviteJoinTeam(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
  }

  @Override
  protected void bindContentView() {
    tvTitle.setText(isReceivedMessage() ? contentContainer.getContext().getString(R.string.str_today) : contentContainer.getContext().getString(R.string.s_send_invitation));
    // Visibility is set on every bind, so a recycled holder shows the right controls for each
    // direction.
    tvTips.setVisibility(isReceivedMessage() ? View.GONE : View.VISIBLE);
    dtCancel.setVisibility(isReceivedMessage() ? View.VISIBLE : View.GONE);
    dtConfirm.setVisibility(isReceivedMessage() ? View.VISIBLE : View.GONE);

    dtCancel.setOnClickListener(v -> {
      // The attachment is read at click time, so the uuid belongs to the message bound when the
      // button is tapped.
      InviteJoinTeamAttachment attachment = (InviteJoinTeamAttachment) message.getAttachment();
      ServiceLocator.notifyClients(ServiceContractF.class, "onInviteTeam", attachment.getInviteUuid(), false);
    });

    dtConfirm.setOnClickListener(v -> {
      InviteJoinTeamAttachment attachment = (InviteJoinTeamAttachment) message.getAttachment();
      ServiceLocator.notifyClients(ServiceContractF.class, "onInviteTeam", attachment.getInviteUuid(), true);
    });
  }

  @Override
  protected int getContentResId() {
    return R.layout.layout_msg_view_holder_invite_join_team;
  }

  @Override
  protected void inflateContentView() {
    tvTips = (TextView) findViewById(R.id.tv_tips);
    tvTitle = (TextView) findViewById(R.id.tv_title);
    dtCancel = (DrawableTextView) findViewById(R.id.dt_cancel);
    dtConfirm = (DrawableTextView) findViewById(R.id.dt_confirm);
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
