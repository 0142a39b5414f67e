/*
 * Lets the user pick one gallery image, upload it, choose a day/price offer and buy the image as a
 * room theme. pickImage opens PictureSelector with this activity as the result listener. onResult
 * uploads the first picked file through RoomThemeCustomizedViewModel, whose themeUrl drives both
 * the preview and the buy button. buy passes the chosen offer to buyTheme, finishes the screen on
 * success and shows a toast when the gold is too low.
 */
package com.norroro.mobile.feature.room.voicechat.theme.customized

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.viewModel
import com.bumptech.glide.Glide
import com.lmlite.mobile.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.norroro.mobile.contract.RoomEntryPresenter
import com.norroro.mobile.utils.pictureselector.GlideEngine
import com.norroro.mobile.utils.pictureselector.MeSandboxFileEngine
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * The custom room theme screen: upload an image, then buy it as a theme.
 */
@AndroidEntryPoint
@CreatePresenter(value = RoomEntryPresenter::class)
class RoomThemeCustomizedActivity :
    Hilt_RoomThemeCustomizedActivity<IMvpBaseView, RoomEntryPresenter<IMvpBaseView>>(),
    IMvpBaseView, MavericksView, OnResultCallbackListener<LocalMedia> {

    private val viewModel: RoomThemeCustomizedViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ComposeView(this).apply {
            setContent {
                // Recomposes when the balance arrives, both the one loaded when the view model
                // starts and the one reloaded after a purchase.
                val goldNum by viewModel.collectAsState(RoomThemeCustomizedState::goldNum)
                val themeUrl by viewModel.collectAsState(RoomThemeCustomizedState::themeUrl)
                // Read once for the composition's lifetime, so offers that change later in the
                // config do not show until the screen is rebuilt.
                val meals = remember { viewModel.themeSetMeals }
                // An index into meals; 0 preselects the first offer.
                var selected by remember { mutableStateOf(0) }
                Column(modifier = Modifier.padding(16.dp)) {
                    // toLong drops the fraction, so a balance of 12.9 shows as 12.
                    Text(text = stringResource(R.string.room_theme_gold, goldNum.toLong().toString()))
                    // themeUrl() is null until an upload succeeds, so the preview stays empty
                    // until then.
                    AndroidView(
                        factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                        update = { Glide.with(it).load(themeUrl()).into(it) },
                        modifier = Modifier.fillMaxWidth(0.5f).aspectRatio(0.6f).padding(vertical = 8.dp)
                    )
                    Button(onClick = { pickImage() }) { Text(text = stringResource(R.string.room_theme_choose_image)) }
                    Row(modifier = Modifier.padding(vertical = 12.dp)) {
                        meals.forEachIndexed { index, meal ->
                            Column(
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .border(1.dp, if (index == selected) Color(0xFFFFC000) else Color.Gray)
                                    .clickable { selected = index }
                                    .padding(12.dp)
                            ) {
                                Text(text = stringResource(R.string.room_theme_days, meal.days))
                                Text(text = meal.price.toString())
                            }
                        }
                    }
                    // Enabled only when the upload is a Success; the button is off while the
                    // upload runs and after it fails. getOrNull keeps a stale index from throwing.
                    Button(
                        enabled = themeUrl is Success && meals.isNotEmpty(),
                        onClick = { meals.getOrNull(selected)?.let { buy(it.days, it.price) } }
                    ) {
                        Text(text = stringResource(R.string.room_theme_buy))
                    }
                }
            }
        })
    }

    /**
     * Single-image mode; the result comes back to this activity's onResult or onCancel.
     */
    private fun pickImage() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(this)
    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty result, or an item without a path, returns here and leaves the earlier upload
        // in place.
        val path = result.firstOrNull()?.availablePath ?: return
        // Each new pick starts a new upload that replaces themeUrl, so a purchase always sends the
        // latest image.
        viewModel.uploadThemeImage(File(path))
    }

    /**
     * A cancelled pick keeps the current upload.
     */
    override fun onCancel() = Unit

    private fun buy(days: Int, price: Int) {
        // The theme name comes from a string resource, not from anything the user types. On
        // success the screen finishes and returns to the theme list, which reloads in its
        // onResume. The balance callback can run off the main thread, inside the view model's
        // withState block, so the toast is posted with runOnUiThread.
        viewModel.buyTheme(getString(R.string.room_theme_custom_name), days, price, { finish() }) {
            runOnUiThread { Toast.makeText(this, R.string.s_insufficient_balance, Toast.LENGTH_SHORT).show() }
        }
    }

    override fun invalidate() = Unit

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RoomThemeCustomizedActivity::class.java))
        }
    }
}
