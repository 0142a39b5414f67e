/*
 * Bottom sheet of games. doBusiness asks the view model to load the list for the logged-in user.
 * Each state change runs invalidate, which turns the loaded games into models of a carousel added
 * to the content view in initView. A tap hands the game's url to a web sheet and closes this one.
 */
package com.norroro.mobile.feature.gamepanel

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.os.Bundle
import account.user.LoginApi
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lmlite.mobile.R
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.norroro.mobile.feature.web.WebViewStatusDialog
import com.pelnemex.xchat_core.bean.GameModel
import core.ServiceLocator

/** The room's game panel (showGamePanel): the games in a grid of four; a tap opens the game in the room's web sheet. */
class GamePanelDialog : BaseDialogFragment(), MavericksView {

    private val viewModel: GamePanelViewModel by fragmentViewModel()

    private var carousel: GamePanelCarousel? = null

    override fun getLayoutRes(): Int = R.layout.dialog_sheet_bottom_game_panel

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        carousel = GamePanelCarousel(requireContext()).also { (contentView as ViewGroup).addView(it) }
    }

    override fun doBusiness() {
        viewModel.loadGames(ServiceLocator.getCore(LoginApi::class.java).currentUid)
    }

    override fun invalidate() {
        // gameList() gives null until the load has a value, so nothing is shown then.
        val games = withState(viewModel) { it.gameList() } ?: return
        carousel?.setModels(games.map { game ->
            GameItemModel().setId(game.gameUrl ?: "").setGameModel(game).setOnClick { openGame(game) }
        })
    }

    private fun openGame(game: GameModel) {
        val url = game.gameUrl ?: return
        // The web sheet goes on the parent's manager before this dialog dismisses itself; a game
        // without a url leaves the panel open.
        WebViewStatusDialog.newInstance(url).show(parentFragmentManager, "GamePanelGame")
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(): GamePanelDialog = GamePanelDialog().apply {
            setGravity(Gravity.BOTTOM)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        }
    }
}
