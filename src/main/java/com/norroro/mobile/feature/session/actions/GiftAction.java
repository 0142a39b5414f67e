/*
 * Chat input action that opens the gift dialog for the current session and sends the chosen gift.
 * onClick stops team sessions where checkIsMyTeam() is true, refreshes the gift list, and shows
 * NewGiftDialog for the session account with this class as send listener. onSendGift sends P2P
 * gifts through sendGiftToRoom and team gifts through sendGiftToUser with the team id. Both pass
 * this as ChargeCallback, so onNeedCharge can show a single recharge prompt, guarded by
 * isShowingChargeDialog.
 */
package com.norroro.mobile.feature.session.actions;

import com.blankj.utilcode.util.StringUtils;
import com.norroro.mobile.feature.old.activity.WalletActivity;
import com.norroro.mobile.feature.old.dialog.ChargeHintDialog;
import com.norroro.mobile.feature.room.common.newgift.GiftSendListener;
import com.norroro.mobile.feature.room.common.newgift.NewGiftDialog;
import com.norroro.mobile.feature.room.common.newgift.model.NewGiftModel;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pelnemex.erban.libcommon.utils.ToastUtils2;

import java.lang.ref.WeakReference;
import java.util.List;

import core.ServiceLocator;

import app.chat.gift.ChargeCallback;
import app.chat.gift.ChatGiftView;

import account.user.LoginApi;

public class GiftAction extends BaseAction implements GiftSendListener, ChargeCallback {

  /**
   * True while the recharge prompt is showing, so repeated onNeedCharge callbacks do not stack
   * prompts; onClick and either prompt button set it back to false.
   */
  private boolean isShowingChargeDialog;


  public GiftAction() {
    super(R.drawable.icon_gift_action, R.string.s_send_gift);
  }

  @Override
  public void onClick() {
    if (container.sessionType == SessionTypeEnum.Team) {
      if (checkIsMyTeam()) {
        ToastUtils2.show(R.string.s_you_have_exited_the_group_chat);
        return;
      }
    }
    // Reset on every opening, so a prompt closed without pressing a button cannot block prompts
    // for the next dialog.
    isShowingChargeDialog = false;
    ServiceLocator.getCore(ChatGiftView.class).refreshGiftList();
    // Long.parseLong throws NumberFormatException if the session account is not numeric.
    NewGiftDialog dialog =
            NewGiftDialog.newInstance(Long.parseLong(getAccount()), true);
    dialog.setGiftSendListener(this);
    dialog.show(getActivity().getSupportFragmentManager(), "NewGiftDialog");
  }

  @Override
  public void onNeedCharge() {
    if (isShowingChargeDialog) {
      return;
    }
    isShowingChargeDialog = true;
    ChargeHintDialog.newInstance(StringUtils.getString(R.string.s_insufficient_balance), (view, dialog) -> {
              if (view.getId() == R.id.dt_cancel) {
                dialog.dismiss();
              } else if (view.getId() == R.id.dt_confirm) {
                WalletActivity.start(getActivity());
                dialog.dismiss();
              }
              // Runs after either button, so a later insufficient-balance callback can prompt
              // again.
              isShowingChargeDialog = false;
            })
            .show(getActivity().getSupportFragmentManager(), "charge");
  }

  @Override
  public void onSendGift(List<Long> users, int giftType, NewGiftModel gift) {
    long toUid = Long.parseLong(getAccount());
    // P2P sends with the account as target. Team sends also pass the team id and refuse
    // when the target equals getUid2(). The container is wrapped in a WeakReference, so a pending
    // send does not keep it reachable.
    if (container.sessionType == SessionTypeEnum.P2P) {
      // The gold price is cast to int, dropping any fractional part.
      ServiceLocator.getCore(ChatGiftView.class).sendGiftToRoom(
              gift.getGiftUrl(), gift.getGiftId(),
              toUid, giftType, (int) gift.getGoldPrice(),
              new WeakReference<>(getContainer()), this
      );
    } else {
      if (toUid == ServiceLocator.getCore(LoginApi.class).getUid2()) {
        ToastUtils2.show(R.string.s_the_group_owner_cant_send_gift_to_himself);
        return;
      }
      ServiceLocator.getCore(ChatGiftView.class).sendGiftToUser(
              gift.getGiftId(), toUid,
              container.getTeam().getId(),
              giftType,
              (int) gift.getGoldPrice(),
              new WeakReference<>(getContainer()), this
      );
    }
  }

  @Override
  public void onSendRedPackage() {

  }
}
