/*
 * Drives a banner carousel whose pages use one of two holders, chosen by each item's viewType.
 * Type 0 creates a static image holder and passes it the adapter's type for sizing. Any other
 * value creates an SVGA holder.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norroro.mobile.bean.TopBannerItemUIModel
import com.pelnemex.erban.databinding.CellHotTopBannerBinding
import com.pelnemex.erban.databinding.ItemHotTopBannerSvgaBinding
import com.youth.banner.adapter.BannerAdapter

class TopBannerAdapter(private val type: Int) : BannerAdapter<TopBannerItemUIModel, RecyclerView.ViewHolder>(null) {

    override fun onBindView(holder: RecyclerView.ViewHolder, data: TopBannerItemUIModel, position: Int, size: Int) {
        // Types 1 and 2 both bind as SVGA; any other non-zero type gets an SVGA holder but is not
        // bound here.
        when (holder.itemViewType) {
            0 -> (holder as CornerBannerViewHolder).bind(data)
            1, 2 -> (holder as SvgaBannerViewHolder).bindSvga(data)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            CornerBannerViewHolder(
                CellHotTopBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                this.type
            )
        } else {
            SvgaBannerViewHolder(
                ItemHotTopBannerSvgaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Uses the viewType of the data item behind this carousel position.
     */
    override fun getItemViewType(position: Int): Int = getRealData(position).viewType
}
