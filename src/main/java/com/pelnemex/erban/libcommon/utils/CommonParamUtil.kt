/*
 * Builds the map of device and app parameters that goes with requests, as a new map on each call.
 * The app version, code, device id, channel and simulator flag are read once, when the object is
 * first used, and stay fixed for the process. The ISP type and SIM country are computed lazily on
 * first request, while the network type is queried fresh on every call.
 */
package com.pelnemex.erban.libcommon.utils

import android.os.Build
import android.util.ArrayMap
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.DeviceUtils

object CommonParamUtil {

    /**
     * Returned as-is by getCache, so every caller shares and can change this one map;
     * getCommonParams never reads it.
     */
    private val cache = ArrayMap<String, String>()

    /**
     * PUBLICATION mode lets concurrent first reads each run the lookup, but only the first stored
     * result is kept and returned from then on.
     */
    private val simCountryLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
        PhoneInfoUtil.getSimCountry(BasicConfig.INSTANCE.appContext)
    }

    /**
     * Evaluated once at object initialization, so later changes are not reflected for the life of
     * the process.
     */
    private val appVersion = AppVersionUtil.getVersionName(Utils.getApp())

    private val appCode = AppVersionUtil.getVersionCode(Utils.getApp()).toString()

    private val deviceId = DeviceUtils.getUniqueDeviceId()

    private val channel: String = BasicConfig.INSTANCE.channel

    private val simulator = SimulatorUtil.getSimulatorFlag()

    private val ispTypeLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
        // A carrier name not matched below, null included, keeps the default 4; for example
        // "UNICOM" yields 2.
        var type = 4
        val info = PhoneInfoUtil.getCarrierName(BasicConfig.INSTANCE.appContext)
        if ("CMCC" == info) {
            type = 1
        } else if ("UNICOM" == info) {
            type = 2
        } else if ("CTL" == info) {
            type = 3
        }
        type
    }

    @JvmStatic
    fun getCommonParams(): MutableMap<String, String> {
        // A fresh map per call, so callers can add or remove entries without affecting one
        // another.
        val params = ArrayMap<String, String>()
        params["os"] = "android"
        params["osVersion"] = Build.VERSION.RELEASE ?: ""
        params["app"] = "pita"
        params["ispType"] = getIspType().toString()
        params["netType"] = getNetType().toString()
        params["model"] = Build.MODEL
        params["simCountry"] = getSimCountry()
        params["language"] = LanguageHolder.language
        params["appVersion"] = appVersion
        params["appCode"] = appCode
        params["deviceId"] = deviceId
        params["channel"] = channel
        params["simulator"] = simulator
        return params
    }

    @JvmStatic
    fun getCache() = cache

    private fun getIspType(): Int {
        return ispTypeLazy.value
    }

    private fun getNetType(): Int {
        // A network state of 1 maps to 2, and any other state maps to 1.
        return if (PhoneInfoUtil.getNetWorkState(Utils.getApp()) == 1) {
            2
        } else {
            1
        }
    }

    private fun getSimCountry(): String {
        return simCountryLazy.value
    }
}
