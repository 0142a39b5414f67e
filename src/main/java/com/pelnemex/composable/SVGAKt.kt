/*
 * Plays an SVGA animation decoded from an asset inside Compose by wrapping one remembered
 * SVGAImageView in an AndroidView. A LaunchedEffect decodes through SVGAParserManager, suspending
 * until the parse callback fires, then gives the entity to the view and starts it. A lifecycle
 * observer stops and restarts playback, and a shared finished flag keeps a completed single-run
 * animation from restarting. ON_DESTROY and disposal of the view effect release it through the
 * private release extension.
 */
package com.pelnemex.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pelnemex.erban.libcommon.widget.svga.SVGAParserManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

@Composable
fun SVGAByAssets(
    modifier: Modifier = Modifier,
    assetsName: String, // 使用assets资源
    frameWidth: Int = 0,
    frameHeight: Int = 0,
    loop: Boolean = false,
    onComplete: () -> Unit,
) {
    val context = LocalContext.current

    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // The callback object is built once, so reading through this state lets it call the latest
    // onComplete passed in.
    val currentOnComplete = rememberUpdatedState(onComplete)

    val finished = remember { mutableStateOf(false) }

    val view = remember {
        SVGAImageView(context).apply {
            fillMode = SVGAImageView.FillMode.Clear
            // The loop flag maps to 0 loops and a single run to 1.
            loops = if (loop) 0 else 1
            callback = object : SVGACallback {
                override fun onPause() {

                }

                override fun onFinished() {

                }

                override fun onRepeat() {

                }

                override fun onStep(frame: Int, percentage: Double) {
                    // For a looping view onComplete fires on every pass, but finished stays false,
                    // so resume restarts it.
                    if (percentage >= 1.0) {
                        if (loops != 0) finished.value = true
                        currentOnComplete.value()
                    }
                }
            }
        }
    }

    val parser = remember { SVGAParserManager }

    AndroidView(
        factory = { view },
        modifier = modifier.fillMaxWidth(),
        update = { it.loops = if (loop) 0 else 1 }
    )

    DisposableEffect(lifecycle) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Without this check a one-shot animation that already reached its end would
                    // replay after every ON_RESUME.
                    if (!finished.value) {
                        view.startAnimation()
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    view.stopAnimation()
                }

                Lifecycle.Event.ON_DESTROY -> view.release()

                else -> {}
            }
        }
        lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }

    DisposableEffect(view) {
        onDispose { view.release() }
    }

    // Keyed on the remembered view and the asset name, so decoding runs again whenever the
    // asset changes while this composable stays in composition.
    LaunchedEffect(key1 = view, key2 = assetsName) {
        val entity = suspendCancellableCoroutine<SVGAVideoEntity> {
            parser.decodeFromAssets(
                assetsName,
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        it.resume(videoItem)
                    }

                    override fun onError() {
                        // A parse error cancels the coroutine, so the lines after decoding never
                        // run and the view keeps its previous item.
                        it.cancel(null)
                    }

                },
                frameWidth = frameWidth,
                frameHeight = frameHeight
            )
        }

        // Clearing the flag lets a newly decoded asset play and be restarted on resume.
        finished.value = false
        view.videoItem = entity
        view.startAnimation()
    }
}

private fun SVGAImageView.release() {
    // Clears the drawn frame before the entity is dropped and resources are released.
    clearsAfterDetached = true
    stopAnimation(true)
    videoItem = null
    releaseResources()
}
