/*
 * Declares the view callbacks NimMessagePresenter drives; each has an empty default, so
 * implementers override only what they need and other calls do nothing.
 */
package com.netease.nim.uikit.presenter;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;

import core.IBaseNimView;

public interface INimMessageView extends IMvpBaseView, IBaseNimView {
    //当服务端返回发送礼物结果,调用此回调将IM消息发送到服务端
    default void sendNimMessage(IMMessage message){ return; }

    @Override
    default void showChargeDialog(){ return; }

    default void showShowRecordDialog(long sendUuid){ return; }
}
