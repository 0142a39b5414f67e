/*
 * Wraps room-theme operations that are spread across several backends: a Retrofit service for
 * theme lists, a second theme repository for saving, renewing and applying themes, a shop
 * repository for the wallet balance, and an uploader for images. Most methods turn callback
 * results into plain lambdas, and failures are dropped silently. The one exception is failure code
 * 10049 from a save, which is routed to the caller's insufficient-balance lambda. Set-meal prices
 * come from app prefs rather than the network.
 */
package com.norroro.mobile.feature.room.voicechat.theme

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import com.alibaba.fastjson.JSON
import com.norroro.mobile.component.RetrofitDelegate
import com.norroro.mobile.extend.isMeaningful
import com.pelnemex.xchat_core.bean.WalletInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.net.callback.NetCallback
import com.pelnemex.xchat_core.repository.FileUploadRepository
import com.pelnemex.xchat_core.repository.RoomThemeRepository2
import com.pelnemex.xchat_core.repository.ShopRepository
import app.config.UserInfoService
import app.wallet.WalletView
import callback.ResultCallback
import prefs.AppPrefs
import core.ServiceLocator
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RoomThemeRepository {

    private val services by RetrofitDelegate(RoomThemeServices::class)

    private val themeRepo = RoomThemeRepository2()
    private val walletRepo = ShopRepository()
    private val uploader = FileUploadRepository()

    fun syncThemeStatus(
        themeId: String, onSuccess: () -> Unit
    ) {
        // Sends the id with "-1" appended, so "42" becomes "42-1". Failures are ignored, so
        // onSuccess may never run.
        themeRepo.updateBgIds(themeId + "-1", object : NetCallback<Any>() {
            override fun onSuccess(message: String?, response: Any?) {
                onSuccess.invoke()
            }

            override fun onFailure(code: Int, msg: String?) {}
        })
    }

    suspend fun getRoomThemeList(
        roomId: Long, themeType: Int
    ): SnapshotStateList<RoomThemeModelState> {
        // A response with null data gives an empty state list instead of null. Each item is
        // wrapped in RoomThemeModelState.
        val list = services.getRoomThemeList(roomId, themeType).data?.map {
            RoomThemeModelState(it)
        }?.toMutableStateList()
        return list ?: mutableStateListOf()
    }

    /**
     * Reads a JSON object that maps day counts to prices. For example, {"30":300,"7":100} becomes
     * models for 7 days at 100 and then 30 days at 300, sorted by days.
     */
    fun getThemeSetMeals(): List<RoomThemeSetMealModel> {
        val str =
            AppPrefs.getString("config_key_of_room_theme_price")
        // Returns an empty list when the stored string fails isMeaningful, without parsing it.
        if (!str.isMeaningful()) {
            return emptyList()
        }
        val json = JSON.parseObject(str)
        // If any key is not an integer or any value is not an Int, the whole result becomes an
        // empty list, not a partial one.
        return try {
            json.map { entry ->
                RoomThemeSetMealModel(
                    days = entry.key.toInt(), price = entry.value as Int
                )
            }.sortedBy { it.days }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Returns 0 when the service or the self user info is missing.
     */
    fun getCurrentUserErbanNo(): Long {
        return ServiceLocator.getCore(UserInfoService::class.java)
            ?.getSelfUserInfo()?.erbanNo ?: 0
    }

    /**
     * The default lambda lets callers refresh the wallet without reading the balance.
     */
    fun refreshGoldNum(onGoldNum: (Double) -> Unit = {}) {
        walletRepo.loadConfig(object : NetCallback<WalletInfo>() {
            override fun onSuccess(message: String, walletInfo: WalletInfo) {
                // The wallet view is updated, and tells its clients, before onGoldNum runs. On
                // failure nothing is called.
                ServiceLocator.getCore(WalletView::class.java).onWalletInfo(walletInfo)
                onGoldNum(walletInfo.goldNum)
            }

            override fun onFailure(code: Int, msg: String) {}
        })
    }

    fun renewTheme(
        themeId: Int, // 主题id
        themeName: String,
        renewDay: Int, // 续期天数
        themeUrl: String,
        onSuccess: () -> Unit,
        onFailByInsufficientBalance: () -> Unit
    ) {
        // Failure codes other than 10049 call neither lambda.
        themeRepo.saveTheme(
            themeId, themeUrl, themeName, renewDay, object : NetCallback<Any>() {
                override fun onSuccess(message: String?, response: Any?) {
                    onSuccess.invoke()
                }

                override fun onFailure(code: Int, msg: String?) {
                    if (code == 10049) {
                        onFailByInsufficientBalance.invoke()
                    }
                }
            })
    }

    /**
     * The default empty URL is passed as is. If no room info is present, the method returns
     * without sending anything, and the request's outcome is ignored either way.
     */
    fun setRoomTheme(themeUrl: String = "") {
        val room = AvRoomDataManager.getInstance().getRoomInfo() ?: return
        themeRepo.updateRoomBackground(room, themeUrl, object : NetCallback<Any>() {
            override fun onSuccess(message: String?, response: Any?) {

            }

            override fun onFailure(code: Int, msg: String?) {

            }
        })
    }

    /**
     * Suspends until the upload callback fires and resumes with the returned string.
     */
    suspend fun uploadThemeImage(file: File): String =
        suspendCancellableCoroutine { continuation ->
            uploader.uploadImage(file, object : ResultCallback<String>() {
                override fun onSuccess(data: String?) {
                    // A success with null data is turned into a NullPointerException, so callers
                    // never receive null.
                    data?.let { continuation.resume(it) }
                        ?: continuation.resumeWithException(NullPointerException("Data is null"))
                }

                override fun onFail(code: Int, error: String?) {
                    // Carries the failure code and message, as in "Upload failed with code 500:
                    // timeout".
                    continuation.resumeWithException(Exception("Upload failed with code $code: $error"))
                }
            })
        }

    fun buyTheme(
        themeName: String,
        days: Int,
        themeUrl: String,
        onSuccess: () -> Unit,
        onFailByInsufficientBalance: () -> Unit
    ) {
        // Buying sends themeId 0, where renewTheme sends an existing id. Otherwise the handling is
        // the same.
        themeRepo.saveTheme(
            0, themeUrl, themeName, days, object : NetCallback<Any>() {
                override fun onSuccess(message: String?, response: Any?) {
                    onSuccess.invoke()
                }

                override fun onFailure(code: Int, msg: String?) {
                    if (code == 10049) {
                        onFailByInsufficientBalance.invoke()
                    }
                }
            })
    }

    companion object
}
