package com.norroro.mobile.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * Sizes in pixels for views laid out in code: dp conversion, the screen size and the shared margins
 * and avatar sizes. The fixed sizes are converted once, with the system display metrics, when the
 * object is first used (like [dimens.Dimens2], which holds the 20/50/60/80 dp sizes); the screen
 * size is read on every call.
 */
object Dimens {

    private fun px(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    /** Converts [dp] to pixels with the system density, rounding to the nearest pixel. */
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    /** Converts [dp] to pixels with the system density, rounding to the nearest pixel. */
    @JvmStatic
    fun dpToPx(dp: Float): Int {
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    /** Width of the screen in pixels, in the current orientation. */
    @get:JvmName("screenWidth")
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /** Height of the screen in pixels, in the current orientation (without system bars). */
    @get:JvmName("screenHeight")
    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(): Int {
        return screenWidth
    }

    @JvmStatic
    fun getScreenHeight(): Int {
        return screenHeight
    }

    /** 4dp. */
    @JvmField
    val marginXSmall: Int = px(4f)

    /** 8dp. */
    @JvmField
    val marginSmall: Int = px(8f)

    /** 16dp. */
    @JvmField
    val marginMedium: Int = px(16f)

    /** 32dp. */
    @JvmField
    val marginXLarge: Int = px(32f)

    /** 48dp. */
    @JvmField
    val marginXXLarge: Int = px(48f)

    /** 24dp: avatars in medal and title rows. */
    @JvmField
    val smallAvatarSize: Int = px(24f)

    /** 48dp: avatars in list rows and cards. */
    @JvmField
    val mediumAvatarSize: Int = px(48f)

    /** 80dp: the large avatar of a profile header. */
    @JvmField
    val avatarImageSize: Int = px(80f)

    private val avatarSize: Int = px(50f)

    /** 50dp: the avatar of a visitor or friend row. */
    @JvmStatic
    fun avatarSize(): Int {
        return avatarSize
    }

    /** 420dp: height of the room owner and mic exception dialogs. */
    @get:JvmName("roomOwnerInfoHeight")
    val roomOwnerInfoHeight: Int = px(420f)

    @JvmStatic
    fun getRoomOwnerInfoHeight(): Int {
        return roomOwnerInfoHeight
    }

    /** 72dp: width of one purchasable item tile. */
    @JvmField
    val purchasableItemWidth: Int = px(72f)

    /** 100dp: height of a diamond item tile, also the default width limit of a row. */
    @JvmField
    val purchasableDiamondItemHeight: Int = px(100f)

    /** 120dp: the widest the online member row of an audio room may grow. */
    @JvmField
    val audioOnlineMemberWidth: Int = px(120f)
}
