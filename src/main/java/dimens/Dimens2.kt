package dimens

import android.content.res.Resources
import android.util.TypedValue

/**
 * Each size is converted from dp to pixels once, with system display metrics, when the object is
 * first used. toInt truncates, so 50dp at density 2.75 gives 137.5 and is stored as 137. Later
 * density changes are not picked up.
 */
object Dimens2 {


    @JvmStatic
    fun getSize50DpAlt(): Int {
        return size50DpAlt
    }

    @JvmStatic
    fun getSize20Dp(): Int {
        return size20Dp
    }

    @JvmStatic
    fun getSize80DpAlt(): Int {
        return size80DpAlt
    }

    /** Read from Kotlin as a property; Java uses getSize60Dp(). */
    @get:JvmName("size60Dp")
    val size60Dp: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 60f,
        Resources.getSystem().displayMetrics
    ).toInt()
    @JvmStatic
    fun getSize60Dp(): Int {
        return size60Dp
    }

    /** 60dp: a head wear frame over a 50dp avatar, and a flying gift icon. */
    @JvmStatic
    fun getIconSize(): Int {
        return size60Dp
    }

    /**
     * The Alt and Alt2 fields use the same inputs as their plain counterparts, so they hold equal
     * values.
     */
    /** Read from Kotlin as a property; Java uses getSize60DpAlt(). */
    @get:JvmName("size60DpAlt")
    val size60DpAlt: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 60f,
        Resources.getSystem().displayMetrics
    ).toInt()
    @JvmStatic
    fun getSize60DpAlt2(): Int {
        return size60DpAlt2
    }

    /** Read from Kotlin as a property; Java uses getSize80Dp(). */
    @get:JvmName("size80Dp")
    val size80Dp: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 80f,
        Resources.getSystem().displayMetrics
    ).toInt()
    @JvmStatic
    fun getSize80Dp(): Int {
        return size80Dp
    }

    /** Read from Kotlin as a property; Java uses getSize50Dp(). */
    @get:JvmName("size50Dp")
    val size50Dp: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 50f,
        Resources.getSystem().displayMetrics
    ).toInt()
    @JvmStatic
    fun getSize50Dp(): Int {
        return size50Dp
    }

    @JvmStatic
    fun getSize60DpAlt(): Int {
        return size60DpAlt
    }


    /** Read from Kotlin as a property; Java uses getSize50DpAlt(). */
    @get:JvmName("size50DpAlt")
    val size50DpAlt: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 50f,
        Resources.getSystem().displayMetrics
    ).toInt()



    /** Read from Kotlin as a property; Java uses getSize60DpAlt2(). */
    @get:JvmName("size60DpAlt2")
    val size60DpAlt2: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 60f,
        Resources.getSystem().displayMetrics
    ).toInt()


    /** Read from Kotlin as a property; Java uses getSize80DpAlt(). */
    @get:JvmName("size80DpAlt")
    val size80DpAlt: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 80f,
        Resources.getSystem().displayMetrics
    ).toInt()

    /** Read from Kotlin as a property; Java uses getSize20Dp(). */
    @get:JvmName("size20Dp")
    val size20Dp: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 20f,
        Resources.getSystem().displayMetrics
    ).toInt()
}
