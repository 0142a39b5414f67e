/*
 * Bottom dialog for renewing one theme. newInstance stores the theme's id, name and address in the
 * arguments, and readArguments copies them into fields. onCreateContentView makes an empty
 * ComposeView, which initView fills with RenewRoomThemeContent. The content shows the balance from
 * this dialog's own RenewRoomThemeViewModel and the day/price offers. renew writes the chosen
 * offer into the view model, then calls renewRoomTheme with the theme fields and the caller's
 * callbacks.
 */
package com.norroro.mobile.feature.room.voicechat.theme.renew

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.fragmentViewModel
import com.lmlite.mobile.R
import com.norroro.mobile.base.dialog.BaseDialogFragment

/**
 * Renews one of the room's themes: the user picks one of the day/price offers and pays for it in
 * gold. On success [onRenewed] runs (the theme list reloads); too little gold is told by a toast.
 */
class RenewRoomThemeDialog : BaseDialogFragment(), MavericksView {

    /**
     * Scoped to this dialog, so each dialog shown starts from its own view model state.
     */
    private val viewModel: RenewRoomThemeViewModel by fragmentViewModel()

    /** Runs after a successful renewal, once the dialog is dismissed. */
    var onRenewed: (() -> Unit)? = null

    /** Runs when the gold is too low for the renewal. */
    var onInsufficientBalance: (() -> Unit)? = null

    private var themeId: Int = 0
    private var themeName: String = ""
    private var themeUrl: String = ""

    /**
     * A missing bundle or key leaves the id at 0 and the name and address empty, and renew still
     * sends these values.
     */
    override fun readArguments(bundle: Bundle?) {
        themeId = bundle?.getInt(KEY_THEME_ID) ?: 0
        themeName = bundle?.getString(KEY_THEME_NAME) ?: ""
        themeUrl = bundle?.getString(KEY_THEME_URL) ?: ""
    }

    override fun onCreateContentView() {
        setContentView(ComposeView(appContext).apply {
            // Full width and wrap-content height, so the dialog is only as tall as its content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The composition is disposed when the dialog's view lifecycle is destroyed, rather
            // than when the view leaves its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        })
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        (contentView as? ComposeView)?.setContent {
            RenewRoomThemeContent()
        }
    }

    @Composable
    private fun RenewRoomThemeContent() {
        val goldNum by viewModel.collectAsState(RenewRoomThemeState::goldNum)
        // Read once while the content stays composed.
        val meals = remember { viewModel.themeSetMeals }
        // The index of the chosen offer; 0 preselects the first one.
        var selected by remember { mutableStateOf(0) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF2B1B4B), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .padding(16.dp)
        ) {
            Text(text = stringResource(R.string.room_theme_renew_title, themeName), color = Color.White, fontSize = 16.sp)
            // toLong drops the fraction, so a balance of 99.5 gold shows as 99.
            Text(
                text = stringResource(R.string.room_theme_gold, goldNum.toLong().toString()),
                color = Color.White,
                fontSize = 12.sp,
                modifier = Modifier.padding(top = 4.dp)
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.padding(vertical = 12.dp)
            ) {
                meals.forEachIndexed { index, meal ->
                    Column(
                        modifier = Modifier
                            .border(
                                1.dp,
                                if (index == selected) Color(0xFFFFC000) else Color.Gray,
                                RoundedCornerShape(8.dp)
                            )
                            .clickable { selected = index }
                            .padding(12.dp)
                    ) {
                        Text(text = stringResource(R.string.room_theme_days, meal.days), color = Color.White)
                        Text(text = meal.price.toString(), color = Color(0xFFFFC000), fontSize = 12.sp)
                    }
                }
            }
            // Off when there are no offers; getOrNull guards against an index outside meals.
            Button(
                enabled = meals.isNotEmpty(),
                onClick = { renew(meals.getOrNull(selected) ?: return@Button) },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = stringResource(R.string.room_theme_renew))
            }
        }
    }

    private fun renew(meal: com.norroro.mobile.feature.room.voicechat.theme.RoomThemeSetMealModel) {
        // The chosen offer reaches the view model only through renewDay and balance, which are set
        // first. renewRoomTheme itself receives only the theme's id, name and address.
        viewModel.renewDay = meal.days
        viewModel.balance = meal.price
        viewModel.renewRoomTheme(
            themeId,
            themeName,
            themeUrl,
            onSuccess = {
                dismiss()
                onRenewed?.invoke()
            },
            onFailByInsufficientBalance = {
                // The view model's gold check answers on its state thread.
                activity?.runOnUiThread {
                    // Runs only while the dialog is attached to an activity; otherwise neither the
                    // toast nor onInsufficientBalance happens.
                    Toast.makeText(appContext, R.string.s_insufficient_balance, Toast.LENGTH_SHORT).show()
                    onInsufficientBalance?.invoke()
                }
            }
        )
    }

    /**
     * No-op: the Compose content collects the state itself.
     */
    override fun invalidate() = Unit

    companion object {
        /**
         * newInstance and readArguments share these argument keys, so renaming one side alone
         * loses the value.
         */
        private const val KEY_THEME_ID = "themeId"
        private const val KEY_THEME_NAME = "themeName"
        private const val KEY_THEME_URL = "themeUrl"

        @JvmStatic
        fun newInstance(themeId: Int, themeName: String, themeUrl: String): RenewRoomThemeDialog =
            RenewRoomThemeDialog().apply {
                // The values go into the arguments so that readArguments can read them back, even
                // after the fragment is recreated. The callbacks are plain properties, which the
                // caller sets after newInstance.
                arguments = Bundle().apply {
                    putInt(KEY_THEME_ID, themeId)
                    putString(KEY_THEME_NAME, themeName)
                    putString(KEY_THEME_URL, themeUrl)
                }
                // Gravity.BOTTOM and MATCH_PARENT are passed to the base dialog's setters on every
                // instance made here.
                setGravity(Gravity.BOTTOM)
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            }
    }
}
