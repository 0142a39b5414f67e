/*
 * Sends bank account details to the server API to bind an account, or, when useFake is set, emits
 * a local success result without any network call. One shared instance is reached through
 * getInstance.
 */
package com.norroro.mobile.data.service

import app.api.ApiProvider
import com.pelnemex.erban.libcommon.base.ServiceResult
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class BankAccountService {

    /**
     * The type defaults to 1 and, like the other fields, is passed through to the server call
     * unchanged; the account data is not checked here.
     */
    fun bindBankAccount(accountHolderName: String,
                        accountNumber: String,
                        bankCode: String,
                        channel: String,
                        currency: String,
                        type: Int = 1,
                        useFake: Boolean = false): Observable<ServiceResult<Any>> {
        if (useFake) {
            return Observable.create { fakeBindSuccess(it) } // 绑定成功的 fake
        }
        val api = ApiProvider.getInstance().serverApi
        return api.withDrawBoundTikipay(accountHolderName = accountHolderName, accountNumber = accountNumber,
                bankCode = bankCode, channel = channel, currency = currency, type = type)
    }

    private fun fakeBindSuccess(emitter: ObservableEmitter<ServiceResult<Any>>) {
        // The success wraps a bare Object, so subscribers on the fake path get no account data
        // back.
        emitter.onNext(ServiceResult.succeed(Object()))
        emitter.onComplete()
        // The sleep comes after the result, so the result arrives at once and only the subscribing
        // thread is held for two seconds.
        Thread.sleep(2000)
    }


    companion object {

        /**
         * Created eagerly when the companion is first loaded, so every caller shares this one
         * instance.
         */
        private val INSTANCE = BankAccountService()

        fun getInstance(): BankAccountService {
            return INSTANCE
        }
    }
}
