package com.pelnemex.erban.libcommon.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * Process-wide settings filled in at start-up: the application context, the channel, the debug
 * flag and the storage folders. Java reads them through INSTANCE; Kotlin also reads the context
 * and the debug flag on the class itself. All forms share one storage.
 */
enum class BasicConfig {
    INSTANCE;

    /**
     * 应用上下文；设置时保存其ApplicationContext
     */
    var appContext: Context
        get() = requireContext()
        set(value) {
            sContext = value.applicationContext ?: value
        }

    /**
     * 渠道
     */
    var channel: String
        get() = sChannel
        set(value) {
            sChannel = value
        }

    /**
     * 是否调试模式
     */
    var isDebuggable: Boolean
        get() = sDebuggable
        set(value) {
            sDebuggable = value
        }

    /**
     * 根目录名
     */
    var rootDir: String?
        get() = sRootDir
        set(value) {
            sRootDir = value
        }

    /**
     * 日志目录
     */
    var logDir: String?
        get() = sLogDir
        set(value) {
            sLogDir = value
        }

    companion object {
        @Volatile
        private var sContext: Context? = null

        @Volatile
        private var sChannel: String = ""

        @Volatile
        private var sDebuggable: Boolean = false

        @Volatile
        private var sRootDir: String? = null

        @Volatile
        private var sLogDir: String? = null

        private fun requireContext(): Context =
            sContext ?: throw IllegalStateException("BasicConfig.appContext is not set yet")

        /**
         * 应用上下文
         */
        @get:JvmName("requireAppContext")
        val appContext: Context
            get() = requireContext()

        fun getAppContext(): Context = requireContext()

        fun isDebuggable(): Boolean = sDebuggable

        /**
         * 本地版本名；读取失败时返回空串
         */
        @JvmStatic
        fun getLocalVersionName(context: Context): String {
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }
    }
}
