/*
 * Shows a single BestSellerItem as a row in a multi-type list, using the same product layout as
 * ProductAdapter. Unlike ProductAdapter, it keeps the layout's own width and bases the empty state
 * on productId. Clicks report HomeSection.PRODUCT with the holder's current adapter position.
 */
package app.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImage
import app.shop.BestSellerItem
import com.norroro.mobile.feature.dressupmall.PriceFormatter
import com.norroro.mobile.feature.dressupmall.home.HomeSection
import com.norroro.mobile.feature.dressupmall.listener.ProductClickListener
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemDressUpMallProductsBinding
import com.drakeet.multitype.ItemViewBinder
import dimens.Dimens2

class ProductDelegate(private val listener: ProductClickListener) :
    ItemViewBinder<BestSellerItem, ProductDelegate.ProductDelegateViewHolder>() {

    class ProductDelegateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemDressUpMallProductsBinding.bind(itemView)
        fun bind(item: BestSellerItem) {
            // A productId of 0 or below swaps which of the two views is shown. The picture, name
            // and price (unitPrice times 3) are set only for a positive id.
            binding.a.visibility = if (item.productId <= 0) View.INVISIBLE else View.VISIBLE
            binding.d.visibility = if (item.productId <= 0) View.VISIBLE else View.GONE
            binding.f.visibility = if (item.isVoice) View.VISIBLE else View.GONE
            binding.c.setBackgroundResource(if (item.selected) R.drawable.bg_dress_up_home_selected else R.drawable.bg_daily_task_activity_view)
            if (item.productId > 0) {
                binding.e.loadImage(
                    this.itemView.context,
                    item.picUrl,
                    Dimens2.size50DpAlt,
                    Dimens2.size50DpAlt,
                    placeholderResId = R.drawable.ic_user_avatar_placeholder,
                    errorResId = R.drawable.ic_user_avatar_placeholder
                )
                binding.j.text = item.productName
                binding.h.text = PriceFormatter.formatter().format(item.unitPrice * 3)
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ProductDelegateViewHolder {
        val view = inflater.inflate(R.layout.item_dress_up_mall_products, parent, false)
        val viewHolder = ProductDelegateViewHolder(view)
        // Set once at creation; bindingAdapterPosition is read on click, so it is NO_POSITION (-1)
        // if the holder has been unbound by then.
        viewHolder.itemView.setOnClickListener {
            listener.onClick(HomeSection.PRODUCT, viewHolder.bindingAdapterPosition)
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: ProductDelegateViewHolder, item: BestSellerItem) {
        viewHolder.bind(item)
    }
}
