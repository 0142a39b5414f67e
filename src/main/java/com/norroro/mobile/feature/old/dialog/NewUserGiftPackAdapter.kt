/*
 * Shows new-user reward packs as a selectable list. The rewards setter replaces the list and picks
 * up the first model flagged selected. Clicks then flip the selected flag on the shared models
 * themselves and refresh only the affected rows, and bind draws each row's background from that
 * flag. selectedPosition mirrors the row the adapter treats as selected, so the flag and the field
 * must always be changed together.
 */
package com.norroro.mobile.feature.old.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemNewUserGiftPackBinding
import com.pelnemex.xchat_core.bean.NewUserRewordModel
import dimens.Dimens2
import app.image.loadImageInternal

class NewUserGiftPackAdapter : RecyclerView.Adapter<NewUserGiftPackAdapter.NewUserGiftPackViewHolder>() {

    /**
     * 用于保存当前选中的项目位置
     */
    private var selectedPosition = -1

    var rewards: List<NewUserRewordModel> = mutableListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // An empty list is ignored, so the previous rewards and selection stay in place.
            if (value.isNotEmpty()) {
                field = value
                selectedPosition = value.indexOfFirst { it.selected }
                notifyDataSetChanged()
            }
        }

    class NewUserGiftPackViewHolder(
        private val binding: ItemNewUserGiftPackBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One square size is used for both the width and the height of the pack image.
         */
        private val itemSize = Dimens2.size60Dp

        fun bind(item: NewUserRewordModel) {
            binding.layoutGiftPack.background = ResourceUtils.getDrawable(
                if (item.selected) R.drawable.bg_gift_title else R.drawable.shape_white_r_8
            )
            binding.ivGiftPack.loadImageInternal(binding.ivGiftPack.context, item.picUrl, itemSize, itemSize)
            binding.tvGiftDays.text = StringUtils.getString(R.string.s_1510_s_day, item.days)
            binding.viewReceived1.background =
                ResourceUtils.getDrawable(R.drawable.bg_gift_received_view1)
            binding.viewReceived2.background =
                ResourceUtils.getDrawable(R.drawable.bg_gift_received_view2)
        }
    }

    /**
     * Example: with row 0 selected, tapping row 2 flips row 0 off and row 2 on, redraws both, and
     * sets selectedPosition to 2. Tapping the already selected row does nothing.
     */
    private fun onItemClick(holder: NewUserGiftPackViewHolder, it: View) {

        if (selectedPosition == holder.bindingAdapterPosition) {
            return
        }
        // 取消之前选中的项目
        if (selectedPosition != -1) {
            toggleSelection(selectedPosition)
        }
        // 选中当前项目
        toggleSelection(holder.bindingAdapterPosition)
        selectedPosition = holder.bindingAdapterPosition
    }

    /**
     * 切换项目的选中状态并通知适配器更新
     */
    private fun toggleSelection(position: Int) {
        // The model object is changed in place, so the list the caller passed in sees the new flag
        // too.
        val item = rewards[position]
        item.selected = !item.selected // 切换选中状态
        notifyItemChanged(position) // 通知项目更新
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewUserGiftPackViewHolder {
        val binding = ItemNewUserGiftPackBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        val viewHolder = NewUserGiftPackViewHolder(binding)
        // The listener is set once per holder and reads the position at click time, so it stays
        // correct after the holder is rebound to another row.
        viewHolder.itemView.setOnClickListener {
            onItemClick(viewHolder, it)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return rewards.size
    }

    override fun onBindViewHolder(holder: NewUserGiftPackViewHolder, position: Int) {
        holder.bind(rewards[position])
    }
}
