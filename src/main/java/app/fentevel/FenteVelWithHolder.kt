/*
 * An Epoxy model for one ranking row, built on a view binding. Epoxy fills the annotated
 * attributes, then bindItem loads each place's image into its view as a 50dp circle and sets the
 * row's click listener; unbind clears that listener again.
 */
package app.fentevel

import app.image.loadImageCircle
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lmlite.mobile.R
import com.norroro.mobile.component.epoxy.ViewBindingEpoxyModel
import com.norroro.mobile.component.epoxy.ViewBindingHolder
import com.pelnemex.erban.databinding.ItemGameRankBinding
import dimens.Dimens2

/**
 * One game's ranking row: the avatars of its first three places; a tap runs onClick.
 */
@EpoxyModelClass
abstract class FenteVelWithHolder : ViewBindingEpoxyModel<ItemGameRankBinding>() {

    /**
     * The setter is exposed to Java as updateGameType, so Java code sets this attribute under that
     * name.
     */
    @EpoxyAttribute
    @set:JvmName("updateGameType")
    var gameType: Int = 0

    @EpoxyAttribute
    @JvmField
    var firstPlaceImage: String? = null

    @EpoxyAttribute
    @JvmField
    var secondPlaceImage: String? = null

    @EpoxyAttribute
    @JvmField
    var thirdPlaceImage: String? = null

    @EpoxyAttribute
    @JvmField
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_game_rank

    override fun ItemGameRankBinding.bindItem() {
        ivFirst.loadImageCircle(root.context, firstPlaceImage, Dimens2.size50Dp, Dimens2.size50Dp)
        ivSecond.loadImageCircle(root.context, secondPlaceImage, Dimens2.size50Dp, Dimens2.size50Dp)
        ivThird.loadImageCircle(root.context, thirdPlaceImage, Dimens2.size50Dp, Dimens2.size50Dp)
        // The lambda reads onClick when the row is tapped, so it runs whatever callback the model
        // holds at that moment; a null onClick makes the tap do nothing.
        root.setOnClickListener { onClick?.invoke() }
    }

    override fun unbind(holder: ViewBindingHolder) {
        // Clearing the listener stops a view that waits to be reused from holding this model or
        // running its callback.
        super.unbind(holder)
        (holder.viewBinding as ItemGameRankBinding).root.setOnClickListener(null)
    }
}
