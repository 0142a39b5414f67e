package app.image

import android.content.res.Resources

fun Float.spToPx(): Int {
    // Adds 0.5 and then truncates, so 10sp at scaledDensity 2.625 gives 26px.
    return (this * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f).toInt()
}

fun Int.spToPx(): Int {
    return this.toFloat().spToPx()
}

/** [spToPx] for callers that pass the value as an argument. */
@JvmName("spToPxOf")
fun spToPx(value: Int): Int {
    return value.spToPx()
}

fun Float.pxToSp(): Int {
    return (this / Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f).toInt()
}

fun Int.pxToSp(): Int {
    return this.toFloat().pxToSp()
}

fun Float.dp2px(): Int {
    // Adds 0.5 and then truncates, like spToPx: 5dp at density 2.75 gives 14px.
    return (this * Resources.getSystem().getDisplayMetrics().density + 0.5f).toInt()
}

fun Int.dp2px(): Int {
    return this.toFloat().dp2px()
}
