/*
 * Shows four user statistics as value and label rows in a RecyclerView, read once from a
 * UserSummaryInfoUIModel when the adapter is built. onCreateViewHolder inflates a row and
 * onBindViewHolder fills it from the fixed items list. The last two rows, which hold the gift
 * counts, also get a click listener. Tapping one of them builds a hint popup anchored to that row.
 */
package com.norroro.mobile.view.usersummaryinfo

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemOfficialInfoListBinding
import com.pelnemex.erban.libcommon.utils.BasicConfig

class UserStatsAdapter(
    currentUIModel: UserSummaryInfoUIModel?
) : RecyclerView.Adapter<UserStatsAdapter.StatViewHolder>() {

    /**
     * The list is built only once, so new data needs a new adapter. A null model makes every value
     * read "0", and the same happens for a null gift count. The order matters because
     * onBindViewHolder treats the last two entries as the gift rows.
     */
    private val items = listOf(
        "${currentUIModel?.followCount ?: 0L}" to BasicConfig.getAppContext().getString(R.string.s_follow),
        "${currentUIModel?.fansCount ?: 0L}" to BasicConfig.getAppContext().getString(R.string.s_fans),
        "${currentUIModel?.receiveGiftCount ?: 0}" to BasicConfig.getAppContext().getString(R.string.gift_received),
        "${currentUIModel?.spendingGiftCount ?: 0}" to BasicConfig.getAppContext().getString(R.string.gift_sent)
    )

    inner class StatViewHolder(private val binding: ItemOfficialInfoListBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(itemUIModel: Pair<String, String>) {
            binding.tvValue.text = itemUIModel.first
            binding.tvLabel.text = itemUIModel.second
        }
    }

    private fun onGiftHintClick(view: View) {
        showGiftHintPopup(view)
    }

    private fun showGiftHintPopup(anchorView: View) {
        // A new popup is built on every click. Its width is 280 dp turned into pixels with the
        // system display metrics, so a density of 3 gives 840 px.
        val popup = BasePopupWindow.Builder(anchorView.context)
                .setContentView(R.layout.popup_user_label_hint)
                .setFocusable(true)
                .setDimEnabled(false)
                .setClippingEnabled(false)
                .setWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280f, Resources.getSystem().displayMetrics).toInt())
                .create()
        val tvContent = popup.findViewById<TextView>(R.id.tv_user_gift_data_hint)
        tvContent.setText(StringUtils.getString(R.string.s_1520_gifts_received))
        tvContent.setBackgroundResource(R.drawable.bg_user_gift_data_hint)
        popup.showAtAnchorView(anchorView, 1, 4, 15, 0)
    }

    override fun onBindViewHolder(holder: StatViewHolder, position: Int) {
        holder.bind(items[position])
        // The last two items are the gift counts, which show a hint popup on click
        if (position == items.size - 1 || position == items.size - 2) {
            // With four items, this matches positions 2 and 3. The method reference passes the
            // tapped row on as the anchor for the popup.
            holder.itemView.setOnClickListener(this::onGiftHintClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = ItemOfficialInfoListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StatViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size
}
