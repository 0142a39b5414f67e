package com.pelnemex.erban.libcommon.utils

import android.os.Build

/**
 * Tells an emulator from a real device by the build properties emulators report.
 */
object SimulatorUtil {

    /** getSimulatorFlag on a real device; ParamsInterceptor sends the same value. */
    const val REAL_DEVICE = "zhenji"

    /** getSimulatorFlag on an emulator. */
    const val EMULATOR = "moniqi"

    @JvmStatic
    fun isEmulator(): Boolean {
        val fingerprint = Build.FINGERPRINT ?: ""
        val model = Build.MODEL ?: ""
        val product = Build.PRODUCT ?: ""
        val hardware = Build.HARDWARE ?: ""
        return fingerprint.startsWith("generic") ||
            fingerprint.startsWith("unknown") ||
            model.contains("google_sdk") ||
            model.contains("Emulator") ||
            model.contains("Android SDK built for") ||
            (Build.MANUFACTURER ?: "").contains("Genymotion") ||
            ((Build.BRAND ?: "").startsWith("generic") && (Build.DEVICE ?: "").startsWith("generic")) ||
            product == "google_sdk" ||
            product.startsWith("sdk_gphone") ||
            hardware == "goldfish" ||
            hardware == "ranchu"
    }

    @JvmStatic
    fun getSimulatorFlag(): String = if (isEmulator()) EMULATOR else REAL_DEVICE
}
