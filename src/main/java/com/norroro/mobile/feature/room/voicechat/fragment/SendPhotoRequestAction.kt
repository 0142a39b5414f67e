/*
 * Requests fresh user info for info.uid through the core UserInfoService. On success, it hands the
 * returned user to func along with a callback that shows the toast. A failed request shows the
 * same string resource directly.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.net.callback.NetCallback

import core.ServiceLocator
import app.config.UserInfoService

private class SendPhotoRequestAction(
    private val fragment: AudioRoomDetailFragment,
    private val info: UserInfo,
    private val func: (UserInfo, () -> Unit) -> Unit
) : () -> Unit {
    override fun invoke() {
        requestUser()
    }

    private fun requestUser(
    ) = ServiceLocator
        .getCore(UserInfoService::class.java)
        .requestUserInfo(info.uid, object : NetCallback<UserInfo>() {
            override fun onSuccess(message: String?, response: UserInfo?) {
                // A successful call with a null response does nothing: neither func nor a toast
                // runs.
                response?.let {
                    // func receives the refreshed user rather than the held info, and it decides
                    // whether the toast lambda is called.
                    func(response) {
                        fragment.toast(R.string.s_1340_you_can_only_send_pictures_when_your_charm)
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                fragment.toast(R.string.s_1340_you_can_only_send_pictures_when_your_charm)
            }
        })
}
