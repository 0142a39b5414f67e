/*
 * Posts medal (title) requests for a user: an operation on another user, and the list of medals to
 * wear. Both methods add the login ticket with !!, so a null ticket throws before any request is
 * sent.
 */
package com.pelnemex.xchat_core.repository

import account.user.LoginApi
import app.config.UserActionResult
import com.pelnemex.erban.libcommon.utils.CommonParamUtil
import com.pelnemex.xchat_core.bean.Medal
import com.pelnemex.xchat_core.net.callback.NetCallback
import dimens.ApiUrls
import core.ServiceLocator

class MedalRepository : BaseRepository() {

    /**
     * The type value is passed through as given, with no check here.
     */
    fun operateUser(uid: Long, operationUid: Long, type: Int, callBack: NetCallback<UserActionResult>) {
        val param = CommonParamUtil.getCommonParams()
        param["uid"] = uid.toString()
        param["operationUid"] = operationUid.toString()
        param["type"] = type.toString()
        param["ticket"] = ServiceLocator.getCore(LoginApi::class.java).ticket!!
        postRequest(ApiUrls.titleListUrl(), param, callBack)
    }

    fun updateWearMedals(uid: Long, wearMedals: List<Medal?>, callBack: NetCallback<List<Medal>>) {

        val param = CommonParamUtil.getCommonParams()
        param["uid"] = "$uid"

        // Medals outside pits 1..20 are sent as -1; null entries are skipped
        val sb = StringBuilder()
        wearMedals.forEach {
            if (it != null) {
                if (it.pit in 1..20) {
                    sb.append(it.id).append(",")
                } else {
                    sb.append("-1").append(",")
                }
            }
        }
        // Example: medals with pits 3, 25 and 7 and ids 11, 12 and 14, plus a null entry, give
        // "11,-1,14". An empty or all-null list gives an empty string.
        val medalIds = sb.toString().removeSuffix(",")
        param["titleIds"] = medalIds
        param["ticket"] = ServiceLocator.getCore(LoginApi::class.java).ticket!!

        postRequest(ApiUrls.titleWearUrl(), param, callBack)
    }
}
