package com.pelnemex.erban.libcommon.base.old;

/**
 * - Description： MVP界面接口
 */
public interface IMvpBaseView {

    /**
     * Toast提示
     *
     * @param strId 提示内容ID
     */
    void toast(int strId);

    /**
     * Toast提示
     *
     * @param str 提示内容
     */
    void toast(String str);

    /**
     * 显示充值弹窗
     */
    void showChargeDialog();

    /**
     * 切换房间弹窗
     */
    default void showSwitchRoomDialog(long targetRoomId, int type) {
    }

    /**
     * 关闭当前dialog
     */
    void dismissDialog();

    /**
     * 关闭当前Activity
     */
    void finish();
}
