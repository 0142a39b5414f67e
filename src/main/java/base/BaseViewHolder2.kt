package base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The row holder of the list wrappers ([CommonNavigatorAdapter]).
 */
open class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)
