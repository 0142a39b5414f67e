/*
 * Runs the account-binding flows for a PhoneBindView: changing or binding a phone number, binding
 * and unbinding third-party accounts, and showing current bind info. Each action calls a
 * repository with a NetCallback, and the callbacks report back through mvpView, which is
 * null-guarded everywhere because the view may be detached by then. Phone changes (types 1 and 3)
 * go through UserRepository, while other phone binds and third-party calls go through
 * LoginRepository. A successful unbind also edits the cached user info and saves it through
 * UserInfoService before closing the view.
 */
package com.norroro.mobile.contract

import app.config.UserInfoService
import core.ServiceLocator
import com.pelnemex.xchat_core.bean.BindInfo
import com.pelnemex.xchat_core.net.callback.NetCallback
import com.pelnemex.xchat_core.repository.LoginRepository
import com.pelnemex.xchat_core.repository.UserRepository

class PhoneBindPresenter : RoomEntryPresenter<PhoneBindView>() {

    /**
     * Serves the phone bind for types other than 1 and 3, and both the third-party bind and unbind
     * requests.
     */
    private var bindRepository: LoginRepository = LoginRepository()
    /**
     * Used only for the phone-change path through bindPhoneWithCode.
     */
    private val phoneRepository = UserRepository()

    init {
        bindRepository = LoginRepository()
    }

    private fun bindPhoneWithCode(
        phone: String,
        countryCode: String,
        newPsw: String,
        type: Int,
        clSmsCode: String?
    ) {
        phoneRepository.loginWithPhone(
            phone,
            countryCode,
            newPsw,
            clSmsCode,
            object :
                NetCallback<Any?>() {
                override fun onSuccess(message: String, response: Any?) {
                    // Reads mvpView once so both calls below reach the same view, and does nothing
                    // if the view has been detached.
                    val vif = mvpView ?: return
                    vif.dismissDialog()
                    vif.onBindSuccess(type)
                }

                override fun onFailure(code: Int, msg: String) {
                    val vif = mvpView ?: return
                    vif.dismissDialog()
                    vif.toast(msg)
                }
            })
    }

    /**
     * 绑定手机
     *
     * @param phone    手机
     * @param password 密码
     * @param type     类型 1、3:修改手机
     */
    fun bindPhone(
        phone: String,
        password: String,
        country: String,
        type: Int,
        token: String?,
        unionId: String?,
        clSmsCode: String? = ""
    ) {

        // Types 1 and 3 mean changing the phone: for example, type 3 goes to bindPhoneWithCode
        // with clSmsCode, and token and unionId are not sent.
        if (type == 1 || type == 3) {
            //修改手机场景
            bindPhoneWithCode(phone, country, password, type, clSmsCode)
            return
        }

        bindRepository.loginByPhone(
            phone,
            type,
            country,
            token,
            unionId,
            clSmsCode,
            object : NetCallback<String?>() {
                override fun onSuccess(message: String?, response: String?) {
                    mvpView?.onBindSuccess(type)
                }

                override fun onFailure(code: Int, msg: String?) {
                    mvpView?.dismissDialog()
                    mvpView?.toast(msg)
                }
            })
    }

    /**
     * 展示绑定信息
     */
    fun showBindInfo() {
        mvpView?.dismissDialog()
        // With no cached user info no bind info is shown, although the dialog above is still
        // dismissed.
        getMyInfo()?.run {
            mvpView?.showBindInfo(BindInfo.init(this))
        }
    }

    /**
     * 绑定第三方账号
     */
    fun bindThirdParty(type: Int, unionId: String?, accessToken: String?) {
        bindRepository.bindThirdParty(type, unionId, accessToken, object : NetCallback<Any?>() {
            override fun onSuccess(message: String?, response: Any?) {
                mvpView?.dismissDialog()
                mvpView?.toast(message)
                mvpView?.onThirdBindSuccess(type)
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.dismissDialog()
                mvpView?.toast(msg)
            }
        })
    }

    /**
     * 解绑第三方账号
     *
     * @param type 1：Google 2：Facebook
     */
    fun unbindThirdParty(type: Int, unionId: String?, accessToken: String?) {
        bindRepository.unbindThirdParty(type, unionId, accessToken, object : NetCallback<Any?>() {
            override fun onSuccess(message: String?, response: Any?) {
                getMyInfo()?.let {
                    // Type 1 clears hasGoogle and type 2 clears hasFaceBook; any other type
                    // changes no flag, but the info is still saved below.
                    when (type) {
                        1 -> {
                            it.hasGoogle = false
                        }
                        2 -> {
                            it.hasFaceBook = false
                        }
                    }
                    ServiceLocator.getCore(UserInfoService::class.java)
                        .updateUserInfo2(it)
                }
                mvpView?.dismissDialog()
                mvpView?.toast(message)
                // The view is closed only on success; a failure leaves it open after the toast.
                mvpView?.finish()
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.dismissDialog()
                mvpView?.toast(msg)
            }
        })
    }
}
