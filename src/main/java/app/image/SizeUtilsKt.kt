package app.image

import android.content.res.Resources

fun Float.spToPx(): Int {
    // Adds 0.5 and then truncates, so 10sp at scaledDensity 2.625 gives 26px.
    return (this * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f).toInt()
}

fun Int.spToPx(): Int {
    return this.toFloat().spToPx()
}

fun Float.pxToSp(): Int {
    return (this / Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f).toInt()
}

fun Int.pxToSp(): Int {
    return this.toFloat().pxToSp()
}
