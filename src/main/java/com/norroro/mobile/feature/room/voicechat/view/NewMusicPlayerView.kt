/*
 * A floating music control panel that slides in horizontally from one screen edge, shows the
 * current song name, a play/pause icon and elapsed and total time, and sends button and seek bar
 * input to the MusicPlayerView core obtained from ServiceLocator. show() starts the entry
 * animation, which makes the panel visible and starts a once-per-second polling coroutine that
 * reads times from the core. hide2() runs the exit animation, which stops polling, hides the panel
 * and removes it from its parent. While the panel is attached it is registered with
 * ServiceLocator, so its CoreEvent methods re-read the current song and player state. When the
 * playlist is null or empty, the transport buttons open MusicPlayerListActivity instead.
 */
package com.norroro.mobile.feature.room.voicechat.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.SeekBar
import com.blankj.utilcode.util.ClickUtils
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.component.BottomDragFloatLayout
import com.norroro.mobile.feature.room.voicechat.activity.MusicPlayerListActivity
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.RtlUtils
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.LayoutMusicPlayerViewBinding
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import com.pelnemex.erban.libcommon.utils.viewScope
import com.pelnemex.xchat_core.bean.LocalMusicInfo
import core.CoreEvent
import core.ServiceLocator
import app.image.DateFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.music.MusicCallback
import app.music.MusicPlayerView

class NewMusicPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BottomDragFloatLayout(context, attrs, defStyle), SeekBar.OnSeekBarChangeListener {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * panel as soon as it is constructed.
     */
    private val binding: LayoutMusicPlayerViewBinding =
        LayoutMusicPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built on first use, so the screen width and RTL direction are read only once. It slides from
     * one screen width away (negative in RTL) to 0. LazyThreadSafetyMode.NONE skips locking, so
     * first access has to stay on a single thread.
     */
    private val enterAnimLazy = lazy(LazyThreadSafetyMode.NONE) {
        ObjectAnimator.ofFloat(
            this@NewMusicPlayerView,
            "translationX",
            if (RtlUtils.isRtl()) -Dimens.screenWidth.toFloat() else Dimens.screenWidth.toFloat(),
            0f
        )
            .setDuration(150L)
            .apply {
                interpolator = AccelerateDecelerateInterpolator()
                // During the 150 ms delay the panel stays GONE, because visibility only changes in
                // onAnimationStart, which also starts the progress polling.
                startDelay = 150L
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        this@NewMusicPlayerView.visibility = View.VISIBLE
                        toggleProgressUpdate(true)
                    }
                })
            }
    }
    /**
     * Mirrors the entry slide. When it ends, polling stops, the panel is hidden and it is removed
     * from its parent, so after hide2 this instance leaves the view hierarchy and
     * onDetachedFromWindow runs.
     */
    private val exitAnimLazy = lazy(LazyThreadSafetyMode.NONE) {
        ObjectAnimator.ofFloat(
            this@NewMusicPlayerView,
            "translationX",
            0f,
            if (RtlUtils.isRtl()) -Dimens.screenWidth.toFloat() else Dimens.screenWidth.toFloat()
        )
            .setDuration(150L)
            .apply {
                AccelerateDecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        toggleProgressUpdate(false)
                        this@NewMusicPlayerView.visibility = View.GONE

                        if (this@NewMusicPlayerView.parent is ViewGroup) {
                            (this@NewMusicPlayerView.parent as ViewGroup).removeView(this@NewMusicPlayerView)
                        }
                    }
                })
            }
    }

    /**
     * Shown in both time labels whenever the total length rounds down to zero seconds.
     */
    private val defaultTime = "00:00"
    /**
     * Holds the one polling coroutine. It is only started, replaced or cancelled through
     * toggleProgressUpdate.
     */
    private var updateJob: Job? = null

    init {
        // The panel starts hidden; only the entry animation makes it visible.
        visibility = View.GONE

        binding.voiceSeekBar.apply {
            setOnSeekBarChangeListener(this@NewMusicPlayerView)
            progress = ServiceLocator.getCore(MusicPlayerView::class.java).playIndex
        }
        binding.songSeekBar.apply {
            // With a max of 100 the progress acts as a percentage, which matches the value the
            // poller computes and the division by 100 in onProgressChanged.
            max = 100
            setOnSeekBarChangeListener(this@NewMusicPlayerView)
        }
        setPlayModeIcon(ServiceLocator.getCore(MusicPlayerView::class.java).repeatMode)

        ClickUtils.applySingleDebouncing(binding.musicListMoreButton) {
            onPlaylistClick(context, it)
        }
        ClickUtils.applySingleDebouncing(binding.musicPlayPauseButton) {
            onPlayPauseClick(it)
        }
        ClickUtils.applySingleDebouncing(binding.musicPlayNextButton) {
            onPrevClick(it)
        }
        ClickUtils.applySingleDebouncing(binding.musicPlayProButton) {
            onNextClick(it)
        }
        ClickUtils.applySingleDebouncing(binding.musicPlayModeButton) {
            onPlayModeClick(it)
        }
    }

    /**
     * A value of 1 selects the loop icon and 2 selects the random icon. Any other value, including
     * 0, falls back to the list icon.
     */
    private fun setPlayModeIcon(repeatMode: Int) {
        when (repeatMode) {
            1 -> binding.musicPlayModeButton.setImageResource(
                R.drawable.ic_music_loop_mode
            )
            2 -> binding.musicPlayModeButton.setImageResource(
                R.drawable.ic_music_random_mode
            )
            else -> binding.musicPlayModeButton.setImageResource(R.drawable.ic_music_list_mode)
        }
    }

    /**
     * Any running loop is cancelled first, so at most one poller exists. When starting, the loop
     * refreshes the views on Main every 1000 ms until it is cancelled. If viewScope is null, no
     * job starts and updateJob stays null.
     */
    private fun toggleProgressUpdate(isStartUpdate: Boolean) {
        updateJob?.cancel()
        updateJob = null
        if (isStartUpdate) {
            updateJob = viewScope?.launch(Dispatchers.Main) {
                while (true) {
                    val musicLocalDuration =
                        ServiceLocator.getCore(MusicPlayerView::class.java).currentLocalId / 1000
                    val musicDuration =
                        ServiceLocator.getCore(MusicPlayerView::class.java).currentMusicId / 1000
                    // The /1000 is integer division, so a currentLocalId below 1000 gives 0 and
                    // shows 00:00. This branch also keeps the percentage below from dividing by
                    // zero.
                    if (musicLocalDuration == 0L) {
                        binding.totalTimeText.text = defaultTime
                        binding.currentTimeText.text = defaultTime
                        binding.songSeekBar.progress = 0
                    } else {
                        // Example: with 50 elapsed and 200 total, 50 * 100 / 200 = 25, so the bar
                        // sits at a quarter.
                        val musicProgress = (musicDuration * 100 / musicLocalDuration).toInt()

                        binding.songSeekBar.progress = musicProgress

                        binding.currentTimeText.text =
                            DateFormatter.format(musicDuration.toInt())
                        binding.totalTimeText.text =
                            DateFormatter.format(musicLocalDuration.toInt())
                    }
                    delay(1000L)
                }
            }
        }
    }

    /**
     * With a non-empty playlist this asks the core for getPreviousIndex(true). A negative result
     * shows a toast: -3 picks the no-songs text and any other negative value picks play-failed. A
     * null or empty list opens the playlist screen instead.
     */
    private fun playPrevious() {
        val playList = ServiceLocator.getCore(MusicPlayerView::class.java).playList
        if (playList != null && playList.isNotEmpty()) {
            val status = ServiceLocator.getCore(MusicPlayerView::class.java).getPreviousIndex(true)
            if (status < 0) {
                ToastUtils2.show(
                    if (status == -3) {
                        R.string.s_there_are_no_songs_in_the_playlist_yet
                    } else {
                        R.string.s_play_failed
                    }
                )
            }
        } else {
            MusicPlayerListActivity.start(context)
        }
    }

    /**
     * State 1 calls pause() and state 2 calls indexOfMusic(null). Any other state calls
     * getPreviousIndex(false) and shows the same toasts as playPrevious for negative results. An
     * empty or null playlist opens the playlist screen.
     */
    private fun togglePlayPause() {
        val musicPlayerList = ServiceLocator.getCore(MusicPlayerView::class.java).playList
        if (musicPlayerList != null && musicPlayerList.isNotEmpty()) {
            val musicState = ServiceLocator.getCore(MusicPlayerView::class.java).state
            if (musicState == 1) {
                ServiceLocator.getCore(MusicPlayerView::class.java).pause()
            } else if (musicState == 2) {
                ServiceLocator.getCore(MusicPlayerView::class.java).indexOfMusic(null)
            } else {
                val status = ServiceLocator.getCore(MusicPlayerView::class.java)
                    .getPreviousIndex(false)
                if (status < 0) {
                    ToastUtils2.show(
                        if (status == -3) {
                            R.string.s_there_are_no_songs_in_the_playlist_yet
                        } else {
                            R.string.s_play_failed
                        }
                    )
                } else {
                    LogUtil.d("MusicPlayerWidgetView", "")
                }
            }
        } else {
            MusicPlayerListActivity.start(context)
        }
    }

    /**
     * Same flow as playPrevious but calls getNextIndex(true).
     */
    private fun playNext() {
        val playList = ServiceLocator.getCore(MusicPlayerView::class.java).playList
        if (playList != null && playList.isNotEmpty()) {
            val status = ServiceLocator.getCore(MusicPlayerView::class.java).getNextIndex(true)
            if (status < 0) {
                ToastUtils2.show(
                    if (status == -3) {
                        R.string.s_there_are_no_songs_in_the_playlist_yet
                    } else {
                        R.string.s_play_failed
                    }
                )
            }
        } else {
            MusicPlayerListActivity.start(context)
        }
    }

    /**
     * show() and every CoreEvent callback except onRefreshPlayerList go through this, so the label
     * always reflects the core's currentMusic rather than the event argument.
     */
    private fun refreshMusicInfo() {
        setupMusicPlayerView(ServiceLocator.getCore(MusicPlayerView::class.java).currentMusic)
    }

    /**
     * A null info shows the placeholder string with the pause_small icon. Otherwise state 1 shows
     * ic_music_play and every other state shows ic_music_pause_small.
     */
    private fun setupMusicPlayerView(info: LocalMusicInfo?) {
        if (info != null) {
            binding.musicNameText.text = info.songName

            val musicState = ServiceLocator.getCore(MusicPlayerView::class.java).state
            binding.musicPlayPauseButton.setImageResource(
                if (musicState == 1) R.drawable.ic_music_play else R.drawable.ic_music_pause_small
            )
        } else {
            binding.musicNameText.text = context.getString(R.string.todo36)
            binding.musicPlayPauseButton.setImageResource(R.drawable.ic_music_pause_small)
        }
    }

    private fun onPlaylistClick(context: Context, view: View) {
        MusicPlayerListActivity.start(context)
    }

    private fun onPlayPauseClick(view: View) {
        this.togglePlayPause()
    }


    private fun onPrevClick(view: View) {
        this.playPrevious()
    }

    private fun onNextClick(view: View) {
        this.playNext()
    }

    /**
     * This only reads playMode from the core and updates the icon from it.
     */
    private fun onPlayModeClick(view: View) {
        setPlayModeIcon(ServiceLocator.getCore(MusicPlayerView::class.java).playMode)
    }


    /**
     * The labels are refreshed right after the animation starts, so they are already correct when
     * the panel appears after the start delay.
     */
    fun show() {
        enterAnimLazy.value.start()
        refreshMusicInfo()
    }

    fun hide2() {
        exitAnimLazy.value.start()
    }

    override fun onAttachedToWindow() {
        // Registering lets the @CoreEvent methods receive MusicCallback events while attached,
        // and the seek bars get their listeners back. onDetachedFromWindow undoes this.
        ServiceLocator.addClient(this)
        binding.voiceSeekBar.setOnSeekBarChangeListener(this)
        binding.songSeekBar.setOnSeekBarChangeListener(this)
        super.onAttachedToWindow()
    }

    /**
     * The argument is ignored; refreshMusicInfo reads currentMusic from the core instead.
     */
    @Suppress("UNUSED_PARAMETER")
    @CoreEvent(coreClientClass = MusicCallback::class)
    fun onCurrentMusicUpdate(info: LocalMusicInfo?) {
        refreshMusicInfo()
    }

    /**
     * Reverses onAttachedToWindow and also cancels polling, so the coroutine stops writing to a
     * panel that is no longer on screen.
     */
    override fun onDetachedFromWindow() {
        ServiceLocator.removeClient(this)
        binding.voiceSeekBar.setOnSeekBarChangeListener(null)
        binding.songSeekBar.setOnSeekBarChangeListener(null)
        toggleProgressUpdate(false)
        super.onDetachedFromWindow()
    }

    @Suppress("UNUSED_PARAMETER")
    @CoreEvent(coreClientClass = MusicCallback::class)
    fun onMusicPause(info: LocalMusicInfo?) {
        refreshMusicInfo()
    }

    @Suppress("UNUSED_PARAMETER")
    @CoreEvent(coreClientClass = MusicCallback::class)
    fun onMusicPlaying(info: LocalMusicInfo?) {
        refreshMusicInfo()
    }

    @CoreEvent(coreClientClass = MusicCallback::class)
    fun onMusicStop() {
        refreshMusicInfo()
    }

    /**
     * SeekBar calls this for user drags and for programmatic progress changes. The voiceSeekBar
     * branch forwards its progress to setPlayMode whatever the source. The songSeekBar branch acts
     * only when fromUser is true, so the poller's own progress writes never cause a seek.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (seekBar?.id) {
            binding.voiceSeekBar.id -> {
                ServiceLocator.getCore(MusicPlayerView::class.java).setPlayMode(progress)
            }
            binding.songSeekBar.id -> {
                if (fromUser) {
                    // Example: a progress of 25 with currentLocalId 200000 gives 0.25 * 200000 =
                    // 50000, which is passed to setPlayIndex.
                    val seekPosition =
                        progress.toDouble() / 100 * ServiceLocator.getCore(MusicPlayerView::class.java).currentLocalId!!
                    ServiceLocator.getCore(MusicPlayerView::class.java).setPlayIndex(seekPosition.toInt())
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * A null or empty list leaves the display unchanged. Otherwise the panel shows the first
     * entry's name and the current play state.
     */
    @CoreEvent(coreClientClass = MusicCallback::class)
    fun onRefreshPlayerList(playerListMusicInfoList: List<LocalMusicInfo>?) {
        if (playerListMusicInfoList != null && playerListMusicInfoList.isNotEmpty()) {
            setupMusicPlayerView(playerListMusicInfoList[0])
        }
    }
}
