/*
 * Shows a full-width bottom dialog listing eight fixed sound effects and hands the tapped one to a
 * delegate. initViews sets the window size, creates an adapter that routes item clicks back to
 * this dialog, and loads the list from buildSoundEffects. A click looks up the entry at the tapped
 * position, passes it to the delegate and then closes the dialog. The delegate and the adapter are
 * both held through weak(), and every use goes through a safe call, so a null value simply skips
 * that step.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.feature.room.voicechat.adapter.SoundEffectsAdapter
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogSoundEffectsBinding
import room.seats.SoundEffectsInfo

class SoundEffectsDialog : BaseStatusDialogFragment(), BaseQuickAdapter.OnItemClickListener {

    private lateinit var _binding: DialogSoundEffectsBinding

    /**
     * Set by the caller after creation; if it is null when an item is tapped, the dialog still
     * closes and nothing is reported.
     */
    var _delegate: EffectsSelectListener? by weak()

    override fun createCustomView(): View {
        val binding = DialogSoundEffectsBinding.inflate(layoutInflater, null, false)
        _binding = binding
        return binding.root
    }


    /**
     * Held through weak(); the RecyclerView also keeps its own reference once the adapter is
     * assigned.
     */
    private var _soundEffectsAdapter: SoundEffectsAdapter? by weak()

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Full width, 240dp high, matching the bottom gravity below.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(requireContext(), 240F))

        _soundEffectsAdapter = SoundEffectsAdapter().apply {
            // Item clicks come back to onItemClick in this dialog.
            onItemClickListener = this@SoundEffectsDialog
        }

        _binding.recyclerView.run {
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            adapter = _soundEffectsAdapter

            setHasFixedSize(true)

            // List order is display order, so a click position maps straight onto this list.
            _soundEffectsAdapter?.setNewData(buildSoundEffects())
        }
    }


    /**
     * Each entry holds a label, two image resources, a number from 111 to 118 in list order, and
     * an asset path; two of the files are .wav despite sitting in the mp3 folder.
     */
    private fun buildSoundEffects(): List<SoundEffectsInfo> {

        val whistle = SoundEffectsInfo(
            getString(R.string.sound_whistle), R.mipmap.music_whistle, R.mipmap.music_whistle_icon, 111,
            "/assets/mp3/whistle.mp3"
        )
        val hurrah = SoundEffectsInfo(getString(R.string.sound_hurrah), R.mipmap.music_hurrah, R.mipmap.music_hurrah_icon, 112, "/assets/mp3/hurrah.wav")
        val crowFly = SoundEffectsInfo(getString(R.string.sound_crow_fly), R.mipmap.music_crowfly, R.mipmap.music_crowfly_icon, 113,
            "/assets/mp3/crow_fly.mp3")
        val laughter = SoundEffectsInfo(getString(R.string.sound_laughter), R.mipmap.music_laughter, R.mipmap.music_laughter_icon, 114,
            "/assets/mp3/laughter.mp3")
        val embarrassed = SoundEffectsInfo(getString(R.string.sound_embarrassed), R.mipmap.music_embarrassed, R.mipmap.music_embarrassed_icon, 115,
            "/assets/mp3/embarrassed.mp3")
        val surprised = SoundEffectsInfo(getString(R.string.sound_surprised), R.mipmap.music_surprised, R.mipmap.music_surprised_icon, 116,
            "/assets/mp3/surprised.mp3")
        val applause = SoundEffectsInfo(getString(R.string.sound_applause), R.mipmap.music_applause, R.mipmap.music_applause_icon, 117,
            "/assets/mp3/applause.wav")
        val knock = SoundEffectsInfo(
            getString(R.string.sound_knock),
            R.mipmap.music_knock,
            R.mipmap.music_knock_icon,
            118,
            "/assets/mp3/knock.mp3"
        )

        return arrayListOf(whistle, hurrah, crowFly, laughter, embarrassed, surprised, applause, knock)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        _soundEffectsAdapter?.let {
            // Returns null for an empty list or an out-of-range position. For example, position 8
            // with eight items fails position < count, so the click is ignored and the dialog
            // stays open.
            val soundEffectInfo = it.data?.takeIf { list -> list.isNotEmpty() && position >= 0 && position < list.count() }?.get(position)

            soundEffectInfo?.run {
                _delegate?.onEffectsSelected(this)
                // Dismisses only after the delegate has received the choice.
                dismiss()
            }
        }
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Tapping outside the dialog closes it without choosing an effect.
     */
    override fun setOnTouchOutSideCancel(): Boolean {
        return true
    }

    override fun setWindowAnimations(): Int {
        return R.style.ErbanWindowAnimationStyle
    }

    companion object {

        /**
         * Nothing is passed in; the caller sets _delegate on the returned dialog.
         */
        @JvmStatic
        fun newInstance(): SoundEffectsDialog {
            return SoundEffectsDialog()
        }
    }
}
