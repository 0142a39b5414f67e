/*
 * Shows five on/off switches for gift, ride, gift-sending, lucky-gift and lucky-gift-sound
 * effects, and commits them to AnimationEffectSetting only on confirm. initViews copies each
 * stored setting into a private field and its switch, then attaches listeners so later toggles
 * change only the fields. Confirm writes all five fields back together, shows a toast and
 * dismisses. Cancel or a tap outside dismisses without writing, so the stored settings stay as
 * they were. initViews reads the lateinit binding that createCustomView inflates, so
 * createCustomView must run first.
 */
package com.norroro.mobile.feature.room.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.blankj.utilcode.util.ToastUtils
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.feature.room.voicechat.dialog.EffectsSelectListener
import com.norroro.mobile.utils.AnimationEffectSetting
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.pelnemex.erban.databinding.DialogAnimationEffectBinding

class AnimationEffectDialog : BaseStatusDialogFragment() {

    private lateinit var binding: DialogAnimationEffectBinding

    private var _delegate: EffectsSelectListener? by weak()

    /**
     * Pending choices while the dialog is open; the true defaults are replaced by the stored
     * values in initViews before the user can change anything.
     */
    private var giftsEnable = true
    private var ridesEnable = true
    private var giftsSendingEnable = true
    private var luckyGiftEnable = true
    private var luckyGiftSoundEffectsEnable = true

    private fun onGiftsCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        giftsEnable = isChecked
    }

    private fun onRidesCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        ridesEnable = isChecked
    }

    private fun onGiftsSendingCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        giftsSendingEnable = isChecked
    }

    private fun onLuckyGiftCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        luckyGiftEnable = isChecked
    }

    private fun onSoundEffectsCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        luckyGiftSoundEffectsEnable = isChecked
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    /**
     * The five fields are written one after another, and only here, so the settings change only
     * when the user confirms.
     */
    private fun onSaveClick(v: View) {
        AnimationEffectSetting.giftsEnable = giftsEnable
        AnimationEffectSetting.ridesEnable = ridesEnable
        AnimationEffectSetting.giftsSendingEnable = giftsSendingEnable
        AnimationEffectSetting.luckyGiftEnable = luckyGiftEnable
        AnimationEffectSetting.luckyGiftSoundEffectsEnable = luckyGiftSoundEffectsEnable

        ToastUtils.showShort(getString(R.string.s_operate_successfully))
        dismiss()
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Width is the screen width less 72dp, e.g. on a 1080px screen at 3x density, 1080 - 216 =
        // 864px; height wraps the content.
        dialog?.window?.setLayout(ScreenUtil.getScreenWidth(context) - Dimens.dpToPx(72), ViewGroup.LayoutParams.WRAP_CONTENT)

        // Each field is set before its switch, and the listeners are attached only below, so
        // setting isChecked here runs no handler.
        giftsEnable = AnimationEffectSetting.giftsEnable
        binding.switchGifts.isChecked = giftsEnable

        ridesEnable = AnimationEffectSetting.ridesEnable
        binding.switchRides.isChecked = ridesEnable

        giftsSendingEnable = AnimationEffectSetting.giftsSendingEnable
        binding.switchGiftsSending.isChecked = giftsSendingEnable

        luckyGiftEnable = AnimationEffectSetting.luckyGiftEnable
        binding.switchLuckyGift.isChecked = luckyGiftEnable

        luckyGiftSoundEffectsEnable = AnimationEffectSetting.luckyGiftSoundEffectsEnable
        binding.switchLuckyGiftSound.isChecked = luckyGiftSoundEffectsEnable

        // Each handler only records the new state in its field; nothing reaches
        // AnimationEffectSetting until onSaveClick.
        binding.switchGifts.setOnCheckedChangeListener { buttonView, isChecked ->
            onGiftsCheckedChanged(buttonView, isChecked)
        }
        binding.switchRides.setOnCheckedChangeListener { buttonView, isChecked ->
            onRidesCheckedChanged(buttonView, isChecked)
        }
        binding.switchGiftsSending.setOnCheckedChangeListener { buttonView, isChecked ->
            onGiftsSendingCheckedChanged(buttonView, isChecked)
        }
        binding.switchLuckyGift.setOnCheckedChangeListener { buttonView, isChecked ->
            onLuckyGiftCheckedChanged(buttonView, isChecked)
        }
        binding.switchLuckyGiftSound.setOnCheckedChangeListener { buttonView, isChecked ->
            onSoundEffectsCheckedChanged(buttonView, isChecked)
        }
        binding.tvCancel.setOnClickListener {
            onCancelClick(it)
        }
        binding.tvConfirm.setOnClickListener {
            onSaveClick(it)
        }
    }

    override fun setGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * A tap outside dismisses like cancel, so unsaved toggles are dropped.
     */
    override fun setOnTouchOutSideCancel(): Boolean {
        return true
    }

    override fun setWindowAnimations(): Int {
        return R.style.WindowScaleAnimationStyle
    }

    override fun createCustomView(): View {
        binding = DialogAnimationEffectBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    companion object {

        /**
         * Takes no arguments because initViews reads its starting state from
         * AnimationEffectSetting.
         */
        @JvmStatic
        fun newInstance(): AnimationEffectDialog {
            return AnimationEffectDialog()
        }
    }
}
