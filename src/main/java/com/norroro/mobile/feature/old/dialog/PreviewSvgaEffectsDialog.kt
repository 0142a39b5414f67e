/*
 * Shows an effect full screen in a borderless, transparent dialog. onCreate adds either an
 * SVGAImageView or an AnimView to a FrameLayout root, then launches a coroutine on MainScope that
 * downloads the effect file and starts playback in that view. For voice items, a MediaPlayer
 * prepares the voice URL in the background and starts itself once it is ready. The dismiss
 * listener is the one teardown point: it cancels the scope, so a pending download never reaches a
 * closed dialog, and it releases the player.
 */
package com.norroro.mobile.feature.old.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norroro.mobile.extend.decodeSvga
import com.norroro.mobile.extend.downloadEffectFile
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Full-screen preview of an effect: the SVGA animation, or the VAP one when isSvga is false, with
 * the effect's voice for voice items. A tap closes it.
 */
class PreviewSvgaEffectsDialog(
    context: Context,
    private val model: PreviewSvgaEffectsUIModel,
) : Dialog(context) {

    /**
     * MainScope runs on the main thread, so the onSuccess blocks can touch the player views
     * directly.
     */
    private val scope = MainScope()
    /**
     * Non-null only after a voice item has been set up. It is released and cleared on dismiss.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(context)
        root.setOnClickListener { dismiss() }
        setContentView(root)
        // A transparent background with match-parent width and height lets the effect cover the
        // whole screen without the dialog's default frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val match = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (model.isSvga) {
            val svgaView = SVGAImageView(context)
            root.addView(svgaView, match)
            scope.launch {
                // runCatching keeps a failed download or decode from throwing, and on failure the
                // view simply stays empty.
                runCatching {
                    decodeSvga(downloadEffectFile(model.svgaUrl), 0, 0)
                }.onSuccess {
                    svgaView.setVideoItem(it)
                    svgaView.startAnimation()
                }
            }
        } else {
            val animView = AnimView(context)
            root.addView(animView, match)
            scope.launch {
                // The downloaded result is used as a file path, which AnimView plays as a File.
                runCatching { downloadEffectFile(model.vapUrl ?: "") }
                    .onSuccess { animView.startPlay(File(it)) }
            }
        }
        val voiceUrl = model.voiceUrl
        // The voice plays only for voice items with a non-empty URL. prepareAsync does not block
        // the main thread, and the prepared listener starts playback.
        if (model.isVoice && !voiceUrl.isNullOrEmpty()) {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(voiceUrl)
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
        }
        // This runs on every kind of dismiss, including the tap on the root.
        setOnDismissListener {
            scope.cancel()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }
}
