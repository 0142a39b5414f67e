/*
 * Shows the music player's playlist of local audio tracks with a bottom bar for the current track.
 * onAfterLoadData subscribes to the player core's local-music stream on the main thread, fills the
 * list through handleListResult, then reads the current track and redraws the bar. MusicCallback
 * core events update curMusic and the bar as playback changes. Tapping a row stores its position
 * before the storage-permission check, so the permission callback can start the same row once
 * access is granted.
 */
package com.norroro.mobile.feature.room.voicechat.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.music.MusicCallback
import app.music.MusicPlayerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.base.activity.BaseMvpListActivity
import com.norroro.mobile.contract.BillView
import com.norroro.mobile.contract.presenter.AccountBillPresenter
import core.CoreEvent
import core.ServiceLocator
import com.norroro.mobile.feature.room.voicechat.adapter.MusicPlayerListAdapter
import com.norroro.mobile.feature.room.voicechat.dialog.VoiceVolumeDialog
import androidx.activity.result.contract.ActivityResultContracts
import com.lmlite.mobile.R
import com.netease.nimlib.sdk.StatusCode
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import com.pelnemex.xchat_core.bean.LocalMusicInfo
import com.pelnemex.xchat_core.components.login.LoginViewBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import main.thread.MainThreadScheduler

/**
 * @Description 音乐播放器播放列表
 *
 */
@CreatePresenter(AccountBillPresenter::class)
class MusicPlayerListActivity :
    BaseMvpListActivity<MusicPlayerListAdapter?, BillView, AccountBillPresenter>(), IMvpBaseView {

    private var ivPlayPause: AppCompatImageView? = null
    private var tvSongName: AppCompatTextView? = null
    private var tvArtistName: AppCompatTextView? = null
    private var linearLayout4: LinearLayout? = null
    private var curMusic: LocalMusicInfo? = null
    /**
     * Registered as a field initializer so it exists before the activity starts. On grant it plays
     * the row saved in selectPosition, skipping when no row was tapped (-1). getOrNull returns
     * null for a position past the end of the list. On denial it shows the storage-permission
     * toast.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
                registerForActivityResult(ActivityResultContracts.RequestPermission()) { result: Boolean ->
            if (result) {
                if (selectPosition == -1) {
                    return@registerForActivityResult
                }
                val item: LocalMusicInfo? = adapter!!.data.getOrNull(selectPosition)
                if (item != null) {
                    ServiceLocator.getCore(MusicPlayerView::class.java).indexOfMusic(item)
                }
            } else {
                ToastUtils2.show(R.string.tip_permission_storage)
            }
                }
    private fun showAdjustVoiceDialog() {
        VoiceVolumeDialog(this).show()
    }

    /**
     * Branches on the core's state code, which the inline comments mark as 1 for playing and 2 for
     * paused. Paused calls indexOfMusic with null rather than an item. Any other state asks
     * getPreviousIndex(false), and a negative result is a failure: for example -3 shows the
     * empty-playlist toast, while -1 shows the generic play-failed toast.
     */
    private fun togglePlayPause() {
        if (ServiceLocator.getCore(MusicPlayerView::class.java) == null) return
        val state: Int =
            ServiceLocator.getCore(MusicPlayerView::class.java).getState()
        if (state == 1) { // playing
            ServiceLocator.getCore(MusicPlayerView::class.java).pause()
        } else if (state == 2) { // paused
            val preIndex: Int =
                ServiceLocator.getCore(MusicPlayerView::class.java).indexOfMusic(null)
            if (preIndex < 0) {
                toast(getString(R.string.s_play_failed))
            }
        } else {
            val preIndex: Int = ServiceLocator.getCore(MusicPlayerView::class.java).getPreviousIndex(false)
            if (preIndex < 0) {
                if (preIndex == -3) { // playlist is empty
                    toast(getString(R.string.s_there_are_no_songs_in_the_playlist_yet))
                } else {
                    toast(getString(R.string.s_play_failed))
                }
            }
        }
    }

    /**
     * Checks READ_MEDIA_AUDIO on API 33 and above, otherwise READ_EXTERNAL_STORAGE. A false return
     * means a request was just launched, and the answer arrives later in permissionLauncher.
     */
    private fun checkAudioPermission(): Boolean {
        val permission: String
        permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_AUDIO
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        return if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            permissionLauncher.launch(permission)
            false
        }
    }

    /**
     * Works from curMusic, so callers set that field first. With a track it shows the big play
     * icon only when the state is 1 and the pause icon otherwise. With no track it falls back to
     * placeholder text, an empty artist name and the pause icon.
     */
    private fun updatePlayerViews() {
        val music = curMusic
        if (music != null) {
            tvSongName?.text = music.songName
            val state: Int =
                ServiceLocator.getCore(MusicPlayerView::class.java).getState()
            ivPlayPause?.setImageResource(
                if (state == 1) R.drawable.ic_music_play_big else R.drawable.ic_music_pause
            )
            tvArtistName?.text = music.artistNames
        } else {
            tvSongName?.text = getString(R.string.todo36)
            tvArtistName?.text = ""
            ivPlayPause?.setImageResource(R.drawable.ic_music_pause)
        }
    }

    /**
     * Last tapped row, or -1 until a row is tapped; read by the permission callback after the user
     * answers.
     */
    private var selectPosition = -1

    override fun getDefaultTitle(): String {
        return getString(R.string.s_my_player)
    }

    /**
     * Returns early when the core lookup yields null. Rows arrive on the main thread, and the
     * subscription goes through addDisposable. An empty list shows the empty_bg layout, and any
     * other list hides it. Stream errors are swallowed, so the list simply stays as it was.
     */
    override fun onAfterLoadData() {
        if (ServiceLocator.getCore(MusicPlayerView::class.java) == null) return
        val ret =
            ServiceLocator.getCore(MusicPlayerView::class.java).observeLocalMusic()
                .observeOn(MainThreadScheduler.getMainThread())
        addDisposable(ret.subscribe({ list ->
            val visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            linearLayout4?.visibility = visibility
            handleListResult(
                list,
                getString(R.string.s_click_the_upper_right_corner),
                R.drawable.ic_music_empty
            )
            curMusic =
                ServiceLocator.getCore(MusicPlayerView::class.java).getCurrentMusic()
            updatePlayerViews()
        }, { _: Throwable -> }))
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_music_player_list
    }

    override fun initListeners() {
        // The activity itself handles both row taps and child-view taps.
        adapter!!.setOnItemClickListener(this@MusicPlayerListActivity)
        adapter!!.setOnItemChildClickListener(this@MusicPlayerListActivity)
        // The right toolbar button goes through initData2 to open the local-music scan screen.
        toolbar.setOnRightImgBtnClickListener {
            initData2()
        }
    }

    fun shouldFitStatusBar(statusBarHeight: Int): Boolean {
        return false
    }

    override fun initData2() {
        startActivity(Intent(this, ScanLocalMusicListActivity::class.java))
    }

    protected override fun createAdapter(): MusicPlayerListAdapter {
        return MusicPlayerListAdapter()
    }

    protected override fun initViews() {
        ivPlayPause = findViewById<AppCompatImageView?>(R.id.iv_music_play_pause_btn)
        tvSongName = findViewById<AppCompatTextView>(R.id.tv_song_name)
        tvArtistName = findViewById<AppCompatTextView>(R.id.tv_artist_name)
        linearLayout4 = findViewById<LinearLayout?>(R.id.empty_bg)
        ivPlayPause?.setOnClickListener(View.OnClickListener { this.togglePlayPause() })
        findViewById<AppCompatImageView>(R.id.iv_music_adjust_voice)
            ?.setOnClickListener(View.OnClickListener { this.showAdjustVoiceDialog() })
    }

    override fun onDestroy() {
        // Unregisters the launcher before the base class tears down, so no permission result is
        // delivered to a destroyed screen.
        permissionLauncher.unregister()
        super.onDestroy()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A child-view tap hands the row to the core's addMusic instead of starting playback.
        val item: LocalMusicInfo? = this.adapter!!.data.getOrNull(position)
        if (item != null) {
            ServiceLocator.getCore(MusicPlayerView::class.java).addMusic(item)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Saved before the permission check because, on a first request, playback resumes only in
        // the launcher callback.
        selectPosition = position
        if (!checkAudioPermission()) return
        val item: LocalMusicInfo? = this.adapter!!.data.getOrNull(position)
        if (item != null) {
            ServiceLocator.getCore(MusicPlayerView::class.java).indexOfMusic(item)
        }
    }

    /**
     * ==== 内部处理
     */
    @CoreEvent(coreClientClass = MusicCallback::class)
    fun onCurrentMusicUpdate(music: LocalMusicInfo?) {
        // Only stores the track without redrawing; the bar changes on the next pause, playing or
        // stop event.
        curMusic = music
    }

    @CoreEvent(coreClientClass = MusicCallback::class)
    fun onMusicPause(info: LocalMusicInfo?) {
        curMusic = info
        updatePlayerViews()
    }

    @CoreEvent(coreClientClass = MusicCallback::class)
    fun onMusicPlaying(music: LocalMusicInfo?) {
        curMusic = music
        updatePlayerViews()
        // Rebinds every row so any per-row display tied to the playing track is refreshed.
        adapter!!.notifyItemRangeChanged(0, adapter!!.itemCount)
    }

    @CoreEvent(coreClientClass = MusicCallback::class)
    fun onMusicStop() {
        curMusic = null
        updatePlayerViews()
    }

    @CoreEvent(coreClientClass = MusicCallback::class)
    fun onRefreshPlayerList(playerListMusicInfoList: List<LocalMusicInfo>?) {
        // Runs on the main dispatcher inside lifecycleScope, so the work is cancelled once the
        // activity is destroyed. It only hides empty_bg for a non-empty list and never shows it,
        // which differs from onAfterLoadData.
        lifecycleScope
            .launch(Dispatchers.Main) {
                if (!playerListMusicInfoList.isNullOrEmpty()) {
                    linearLayout4?.visibility = View.GONE
                }
                handleListResult(
                    playerListMusicInfoList,
                    getString(R.string.s_click_the_upper_right_corner),
                    R.drawable.ic_music_empty
                )
            }
    }

    @CoreEvent(coreClientClass = LoginViewBase::class) // 被踢出
    fun onKickedOut(code: StatusCode) {
        // A kicked-out login event closes this screen.
        finish()
    }

    // 空背景处理
    override fun hideEmptyView() {
    }

    /**
     * Left empty together with hideEmptyView, so the base class draws no empty view of its own and
     * empty_bg toggling stands in for it.
     */
    override fun showEmptyView(emptyResId: Int, buttonText: CharSequence?) {
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent: Intent =
                Intent(context, MusicPlayerListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
