/*
 * Epoxy model for one game cell. On each bind it picks the icon and label either from the
 * interactive-game fields or from gameModel, and wires the root tap to onClick. unbind removes
 * that tap listener again.
 */
package com.norroro.mobile.feature.gamepanel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lmlite.mobile.R
import com.norroro.mobile.component.epoxy.ViewBindingEpoxyModel
import com.norroro.mobile.component.epoxy.ViewBindingHolder
import com.pelnemex.erban.databinding.ItemRoomBottomGameBinding
import com.pelnemex.xchat_core.bean.GameModel
import app.image.loadImageInternal
import dimens.Dimens2

/**
 * One game of the panel grid: an interactive game shows its own icon and label, another its model's;
 * a tap runs onClick.
 */
@EpoxyModelClass
abstract class GameItemWithHolder : ViewBindingEpoxyModel<ItemRoomBottomGameBinding>() {

    @EpoxyAttribute
    @JvmField
    var gameModel: GameModel? = null

    /**
     * The JvmName gives the setter the name updateOnClick for Java callers.
     */
    @EpoxyAttribute
    @set:JvmName("updateOnClick")
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    @JvmField
    var interactiveGameText: String? = null

    @EpoxyAttribute
    @set:JvmName("updateInteractiveGameRes")
    var interactiveGameRes: Int = 0

    @EpoxyAttribute
    @set:JvmName("updateInteractiveGame")
    var interactiveGame: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.item_room_bottom_game

    override fun ItemRoomBottomGameBinding.bindItem() {
        if (interactiveGame) {
            ivGame.setImageResource(interactiveGameRes)
            tvGame.text = interactiveGameText
        } else {
            // A null gameModel passes a null icon url and sets no label.
            ivGame.loadImageInternal(ivGame.context, gameModel?.gameIcon, Dimens2.size60Dp, Dimens2.size60Dp)
            tvGame.text = gameModel?.gameName
        }
        root.setOnClickListener { onClick?.invoke() }
    }

    /**
     * Clearing the listener keeps a recycled view from running the lambda of the model it was last
     * bound to.
     */
    override fun unbind(holder: ViewBindingHolder) {
        super.unbind(holder)
        (holder.viewBinding as ItemRoomBottomGameBinding).root.setOnClickListener(null)
    }
}
