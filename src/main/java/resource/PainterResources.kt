package resource

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The painter of the drawable with this resource id. */
@Composable
fun @receiver:DrawableRes Int.resPainter(): Painter = painterResource(this)
