package com.norroro.mobile.utils

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The main-thread scheduler that every observeOnMainThread call delivers on.
 */
fun getMainThread(): Scheduler = AndroidSchedulers.mainThread()

/**
 * Subscribes and delivers every event on the main thread. With subscribeOnIo the upstream (a
 * Retrofit call, for example) runs on the IO scheduler, so the request never blocks the caller.
 * Missing handlers ignore their event.
 */
fun <T : Any> Observable<T>.observeOnMainThread(
    onNext: (T) -> Unit = {},
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
    subscribeOnIo: Boolean = true
): Disposable {
    val upstream = if (subscribeOnIo) subscribeOn(Schedulers.io()) else this
    return upstream
        .observeOn(getMainThread())
        .subscribe({ onNext(it) }, { onError(it) }, { onComplete() })
}

/**
 * Single form of observeOnMainThread: one result or one error, both on the main thread.
 */
fun <T : Any> Single<T>.observeOnMainThread(
    onSuccess: (T) -> Unit = {},
    onError: (Throwable) -> Unit = {},
    subscribeOnIo: Boolean = true
): Disposable {
    val upstream = if (subscribeOnIo) subscribeOn(Schedulers.io()) else this
    return upstream
        .observeOn(getMainThread())
        .subscribe({ onSuccess(it) }, { onError(it) })
}
