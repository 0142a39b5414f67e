package com.norroro.mobile.utils

import com.pelnemex.erban.libcommon.base.ServiceResult
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A server answer that came back with a failure code, or with no data. message is the server's.
 */
class ServiceResultException(val code: Int, message: String?) : RuntimeException(message)

/**
 * The data of the first answer: success with data gives the data; a failure code, or success
 * without data, fails the Single with a ServiceResultException; no answer at all fails it with
 * NoSuchElementException.
 */
fun <T : Any> Observable<ServiceResult<T>>.unwrap(): Single<T> =
    firstOrError().flatMap { result ->
        val data = result.data
        if (result.isSuccess && data != null) {
            Single.just(data)
        } else {
            Single.error(ServiceResultException(result.code, result.message))
        }
    }
