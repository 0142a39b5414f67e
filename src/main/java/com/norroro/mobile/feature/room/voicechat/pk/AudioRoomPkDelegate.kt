/*
 * bindFragment must come before startPk, because the countdown runs in the bound fragment's
 * lifecycleScope. startPk then replaces the dialog FragmentManager with the one it is given.
 * resetViews clears everything the setters recorded and hides the PK group. onDestroy of the
 * observed lifecycle cancels the countdown and drops both references.
 */
package com.norroro.mobile.feature.room.voicechat.pk

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.image.DateFormatter
import com.norroro.mobile.feature.room.voicechat.pk.dialog.PkContributionRankDialog
import com.pelnemex.erban.databinding.LayoutAudioRoomPkBinding
import com.pelnemex.xchat_core.bean.AudioPkModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Drives the PK part of the seat layout of an audio room: the host avatar, the camps' values and
 * supporters (a tap on the PK bar opens the contribution ranking), the PK dialogs and the countdown
 * shown on the PK bar, ticking each second. One delegate lives as long as its fragment and is
 * rebound for each PK.
 */
class AudioRoomPkDelegate(
        private val binding: LayoutAudioRoomPkBinding,
        private val listener: PkActionListener
) : DefaultLifecycleObserver {

    private var fragment: Fragment? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Only one countdown runs at a time, because startPk stops the running one before it launches
     * another.
     */
    private var countdownJob: Job? = null

    var isHost: Boolean = false
        private set
    var isMiddleEast: Boolean = false
        private set

    /** Null until the user takes a seat of a camp. */
    var isRedCamp: Boolean? = null
        private set
    var redSupportList: List<AudioPkModel.PkUserInfo> = emptyList()
        private set
    var blueSupportList: List<AudioPkModel.PkUserInfo> = emptyList()
        private set
    var redPkValue: Double = 0.0
        private set
    var bluePkValue: Double = 0.0
        private set
    var hasGiftValue: Boolean = false
        private set

    fun bindFragment(fragment: Fragment) {
        this.fragment = fragment
        this.fragmentManager = fragment.childFragmentManager
    }

    fun startPk(fm: FragmentManager, model: AudioPkModel, isHost: Boolean, isMiddleEast: Boolean) {
        this.fragmentManager = fm
        this.isHost = isHost
        this.isMiddleEast = isMiddleEast
        binding.pkGroup.visibility = View.VISIBLE
        binding.pkGroup.setOnClickListener { PkContributionRankDialog.newInstance().show(fm, "PkContributionRank") }
        stopCountdown()
        // Example: a countdown of 3 shows 3, 2 and 1 one second apart, then 0, and calls
        // onPkTimeEnd; a countdown of 0 hides the text and launches nothing.
        binding.tvPkCountdown.visibility = if (model.countdown > 0) View.VISIBLE else View.GONE
        if (model.countdown > 0) {
            // Runs only when bindFragment has set a fragment; the job is cancelled with that
            // fragment's lifecycle as well as by stopCountdown.
            countdownJob = fragment?.lifecycleScope?.launch {
                for (left in model.countdown downTo 1) {
                    binding.tvPkCountdown.text = DateFormatter.format(left.toInt())
                    delay(1000L)
                }
                binding.tvPkCountdown.text = DateFormatter.format(0)
                listener.onPkTimeEnd()
            }
        }
    }

    fun setMyCamp(isRedCamp: Boolean) {
        this.isRedCamp = isRedCamp
    }

    fun setSupportList(redList: List<AudioPkModel.PkUserInfo>?, blueList: List<AudioPkModel.PkUserInfo>?) {
        redSupportList = redList ?: emptyList()
        blueSupportList = blueList ?: emptyList()
    }

    fun setPkValue(redValue: Double, blueValue: Double) {
        redPkValue = redValue
        bluePkValue = blueValue
    }

    fun setHasGiftValue(hasGiftValue: Boolean) {
        this.hasGiftValue = hasGiftValue
    }

    /**
     * The rules of the PK, shown once the PK layout is up.
     */
    fun showPkIntro() {
        val fm = fragmentManager ?: return
        // FragmentManager throws when a dialog is shown after the state is saved, so the intro is
        // skipped in that case.
        if (fm.isStateSaved) return
        PkDialogs.showRulesDialog(fm, isMiddleEast)
    }

    fun stopCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    fun dismissPkDialogs() {
        val fm = fragmentManager ?: return
        // dismissAllowingStateLoss also works after the state is saved; a tag with no fragment, or
        // with a fragment that is not a DialogFragment, is skipped by the safe cast.
        for (tag in PK_DIALOG_TAGS) {
            (fm.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }

    /**
     * Keeps isHost, isMiddleEast and the FragmentManager, and leaves the countdown alone, so
     * stopCountdown is a separate call.
     */
    fun resetViews() {
        isRedCamp = null
        redSupportList = emptyList()
        blueSupportList = emptyList()
        redPkValue = 0.0
        bluePkValue = 0.0
        hasGiftValue = false
        binding.pkGroup.visibility = View.GONE
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stopCountdown()
        fragment = null
        fragmentManager = null
        // The delegate unregisters itself, so a later lifecycle needs it added again.
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        /**
         * These are the tags whose dialogs dismissPkDialogs closes; PkContributionRank is the tag
         * that startPk shows the ranking under.
         */
        private val PK_DIALOG_TAGS = arrayOf("Down", "Rule", "SkipRoomHint", "Switch", "PkBattleItemDialog", "PkContributionRank")
    }
}
