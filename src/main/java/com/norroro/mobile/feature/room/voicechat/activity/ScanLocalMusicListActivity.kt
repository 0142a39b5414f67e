/*
 * Shows the device's local music list, lets the user start a rescan and sets the tapped track as
 * current in the player core. Every scan trigger first goes through checkPermission, which returns
 * true only when the read-audio permission is held and otherwise launches the system request. On a
 * grant, the request's callback calls startScan. startScan spins the toolbar icon and passes null
 * to setPlayList. Results reach the screen through the player's playlist stream in initData and
 * through the onRefreshLocalMusic core event, which also stops the spinner. The scanning flag
 * links the animation methods to the completion toast.
 */
package com.norroro.mobile.feature.room.voicechat.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.base.activity.BaseMvpListActivity
import com.norroro.mobile.contract.BillView
import com.norroro.mobile.contract.presenter.AccountBillPresenter
import com.norroro.mobile.feature.room.voicechat.adapter.LocalMusicListAdapter
import com.lmlite.mobile.R
import com.netease.nimlib.sdk.StatusCode
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.CollectionUtils
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import com.pelnemex.xchat_core.bean.LocalMusicInfo
import com.pelnemex.xchat_core.components.login.LoginViewBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import core.CoreEvent
import core.ServiceLocator
import app.music.MusicCallback
import app.music.MusicPlayerView
import main.thread.MainThreadScheduler

@CreatePresenter(AccountBillPresenter::class)
class ScanLocalMusicListActivity : BaseMvpListActivity<LocalMusicListAdapter, BillView, AccountBillPresenter>(),
    IMvpBaseView {
    private var scanIcon: ImageView? = null
    private var emptyLayout: LinearLayout? = null
    private var scanning = false
    /**
     * Registered as a field initializer so registration happens before the activity starts. On a
     * grant the callback calls startScan directly, without calling checkPermission again.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(RequestPermission()) { granted ->
        if (granted) {
            startScan()
        } else {
            ToastUtils2.showToast(R.string.tip_permission_storage)
        }
    }

    /**
     * The grant callback only scans, so the playlist subscription in initData is set up only if
     * permission was already held when this runs.
     */
    override fun onAfterLoadData() {
        if (checkPermission()) {
            initData()
        }
    }

    override fun getDefaultTitle(): String = getString(R.string.s_my_player)

    override fun isLoadMoreEnabled(): Boolean = false

    override fun isRefreshEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_scan_local_music_list

    override fun initListeners() {
        adapter.setOnItemChildClickListener(this)
    }

    override fun showLoading() = Unit

    fun adjustStatusBar(statusBarHeight: Int): Boolean = false

    override fun createAdapter(): LocalMusicListAdapter = LocalMusicListAdapter()

    /**
     * When permission is missing, nothing happens here, and the request callback starts the scan.
     */
    override fun initData2() {
        if (checkPermission()) {
            startScan()
        }
    }

    override fun initViews() {
        emptyLayout = findViewById(R.id.empty_bg)
        // The toolbar's right button and the empty placeholder both start a scan, gated by the
        // same permission check.
        toolbar.setOnRightImgBtnClickListener {
            if (checkPermission()) {
                startScan()
            }
        }
        // The rotation animation runs on this view. It stays null-safe in case the toolbar has no
        // right image.
        scanIcon = toolbar.ivRight
        emptyLayout?.setOnClickListener {
            if (checkPermission()) {
                startScan()
            }
        }
    }

    private fun initData() {
        // isPlaying is read as "a scan is already running": here it restores the spinner, and in
        // startScan it blocks a second scan.
        if (ServiceLocator.getCore(MusicPlayerView::class.java).isPlaying()) {
            startScanAnimation()
        }
        ServiceLocator.getCore(MusicPlayerView::class.java).observePlayList()
            .observeOn(MainThreadScheduler.getMainThread())
            .subscribe({ list ->
                if (recyclerView.isComputingLayout) return@subscribe
                // The placeholder is shown for an empty list and only hidden again by
                // onRefreshLocalMusic with a non-empty list.
                if (list.isEmpty()) {
                    emptyLayout?.visibility = View.VISIBLE
                }
                handleListResult(list,
                    getString(R.string.s_click_the_upper_right_corner),
                    R.drawable.ic_other_placheolder
                )
            }, { _: Throwable -> }).let(::addDisposable)
    }

    override fun showEmptyView(drawable: Int, charSequence: CharSequence?) = Unit

    /**
     * Stops the spinner before the base teardown so the icon is not left animating.
     */
    override fun onDestroy() {
        permissionLauncher.unregister()
        scanIcon?.clearAnimation()
        super.onDestroy()
    }

    /**
     * Returns true when the audio permission is granted, otherwise requests it.
     */
    private fun checkPermission(): Boolean {
        // From API 33 (TIRAMISU), audio files need READ_MEDIA_AUDIO. Older releases use
        // READ_EXTERNAL_STORAGE.
        val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        if (granted == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(Manifest.permission.READ_MEDIA_AUDIO)
            } else {
                permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            // False means the request was just launched. Callers then do nothing, and the launcher
            // callback takes over.
            return false
        }
    }

    private fun startScan() {
        if (ServiceLocator.getCore(MusicPlayerView::class.java).isPlaying()) {
            toast(getString(R.string.s_scanning))
        } else {
            startScanAnimation()
            toast(getString(R.string.s_start_scanning))
            ServiceLocator.getCore(MusicPlayerView::class.java).setPlayList(null)
        }
    }

    private fun startScanAnimation() {
        val scanAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_fast_anim)
        scanAnim.interpolator = LinearInterpolator()
        scanIcon?.startAnimation(scanAnim)
        // Set so that onRefreshLocalMusic shows a completion toast only after a scan this screen
        // started or restored.
        scanning = true
    }

    private fun stopScanAnimation() {
        scanIcon?.clearAnimation()
        scanning = false
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val items = this.adapter.data
        // Reads the activity's own adapter data, not the parameter. A position of -1 or one past
        // the end gives null, and the tap is ignored.
        val data = if (items.isNotEmpty() && position >= 0 && position < items.size) items[position] else null
        if (data != null) {
            ServiceLocator.getCore(MusicPlayerView::class.java).setCurrentMusic(data)
        }
    }

    /**
     * 被踢退出
     *
     * @param code 被踢code,
     */
    @CoreEvent(coreClientClass = LoginViewBase::class)
    fun onKickedOut(code: StatusCode) {
        finish()
    }

    @CoreEvent(coreClientClass = MusicCallback::class)
    fun onRefreshLocalMusic(localMusicInfoList: List<LocalMusicInfo?>?) {
        // Runs on the main thread inside lifecycleScope, so the work is cancelled with the
        // activity.
        lifecycleScope.launch(Dispatchers.Main) {
            if (localMusicInfoList?.isNotEmpty() == true) {
                emptyLayout?.visibility = View.GONE
            }
            if (scanning) {
                // The message differs for an empty and a non-empty result. With no scan in
                // progress, no toast is shown.
                toast(if (CollectionUtils.isNotEmpty(localMusicInfoList)) R.string.s_scanning_completed else R.string.empty_s_scanning_completed1)
            }
            // Always called, so a result that arrives without a scan still leaves the icon still.
            stopScanAnimation()

            // The spinner is already stopped even when this guard skips the list update.
            if (recyclerView.isComputingLayout) return@launch
            handleListResult(localMusicInfoList,
                getString(R.string.s_click_the_upper_right_corner),
                R.drawable.ic_other_placheolder
            )
        }
    }

}
