/*
 * Fills one ItemCpListBinding row from a CPListItemUIModel. bind sets the texts, loads both
 * avatars as 60dp circles with the same placeholder, and picks a LevelStyle by cpLevel for colours
 * and the level background. Every visibility is set in both directions, so a recycled row never
 * keeps the state of its previous item.
 */
package com.norroro.mobile.feature.old.wrapper

import android.text.TextUtils
import android.view.View
import base.BaseViewHolder2
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemCpListBinding
import com.pelnemex.erban.libcommon.utils.StringUtils
import dimens.Dimens2
import app.image.loadImage

class CpListItemViewHolder(val binding: ItemCpListBinding) : BaseViewHolder2(binding.root) {
    fun bind(item: CPListItemUIModel) {
        // The tags are rewritten on every bind; any code reading them must match these exact
        // strings.
        binding.rightAvatarImageView.setTag("clickTagOfRightAvatar")
        binding.leftAvatarImageView.setTag("clickTagOfLeftAvatar")
        binding.unbindView.setTag("clickTagOfUnbind")
        binding.descView.setTag("clickTagOfDesc")
        // For cpLevel 3 this reads "Lv.3".
        binding.levelTextView.text = "Lv." + item.cpLevel
        binding.scoreTextView.text = StringUtils.formatNumber(item.cpScore).toString()

        binding.leftAvatarImageView.loadImage(
            binding.leftAvatarImageView.context,
            item.leftAvatarImageUIModel.imageUrl,
            Dimens2.size60Dp,
            Dimens2.size60Dp,
            R.drawable.ic_user_circle_avatar_placeholder,
            R.drawable.ic_user_circle_avatar_placeholder,
            isCircle = true
        )

        binding.rightAvatarImageView.loadImage(
            binding.rightAvatarImageView.context,
            item.rightAvatarImageUIModel.imageUrl,
            Dimens2.size60Dp,
            Dimens2.size60Dp,
            R.drawable.ic_user_circle_avatar_placeholder,
            R.drawable.ic_user_circle_avatar_placeholder,
            isCircle = true
        )

        // TextUtils.isEmpty treats null and "" alike; the model already maps null to "", so an
        // empty declaration falls back to cpDeclarationDefault, which may itself be empty.
        if (TextUtils.isEmpty(item.cpDeclaration)) {
            binding.declarationTextView.text = item.cpDeclarationDefault.toString()
        } else {
            binding.declarationTextView.text = item.cpDeclaration.toString()
        }

        // Score and the unbind control appear only on the current user's own rows.
        if (item.isMySelf) {
            binding.scoreTextView.visibility = View.VISIBLE
            binding.unbindView.visibility = View.VISIBLE
        } else {
            binding.scoreTextView.visibility = View.GONE
            binding.unbindView.visibility = View.GONE
        }

        if (item.showTop) {
            binding.topView.visibility = View.VISIBLE
        } else {
            binding.topView.visibility = View.GONE
        }

        // Only 2, 3 and 4 have their own styles; 1, 0, negatives and anything above 4 fall back to
        // level1Style.
        val style = when (item.cpLevel) {
            2 -> LevelStyle.level2Style()
            3 -> LevelStyle.level3Style()
            4 -> LevelStyle.level4Style()
            else -> LevelStyle.level1Style()
        }
        binding.levelTextView.setTextColor(style.levelColor)
        binding.declarationTextView.setTextColor(style.decsColor)
        binding.scoreTextView.setTextColor(style.decsColor)
        binding.levelBgView.setBackgroundResource(style.levelBg)

        // levelFourView needs both conditions, so another user's level 4 row hides it.
        if (item.isMySelf && item.cpLevel == 4) {
            binding.levelFourView.visibility = View.VISIBLE
        } else {
            binding.levelFourView.visibility = View.GONE
        }
    }

    companion object
}
