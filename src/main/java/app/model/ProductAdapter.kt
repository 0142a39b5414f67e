/*
 * Shows a list of BestSellerItem values as cards, each a third of the screen width minus a fixed
 * margin. Setting items replaces the list and redraws every card. Each holder sizes itself and
 * toggles its views, and for a positive productId it also loads the picture, name and price.
 * Clicks reach the ProductClickListener with HomeSection.BEST_SELLERS and the holder's current
 * adapter position.
 */
package app.model

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImage
import app.image.spToPx
import app.shop.BestSellerItem
import com.blankj.utilcode.util.ScreenUtils
import com.norroro.mobile.feature.dressupmall.PriceFormatter
import com.norroro.mobile.feature.dressupmall.home.HomeSection
import com.norroro.mobile.feature.dressupmall.listener.ProductClickListener
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemDressUpMallProductsBinding
import dimens.Dimens2

class ProductAdapter(private val listener: ProductClickListener) :
    RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {
    var items: List<BestSellerItem> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // An empty list is ignored and the previous items stay on screen; only a non-empty
            // list replaces the data and triggers a full redraw.
            if (value.isNotEmpty()) {
                field = value
                notifyDataSetChanged()
            }
        }

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemDressUpMallProductsBinding.bind(itemView)
        private val imageSize = Dimens2.size50DpAlt
        private val screenWidth = ScreenUtils.getScreenWidth()
        fun bind(products: BestSellerItem) {
            // If spToPx(48) returns 144 on a 1080-px screen, each card is (1080 - 144) / 3 = 312
            // px wide. This relies on the layoutParams set when the row was inflated against its
            // parent.
            itemView.layoutParams = itemView.layoutParams.apply {
                width = (screenWidth - spToPx(48)) / 3
            }
            binding.a.visibility = if (products.isEmpty()) View.INVISIBLE else View.VISIBLE
            binding.d.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
            binding.f.visibility = if (products.isVoice) View.VISIBLE else View.GONE
            binding.c.setBackgroundResource(if (products.selected) R.drawable.bg_dress_up_home_selected else R.drawable.bg_daily_task_activity_view)
            // Picture, name and price are only set for a positive productId.
            if (products.productId > 0) {
                binding.e.loadImage(
                    this.itemView.context,
                    products.picUrl,
                    imageSize,
                    imageSize,
                    placeholderResId = R.drawable.ic_user_avatar_placeholder,
                    errorResId = R.drawable.ic_user_avatar_placeholder
                )
                binding.j.text = products.productName
                // The formatted value is unitPrice times 3, so a unitPrice of 10 is formatted from
                // 30.
                binding.h.text = PriceFormatter.formatter().format(products.unitPrice * 3)
            }
        }

    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dress_up_mall_products, parent, false)
        return ProductViewHolder(view).also {
            // Attached once per holder, the listener reads bindingAdapterPosition at click time,
            // so it follows moved items. If the holder is no longer bound the position is
            // NO_POSITION (-1), and that value is passed on unchanged.
            it.itemView.setOnClickListener { _ ->
                this.listener.onClick(HomeSection.BEST_SELLERS, it.bindingAdapterPosition)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
