/*
 * Renders one check-in day cell: it loads the gift image at 50dp square, labels the day, and picks
 * the box and text backgrounds and the check mark visibility from the model's two check-in flags.
 */
package app.adapter

import app.image.loadImageInternal
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemDailyCheckInListBinding
import androidx.recyclerview.widget.RecyclerView
import dimens.Dimens2

class CheckInViewHolder(private val binding: ItemDailyCheckInListBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(itemUIModel: CheckInItemUIModel) {
        binding.imageView.loadImageInternal(
            binding.imageView.context,
            itemUIModel.imageUIModel.imageUrl,
            Dimens2.size50Dp,
            Dimens2.size50Dp
        )
        binding.dayText.text = "${itemUIModel.indexOfDay} Day"
        // Days up to the current one get the completed box. The current day, when signed,
        // overrides this with the current box and shows the check mark. Every branch sets the
        // check mark alpha, because holders are reused.
        if (itemUIModel.isCheckIn) {
            binding.dayBox.setBackgroundResource(R.drawable.bg_daily_check_in_completed_box)
            binding.dayText.setBackgroundResource(0)
            binding.checkMark.alpha = 0F
            
            if (itemUIModel.isCheckInCompleteOfDay) {
                binding.dayBox.setBackgroundResource(R.drawable.bg_daily_check_in_current_box)
                binding.dayText.setBackgroundResource(0)
                binding.checkMark.alpha = 1F
            }
        } else {
            binding.dayBox.setBackgroundResource(R.drawable.bg_daily_check_in_box_border)
            binding.dayText.setBackgroundResource(R.drawable.bg_daily_check_in_box)
            binding.checkMark.alpha = 0F
        }

        binding.giftText.text = itemUIModel.giftNum

        // The gift count text is hidden on days 3 and 7 only.
        when (itemUIModel.indexOfDay) {
            3 -> binding.giftText.alpha = 0F
            7 -> binding.giftText.alpha = 0F
            else -> binding.giftText.alpha = 1F
        }
    }
}
