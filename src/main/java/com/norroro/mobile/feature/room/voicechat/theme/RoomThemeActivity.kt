/*
 * Shows page 0 of the current room's themes in a three-column Compose grid, read from
 * RoomThemeViewModel's roomThemeList map, and reloads that page on every onResume. A header cell
 * opens RoomThemeCustomizedActivity. Tapping a theme cell asks the view model to apply that theme,
 * and the page reloads once the server accepts it. Each cell's renew text hands the theme, the
 * view model and the page to RoomThemeListClick, and openThemeDetail shows RenewRoomThemeDialog
 * for one theme with its callbacks set.
 */
package com.norroro.mobile.feature.room.voicechat.theme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.viewModel
import com.bumptech.glide.Glide
import com.lmlite.mobile.R
import com.norroro.mobile.contract.RoomEntryPresenter
import com.norroro.mobile.feature.room.voicechat.theme.customized.RoomThemeCustomizedActivity
import com.norroro.mobile.feature.room.voicechat.theme.renew.RenewRoomThemeDialog
import com.pelnemex.erban.databinding.ActivityRoomThemeBinding
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The room theme screen: the themes of the current room, a tap making one the room's background.
 */
@AndroidEntryPoint
@CreatePresenter(value = RoomEntryPresenter::class)
class RoomThemeActivity : Hilt_RoomThemeActivity<IMvpBaseView, RoomEntryPresenter<IMvpBaseView>>(),
    IMvpBaseView, MavericksView {

    private val viewModel: RoomThemeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Compose grid is added as a child of this binding's root after setContentView, so the
        // root must be a ViewGroup or the cast at the end of onCreate throws.
        val binding = ActivityRoomThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val composeView = ComposeView(this).apply {
            setContent {
                // Recomposes whenever the view model copies a new map into roomThemeList.
                val lists = viewModel.collectAsState(RoomThemeState::roomThemeList)
                // invoke() gives the list held by Success, or by the Loading that the view model
                // builds from the previous list, so the grid stays filled during a reload; a page
                // with no entry, or a state holding no list, gives an empty grid.
                val themes = lists.value[FIRST_PAGE]?.invoke() ?: emptyList()
                LazyVerticalGrid(columns = GridCells.Fixed(3)) {
                    // maxLineSpan is the full row of three cells, so the header never shares a row
                    // with a theme.
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Text(
                            text = stringResource(R.string.room_theme_customize),
                            modifier = Modifier
                                .padding(10.dp)
                                .clickable { RoomThemeCustomizedActivity.start(this@RoomThemeActivity) }
                        )
                    }
                    items(themes) { model ->
                        Column(
                            modifier = Modifier
                                .padding(5.dp)
                                .clickable {
                                    // The id is sent as a String because useRoomTheme takes one;
                                    // nothing changes on screen until the server's status update
                                    // succeeds and the page reloads.
                                    viewModel.useRoomTheme(model.id.toString(), model.picUrl, FIRST_PAGE)
                                }
                        ) {
                            // An ImageView is hosted in Compose so that Glide can load into it;
                            // update runs again for a new model, and the new request on the same
                            // view replaces the old one. aspectRatio 0.6 makes a cell 100 dp wide
                            // about 167 dp tall.
                            AndroidView(
                                factory = { context ->
                                    ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
                                },
                                update = { imageView -> Glide.with(imageView).load(model.picUrl).into(imageView) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(0.6f)
                            )
                            Text(text = model.name, modifier = Modifier.padding(top = 4.dp))
                            // RoomThemeListClick receives this activity, the theme, the view model
                            // and FIRST_PAGE.
                            Text(
                                text = stringResource(R.string.room_theme_renew),
                                modifier = Modifier
                                    .padding(top = 2.dp)
                                    .clickable(onClick = RoomThemeListClick(this@RoomThemeActivity, model, viewModel, FIRST_PAGE))
                            )
                        }
                    }
                }
            }
        }
        (binding.root as ViewGroup).addView(composeView)
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first show and on each return to this screen, for example after
        // RoomThemeCustomizedActivity finishes from a purchase, so a bought theme appears without
        // a manual refresh.
        viewModel.getRoomThemeList(FIRST_PAGE)
    }

    /**
     * No-op: the Compose content collects the state itself.
     */
    override fun invalidate() = Unit

    companion object {
        /**
         * The key of the page in roomThemeList and, through the view model, the type sent to
         * /room/bg/list.
         */
        private const val FIRST_PAGE = 0

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RoomThemeActivity::class.java))
        }

        /**
         * Opens the renewal of one theme; onRenewed runs once it is renewed.
         */
        fun openThemeDetail(
            activity: RoomThemeActivity,
            themeId: Int,
            themeUrl: String,
            themeName: String,
            onRenewed: () -> Unit,
        ) {
            // newInstance takes the name before the URL, which is the reverse of this method's
            // parameters, so keep the two in this order when either signature changes.
            RenewRoomThemeDialog.newInstance(themeId, themeName, themeUrl)
                .apply {
                    this.onRenewed = onRenewed
                    onInsufficientBalance = RoomThemeRenewRechargeAction(this, activity.supportFragmentManager)
                }
                .show(activity.supportFragmentManager, "RenewRoomThemeDialog")
        }
    }
}
