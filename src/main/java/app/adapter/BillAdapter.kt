/*
 * Shows a paged list of Bill records in a RecyclerView. Pages arrive through PagingDataAdapter,
 * which diffs them with DIFF_CALLBACK. Each row is inflated in onCreateViewHolder and filled in by
 * BillViewHolder.bind. The adapter-wide billType and categoryType are passed into every bind, so a
 * change to them only reaches rows bound afterwards.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.norroro.mobile.bean.Bill
import com.norroro.mobile.component.BillInfoCache
import com.norroro.mobile.feature.dressupmall.PriceFormatter
import com.norroro.mobile.utils.TimestampUtils
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemAccountBillBinding
import app.image.loadImageWithTransitions
import app.image.spToPx

/**
 * Bill列表适配器
 */
class BillAdapter : PagingDataAdapter<Bill, BillAdapter.BillViewHolder>(
  DIFF_CALLBACK
) {

    companion object {
        /**
         * Both callbacks compare whole Bills with ==, so identity and contents are judged the same
         * way. A Bill that no longer equals its old version counts as a different item, not as a
         * changed one.
         */
        private val DIFF_CALLBACK =
          object : DiffUtil.ItemCallback<Bill>() {
              override fun areItemsTheSame(
                oldItem: Bill,
                newItem: Bill,
              ): Boolean = oldItem == newItem

              override fun areContentsTheSame(
                oldItem: Bill,
                newItem: Bill,
              ): Boolean = oldItem == newItem
          }
    }

    var billType = 0
    var categoryType = 0

    override fun onBindViewHolder(
      holder: BillViewHolder,
      position: Int,
    ) {
        // getItem gives null for a placeholder that has not loaded yet; such a row is not bound
        // and keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it, billType, categoryType) }

    }

    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int,
    ): BillViewHolder {
        val view =
          LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_account_bill, parent, false)
        return BillViewHolder(view)
    }

    class BillViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemAccountBillBinding.bind(itemView)
        /**
         * This value is used only as the gift icon's width and height.
         */
        private val cornerRadius = spToPx(10)

        fun bind(item: Bill, billType: Int, categoryType: Int) {
            // The icon and the label depend on the shared categoryType alone, so every row in the
            // list gets the same ones.
            binding.ivCategoryIcon.setBackgroundResource(
                BillInfoCache.getInstance().getIconRes(
                    categoryType
                )
            )

            binding.tvCategoryName.setText(
                BillInfoCache.getInstance().getRecordLabel(
                    categoryType
                )
            )

            val ivGift = binding.ivGiftIcon
            val url = item.giftPict
            val isGiftType = item.isGiftType(categoryType)
            ivGift.setVisibility(if (isGiftType) View.VISIBLE else View.GONE)

            // The gift image loads whenever the URL is non-empty, whatever its visibility. A null
            // or empty URL leaves the image view unchanged.
            if (url != null && url.isNotEmpty()) {
                val size = cornerRadius
                val context = ivGift.getContext()
                ivGift.loadImageWithTransitions(
                    context = context,
                    url = url,
                    width = size,
                    height = size,
                )
            }

            binding.tvTime.setText(TimestampUtils.getRelativeTime(item.recordTime))

            // The text is black only when the bill is not income and its diamond count is not
            // positive. For example, a non-income bill with diamondNum 2.0 still gets the
            // highlight color.
            val textColorRes = if (!item.isIncome(categoryType) && !(item.diamondNum > 0.0)) {
                R.color.black
            } else {
                R.color.color_FFAE0A
            }

            binding.tvAmount.setTextColor(ColorUtils.getColor(textColorRes))

            val amount = item.getAmountDouble(billType, categoryType)

            // A positive amount gets a "+" prefix. For example, 12.5 shows as "+" followed by the
            // formatted 12.5, while 0 and -3 show only the formatter output.
            val formattedAmount = PriceFormatter.getFormatter().format(amount).let {
                if (amount > 0) "+$it" else it
            }

            binding.tvAmount.setText(formattedAmount)

            // The description is parsed as HTML only when it contains a closing font tag.
            // Otherwise it is shown verbatim, so any other markup appears as raw text.
            if (item.desc.contains("</font>")) {
                binding.tvDesc.setText(HtmlCompat.fromHtml(item.desc, HtmlCompat.FROM_HTML_MODE_LEGACY))
            } else {
                binding.tvDesc.setText(item.desc)
            }
        }
    }
}
