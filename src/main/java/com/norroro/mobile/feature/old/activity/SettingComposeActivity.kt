/*
 * Starts a settings screen that sets dark status bar icons with fitsSystemWindows and logs the
 * same page_show_setting event as SettingActivity. It sets no content view in onCreate.
 */
package com.norroro.mobile.feature.old.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.norroro.mobile.component.AnalyticsLogger
import com.lmlite.mobile.R

class SettingComposeActivity: ComponentActivity() {
    /**
     * Seven titles are resolved through StringUtils when the activity is constructed, in this
     * order.
     */
    private val tabTitles = listOf(
        StringUtils.getString(R.string.s_account),
        StringUtils.getString(R.string.s_language),
        StringUtils.getString(R.string.s_clear_cache),
        StringUtils.getString(R.string.s_blacklist),
        StringUtils.getString(R.string.s_about_us),
        StringUtils.getString(R.string.s_user_agreement),
        StringUtils.getString(R.string.s_privacy_policy),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dark icons suit a light background, and fitsSystemWindows keeps content out from under
        // the status bar.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            init()
        }

        AnalyticsLogger.logEventWithParams("page_show_setting")
    }
}
