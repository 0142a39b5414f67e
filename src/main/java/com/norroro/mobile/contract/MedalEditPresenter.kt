/*
 * Requests a user's medal list and saves worn medals through MedalRepository, reporting results to
 * a MedalView. Loaded medals get a 1-based pit number by position before reaching the view, and
 * both calls route failures to onRequestMedalListFail.
 */
package com.norroro.mobile.contract

import com.pelnemex.xchat_core.bean.Medal
import com.pelnemex.xchat_core.net.callback.NetCallback
import com.pelnemex.xchat_core.repository.MedalRepository
import app.config.UserActionResult

class MedalEditPresenter : RoomEntryPresenter<MedalView>() {

    /**
     * Created on first use and shared by both requests.
     */
    val medalEditModel by lazy { MedalRepository() }

    /**
     * 获取装饰列表
     */
    fun loadMedalList(uid: Long, operationUid: Long, type: Int) {
        medalEditModel.operateUser(uid, operationUid, type, object : NetCallback<UserActionResult>() {
            override fun onSuccess(message: String?, response: UserActionResult?) {
                // A null response is reported to the view as a failure.
                if (response == null) {
                    mvpView?.onRequestMedalListFail(message, -1)
                    return
                }
                // Null entries are dropped before numbering, so [A, null, B] gives A.pit = 1 and
                // B.pit = 2; the medal objects themselves are changed, and a null medal list
                // reaches the view as null.
                mvpView?.onRequestMedalListSuccess(response.getMedalList()?.filterNotNull()
                    ?.mapIndexed { index, medal ->
                        medal.pit = index + 1
                        medal
                    })
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.onRequestMedalListFail(msg, code)
            }
        })
    }

    fun saveWearMedals(uid: Long, wearMedals: List<Medal>) {
        medalEditModel.updateWearMedals(uid, wearMedals, object : NetCallback<List<Medal>>() {
            override fun onSuccess(message: String?, response: List<Medal>?) {
                // The saved list in the response is ignored; the view only gets
                // onRequestMedalListStart.
                mvpView?.onRequestMedalListStart()
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.onRequestMedalListFail(msg, code)
            }

        })
    }

}
