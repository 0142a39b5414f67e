/*
 * Draws one line of text on a Compose Canvas that is exactly as large as the measured text. A
 * gradient outline is painted first, and a solid fill is painted over it. The two TextPaints use
 * the same size and fake-bold setting, so the stroke and fill glyphs line up. The fill paint's
 * metrics set both the canvas size and the baseline.
 */
package com.pelnemex.composable

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun GradientStrokeText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: Float,
    textColor: Color = Color.Unspecified,
    gradientColors: List<Color>,
    strokeWidth: Float = 2f,

    ) {
    val density = LocalDensity.current
    // fontSize is treated as sp and strokeWidth as dp, and both are converted to pixels with the
    // current density.
    val textPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = density.run { fontSize.sp.toPx() }
        style = Paint.Style.FILL
        color = textColor.toArgb()
        isFakeBoldText = true
    }
    // 添加绘制描边
    val strokePaint = TextPaint().apply {
        isAntiAlias = true
        textSize = density.run { fontSize.sp.toPx() }
        style = Paint.Style.STROKE
        isFakeBoldText = true
        this.strokeWidth = density.run { strokeWidth.dp.toPx() }
    }

    // 测量文字实际尺寸
    val textWidth = textPaint.measureText(text)
    // The height spans from ascent (negative) to descent, so ascent -30 and descent 8 give a 38 px
    // canvas height.
    val textHeight = textPaint.fontMetrics.run { descent - ascent }
    Canvas(modifier.size(density.run { textWidth.toDp() }, density.run { textHeight.toDp() })) {
                // The gradient runs top to bottom over the text height, with colours spaced evenly
                // because positions are null. CLAMP repeats the end colours beyond that range, and
                // LinearGradient rejects a list with fewer than two colours.
                val gradient = LinearGradient(
                    0f,
                    0f,
                    0f,
                    textHeight,
                    gradientColors.map { it.toArgb() }.toIntArray(),
                    null,
                    Shader.TileMode.CLAMP
                )
                // The shader is rebuilt and assigned on every draw pass.
                strokePaint.shader = gradient
                // The stroke is drawn before the fill, so the fill covers the inner half of the
                // outline. A baseline of -ascent puts the glyph tops at y 0; for example, ascent
                // -30 gives a baseline at y 30.
                drawIntoCanvas { canvas ->
                    canvas.nativeCanvas.drawText(
                        text,
                        0f,
                        -textPaint.fontMetrics.ascent,
                        strokePaint
                    )
                    // The fill paint has no shader, so textColor is drawn flat over the gradient
                    // stroke.
                    canvas.nativeCanvas.drawText(
                        text,
                        0f,
                        -textPaint.fontMetrics.ascent,
                        textPaint
                    )
                }
            }
}
