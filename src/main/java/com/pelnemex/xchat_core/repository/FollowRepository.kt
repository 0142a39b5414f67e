/*
 * Sends follow and unfollow requests to the fans-like endpoint. Failures pass straight to the
 * caller's callback. On success the caller is told first, and then UserInfoListener clients are
 * notified through ServiceLocator with the uid and the new follow state.
 */
package com.pelnemex.xchat_core.repository

import app.config.UserInfoListener
import com.pelnemex.xchat_core.net.callback.NetCallback
import dimens.ApiUrls
import core.ServiceLocator

class FollowRepository : BaseRepository() {

    /**
     * Does the same as setUserLike(likeUid, true, callBack): it sends type 1 and broadcasts true
     * on success.
     */
    fun likeUser(likeUid: Long, callBack: NetCallback<Any>) {
        val param = defaultParams
        param["likedUid"] = likeUid.toString()
        param["type"] = "1"
        postRequest(ApiUrls.fansLikeUrl(), param, object : NetCallback<Any>() {

            override fun onFailure(code: Int, msg: String?) {
                callBack.onFailure(code, msg)
            }

            override fun onSuccess(message: String?, response: Any?) {
                callBack.onSuccess(message, response)
                // Listeners hear of the change only on success, and only after the caller's
                // callback has returned.
                ServiceLocator.notifyClients(UserInfoListener::class.java, "onUserFollowStatus", likeUid, true)
            }
        })
    }

    fun setUserLike(likeUid: Long, isLike: Boolean, callBack: NetCallback<Any>) {
        val param = defaultParams
        param["likedUid"] = likeUid.toString()
        // Type 1 for true and type 2 for false; the same flag goes out to listeners on success.
        param["type"] = if (isLike) "1" else "2"
        postRequest(ApiUrls.fansLikeUrl(), param, object : NetCallback<Any>() {

            override fun onFailure(code: Int, msg: String?) {
                callBack.onFailure(code, msg)
            }

            override fun onSuccess(message: String?, response: Any?) {
                callBack.onSuccess(message, response)
                ServiceLocator.notifyClients(UserInfoListener::class.java, "onUserFollowStatus", likeUid, isLike)
            }
        })
    }
}
