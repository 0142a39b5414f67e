/*
 * Holds the current theme image URLs for the top backgrounds, the tab bar background, the live
 * button and four pairs of tab icons, and fills them from a UiConfig. applyConfig treats each
 * image the same way: a non-null config value becomes a sized URL through buildImageUrl and is
 * preloaded by Glide at that same pixel size. A null value leaves the earlier field as it was.
 * Pixel sizes are computed once from the system display metrics when the object is first used, and
 * isInitialized reports whether applyConfig has completed at least once.
 */
package com.norroro.mobile.component

import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import app.image.buildImageUrl
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelnemex.xchat_core.bean.UiConfig
import com.bumptech.glide.Glide

object ThemeConfigHelper {

    /**
     * Set to true only at the end of applyConfig and never reset.
     */
    private var initialized = false

    fun isInitialized(): Boolean = initialized

    /**
     * Each URL stays null until applyConfig receives a value for it, and it already carries the
     * target size passed to buildImageUrl.
     */
    var messageTopBgImage: String? = null
    var genericTopBgImage: String? = null
    var tabBottomBgImage: String? = null
    var liveBtnIcon: String? = null

    /**
     * Selected icons are requested at selectedIconSize and unselected ones at unselectedIconSize.
     */
    var homeIconSelected: String? = null
    var homeIconUnselected: String? = null
    var discoverIconSelected: String? = null
    var discoverIconUnselected: String? = null
    var messageIconSelected: String? = null
    var messageIconUnselected: String? = null
    var userIconSelected: String? = null
    var userIconUnselected: String? = null

    /**
     * This uses the metrics from Resources.getSystem(), which describe the device display rather
     * than app resources; at density 3.0, 36 dp is 108 px, and toInt drops any fraction.
     */
    @JvmStatic
    val selectedIconSize: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 36f,
        Resources.getSystem().displayMetrics
    ).toInt()
    @JvmStatic
    val unselectedIconSize: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 30f,
        Resources.getSystem().displayMetrics
    ).toInt()
    @JvmStatic
    val liveBtnSize: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 52f,
        Resources.getSystem().displayMetrics
    ).toInt()

    @JvmStatic
    val topBgHeight: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 119f,
        Resources.getSystem().displayMetrics
    ).toInt()
    /**
     * Together with topBgHeight this gives 375 by 119 dp for the top backgrounds, which is 750 by
     * 238 px at density 2.0.
     */
    @JvmStatic
    val topBgWidth: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 375f,
        Resources.getSystem().displayMetrics
    ).toInt()
    /**
     * The tab bar background is requested at the full screen width by this 84 dp height.
     */
    @JvmStatic
    val tabBottomHeight: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 84f,
        Resources.getSystem().displayMetrics
    ).toInt()
    /**
     * Read once when the object is first used.
     */
    @JvmStatic
    val screenWidth: Int = ScreenUtils.getScreenWidth()

    fun applyConfig(uiConfig: UiConfig) {
        // The application context ties the Glide preloads to the app's lifetime instead of any
        // activity.
        val context = Utils.getApp()

        uiConfig.messageTopBgImage?.let {
            // The same width and height go to buildImageUrl and to preload, so the stored URL matches
            // the requested size.
            messageTopBgImage = buildImageUrl(it, topBgWidth, topBgHeight)
            // skipMemoryCache is true on Android 10 and lower, so there the preloaded image is
            // kept only in the disk cache. AUTOMATIC lets Glide choose what to store on disk based
            // on the data source.
            Glide.with(context)
                .load(messageTopBgImage)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                .preload(topBgWidth, topBgHeight)
        }

        uiConfig.genericTopBgImage?.let {
            genericTopBgImage = buildImageUrl(it, topBgWidth, topBgHeight)
            Glide.with(context)
                .load(genericTopBgImage)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                .preload(topBgWidth, topBgHeight)
        }

        uiConfig.tabBottomBgImage?.let {
            // The width is the device screen width, so both this URL and its preload size vary
            // from device to device.
            tabBottomBgImage = buildImageUrl(it, screenWidth, tabBottomHeight)
            Glide.with(context)
                .load(tabBottomBgImage)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                .preload(screenWidth, tabBottomHeight)
        }

        uiConfig.liveBtnIcon?.let {
            // A square request, 52 dp on each side.
            liveBtnIcon = buildImageUrl(it, liveBtnSize, liveBtnSize)
            Glide.with(context)
                .load(liveBtnIcon)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                .preload(liveBtnSize, liveBtnSize)
        }

        // Each tab has a selected and an unselected icon at different sizes; at density 3.0 these
        // are 108 px and 90 px.
        uiConfig.homeIconSelected?.let {
            homeIconSelected = buildImageUrl(it, selectedIconSize, selectedIconSize)
            Glide.with(context)
                .load(homeIconSelected)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                .preload(selectedIconSize, selectedIconSize)
        }
        uiConfig.homeIconUnselected?.let {
            homeIconUnselected = buildImageUrl(it, unselectedIconSize, unselectedIconSize)
            Glide.with(context)
                .load(homeIconUnselected)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                .preload(unselectedIconSize, unselectedIconSize)
        }

        uiConfig.discoverIconSelected?.let {
            discoverIconSelected = buildImageUrl(it, selectedIconSize, selectedIconSize)
            Glide.with(context)
                .load(discoverIconSelected)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                .preload(selectedIconSize, selectedIconSize)
        }
        uiConfig.discoverIconUnselected?.let {
            discoverIconUnselected = buildImageUrl(it, unselectedIconSize, unselectedIconSize)
            Glide.with(context)
                .load(discoverIconUnselected)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                .preload(unselectedIconSize, unselectedIconSize)
        }

        uiConfig.messageIconSelected?.let {
            messageIconSelected = buildImageUrl(it, selectedIconSize, selectedIconSize)
            Glide.with(context)
                .load(messageIconSelected)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                .preload(selectedIconSize, selectedIconSize)
        }
        uiConfig.messageIconUnselected?.let {
            messageIconUnselected = buildImageUrl(it, unselectedIconSize, unselectedIconSize)
            Glide.with(context)
                .load(messageIconUnselected)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                .preload(unselectedIconSize, unselectedIconSize)
        }

        uiConfig.userIconSelected?.let {
            userIconSelected = buildImageUrl(it, selectedIconSize, selectedIconSize)
            Glide.with(context)
                .load(userIconSelected)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                .preload(selectedIconSize, selectedIconSize)
        }
        uiConfig.userIconUnselected?.let {
            userIconUnselected = buildImageUrl(it, unselectedIconSize, unselectedIconSize)
            Glide.with(context)
                .load(userIconUnselected)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                .preload(unselectedIconSize, unselectedIconSize)
        }

        // This is set once the preloads have been started, not when they finish, because preload
        // does not wait for the load. It is also set when every config value was null.
        initialized = true
    }
}
