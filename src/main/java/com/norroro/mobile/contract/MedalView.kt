package com.norroro.mobile.contract

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.xchat_core.bean.Medal

/**
 * The success callback may receive a null list, so implementers must handle null.
 */
interface MedalView : IMvpBaseView {
    /**
     * 勋章列表请求开始
     */
    fun onRequestMedalListStart()

    /**
     * 勋章列表请求失败
     *
     * @param msg  失败内容
     * @param type 类型
     */
    fun onRequestMedalListFail(msg: String?, type: Int)

    /**
     * 获取勋章列表成功
     *
     * @param data 勋章列表
     */
    fun onRequestMedalListSuccess(data: List<Medal>?)
}
