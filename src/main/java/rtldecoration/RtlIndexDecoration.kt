package rtldecoration

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.pelnemex.xchat_core.bean.CountryIndexBean
import decoration.IndexDecoration

/**
 * The right-to-left form of [IndexDecoration]: header letters sit at the right edge.
 */
class RtlIndexDecoration(context: Context, data: List<CountryIndexBean>) : IndexDecoration(context, data) {

    override fun drawTag(c: Canvas, parent: RecyclerView, tag: String, baseline: Float) {
        c.drawText(tag, endX(parent, tag), baseline, textPaint)
    }
}
