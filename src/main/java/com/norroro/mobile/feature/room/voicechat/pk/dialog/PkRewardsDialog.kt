/*
 * Shows PK rewards one entry at a time and runs as one step of a dialog chain. intercept keeps the
 * chain and shows the dialog from the chain fragment's child fragment manager. The reward list
 * comes from the arguments that newInstance sets. Each tap on tvNext moves currentIndex forward
 * and rebinds the views, and the tap on the last entry dismisses the dialog. onDismiss then calls
 * process on the stored chain so the next step can run. Each entry can show up to two reward
 * items.
 */
package com.norroro.mobile.feature.room.voicechat.pk.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.image.loadImageInternal
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.norroro.mobile.extend.formatCount
import com.norroro.mobile.utils.dialog.DialogChain
import com.norroro.mobile.utils.dialog.DialogInterceptor
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogPkRewardsBinding
import com.pelnemex.xchat_core.bean.PkRewardModel
import com.pelnemex.xchat_core.bean.RewardVo
import dimens.Dimens2

/**
 * PK 奖励弹窗，逐条展示 rewardList 中的奖励
 */
class PkRewardsDialog : BaseDialogFragment(), DialogInterceptor {
    private val binding by viewBinding(DialogPkRewardsBinding::bind)

    /**
     * A missing argument, or one of another type, gives an empty list. With an empty list nothing
     * is bound, and the first tap dismisses the dialog.
     */
    private val rewardList by lazy { arguments?.get("rewardList") as? List<PkRewardModel> ?: emptyList() }
    /**
     * Index into rewardList. It starts at 0 and is only ever incremented, by the tvNext click
     * handler.
     */
    private var currentIndex: Int = 0

    /**
     * Set in intercept and cleared after process runs or on destroy, so process is called at most
     * once for each stored chain.
     */
    private var dialogChain: DialogChain? = null

    /**
     * Dismisses only when the dialog is attached and visible, so calling this on a dialog that was
     * never shown does nothing.
     */
    override fun clear() {
        if (isAdded && isVisible) {
            dismiss()
        }
    }

    override fun intercept(chain: DialogChain) {
        dialogChain = chain
        // If the chain has no fragment, the chain is stored but the dialog is not shown.
        chain.fragment?.childFragmentManager?.let {
            show(it, "PkRewardsDialog")
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_pk_rewards
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        if (rewardList.isNotEmpty()) {
            bindCurrentReward()
        }
    }

    override fun bindEvents() {
        binding.tvNext.setOnClickListener {
            // Example: with three rewards, the taps at indexes 0 and 1 move to 1 and 2, and the
            // tap at index 2 dismisses.
            if (currentIndex != rewardList.size - 1 && rewardList.isNotEmpty()) {
                ++currentIndex;
                bindCurrentReward()
            } else {
                this@PkRewardsDialog.dismiss()
            }
        }
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {}

    override fun onDestroy() {
        super.onDestroy()
        dialogChain = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes control on to the rest of the chain once this dialog is gone.
        dialogChain?.process()
        dialogChain = null
    }

    // 绑定当前的奖励的内容
    private fun bindCurrentReward() {
        // An out-of-range index returns early and leaves the views as they were.
        val data = rewardList.getOrNull(currentIndex) ?: return

        binding.tvRewardExplain.text = buildRewardExplain(data)

        // Only the first two rewardVos are shown. The second slot is hidden when there are zero
        // items or one.
        val isTwoReward = data.rewardVos.size > 1
        binding.llRewardTheSecond.isVisible = isTwoReward

        // With no rewardVos, the first slot keeps whatever content it had before, while the
        // explanation text and the second slot are already updated.
        val firstRewardData = data.rewardVos.firstOrNull() ?: return
        binding.ivRewardImage1.loadImageInternal(
            appContext, firstRewardData.picUrl, Dimens2.size60Dp, Dimens2.size60Dp
        )
        binding.tvRewardName1.text = buildRewardItemText(firstRewardData)
        if (isTwoReward) {
            val secondRewardData = data.rewardVos[1]
            binding.ivRewardImage2.loadImageInternal(
                appContext, secondRewardData.picUrl, Dimens2.size60Dp, Dimens2.size60Dp
            )
            binding.tvRewardName2.text = buildRewardItemText(secondRewardData)
        }
    }

    private fun buildRewardExplain(data: PkRewardModel): String {
        // Roles 1 and 4 fill in the room number, exceedGold and rewardLevel, roles 2 and 3 fill in
        // only the room number, and any other role gives empty text.
        return when (data.rewardRoles) {
            1 -> {
                getString(
                    R.string.s_1570_pk_reward_explain_1, data.roomErbanNo.toString(), data.exceedGold.toString(),
                    data.rewardLevel.toString()
                )
            }

            2 -> {
                getString(R.string.s_1570_pk_reward_explain_2, data.roomErbanNo.toString())
            }

            3 -> {
                getString(R.string.s_1570_pk_reward_explain_3, data.roomErbanNo.toString())
            }

            4 -> {
                getString(
                    R.string.s_1570_pk_reward_explain_4, data.roomErbanNo.toString(), data.exceedGold.toString(),
                    data.rewardLevel.toString()
                )
            }

            else -> ""
        }
    }

    private fun buildRewardItemText(data: RewardVo): String {
        // gift shows count, header shows days, and gold shows count passed through formatCount. An
        // unknown type gives empty text.
        return when (data.type) {
            "gift" -> {
                getString(R.string.s_1570_pk_gift, data.count.toString())
            }

            "header" -> {
                getString(R.string.s_1570_pk_headwear, data.days.toString())
            }

            "gold" -> {
                getString(R.string.s_1570_pk_coins, formatCount(data.count.toDouble()))
            }

            else -> ""
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(rewardList: List<PkRewardModel>): PkRewardsDialog {
            return PkRewardsDialog().apply {
                arguments = bundleOf("rewardList" to rewardList)
                setDimAmount(0f)
                // The window height is set equal to the screen width in pixels.
                setWindowHeight(ScreenUtils.getScreenWidth())
            }
        }
    }
}
