/*
 * Extension helpers for MainActivity: a delayed version-info load, binding the user's uid to
 * billing and Crashlytics, assembling the dialog interceptor chain in a fixed order, and logging
 * room-minimize emissions. The asynchronous helpers run in lifecycleScope, so their work stops
 * when that scope is cancelled.
 */
@file:JvmName("MainActivityExKt")

package com.norroro.mobile.feature.old.activity

import androidx.lifecycle.lifecycleScope
import billing.BillingDelegate
import com.blankj.utilcode.util.DeviceUtils
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.component.DialogInterceptorRegistry
import com.norroro.mobile.utils.dialog.DialogChain
import com.norroro.mobile.utils.dialog.DialogInterceptor
import com.pelnemex.erban.libcommon.utils.LanguageHolder
import com.pelnemex.xchat_core.components.AvRoomDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun MainActivity.askUploadLog() {
    // 5 秒后询问是否上传日志
    lifecycleScope.launch(Dispatchers.Main) {
        delay(5000)
        // Skips the load if the coroutine was cancelled; a null mvpPresenter also skips it.
        if (isActive) {
            mvpPresenter?.loadVersionInfo()
        }
    }
}

fun MainActivity.setOtherData() {
    // The same uid string goes to billing and Crashlytics, so both identify the user alike.
    val uid = mvpPresenter.getMyUid().toString()
    BillingDelegate.setUid(uid)
    BillingDelegate.bindUid(this, uid)
    Firebase.crashlytics.setUserId(uid)
    Firebase.crashlytics.setCustomKeys {
        key("language", LanguageHolder.language)
        key("uid", uid)
        // Records when setOtherData ran, not the time of any later crash.
        key("time", System.currentTimeMillis())
        key("device", DeviceUtils.getManufacturer())
    }
}


fun addInterceptors(builder: DialogChain.Builder) {
    val interceptors = DialogInterceptorRegistry.interceptors
    // An empty registry leaves the builder untouched.
    if (interceptors.isEmpty()) return
    // 按 update、newbie、activity、guide 的顺序添加
    val orderedInterceptors = linkedMapOf<String, DialogInterceptor>().apply {
        interceptors["update"]?.let { put("update", it) }
        interceptors["newbie"]?.let { put("newbie", it) }
        interceptors["activity"]?.let { put("activity", it) }
        interceptors["guide"]?.let { put("guide", it) }
    }

    for ((key, fetcher) in orderedInterceptors) {
        when (key) {
            "update" -> builder.addInterceptor(fetcher)
            "newbie" -> builder.addInterceptor(fetcher)
            // 活动拦截器：已有新手拦截器时不添加
            "activity" -> {
                // Checks the full registry, so when newbie exists the result is update, newbie,
                // guide.
                if (!interceptors.containsKey("newbie")) {
                    builder.addInterceptor(fetcher)
                }
            }
            "guide" -> {
                builder.addInterceptor(fetcher)
            }
        }
    }
}

/**
 * 监听 AvRoomDataManager 的 roomMinimizeMutableSharedFlow, 每次变化都会打印日志
 */
fun MainActivity.setupObserve() {
    // 监听房间是否最小化
    flow { emitAll(AvRoomDataManager.getInstance().roomMinimizeMutableSharedFlow) }
        .onEach {
            // Logs each emitted value with the current thread.
            LogUtil.d("room_log_IM", "AvRoomDataManager.get().roomMinimizeMutableSharedFlow changed: $it, ${Thread.currentThread()}")
        }
        .launchIn(lifecycleScope)
}
