/*
 * Defines a lazily built, cached 24 by 24 filled vector icon as an extension property on
 * Icons.Filled. The first access builds one closed black-filled path, stores it in a private
 * file-level field, and every later access returns that same instance.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.material.icons.Icons
import androidx.compose.ui.unit.dp

/**
 * Null until the getter first runs; after that it holds the single built instance.
 */
private var cachedKeyboardArrowLeft: ImageVector? = null

public val Icons.Filled.keyboardArrowLeft: ImageVector
    get() {
        val cached = cachedKeyboardArrowLeft
        if (cached != null) {
            return cached
        }
        val imageVector = ImageVector.Builder(
            name = "AutoMirrored.Filled.KeyboardArrowLeft",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = true,
        ).addPath(
            pathData = PathBuilder().apply {
                moveTo(15.41f, 16.59f)
                lineTo(10.83f, 12f)
                lineToRelative(4.58f, -4.59f)
                lineTo(14f, 6f)
                lineToRelative(-6f, 6f)
                lineToRelative(6f, 6f)
                lineToRelative(1.41f, -1.41f)
                close()
            }.getNodes(),
            name = "",
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1.0f,
            pathFillType = DefaultFillType,
        ).build()
        // Cached here so later reads skip rebuilding the path.
        cachedKeyboardArrowLeft = imageVector
        return imageVector
    }
