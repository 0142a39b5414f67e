/*
 * Shows a banner as a static image requested at width 718. The height depends on the adapter's
 * type: 214 when it is 1 and 272 otherwise. The model's placeholder is used while loading and on
 * error.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.image.loadImageInternal
import com.norroro.mobile.bean.TopBannerItemUIModel
import com.pelnemex.erban.databinding.CellHotTopBannerBinding

class CornerBannerViewHolder(private val binding: CellHotTopBannerBinding, private val type: Int) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: TopBannerItemUIModel) {
        binding.corneredImageView.loadImageInternal(
            context = binding.corneredImageView.context,
            url = model.imageUIModel.imageUrl,
            width = 718,
            height = if (type == 1) 214 else 272,
            placeholderResId = model.imageUIModel.placeholder,
            errorResId = model.imageUIModel.placeholder,
            isCircle = false
        )
    }
}
