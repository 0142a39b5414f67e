/*
 * Epoxy model for one column title of the game panel: on bind it writes columnText into the title
 * view of its layout.
 */
package com.norroro.mobile.feature.gamepanel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lmlite.mobile.R
import com.norroro.mobile.component.epoxy.ViewBindingEpoxyModel
import com.pelnemex.erban.databinding.ItemRoomBottomGameColumnBinding

/**
 * A column title of the game panel.
 */
@EpoxyModelClass
abstract class GameItemColumnTextWithHolder : ViewBindingEpoxyModel<ItemRoomBottomGameColumnBinding>() {

    @EpoxyAttribute
    @JvmField
    var columnText: String? = null

    override fun getDefaultLayout(): Int = R.layout.item_room_bottom_game_column

    override fun ItemRoomBottomGameColumnBinding.bindItem() {
        // A null columnText leaves the title empty.
        tvColumnText.text = columnText
    }
}
